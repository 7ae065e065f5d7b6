/*
 * Checks the data layer from server JSON to reads. Each fixture is JSON in the shape of one server
 * list; Gson parses it into the matching List_* object, and saveToDB writes it. The managers,
 * DAOs, CrearGuias and PreferenciasUtils then read it back. ConfigSingleton is shared with the
 * code under test: it holds the current language that reads depend on, the last-update dates the
 * tests expect saveToDB to take from fechaHasta, and the table counter. Each test relies on
 * PruebaBase having reset the singletons and preferences before it runs.
 */
package com.renlador.turismoapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.renlador.turismoapps.database.DataBaseManager;
import com.renlador.turismoapps.database.dao.ParametroDAO;
import com.renlador.turismoapps.database.dao.PoiImagenDAO;
import com.renlador.turismoapps.database.manager.GuiaManager;
import com.renlador.turismoapps.database.manager.IdiomaManager;
import com.renlador.turismoapps.database.manager.MenuManager;
import com.renlador.turismoapps.database.manager.ParametroManager;
import com.renlador.turismoapps.database.manager.PoiManager;
import com.renlador.turismoapps.helper.CrearGuias;
import com.renlador.turismoapps.helper.PreferenciasUtils;
import com.renlador.turismoapps.pojos.Guia;
import com.renlador.turismoapps.pojos.GuiaDetalle;
import com.renlador.turismoapps.pojos.GuiaSaberMas;
import com.renlador.turismoapps.pojos.List_Guia;
import com.renlador.turismoapps.pojos.List_GuiaDetalle;
import com.renlador.turismoapps.pojos.List_GuiaSaberMas;
import com.renlador.turismoapps.pojos.List_GuiaSaberMasDetalle;
import com.renlador.turismoapps.pojos.List_Idioma;
import com.renlador.turismoapps.pojos.List_Menu;
import com.renlador.turismoapps.pojos.List_Parametros;
import com.renlador.turismoapps.pojos.List_Poi;
import com.renlador.turismoapps.pojos.Menu;
import com.renlador.turismoapps.pojos.Poi;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data layer: server JSON saved with saveToDB and read back through the managers. */
public class DatosTest extends PruebaBase {

    /**
     * Gson's fromJson reads leniently, which lets the fixtures use unquoted keys and single-quoted
     * strings.
     */
    private final Gson gson = new Gson();

    /**
     * Collects the detail titles in list order, so one assertEquals checks both the filtering and
     * the ordering of the details.
     */
    private static List<String> titulos(List<GuiaDetalle> detalles) {
        List<String> titulos = new ArrayList<>();
        for (GuiaDetalle detalle : detalles) {
            titulos.add(detalle.getTitulo());
        }
        return titulos;
    }

    /** True when every open of the shared connection has been closed again. */
    private static boolean conexionLiberada() {
        // Does one more open and close. Going by the helper's own contract, this close shuts the
        // database only when no earlier open is still unmatched, so isOpen afterwards tells
        // whether the reads before it balanced their opens.
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();
        DataBaseManager.getInstance().closeDatabase();
        return !db.isOpen();
    }

