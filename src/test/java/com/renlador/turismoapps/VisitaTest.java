/*
 * Drives VisitaActivity and DetalleActivity under Robolectric after a sync against the content
 * server. The visit should show one tab per guide with its details in order, and a recycled row
 * must not keep the 360 icon. The header control should start and pause the audio guide and
 * release the player with the activity. The drawer should open from the menu button and close on
 * back. A drawer entry should open the credits and finish the visit. Most tests sync first so the
 * screens have data; the last one skips the sync and expects the guides to be loaded afterwards.
 */
package com.renlador.turismoapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlador.turismoapps.ui.activities.DetalleActivity;
import com.renlador.turismoapps.ui.activities.VisitaActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The castro visit: VisitaActivity's tabs, each guide's details, the audio guide and the drawer. */
public class VisitaTest extends PruebaBase {

    /**
     * setup() takes the activity through create, start, resume and visible; the title and tipo 0
     * extras choose the castro's guides, and the controller is returned so a test can drive later
     * lifecycle steps.
     */
    private ActivityController<VisitaActivity> abrirVisita() {
        Intent intent = new Intent(contexto, VisitaActivity.class).putExtra("titulo", "Castro de Baroña").putExtra("tipo", 0);
        return Robolectric.buildActivity(VisitaActivity.class, intent).setup();
    }

