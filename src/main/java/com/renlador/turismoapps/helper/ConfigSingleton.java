/*
 * Holds app-wide settings and shared data in one lazily created instance. These include the
 * database name and version, the REST base addresses, the local image folder, the current language
 * code, fixed guide type numbers, last-update times per table, and the lists loaded from the
 * database or received from REST calls. Each setting is read and replaced through a plain getter
 * and setter, and getInstancia always returns the same object, so a change made by one caller is
 * seen by all others. The constructor only sets defaults; the language, lists, display and update
 * times stay null or zero until other code sets them. PoiVO.passToPoi and CrearGuias.addGuiasTipo
 * therefore depend on those setters having run first.
 */
package com.renlador.turismoapps.helper;

import android.net.Uri;
import android.view.Display;

import com.renlador.turismoapps.database.App;
import com.renlador.turismoapps.pojos.Guia;
import com.renlador.turismoapps.pojos.List_Guia;
import com.renlador.turismoapps.pojos.List_GuiaDetalle;
import com.renlador.turismoapps.pojos.List_GuiaSaberMas;
import com.renlador.turismoapps.pojos.List_GuiaSaberMasDetalle;
import com.renlador.turismoapps.pojos.List_Menu;
import com.renlador.turismoapps.pojos.List_Parametros;
import com.renlador.turismoapps.pojos.List_Poi;
import com.renlador.turismoapps.pojos.Poi;

import java.util.List;

public class ConfigSingleton {

    /**
     * The single shared instance; it stays null until the first getInstancia call creates it.
     */
    private static ConfigSingleton instancia;

    // Flag para los datos cargados.
    private boolean datosCargados;

    // Contador de tablas.
    private int contadorTablas;

    // Base de datos.
    private int databaseVersion;
    private String databaseName;

    // Idioma actual
    private String idioma;

    // TIPOS FIJOS DE GUIAS.
    private int tipoNulo;
    /**
     * Set in the constructor and changeable through setters; tipoNulo is -1 and the others are
     * non-negative type numbers.
     */
    private int tipoGuiaCastro;
    private int tipoGuiaLlegar;
    private int tipoGuiaCopyright;
    private int tipoGuiaBibliografia;

    // Lista de los id_guia_detalle.
    private int[] listaIdGuiaDetalleImagen;

    // URL servicio web REST. baseImg es la ruta de las imágenes.
    private String baseUrl;
    /**
     * A second REST base address, kept separate from baseUrl and returned by getBaseUrl2.
     */
    private String baseUrl2;
    /**
     * An absolute path inside the app's private files folder, ending in a slash so that a file
     * name can be appended directly.
     */
    private String baseImg;

    // Ultimas actualizaciones tabla.
    private long lastUpdateParametros;
    /**
     * The constructor does not set these update times, so each stays at Java's default of 0 until
     * its setter stores a value.
     */
    private long lastUpdateIdioma;
    private long lastUpdateMenu;
    private long lastUpdatePoi;
    private long lastUpdateGuia;
    private long lastUpdateGuiaDetalle;
    private long lastUpdateGuiaDetalleImagen;
    private long lastUpdateGuiaSaberMas;
    private long lastUpdateGuiaSaberMasDetalle;
    private long lastUpdateGuiaDetalleSaberMasImagen;

    // Lista guías.
    private List<Guia> listaGuias;

    // Listas POJO.
    private List<Uri> listaImagenes;
    /**
     * Both stay null until set; the constructor does not create these lists.
     */
    private List<Poi> listaPois;

    // Ruta imagen 360.
    private String rutaImagen360;

    // Display
    private Display display;

    // Variables POJO de las peticiones REST.
    private List_Guia listaGuiasRest;
    /**
     * Parsed REST results are held here between the request and their later use; each stays null
     * until its setter is called.
     */
    private List_GuiaDetalle listaGuiasDetalleRest;
    private List_GuiaSaberMas listaGuiasSaberMasRest;
    private List_GuiaSaberMasDetalle listaGuiasSaberMasDetalleRest;
    private List_Poi listaPoisRest;
    private List_Menu listaMenusRest;
    private List_Parametros listaParametrosRest;

    /**
     * Private, so instances come only from getInstancia; it only sets defaults and loads nothing
     * from the database or network.
     */
    private ConfigSingleton () {

        // Flag para los datos cargados.
        datosCargados = false;

        // Contador de tablas.
        contadorTablas = 0;

        // Idioma actual.
        idioma = null;

        // Datos conexion base de datos.
        databaseVersion = 1;
        databaseName = "castro_barona.db";

        // URL servicio web REST. baseImg es la ruta de las imágenes.
        baseUrl = "http://server.example:8080/BARONHA/rest/";
        baseUrl2 = "http://server.example:8080/BORNEIRO/rest/";
        // Built from App's context, so that context must already exist when the instance is first
        // created.
        baseImg = App.getContext().getFilesDir() + "/img/";

        // TIPOS FIJOS DE GUIAS.
        tipoNulo = -1;
        // Example: a caller wanting guides of this kind can pass getTipoGuiaLlegar(), which is 2,
        // to CrearGuias.addGuiasTipo, and that method keeps only active guides whose type equals
        // 2.
        tipoGuiaCastro = 0;
        tipoGuiaLlegar = 2;
        tipoGuiaCopyright = 8;
        tipoGuiaBibliografia = 9;

        // Lista de los id_guia_detalle.
        listaIdGuiaDetalleImagen = new int[] {};
    }