    @Test
    public void guiasGuardadasSeLeenEnElIdiomaActual() {
        // The same ids are saved once per language. The checks inside the loop show that reads
        // follow the language set just before them, and getAll still counts 3 after three rounds
        // of the same three ids.
        for (String idioma : new String[] {"es", "en", "gl"}) {
            config.setIdioma(idioma);
            // Guide 3 has tipoGuia 2, so getGuiasPorTipo(0) must leave it out. Guides 1 and 2
            // carry orden 2 and 1, so Entrada, with orden 1, is expected first.
            gson.fromJson("{fechaDesde: 0, fechaHasta: 50, resultados: [{idGuia: 1, tipoGuia: 0, orden: 2, isActivo: true,"
                    + " titulo: 'Muralla " + idioma + "', descripcion: 'D " + idioma + "', urlAudioGuia: ''},"
                    + " {idGuia: 2, tipoGuia: 0, orden: 1, isActivo: true, titulo: 'Entrada " + idioma + "'},"
                    + " {idGuia: 3, tipoGuia: 2, orden: 1, isActivo: true, titulo: 'Llegar'}]}", List_Guia.class).saveToDB();
            // Detail 12 is inactive, and 13 has orden 1. Muralla's details are therefore expected
            // as Primero then Segundo, with Inactivo dropped.
            gson.fromJson("{fechaHasta: 60, resultados: ["
                    + "{idGuiaDetalle: 11, idGuia: 1, orden: 2, isActivo: true, titulo: 'Segundo " + idioma + "'},"
                    + "{idGuiaDetalle: 12, idGuia: 1, orden: 3, isActivo: false, titulo: 'Inactivo'},"
                    + "{idGuiaDetalle: 13, idGuia: 1, orden: 1, isActivo: true, titulo: 'Primero " + idioma + "'}]}",
                    List_GuiaDetalle.class).saveToDB();
            // The saber más hangs from detail 13, which after ordering is Muralla's first detail;
            // that is why it is read from index 0 below.
            gson.fromJson("{fechaHasta: 70, resultados: [{idGuiaSaberMas: 5, idGuiaDetalle: 13, isActivo: true,"
                    + " titulo: 'Saber " + idioma + "', descripcion: 'Mas " + idioma + "'}]}", List_GuiaSaberMas.class).saveToDB();
            // Two subdetails saved with orden 2 and 1 are expected back as A before B.
            gson.fromJson("{fechaHasta: 80, resultados: ["
                    + "{idGuiaSaberMasDetalle: 51, idGuiaSaberMas: 5, orden: 2, isActivo: true, titulo: 'B " + idioma + "'},"
                    + "{idGuiaSaberMasDetalle: 52, idGuiaSaberMas: 5, orden: 1, isActivo: true, titulo: 'A " + idioma + "'}]}",
                    List_GuiaSaberMasDetalle.class).saveToDB();

            List<Guia> guias = GuiaManager.getGuiasPorTipo(0);
            assertEquals(2, guias.size());
            assertEquals("Entrada " + idioma, guias.get(0).getTitulo());
            Guia muralla = guias.get(1);
            assertEquals("Muralla " + idioma, muralla.getTitulo());
            assertEquals("D " + idioma, muralla.getDescripcion());
            assertTrue(muralla.isActivo());
            assertEquals(Arrays.asList("Primero " + idioma, "Segundo " + idioma), titulos(muralla.getListaDetalles()));
            GuiaSaberMas saberMas = muralla.getListaDetalles().get(0).getGuiaSaberMas();
            assertEquals("Saber " + idioma, saberMas.getTitulo());
            assertEquals("A " + idioma, saberMas.getListaDetalles().get(0).getTitulo());
            assertEquals(2, saberMas.getListaDetalles().size());
        }
        // Each list's fechaHasta becomes its last-update date: 50 for guides and 80 for the saber
        // más details.
        assertEquals(3, GuiaManager.getAll().size());
        assertEquals(50, config.getLastUpdateGuia());
        assertEquals(80, config.getLastUpdateGuiaSaberMasDetalle());
    }