    /**
     * Compares icons by the R.drawable id Robolectric records for the ImageView's drawable; the
     * view must hold a drawable, or the shadow lookup has nothing to read.
     */
    private static int imagen(View fila, int id) {
        return shadowOf(((ImageView) fila.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Runs the drawer's slide: it moves on each frame drawn. */
    private static void animar(View vista) {
        // The view needs a non-zero size, because Bitmap.createBitmap rejects a width or height of
        // 0.
        Bitmap marco = Bitmap.createBitmap(vista.getWidth(), vista.getHeight(), Bitmap.Config.ARGB_8888);
        // 40 frames of 50 ms advance the main looper 2 s in all, long enough for the open or close
        // slide to finish.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            vista.draw(new Canvas(marco));
        }
    }

    @Test
    public void unaPestanaPorGuiaDelCastroConSusDetallesActivosEnOrden() throws Exception {
        sincronizar();
        VisitaActivity actividad = abrirVisita().get();

        assertEquals("Castro de Baroña", ((TextView) actividad.findViewById(R.id.toolbarTitulo)).getText().toString());
        TabLayout tabs = actividad.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Las murallas", tabs.getTabAt(0).getText().toString());
        assertEquals("La acrópolis", tabs.getTabAt(1).getText().toString());
        assertEquals("Las viviendas", tabs.getTabAt(2).getText().toString());

        RecyclerView lista = listaDePestana(actividad, 0);
        assertEquals(3, lista.getAdapter().getItemCount());
        View primera = fila(lista, 0);
        assertEquals("Las murallas", ((TextView) primera.findViewById(R.id.head_titulo)).getText().toString());
        assertEquals("La entrada", ((TextView) primera.findViewById(R.id.titulo)).getText().toString());
        assertEquals(View.VISIBLE, primera.findViewById(R.id.imagen).getVisibility());
        assertEquals(View.GONE, primera.findViewById(R.id.imagen_vermapa).getVisibility());
        assertEquals("La muralla exterior", ((TextView) fila(lista, 1).findViewById(R.id.titulo)).getText().toString());
        View tercera = fila(lista, 2);
        assertEquals("Vista de 360 grados", ((TextView) tercera.findViewById(R.id.titulo)).getText().toString());
        // Only the 360-degree row gets this icon, checked by its resource id.
        assertEquals(R.drawable.tres_sesenta_grados, imagen(tercera, R.id.icon360));
        assertEquals(View.GONE, fila(lista, 1).findViewById(R.id.head_titulo).getVisibility());
        // One holder is bound to the 360 row and then to a plain row, so the adapter must clear
        // icon360 when it rebinds, not only set it.
        RecyclerView.ViewHolder reciclada = lista.getAdapter().createViewHolder(lista, 0);
        lista.getAdapter().bindViewHolder(reciclada, 2);
        lista.getAdapter().bindViewHolder(reciclada, 1);
        assertNull(((ImageView) reciclada.itemView.findViewById(R.id.icon360)).getDrawable());
        // FragmentPagerAdapter tags its fragments "android:switcher:<container id>:<position>", so
        // this finds the first tab's fragment and checks it got its tab title.
        assertEquals("Las murallas", actividad.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.container + ":0").getArguments().getString("tituloTab"));
    }

    @Test
    public void elControlDeAudioArrancaYPausaLaAudioguia() throws Exception {
        sincronizar();
        assertTrue(descargado("castro1_baronaes.mp3"));
        // Robolectric's MediaPlayer can prepare only a source registered beforehand with exactly
        // the path the app uses; here it lasts 3000 ms with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(config.getBaseImg() + "castro1_baronaes.mp3"),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        List<MediaPlayer> reproductores = new ArrayList<>();
        // The activity's player cannot be reached from outside, so every player created is
        // collected and the playing one is picked out after the click.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> reproductores.add(player));
        ActivityController<VisitaActivity> controlador = abrirVisita();

        View primera = fila(listaDePestana(controlador.get(), 0), 0);
        View control = primera.findViewById(R.id.head_audioguia);
        assertEquals(View.VISIBLE, control.getVisibility());
        assertEquals(R.drawable.bt_audio_off, imagen(primera, R.id.img_audioguia));

        control.performClick();
        MediaPlayer reproductor = reproductores.stream().filter(MediaPlayer::isPlaying).findFirst().orElse(null);
        assertNotNull(reproductor);
        assertEquals(R.drawable.bt_audio_on, imagen(primera, R.id.img_audioguia));
        control.performClick();
        assertFalse(reproductor.isPlaying());
        assertEquals(R.drawable.bt_audio_off, imagen(primera, R.id.img_audioguia));

        // Started again so the pause below is shown to stop a playing guide.
        control.performClick();
        controlador.pause();
        assertFalse(reproductor.isPlaying());
        controlador.stop().destroy();
        // END is reached only once the player has been released, here after stop and destroy.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(reproductor).getState());
    }

    @Test
    public void elMenuLateralSeAbreSeCierraConAtrasYAbreCadaSeccion() throws Exception {
        sincronizar();
        VisitaActivity actividad = abrirVisita().get();
        DrawerLayout drawer = actividad.findViewById(R.id.drawer_layout);

        actividad.findViewById(R.id.btn_menu).performClick();
        // The click only starts the slide; isDrawerOpen turns true once the animation has run.
        animar(actividad.getWindow().getDecorView());
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // With the drawer open, back must close it and leave the activity running.
        actividad.onBackPressed();
        animar(actividad.getWindow().getDecorView());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(actividad.isFinishing());

        NavigationView nav = actividad.findViewById(R.id.nav_view);
        // Runs the drawer's item handler as if the credits entry were tapped.
        nav.getMenu().performIdentifierAction(R.id.nav_creditos, 0);
        Intent creditos = shadowOf(actividad).getNextStartedActivity();
        assertEquals(DetalleActivity.class.getName(), creditos.getComponent().getClassName());
        assertEquals("Créditos", creditos.getStringExtra("titulo"));
        // Tipo -1 and the html extra make DetalleActivity show a page instead of a guide; the
        // visit finishes once it has started the credits.
        assertEquals(-1, creditos.getIntExtra("tipo", 99));
        assertEquals("creditos.html", creditos.getStringExtra("html"));
        assertTrue(actividad.isFinishing());
    }

    @Test
    public void unDetalleSinNadaQueMostrarCargaLasGuias() throws Exception {
        // With no guide list and tipo -1, the detail list starts empty, and the guides must be
        // loaded after setup, so loading is polled for up to 5000 ms.
        config.setListaGuias(null);
        Intent intent = new Intent(contexto, DetalleActivity.class).putExtra("titulo", "Créditos").putExtra("tipo", -1);
        DetalleActivity actividad = Robolectric.buildActivity(DetalleActivity.class, intent).setup().get();

        assertEquals(0, ((RecyclerView) actividad.findViewById(R.id.RecView)).getAdapter().getItemCount());
        assertTrue(esperar(() -> config.isDatosCargados() && config.getListaGuias() != null, 5000));
    }
}
