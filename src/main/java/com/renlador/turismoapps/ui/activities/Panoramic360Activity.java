/*
 * Loads a single 360-degree image from the app's image folder into a VrPanoramaView. It ties the
 * view's rendering to the activity lifecycle: paused in onPause, resumed in onResume and shut down
 * in onDestroy.
 */
package com.renlador.turismoapps.ui.activities;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.vr.sdk.widgets.pano.VrPanoramaView;
import com.renlador.turismoapps.R;
import com.renlador.turismoapps.helper.ConfigSingleton;

/**
 * Muestra la imagen 360 de ConfigSingleton.getRutaImagen360() en el visor panorámico.
 */
public class Panoramic360Activity extends AppCompatActivity {

    private VrPanoramaView panoWidgetView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panoramic360);

        panoWidgetView = findViewById(R.id.pano_view);
        VrPanoramaView.Options opciones = new VrPanoramaView.Options();
        // TYPE_MONO treats the bitmap as one panorama rather than a stereo pair.
        opciones.inputType = VrPanoramaView.Options.TYPE_MONO;
        ConfigSingleton configSingleton = ConfigSingleton.getInstancia();
        // The path joins getBaseImg() and getRutaImagen360() with no separator added.
        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded.
        panoWidgetView.loadImageFromBitmap(
                BitmapFactory.decodeFile(configSingleton.getBaseImg() + configSingleton.getRutaImagen360()), opciones);
    }

    @Override
    protected void onPause() {
        panoWidgetView.pauseRendering();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        panoWidgetView.resumeRendering();
    }

    @Override
    protected void onDestroy() {
        panoWidgetView.shutdown();
        super.onDestroy();
    }
}
