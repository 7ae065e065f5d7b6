/*
 * Carries one point of interest between the local database and the app's Poi object. The cursor
 * constructor reads a row by column name, and toContentValues writes the same seventeen column
 * names back, so a row that is read and then written keeps every field. passToPoi turns the stored
 * row into a Poi for display. It turns the integer active flag into a boolean and keeps only the
 * title and description in the language held by ConfigSingleton, so that language must be set
 * before it is called.
 */
package com.renlador.turismoapps.database.vo;

import android.content.ContentValues;
import android.database.Cursor;

import com.renlador.turismoapps.enums.IdiomaEnum;
import com.renlador.turismoapps.helper.ConfigSingleton;
import com.renlador.turismoapps.pojos.Poi;

public class PoiVO extends GenericVO {

    private int idPoi;
    private long fechaActualizacion;
    /**
     * Stored as an integer; passToPoi treats only the value 1 as active.
     */
    private int activo;
    /**
     * Each text is kept in three copies, one per language suffix (en, es, gl). All three are read
     * and written to the database, but passToPoi keeps only one of them.
     */
    private String titulo_en;
    private String titulo_es;
    private String titulo_gl;
    private String descripcion_en;
    private String descripcion_es;
    private String descripcion_gl;
    private String email;
    private String telefono;
    private double latitud;
    private double longitud;
    /**
     * A numeric POI type, written to column tipo_poi and copied unchanged into the Poi.
     */
    private int tipoPoi;
    private String urlCompartir;
    private String urlImagen;
    private String urlWeb;

    public PoiVO() {
        super();
    }

    /**
     * Sets every field from the arguments, in the same order as the columns written by
     * toContentValues; no value is checked or converted.
     */
    public PoiVO(int idPoi,long fechaActualizacion,int activo,String titulo_en,String titulo_es,String titulo_gl,String descripcion_en,String descripcion_es,
                 String descripcion_gl,String email,String telefono,double latitud,double longitud,int tipoPoi,String urlCompartir,String urlImagen,String urlWeb) {
        super();
        this.idPoi = idPoi;
        this.fechaActualizacion = fechaActualizacion;
        this.activo = activo;
        this.titulo_en = titulo_en;
        this.titulo_es = titulo_es;
        this.titulo_gl = titulo_gl;
        this.descripcion_en = descripcion_en;
        this.descripcion_es = descripcion_es;
        this.descripcion_gl = descripcion_gl;
        this.email = email;
        this.telefono = telefono;
        this.latitud = latitud;
        this.longitud = longitud;
        this.tipoPoi = tipoPoi;
        this.urlCompartir = urlCompartir;
        this.urlImagen = urlImagen;
        this.urlWeb = urlWeb;
    }

    /**
     * Reads the cursor's current row, so the cursor must already be moved onto a row. Its query
     * must select every column named below, and those names must match the ones toContentValues
     * writes.
     */
    public PoiVO(Cursor cursor) {
        super();
        // getColumnIndex finds each column by name, so the order of columns in the query does not
        // matter.
        this.idPoi = cursor.getInt(cursor.getColumnIndex("id_poi"));
        this.fechaActualizacion = cursor.getLong(cursor.getColumnIndex("fecha_actualizacion"));
        this.activo = cursor.getInt(cursor.getColumnIndex("activo"));
        this.titulo_en = cursor.getString(cursor.getColumnIndex("titulo_en"));
        this.titulo_es = cursor.getString(cursor.getColumnIndex("titulo_es"));
        this.titulo_gl = cursor.getString(cursor.getColumnIndex("titulo_gl"));
        this.descripcion_en = cursor.getString(cursor.getColumnIndex("descripcion_en"));
        this.descripcion_es = cursor.getString(cursor.getColumnIndex("descripcion_es"));
        this.descripcion_gl = cursor.getString(cursor.getColumnIndex("descripcion_gl"));
        this.email = cursor.getString(cursor.getColumnIndex("email"));
        this.telefono = cursor.getString(cursor.getColumnIndex("telefono"));
        this.latitud = cursor.getDouble(cursor.getColumnIndex("latitud"));
        this.longitud = cursor.getDouble(cursor.getColumnIndex("longitud"));
        this.tipoPoi = cursor.getInt(cursor.getColumnIndex("tipo_poi"));
        this.urlCompartir = cursor.getString(cursor.getColumnIndex("url_compartir"));
        this.urlImagen = cursor.getString(cursor.getColumnIndex("url_imagen"));
        this.urlWeb = cursor.getString(cursor.getColumnIndex("url_web"));
    }

    /**
     * Builds the values for an insert or update using the column names the cursor constructor
     * reads, including id_poi, so a stored row keeps the id it already had.
     */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();

