/*
 * Sets a toolbar titled from the intent's "titulo" extra and shows a PoiFragment in
 * R.id.contenedor, handing it every extra of the intent as arguments, so the fragment reads
 * "tipo_poi" and the rest itself.
 */
package com.renlador.turismoapps.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.renlador.turismoapps.R;
import com.renlador.turismoapps.ui.fragments.PoiFragment;

/**
 * Lista de los puntos de interés de un tipo ("tipo_poi"), en un PoiFragment con los extras del
 * intent.
 */
public class PoiActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalle);
        Bundle bundle = getIntent().getExtras();

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(bundle.getString("titulo"));
        setSupportActionBar(toolbar);

        // The fragment is added only on a fresh start: after a recreation the fragment manager
        // restores the one already added, and adding again would stack a second list over it.
        if (savedInstanceState == null) {
            PoiFragment fragment = new PoiFragment();
            // The same Bundle object goes to the fragment, so any extra the caller puts on the
            // intent reaches it unchanged.
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.contenedor, fragment).commit();
        }
    }
}