    @Test
    public void poiGuardadoOtraVezSustituyeSusImagenes() {
        config.setIdioma("es");
        // The %s slot takes the image list, so both saves share the rest of the POI JSON and
        // differ only in the images.
        String poi = "{fechaHasta: 9, resultados: [{idPoi: 7, tipoPoi: 1, isActivo: true, titulo: 'Playa', urlImagen: 'p.jpg',"
                + " listPoiImagen: [%s]}]}";
        gson.fromJson(String.format(poi, "{idPoiImagen: 1, idPoi: 7, urlImagen: 'http://x/img/a.jpg'}, {idPoiImagen: 2, idPoi: 7, urlImagen: 'b.jpg'}"),
                List_Poi.class).saveToDB();
        // The second save of POI 7 lists only image 3. The assertions require that the old images
        // 1 and 2 are replaced, not merged.
        gson.fromJson(String.format(poi, "{idPoiImagen: 3, idPoi: 7, urlImagen: 'c.jpg'}"), List_Poi.class).saveToDB();

        List<Poi> pois = PoiManager.getPoisPorTipo("1");
        assertEquals(1, pois.size());
        assertEquals("Playa", pois.get(0).getTitulo());
        assertEquals(1, pois.get(0).getListPoiImagen().size());
        assertEquals("c.jpg", pois.get(0).getListPoiImagen().get(0).getUrlImagen());
        // The type filter takes a string; type "2" has no POI saved here, so the list is empty.
        assertEquals(0, PoiManager.getPoisPorTipo("2").size());
        assertEquals(9, config.getLastUpdatePoi());
        // The image is looked up again by its id as a string, through the DAO rather than the
        // manager.
        assertEquals("c.jpg", new PoiImagenDAO().getById("3").getUrlImagen());
        // Both the manager reads and the DAO lookup must have given back their connection.
        assertTrue(conexionLiberada());
    }

    @Test
    public void enOtroIdiomaElSufijoVaAntesDeLaUltimaExtension() throws Exception {
        // With language en, each image is expected to be requested with "-en" put before the last
        // dot, or at the end when the name has no dot: vista.norte.jpg becomes vista.norte-en.jpg
        // and plano becomes plano-en.
        config.setIdioma("en");
        // Image 221 is in this list, and its request is still expected with the suffix, like the
        // images that are not listed.
        config.setListaIdGuiaDetalleImagen(new int[] {221});
        gson.fromJson("{resultados: [{idGuiaDetalle: 21, idGuia: 1, isActivo: true, listGuiaDetalleImagen: ["
                + "{idGuiaDetalleImagen: 211, idGuiaDetalle: 21, urlImagen: 'vista.norte.jpg'}, {idGuiaDetalleImagen: 212, idGuiaDetalle: 21, urlImagen: 'plano'}]},"
                + " {idGuiaDetalle: 22, idGuia: 1, isActivo: true, listGuiaDetalleImagen: [{idGuiaDetalleImagen: 221, idGuiaDetalle: 22, urlImagen: 'vista.sur.jpg'}]}]}",
                List_GuiaDetalle.class).saveToDB();
        gson.fromJson("{resultados: [{idGuiaSaberMasDetalle: 31, idGuiaSaberMas: 3, isActivo: true, listGuiaSaberMasDetalleImagen: ["
                + "{idGuiaSaberMasDetalleImagen: 311, idGuiaSaberMasDetalle: 31, urlImagen: 'pieza.1.jpg'}, {idGuiaSaberMasDetalleImagen: 312, idGuiaSaberMasDetalle: 31, urlImagen: 'pieza'}]}]}",
                List_GuiaSaberMasDetalle.class).saveToDB();
        gson.fromJson("{resultados: [{idPoi: 4, tipoPoi: 1, isActivo: true, listPoiImagen: ["
                + "{idPoiImagen: 41, idPoi: 4, urlImagen: 'ruta.costa.jpg'}, {idPoiImagen: 42, idPoi: 4, urlImagen: 'ruta'}]}]}",
                List_Poi.class).saveToDB();

        // Covers all three image kinds (guide detail, saber más detail and POI), each with a
        // dotted and an undotted name, matched by path under WSImages/getImage/.
        List<String> pedidas = new ArrayList<>();
        for (String nombre : new String[] {"vista.norte-en.jpg", "plano-en", "vista.sur-en.jpg", "pieza.1-en.jpg", "pieza-en",
                "ruta.costa-en.jpg", "ruta-en"}) {
            pedidas.add("WSImages/getImage/" + nombre);
        }
        // Downloads happen in the background, so this waits up to 5 s for the server to log the
        // requests. The request list is the failure message, so a miss shows what was actually
        // fetched.
        assertTrue(servidor.getPeticiones().toString(), esperar(() -> servidor.getPeticiones().containsAll(pedidas), 5000));
    }

