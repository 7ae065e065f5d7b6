/*
 * Checks the app start. App.onCreate is run again under a Galician or a French default locale, and
 * the test checks which language it picks. MainActivity then runs its sync, and each section is
 * opened from the navigation drawer. abrir asserts that the menu item is visible, fires it through
 * the menu as a tap would, and returns the intent the activity started.
 */
package com.renlador.turismoapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;

import com.renlador.turismoapps.database.App;
import com.renlador.turismoapps.helper.ConfigSingleton;
import com.renlador.turismoapps.ui.activities.DetalleActivity;
import com.renlador.turismoapps.ui.activities.MainActivity;
import com.renlador.turismoapps.ui.activities.VisitaActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/** The start: App in the device's language, MainActivity syncing and opening each section. */
public class InicioTest extends PruebaBase {

    private Intent abrir(MainActivity actividad, int item) {
        NavigationView nav = actividad.findViewById(R.id.nav_view);
        assertTrue(nav.getMenu().findItem(item).isVisible());
        nav.getMenu().performIdentifierAction(item, 0);
        return shadowOf(actividad).getNextStartedActivity();
    }

    @Test
    public void arrancaEnElIdiomaDelDispositivoSincronizaYAbreCadaSeccion() throws Exception {
        // The locale is set before App.onCreate runs again, because the language is expected to be
        // chosen there. config is fetched only after that.
        Locale.setDefault(new Locale("gl", "ES"));
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        config = ConfigSingleton.getInstancia();
        assertEquals("gl", config.getIdioma());
        MainActivity actividad = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The sync counts as done when the data are flagged loaded and the POI list exists; the
        // first guide's title then comes in Galician.
        assertTrue(esperar(() -> config.isDatosCargados() && config.getListaPois() != null, 20000));
        assertEquals("As murallas", config.getListaGuias().get(0).getTitulo());

        NavigationView nav = actividad.findViewById(R.id.nav_view);
        // The home item is hidden while the home screen is showing.
        assertFalse(nav.getMenu().findItem(R.id.nav_home).isVisible());

        // Each section's intent carries its menu title and a tipo: 0 for the castro visit, 2 for
        // Cómo llegar, and -1 for Lugares and Créditos. Créditos also names its html page.
        Intent castro = abrir(actividad, R.id.nav_castro);
        assertEquals(VisitaActivity.class.getName(), castro.getComponent().getClassName());
        assertEquals(actividad.getString(R.string.MENU_CASTRO_BARONA), castro.getStringExtra("titulo"));
        assertEquals(0, castro.getIntExtra("tipo", 99));

        Intent llegar = abrir(actividad, R.id.nav_como_llegar);
        assertEquals(DetalleActivity.class.getName(), llegar.getComponent().getClassName());
        assertEquals(actividad.getString(R.string.MENU_COMO_LLEGAR), llegar.getStringExtra("titulo"));
        assertEquals(2, llegar.getIntExtra("tipo", 99));

        Intent lugares = abrir(actividad, R.id.nav_lugares);
        assertEquals(DetalleActivity.class.getName(), lugares.getComponent().getClassName());
        assertEquals(actividad.getString(R.string.MENU_LUGARES_PROXIMOS), lugares.getStringExtra("titulo"));
        assertEquals(-1, lugares.getIntExtra("tipo", 99));

        Intent creditos = abrir(actividad, R.id.nav_creditos);
        assertEquals(actividad.getString(R.string.MENU_CREDITOS), creditos.getStringExtra("titulo"));
        assertEquals(-1, creditos.getIntExtra("tipo", 99));
        assertEquals("creditos.html", creditos.getStringExtra("html"));
    }

    @Test
    public void unIdiomaSinTraduccionDaEspanol() {
        // French has no translation, so App is expected to fall back to es.
        Locale.setDefault(Locale.FRENCH);
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals("es", ConfigSingleton.getInstancia().getIdioma());
    }
}
