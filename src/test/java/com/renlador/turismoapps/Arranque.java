package com.renlador.turismoapps;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.view.View;

import com.renlador.turismoapps.helper.ConfigSingleton;
import com.renlador.turismoapps.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import servidor.ServidorContenidos;

/**
 * Starts the app as its host does (README: "Start the app"); not part of the test run. It starts
 * the content server's stand-in, points the app at it, launches MainActivity, lets the sync end and
 * prints the home screen, what the sync stored and downloaded, and saves target/inicio.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Arranque {

    @Test
    public void arrancar() throws Exception {
        ServidorContenidos servidor = new ServidorContenidos(0);
        ConfigSingleton config = ConfigSingleton.getInstancia();
        config.setBaseUrl(servidor.getBaseUrl());
        config.setBaseUrl2(servidor.getBaseUrl2());

        MainActivity actividad = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The sync ends with GuiaAsync and PoiAsync; the downloads end when img/ stops growing.
        File img = new File(config.getBaseImg());
        int ficheros = -1;
        for (int quieto = 0, i = 0; quieto < 25 && i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            int ahora = img.list().length;
            boolean sincronizado = config.isDatosCargados() && config.getListaPois() != null;
            quieto = sincronizado && ahora == ficheros ? quieto + 1 : 0;
            ficheros = ahora;
            Thread.sleep(40);
        }

        System.out.println("Idioma: " + config.getIdioma());
        System.out.println("Pantalla de inicio:");
        Menu menu = ((NavigationView) actividad.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                System.out.println("  - " + menu.getItem(i).getTitle());
            }
        }
        System.out.println("Guías guardadas: " + config.getListaGuias().size());
        System.out.println("Puntos de interés guardados: " + config.getListaPois().size());
        String[] descargados = img.list();
        Arrays.sort(descargados);
        System.out.println("Descargados en img/ (" + descargados.length + "): " + String.join(", ", descargados));

        View pantalla = actividad.getWindow().getDecorView();
        Bitmap captura = Bitmap.createBitmap(pantalla.getWidth(), pantalla.getHeight(), Bitmap.Config.ARGB_8888);
        pantalla.draw(new Canvas(captura));
        try (FileOutputStream png = new FileOutputStream("target/inicio.png")) {
            captura.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Captura: target/inicio.png");
        servidor.parar();
    }
}
