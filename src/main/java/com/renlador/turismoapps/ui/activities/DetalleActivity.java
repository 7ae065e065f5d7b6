package com.renlador.turismoapps.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.renlador.turismoapps.R;
import com.renlador.turismoapps.ui.fragments.DetalleFragment;

/**
 * Cómo llegar, Lugares próximos y Créditos: el "titulo" en la barra y un DetalleFragment con los
 * extras del intent, o, con el extra "html", esa página de assets.
 */
public class DetalleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalle);
        Bundle bundle = getIntent().getExtras();

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(bundle.getString("titulo"));
        setSupportActionBar(toolbar);

        String html = bundle.getString("html");
        if (html != null) {
            WebView webView = new WebView(this);
            webView.loadUrl("file:///android_asset/" + html);
            ((FrameLayout) findViewById(R.id.contenedor)).addView(webView);
        } else if (savedInstanceState == null) {
            DetalleFragment fragment = new DetalleFragment();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.contenedor, fragment).commit();
        }
    }
}