        values.put("id_poi", this.idPoi);
        values.put("fecha_actualizacion", this.fechaActualizacion);
        values.put("activo", this.activo);
        values.put("titulo_en", this.titulo_en);
        values.put("titulo_es", this.titulo_es);
        values.put("titulo_gl", this.titulo_gl);
        values.put("descripcion_en", this.descripcion_en);
        values.put("descripcion_es", this.descripcion_es);
        values.put("descripcion_gl", this.descripcion_gl);
        values.put("email", this.email);
        values.put("telefono", this.telefono);
        values.put("latitud", this.latitud);
        values.put("longitud", this.longitud);
        values.put("tipo_poi", this.tipoPoi);
        values.put("url_compartir", this.urlCompartir);
        values.put("url_imagen", this.urlImagen);
        values.put("url_web", this.urlWeb);

        return  values;
    }

    /**
     * Método que pasa este VO a un POJO de tipo Poi.
     */
    public Poi passToPoi() {

        // Fields with a single value are copied as they are; the active flag and the
        // language-dependent texts are handled below.
        Poi poi = new Poi();
        poi.setIdPoi(this.idPoi);
        poi.setFechaActualizacion(this.fechaActualizacion);
        poi.setLatitud(this.latitud);
        poi.setLongitud(this.longitud);
        poi.setEmail(this.email);
        poi.setTelefono(this.telefono);
        poi.setTipoPoi(this.tipoPoi);
        poi.setUrlImagen(this.urlImagen);
        poi.setUrlWeb(this.urlWeb);
        poi.setUrlCompartir(this.urlCompartir);

        // Any value other than 1, for example 0, skips the setter and leaves the Poi's own default
        // for activo.
        if (getActivo() == 1) {
            poi.setActivo(true);
        }

        // The language code comes from ConfigSingleton, whose constructor sets it to null, so
        // calling this before setIdioma throws a NullPointerException at this comparison. Example:
        // if the code equals IdiomaEnum.GAL's code, this first test fails, the second one matches,
        // and the Galician title and description are used.
        if (ConfigSingleton.getInstancia().getIdioma().equals(IdiomaEnum.ENG.getCodigo())) {
            poi.setTitulo(this.titulo_en);
            poi.setDescripcion(this.descripcion_en);
        } else if (ConfigSingleton.getInstancia().getIdioma().equals(IdiomaEnum.GAL.getCodigo())) {
            poi.setTitulo(this.titulo_gl);
            poi.setDescripcion(this.descripcion_gl);
        } else {
            poi.setTitulo(this.titulo_es);
            poi.setDescripcion(this.descripcion_es);
        }

        return poi;
    }

    public int getIdPoi() {
        return idPoi;
    }

    public void setIdPoi(int idPoi) {
        this.idPoi = idPoi;
    }

    public long getFechaActualizacion() {
        return fechaActualizacion;
    }

    public void setFechaActualizacion(long fechaActualizacion) {
        this.fechaActualizacion = fechaActualizacion;
    }

    public int getActivo() {
        return activo;
    }

    public void setActivo(int activo) {
        this.activo = activo;
    }

    public String getTitulo_en() {
        return titulo_en;
    }

    public void setTitulo_en(String titulo_en) {
        this.titulo_en = titulo_en;
    }

    public String getTitulo_es() {
        return titulo_es;
    }

    public void setTitulo_es(String titulo_es) {
        this.titulo_es = titulo_es;
    }

    public String getTitulo_gl() {
        return titulo_gl;
    }

    public void setTitulo_gl(String titulo_gl) {
        this.titulo_gl = titulo_gl;
    }

    public String getDescripcion_en() {
        return descripcion_en;
    }

    public void setDescripcion_en(String descripcion_en) {
        this.descripcion_en = descripcion_en;
    }

    public String getDescripcion_es() {
        return descripcion_es;
    }

    public void setDescripcion_es(String descripcion_es) {
        this.descripcion_es = descripcion_es;
    }

    public String getDescripcion_gl() {
        return descripcion_gl;
    }

    public void setDescripcion_gl(String descripcion_gl) {
        this.descripcion_gl = descripcion_gl;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public double getLatitud() {
        return latitud;
    }

    public void setLatitud(double latitud) {
        this.latitud = latitud;
    }

    public double getLongitud() {
        return longitud;
    }

    public void setLongitud(double longitud) {
        this.longitud = longitud;
    }

    public int getTipoPoi() {
        return tipoPoi;
    }

    public void setTipoPoi(int tipoPoi) {
        this.tipoPoi = tipoPoi;
    }

    public String getUrlCompartir() {
        return urlCompartir;
    }

    public void setUrlCompartir(String urlCompartir) {
        this.urlCompartir = urlCompartir;
    }

    public String getUrlImagen() {
        return urlImagen;
    }

    public void setUrlImagen(String urlImagen) {
        this.urlImagen = urlImagen;
    }

    public String getUrlWeb() {
        return urlWeb;
    }

    public void setUrlWeb(String urlWeb) {
        this.urlWeb = urlWeb;
    }
}