    /**
     * The first call constructs the instance and later calls return the same object. Because the
     * constructor reads App's context, the first call must come after that context is set.
     */
    public static ConfigSingleton getInstancia() {
        if (instancia == null) {
            instancia = new ConfigSingleton();
        }

        return instancia;
    }

    public int getDatabaseVersion() {
        return databaseVersion;
    }

    public void setDatabaseVersion(int databaseVersion) {
        this.databaseVersion = databaseVersion;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public void setDatabaseName(String databaseName) {
        this.databaseName = databaseName;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseImg() {
        return baseImg;
    }

    public void setBaseImg(String baseImg) {
        this.baseImg = baseImg;
    }

    public long getLastUpdateParametros() {
        return lastUpdateParametros;
    }

    public void setLastUpdateParametros(long lastUpdateParametros) {
        this.lastUpdateParametros = lastUpdateParametros;
    }

    public long getLastUpdateIdioma() {
        return lastUpdateIdioma;
    }

    public void setLastUpdateIdioma(long lastUpdateIdioma) {
        this.lastUpdateIdioma = lastUpdateIdioma;
    }

    public long getLastUpdateMenu() {
        return lastUpdateMenu;
    }

    public void setLastUpdateMenu(long lastUpdateMenu) {
        this.lastUpdateMenu = lastUpdateMenu;
    }

    public long getLastUpdatePoi() {
        return lastUpdatePoi;
    }

    public void setLastUpdatePoi(long lastUpdatePoi) {
        this.lastUpdatePoi = lastUpdatePoi;
    }

    public long getLastUpdateGuia() {
        return lastUpdateGuia;
    }

    public void setLastUpdateGuia(long lastUpdateGuia) {
        this.lastUpdateGuia = lastUpdateGuia;
    }

    public long getLastUpdateGuiaDetalle() {
        return lastUpdateGuiaDetalle;
    }

    public void setLastUpdateGuiaDetalle(long lastUpdateGuiaDetalle) {
        this.lastUpdateGuiaDetalle = lastUpdateGuiaDetalle;
    }

    public long getLastUpdateGuiaDetalleImagen() {
        return lastUpdateGuiaDetalleImagen;
    }

    public void setLastUpdateGuiaDetalleImagen(long lastUpdateGuiaDetalleImagen) {
        this.lastUpdateGuiaDetalleImagen = lastUpdateGuiaDetalleImagen;
    }

    public long getLastUpdateGuiaSaberMas() {
        return lastUpdateGuiaSaberMas;
    }

    public void setLastUpdateGuiaSaberMas(long lastUpdateGuiaSaberMas) {
        this.lastUpdateGuiaSaberMas = lastUpdateGuiaSaberMas;
    }

    public long getLastUpdateGuiaSaberMasDetalle() {
        return lastUpdateGuiaSaberMasDetalle;
    }

    public void setLastUpdateGuiaSaberMasDetalle(long lastUpdateGuiaSaberMasDetalle) {
        this.lastUpdateGuiaSaberMasDetalle = lastUpdateGuiaSaberMasDetalle;
    }

    public long getLastUpdateGuiaDetalleSaberMasImagen() {
        return lastUpdateGuiaDetalleSaberMasImagen;
    }

    public void setLastUpdateGuiaDetalleSaberMasImagen(long lastUpdateGuiaDetalleSaberMasImagen) {
        this.lastUpdateGuiaDetalleSaberMasImagen = lastUpdateGuiaDetalleSaberMasImagen;
    }

    /**
     * Null until setIdioma runs; PoiVO.passToPoi calls equals on this value, so it must be set
     * before any POI is converted.
     */
    public String getIdioma() {
        return idioma;
    }

    public void setIdioma(String idioma) {
        this.idioma = idioma;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by every other reader,
     * including CrearGuias.addGuiasTipo, which iterates over it.
     */
    public List<Guia> getListaGuias() {
        return listaGuias;
    }

    public void setListaGuias(List<Guia> listaGuias) {
        this.listaGuias = listaGuias;
    }

    public int getTipoNulo() {
        return tipoNulo;
    }

    public void setTipoNulo(int tipoNulo) {
        this.tipoNulo = tipoNulo;
    }

    public int getTipoGuiaCastro() {
        return tipoGuiaCastro;
    }

    public void setTipoGuiaCastro(int tipoGuiaCastro) {
        this.tipoGuiaCastro = tipoGuiaCastro;
    }

    public int getTipoGuiaLlegar() {
        return tipoGuiaLlegar;
    }

    public void setTipoGuiaLlegar(int tipoGuiaLlegar) {
        this.tipoGuiaLlegar = tipoGuiaLlegar;
    }

    /**
     * False from the constructor, and changed only through setDatosCargados.
     */
    public boolean isDatosCargados() {
        return datosCargados;
    }

    public void setDatosCargados(boolean datosCargados) {
        this.datosCargados = datosCargados;
    }

    public Display getDisplay() {
        return display;
    }

    public void setDisplay(Display display) {
        this.display = display;
    }

    /**
     * Null until setListaPois stores a list; callers must check for null or set the list first.
     */
    public List<Poi> getListaPois() {
        return listaPois;
    }

    public void setListaPois(List<Poi> listaPois) {
        this.listaPois = listaPois;
    }

    public List<Uri> getListaImagenes() {
        return listaImagenes;
    }

    public void setListaImagenes(List<Uri> listaImagenes) {
        this.listaImagenes = listaImagenes;
    }

    public int getTipoGuiaCopyright() {
        return tipoGuiaCopyright;
    }

    public void setTipoGuiaCopyright(int tipoGuiaCopyright) {
        this.tipoGuiaCopyright = tipoGuiaCopyright;
    }

    public int getTipoGuiaBibliografia() {
        return tipoGuiaBibliografia;
    }

    public void setTipoGuiaBibliografia(int tipoGuiaBibliografia) {
        this.tipoGuiaBibliografia = tipoGuiaBibliografia;
    }

    public List_Guia getListaGuiasRest() {
        return listaGuiasRest;
    }

    public void setListaGuiasRest(List_Guia listaGuiasRest) {
        this.listaGuiasRest = listaGuiasRest;
    }

    public List_GuiaDetalle getListaGuiasDetalleRest() {
        return listaGuiasDetalleRest;
    }

    public void setListaGuiasDetalleRest(List_GuiaDetalle listaGuiasDetalleRest) {
        this.listaGuiasDetalleRest = listaGuiasDetalleRest;
    }

    public List_GuiaSaberMas getListaGuiasSaberMasRest() {
        return listaGuiasSaberMasRest;
    }

    public void setListaGuiasSaberMasRest(List_GuiaSaberMas listaGuiasSaberMasRest) {
        this.listaGuiasSaberMasRest = listaGuiasSaberMasRest;
    }

    public List_GuiaSaberMasDetalle getListaGuiasSaberMasDetalleRest() {
        return listaGuiasSaberMasDetalleRest;
    }

    public void setListaGuiasSaberMasDetalleRest(List_GuiaSaberMasDetalle listaGuiasSaberMasDetalleRest) {
        this.listaGuiasSaberMasDetalleRest = listaGuiasSaberMasDetalleRest;
    }

    public List_Poi getListaPoisRest() {
        return listaPoisRest;
    }

    public void setListaPoisRest(List_Poi listaPoisRest) {
        this.listaPoisRest = listaPoisRest;
    }

    public List_Menu getListaMenusRest() {
        return listaMenusRest;
    }

    public void setListaMenusRest(List_Menu listaMenusRest) {
        this.listaMenusRest = listaMenusRest;
    }

    public List_Parametros getListaParametrosRest() {
        return listaParametrosRest;
    }

    public void setListaParametrosRest(List_Parametros listaParametrosRest) {
        this.listaParametrosRest = listaParametrosRest;
    }

    /**
     * Starts as an empty array rather than null, so a loop over it runs zero times until
     * setListaIdGuiaDetalleImagen stores real ids.
     */
    public int[] getListaIdGuiaDetalleImagen() {
        return listaIdGuiaDetalleImagen;
    }

    public void setListaIdGuiaDetalleImagen(int[] listaIdGuiaDetalleImagen) {
        this.listaIdGuiaDetalleImagen = listaIdGuiaDetalleImagen;
    }

    /**
     * Starts at 0; setContadorTablas stores whatever value it is given.
     */
    public int getContadorTablas() {
        return contadorTablas;
    }

    public void setContadorTablas(int contadorTablas) {
        this.contadorTablas = contadorTablas;
    }

    public String getBaseUrl2() {
        return baseUrl2;
    }

    public void setBaseUrl2(String baseUrl2) {
        this.baseUrl2 = baseUrl2;
    }

    /**
     * Null until a caller stores a path with setRutaImagen360.
     */
    public String getRutaImagen360() {
        return rutaImagen360;
    }

    public void setRutaImagen360(String rutaImagen360) {
        this.rutaImagen360 = rutaImagen360;
    }
}
