/*
 * Taps an image in a detail list of VisitaActivity or in PoiActivity, then opens the activity the
 * tap starts: GaleriaActivity, which pages through the images in a ViewPager, or
 * Panoramic360Activity, which shows the image in a VrPanoramaView. tocarImagen binds the row
 * through fila, clicks the image view and returns the started intent. Both tests sync first so the
 * images are on disk under the config's image folder.
 */
package com.renlador.turismoapps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.google.vr.sdk.widgets.pano.VrPanoramaView;
import com.renlador.turismoapps.ui.activities.GaleriaActivity;
import com.renlador.turismoapps.ui.activities.Panoramic360Activity;
import com.renlador.turismoapps.ui.activities.PoiActivity;
import com.renlador.turismoapps.ui.activities.VisitaActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The gallery and the 360 panorama, opened by tapping an image of a detail or a POI. */
public class GaleriaTest extends PruebaBase {

    private Intent tocarImagen(Activity actividad, RecyclerView lista, int fila, int imagen) {
        fila(lista, fila).findViewById(imagen).performClick();
        return shadowOf(actividad).getNextStartedActivity();
    }

    @Test
    public void laImagenDeUnDetalleAbreLaGaleriaOElPanorama() throws Exception {
        sincronizar();
        // The panorama file downloads in the background, so this waits for it before the row that
        // opens it is tapped.
        assertEquals(true, descargado("360_muralla.jpg"));
        Intent visita = new Intent(contexto, VisitaActivity.class).putExtra("titulo", "Castro");
        VisitaActivity actividad = Robolectric.buildActivity(VisitaActivity.class, visita).setup().get();

        // Row 0 of the first tab opens the gallery; the tap also fills config's image list, whose
        // second entry is expected at the base image folder plus foso.jpg.
        Intent galeria = tocarImagen(actividad, listaDePestana(actividad, 0), 0, R.id.imagen);
        assertEquals(GaleriaActivity.class.getName(), galeria.getComponent().getClassName());
        ViewPager pager = Robolectric.buildActivity(GaleriaActivity.class, galeria).setup().get().findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(config.getBaseImg() + "foso.jpg", config.getListaImagenes().get(1).getPath());

        // Row 2 of the same tab opens the panorama instead, whose bitmap is expected at 400 by
        // 200.
        Intent panorama = tocarImagen(actividad, listaDePestana(actividad, 0), 2, R.id.imagen);
        assertEquals(Panoramic360Activity.class.getName(), panorama.getComponent().getClassName());
        VrPanoramaView vista = Robolectric.buildActivity(Panoramic360Activity.class, panorama).setup().get().findViewById(R.id.pano_view);
        BitmapDrawable imagen = (BitmapDrawable) vista.getDrawable();
        assertEquals(400, imagen.getBitmap().getWidth());
        assertEquals(200, imagen.getBitmap().getHeight());
    }

    @Test
    public void laImagenDeUnPuntoAbreLaGaleriaConSusImagenes() throws Exception {
        sincronizar();
        Intent pois = new Intent(contexto, PoiActivity.class).putExtra("titulo", "").putExtra("tipo", -1).putExtra("tipo_poi", 0);
        PoiActivity actividad = Robolectric.buildActivity(PoiActivity.class, pois).setup().get();

        // Tapping the single type-0 POI's image gives a gallery of two pages, the second from
        // poi_petroglifos_detalle.jpg.
        Intent galeria = tocarImagen(actividad, actividad.findViewById(R.id.RecView), 0, R.id.imagen_poi);
        assertEquals(GaleriaActivity.class.getName(), galeria.getComponent().getClassName());
        ViewPager pager = Robolectric.buildActivity(GaleriaActivity.class, galeria).setup().get().findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(config.getBaseImg() + "poi_petroglifos_detalle.jpg", config.getListaImagenes().get(1).getPath());
    }
}