    @Test
    public void menusParametrosEIdiomasGuardadosYLeidos() {
        // Menu 2 has orden 1, so it is expected first, with codeMenu 20 ahead of 10.
        gson.fromJson("{fechaHasta: 3, resultados: [{idMenu: 1, codeMenu: 10, orden: 2, isActivo: true},"
                + " {idMenu: 2, codeMenu: 20, orden: 1, isActivo: true}]}", List_Menu.class).saveToDB();
        gson.fromJson("{fechaHasta: 4, resultados: [{clave: 'horario', valor: '10-18', isActivo: true}]}",
                List_Parametros.class).saveToDB();
        gson.fromJson("{fechaHasta: 5, resultados: [{idIdioma: 2, codigoIdioma: 'en', nombreIdioma: 'English', isActivo: true}]}",
                List_Idioma.class).saveToDB();

        List<Menu> menus = MenuManager.getMenus();
        assertEquals(2, menus.get(0).getIdMenu());
        assertEquals(20, menus.get(0).getCodeMenu());
        assertEquals(10, menus.get(1).getCodeMenu());
        assertEquals("10-18", ParametroManager.getParametros().get(0).getValor());
        // ParametroDAO is looked up by the clave string, not by a number.
        assertEquals("10-18", new ParametroDAO().getById("horario").getValor());
        // Checks that the manager and DAO reads of parameters leave no open connection.
        assertTrue(conexionLiberada());
        assertEquals("en", IdiomaManager.getIdiomas().get(0).getCodigoIdioma());
        assertTrue(IdiomaManager.getIdiomas().get(0).isActivo());
        // The language list records its own last-update date, 5.
        assertEquals(5, config.getLastUpdateIdioma());
        // Languages are not one of the Constantes.TOTAL_TABLAS tables.
        assertEquals(2, config.getContadorTablas());
    }

    @Test
    public void fechasGuardadasBorradasYRecuperadas() {
        // The dates are saved to preferences with false. Zeroing the guide date before recovering
        // proves that the 123 read back comes from preferences, not from memory.
        config.setLastUpdateGuia(123);
        config.setLastUpdatePoi(456);
        PreferenciasUtils.grabarFechasActualizacion(false);
        config.setLastUpdateGuia(0);
        PreferenciasUtils.recuperarFechasActualizacion();
        assertEquals(123, config.getLastUpdateGuia());
        assertEquals(456, config.getLastUpdatePoi());

        // With true, recovering afterwards gives 0 for both dates.
        PreferenciasUtils.grabarFechasActualizacion(true);
        PreferenciasUtils.recuperarFechasActualizacion();
        assertEquals(0, config.getLastUpdateGuia());
        assertEquals(0, config.getLastUpdatePoi());
    }

    @Test
    public void crearGuiasDejaFueraLasInactivas() {
        config.setIdioma("es");
        // Guide 2 is inactive, and guide 3 is of type 2.
        gson.fromJson("{resultados: [{idGuia: 1, tipoGuia: 0, isActivo: true}, {idGuia: 2, tipoGuia: 0, isActivo: false},"
                + " {idGuia: 3, tipoGuia: 2, isActivo: true}]}", List_Guia.class).saveToDB();
        // addGuiasTipo takes no list, so the saved guides are put into config first for it to work
        // from.
        config.setListaGuias(GuiaManager.getAll());

        List<Guia> castro = CrearGuias.addGuiasTipo(0);
        assertEquals(1, castro.size());
        assertEquals(1, castro.get(0).getIdGuia());
        // addGuiasId finds active guide 3 by id but returns nothing for inactive guide 2, even
        // though it is in the list passed.
        assertEquals(3, CrearGuias.addGuiasId(3, config.getListaGuias()).get(0).getIdGuia());
        assertEquals(0, CrearGuias.addGuiasId(2, config.getListaGuias()).size());
    }
}
