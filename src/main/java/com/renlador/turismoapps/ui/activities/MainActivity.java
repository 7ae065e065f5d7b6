package com.renlador.turismoapps.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.renlador.turismoapps.R;
import com.renlador.turismoapps.asynctasks.PrimeraConexion;
import com.renlador.turismoapps.helper.ConfigSingleton;
import com.renlador.turismoapps.rest.RestManager;

/**
 * Pantalla de inicio: lanza la sincronización con el servicio REST y ofrece las secciones del
 * menú lateral de VisitaActivity, cada una con los mismos extras que les da ese menú.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.getMenu().findItem(R.id.nav_home).setVisible(false);
        navigationView.setNavigationItemSelectedListener(this);

        // onPreExecute recupera las fechas guardadas antes de pedir los idiomas.
        new PrimeraConexion().execute();
        RestManager.consultarIdiomasRest();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        ConfigSingleton configSingleton = ConfigSingleton.getInstancia();

        Intent i = new Intent(MainActivity.this, id == R.id.nav_castro ? VisitaActivity.class : DetalleActivity.class);
        // El título de cada entrada es el string MENU_* que VisitaActivity pasa como "titulo".
        i.putExtra("titulo", item.getTitle().toString());
        if (id == R.id.nav_castro) {
            i.putExtra("tipo", configSingleton.getTipoGuiaCastro());
        } else if (id == R.id.nav_como_llegar) {
            i.putExtra("tipo", configSingleton.getTipoGuiaLlegar());
        } else {
            i.putExtra("tipo", configSingleton.getTipoNulo());
        }
        if (id == R.id.nav_creditos) {
            i.putExtra("html", "creditos.html");
        }
        startActivity(i);
        return true;
    }
}
