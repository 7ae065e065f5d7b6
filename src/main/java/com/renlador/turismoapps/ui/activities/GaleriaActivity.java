/*
 * Shows the image list held in ConfigSingleton as swipeable pages, with ImagenAdapter building
 * each page inside a ViewPager.
 */
package com.renlador.turismoapps.ui.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.renlador.turismoapps.R;
import com.renlador.turismoapps.helper.ConfigSingleton;
import com.renlador.turismoapps.ui.adapters.ImagenAdapter;

/**
 * Galería: una página por cada imagen de ConfigSingleton.getListaImagenes().
 */
public class GaleriaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_galeria);

        ViewPager pager = findViewById(R.id.pager);
        // The list is read from ConfigSingleton once, here, so the screen that opens this activity
        // must store the list before starting it.
        pager.setAdapter(new ImagenAdapter(this, ConfigSingleton.getInstancia().getListaImagenes()));
    }
}
