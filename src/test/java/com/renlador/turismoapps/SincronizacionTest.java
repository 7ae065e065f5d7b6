/*
 * Checks the app's sync against ServidorContenidos on 127.0.0.1. A first run should fill the
 * tables, save each table's newest date in the "config" preferences and download the images and
 * audio. In English it should ask for the -en file names. A second run should pass the saved dates
 * back and change nothing. A file the server lacks should write nothing, and a stopped server
 * should still let the run end in time. Results are read through the managers, config and the
 * server's log of decoded request paths, kept in arrival order.
 */
package com.renlador.turismoapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.renlador.turismoapps.database.manager.GuiaManager;
import com.renlador.turismoapps.database.manager.IdiomaManager;
import com.renlador.turismoapps.database.manager.MenuManager;
import com.renlador.turismoapps.database.manager.ParametroManager;
import com.renlador.turismoapps.database.manager.PoiManager;
import com.renlador.turismoapps.helper.PreferenciasUtils;
import com.renlador.turismoapps.rest.RestManager;

import org.junit.Test;

import java.io.File;
import java.util.Arrays;

import servidor.ServidorContenidos;

/** The sync against the content server's stand-in: PrimeraConexion, the saves and the downloads. */
public class SincronizacionTest extends PruebaBase {

    /**
     * Reads a saved date from the "config" preferences; -1 means the key was never written, so a
     * missing date cannot pass as a default zero.
     */
    private long fecha(String clave) {
        SharedPreferences prefs = contexto.getSharedPreferences("config", Context.MODE_PRIVATE);
        return prefs.getLong(clave, -1);
    }

    @Test
    public void guardaLasTablasLasFechasYDescargaImagenesYAudio() throws Exception {
        sincronizar();

        assertEquals(3, GuiaManager.getGuiasPorTipo(0).size());
        assertEquals(4, config.getListaGuias().size());
        assertTrue(config.isDatosCargados());
        assertEquals(5, config.getListaPois().size());
        assertEquals(3, MenuManager.getMenus().size());
        assertEquals(2, ParametroManager.getParametros().size());
        // Each date is the fechaHasta the server answers with, the newest fechaActualizacion in
        // that table's sample file.
        assertEquals(1700000004000L, fecha("lastUpdateGuia"));
        assertEquals(1700000017000L, fecha("lastUpdateGuiaDetalle"));
        assertEquals(1700000032000L, fecha("lastUpdateGuiaSaberMasDetalle"));
        assertEquals(1700000045000L, fecha("lastUpdatePoi"));
        assertEquals(1700000062000L, fecha("lastUpdateParametros"));
        for (String nombre : new String[] {"muralla.jpg", "entrada.jpg", "360_muralla.jpg", "torques.jpg",
                "poi_petroglifos_detalle.jpg", "castro1_baronaes.mp3", "llegar.mp3"}) {
            assertTrue(nombre, descargado(nombre));
        }
        // In Spanish the entry image is asked by its plain name, so its -en variant must not reach
        // the disk.
        assertFalse(new File(config.getBaseImg(), "entrada-en.jpg").exists());

        RestManager.consultarIdiomasRest();
        // The languages are stored after the call returns, so their count is polled for up to 5000
        // ms.
        assertTrue(esperar(() -> IdiomaManager.getIdiomas().size() == 3, 5000));
    }

    @Test
    public void enInglesPideLosNombresEnDeLasEntradasConVariasImagenes() throws Exception {
        config.setIdioma("en");
        sincronizar();

        assertEquals("The walls", GuiaManager.getGuiasPorTipo(0).get(0).getTitulo());
        for (String nombre : new String[] {"entrada-en.jpg", "foso-en.jpg", "fibula-en.jpg",
                "poi_petroglifos_detalle-en.jpg", "muralla.jpg", "torques.jpg", "castro1_baronaen.mp3"}) {
            assertTrue(nombre, descargado(nombre));
        }
        // The log holds paths after /rest/, so this proves the English name was requested and the
        // Spanish one never was.
        assertTrue(servidor.getPeticiones().contains("WSImages/getImage/entrada-en.jpg"));
        assertFalse(servidor.getPeticiones().contains("WSImages/getImage/entrada.jpg"));
    }

    @Test
    public void unaSegundaVezPideSoloLoNuevoYNoGuardaNada() throws Exception {
        sincronizar();
        servidor.getPeticiones().clear();
        // Clearing the log keeps only the second run's requests, and the table counter starts
        // again from 0 as it did for the first run.
        config.setContadorTablas(0);

        sincronizar();

        // The saved date travels in the path, and the server sends only rows strictly newer than
        // it: 1700000004000 > 1700000004000 is false, so the guide table comes back empty.
        assertTrue(servidor.getPeticiones().contains("WSGuias/getGuias/1700000004000/es"));
        assertTrue(servidor.getPeticiones().contains("WSPOIS/getPOIs/1700000045000/es"));
        // Same counts as after the first run, so the empty answers neither added nor removed rows.
        assertEquals(4, GuiaManager.getAll().size());
        assertEquals(5, PoiManager.getPoisPorTipo("0").size() + PoiManager.getPoisPorTipo("1").size()
                + PoiManager.getPoisPorTipo("2").size() + PoiManager.getPoisPorTipo("3").size());
        assertEquals(3, MenuManager.getMenus().size());
        assertEquals(1700000004000L, fecha("lastUpdateGuia"));
    }

    @Test
    public void unFicheroQueElServidorNoTieneNoSeEscribe() throws Exception {
        RestManager.consultarImagenRest("no_existe.jpg");
        RestManager.consultarAudioGuiaRest("no_existe.mp3");
        assertTrue(esperar(() -> servidor.getPeticiones().containsAll(
                Arrays.asList("WSImages/getImage/no_existe.jpg", "WSAudioGuia/getAudio/no_existe.mp3")), 5000));
        // A condition that is never true turns esperar into a 300 ms pause, leaving the app time
        // to write a file after the 404 if it were going to.
        esperar(() -> false, 300);
        assertFalse(new File(config.getBaseImg(), "no_existe.jpg").exists());
        assertFalse(new File(config.getBaseImg(), "no_existe.mp3").exists());
    }

    @Test
    public void conElServidorCaidoTerminaASuTiempoSinGuardarNiTocarLasFechas() throws Exception {
        config.setLastUpdateGuia(77);
        // A known date is saved first so the test can show a failed run leaves it as it was.
        PreferenciasUtils.grabarFechasActualizacion(false);
        // The port is kept so the finally block can start a new server on the same port after this
        // one is stopped.
        int puerto = servidor.getPuerto();
        servidor.parar();
        try {
            long inicio = System.nanoTime();
            sincronizar();
            // Whole seconds by integer division, so 14.9 s counts as 14.
            long segundos = (System.nanoTime() - inicio) / 1_000_000_000L;

            // Even with no server the run must mark the data as loaded, yet save no rows and keep
            // the old date.
            assertTrue(config.isDatosCargados());
            assertTrue("tardó " + segundos + " s", segundos < 15);
            assertEquals(0, GuiaManager.getAll().size());
            assertEquals(77, fecha("lastUpdateGuia"));
        } finally {
            servidor = new ServidorContenidos(puerto);
        }
    }
}
