/*
 * Opens DetalleActivity and PoiActivity with the extras the menu and list taps pass. It then
 * checks the rows their RecyclerViews bind and the intents their taps start. Tests that need
 * content call sincronizar first, so the guides and POIs come from the test content server. The
 * two "antes de cargar" tests instead clear a list in config to show that the screen loads it
 * itself.
 */
package com.renlador.turismoapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlador.turismoapps.ui.activities.DetalleActivity;
import com.renlador.turismoapps.ui.activities.PoiActivity;
import com.renlador.turismoapps.ui.adapters.PoiT2Adapter;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Cómo llegar, Lugares próximos and Créditos (DetalleActivity) and the POIs of a type (PoiActivity). */
public class DetalleTest extends PruebaBase {

    /**
     * Sets the component on the given intent and runs the activity through setup (create, start,
     * resume, visible), so its views exist before the assertions.
     */
    private <T extends Activity> T abrir(Class<T> clase, Intent intent) {
        return Robolectric.buildActivity(clase, intent.setClass(contexto, clase)).setup().get();
    }

    /**
     * Reads the text of a TextView inside a bound row, by its id.
     */
    private static String texto(View fila, int id) {
        return ((TextView) fila.findViewById(id)).getText().toString();
    }

    /**
     * Tipo 2 is the Cómo llegar guide type; two details are expected, with the guide title as the
     * first row's header.
     */
    @Test
    public void comoLlegarListaLosDetallesYAbreElMapa() throws Exception {
        sincronizar();
        DetalleActivity actividad = abrir(DetalleActivity.class,
                new Intent().putExtra("titulo", contexto.getString(R.string.MENU_COMO_LLEGAR)).putExtra("tipo", 2));

        RecyclerView lista = actividad.findViewById(R.id.RecView);
        assertEquals(2, lista.getAdapter().getItemCount());
        View primera = fila(lista, 0);
        assertEquals("Cómo llegar al castro", texto(primera, R.id.head_titulo));
        assertEquals("Aparcamiento", texto(primera, R.id.titulo));
        assertEquals("Sendero al castro", texto(fila(lista, 1), R.id.titulo));

        View mapa = primera.findViewById(R.id.imagen_vermapa);
        assertEquals(View.VISIBLE, mapa.getVisibility());
        // Tapping the map icon must start a VIEW intent with a Google Maps daddr link built from
        // the stored coordinates, addressed to the Maps activity.
        mapa.performClick();
        Intent intent = shadowOf(actividad).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://maps.google.com/maps?daddr=42.6961,-9.0279", intent.getDataString());
        assertEquals("com.google.android.maps.MapsActivity", intent.getComponent().getClassName());
    }

    @Test
    public void lugaresProximosMuestraLosCuatroTiposYAbreSusPuntos() throws Exception {
        // Tipo -1 with no html extra gives the grid of POI types, two per row.
        DetalleActivity actividad = abrir(DetalleActivity.class,
                new Intent().putExtra("titulo", contexto.getString(R.string.MENU_LUGARES_PROXIMOS)).putExtra("tipo", -1));

        RecyclerView lista = actividad.findViewById(R.id.RecView);
        assertEquals(2, ((GridLayoutManager) lista.getLayoutManager()).getSpanCount());
        String[] nombres = {"Petroglifos", "Castro de Queiruga", "Praia do Coído", "Praia de Arealonga"};
        assertEquals(nombres.length, lista.getAdapter().getItemCount());
        for (int i = 0; i < nombres.length; i++) {
            assertEquals(nombres[i], texto(fila(lista, i), R.id.txv_tituloLugares));
        }

        // Tapping the third card, Praia do Coído, opens PoiActivity with tipo_poi 2, its position,
        // and passes tipo -1 on.
        fila(lista, 2).findViewById(R.id.img_imagesLugares).performClick();
        Intent intent = shadowOf(actividad).getNextStartedActivity();
        assertEquals(PoiActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("tipo_poi", 99));
        assertEquals(-1, intent.getIntExtra("tipo", 99));
    }

    @Test
    public void poiActivityListaLosPuntosActivosDelTipo() throws Exception {
        sincronizar();
        PoiActivity actividad = abrir(PoiActivity.class, new Intent().putExtra("titulo", "").putExtra("tipo", -1).putExtra("tipo_poi", 0));

        RecyclerView lista = actividad.findViewById(R.id.RecView);
        // Only one active POI of type 0 is expected after the sync.
        assertEquals(1, lista.getAdapter().getItemCount());
        View primera = fila(lista, 0);
        assertEquals("Petroglifos de Os Mouchos", texto(primera, R.id.titulo_poi));
        assertEquals("Grabados en la roca.", texto(primera, R.id.descripcion_poi));
        assertEquals(View.VISIBLE, primera.findViewById(R.id.imagen_poi).getVisibility());

        // A fresh adapter binds one holder twice. Position 0 shows the header image, and binding
        // position 1 must hide it again, so a reused row keeps no header from its earlier bind.
        PoiT2Adapter adaptador = new PoiT2Adapter(config.getListaPois(), 0);
        PoiT2Adapter.PoiViewHolder reciclada = adaptador.createViewHolder(lista, 0);
        adaptador.bindViewHolder(reciclada, 0);
        assertEquals(View.VISIBLE, reciclada.itemView.findViewById(R.id.imagen_header).getVisibility());
        adaptador.bindViewHolder(reciclada, 1);
        assertEquals(View.GONE, reciclada.itemView.findViewById(R.id.imagen_header).getVisibility());
    }

    @Test
    public void poiActivityAntesDeCargarLosPuntosLosCargaYLosMuestra() throws Exception {
        sincronizar();
        // With the POI list cleared after the sync, PoiActivity has to load the points itself; the
        // row appears within 5 s as the looper runs.
        config.setListaPois(null);
        PoiActivity actividad = abrir(PoiActivity.class, new Intent().putExtra("titulo", "").putExtra("tipo", -1).putExtra("tipo_poi", 0));

        RecyclerView lista = actividad.findViewById(R.id.RecView);
        assertTrue(esperar(() -> lista.getAdapter().getItemCount() == 1, 5000));
    }

    @Test
    public void comoLlegarAntesDeCargarLasGuiasLasCarga() throws Exception {
        // No sync here: with no guide list in config, opening Cómo llegar must fill it.
        config.setListaGuias(null);
        abrir(DetalleActivity.class, new Intent().putExtra("titulo", contexto.getString(R.string.MENU_COMO_LLEGAR)).putExtra("tipo", 2));

        assertTrue(esperar(() -> config.getListaGuias() != null, 5000));
    }

    @Test
    public void creditosMuestraSuPagina() {
        // The html extra makes DetalleActivity put a WebView into the container, loading that file
        // from the app's assets, and the toolbar takes the title extra.
        DetalleActivity actividad = abrir(DetalleActivity.class, new Intent().putExtra("titulo", "Créditos")
                .putExtra("tipo", -1).putExtra("html", "creditos.html"));

        FrameLayout contenedor = actividad.findViewById(R.id.contenedor);
        WebView web = (WebView) contenedor.getChildAt(0);
        assertEquals("file:///android_asset/creditos.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("Créditos", actividad.getSupportActionBar().getTitle().toString());
    }
}
