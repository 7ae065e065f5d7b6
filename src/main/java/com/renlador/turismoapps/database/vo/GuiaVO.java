/*
 * Holds one row of the guide table: an id, an update date, an activo flag, titles and descriptions
 * in English, Spanish and Galician, coordinates, an order value, a guide type and an audio-guide
 * URL. The Cursor constructor and toContentValues share the same fourteen column names, so a row
 * survives a read and a write without loss. passToGuia produces the Guia POJO used elsewhere. It
 * keeps one title and description, picked from the current language in ConfigSingleton, and maps
 * activo from an int to a boolean.
 */
package com.renlador.turismoapps.database.vo;

import android.content.ContentValues;
import android.database.Cursor;

import com.renlador.turismoapps.enums.IdiomaEnum;
import com.renlador.turismoapps.helper.ConfigSingleton;
import com.renlador.turismoapps.pojos.Guia;

public class GuiaVO extends GenericVO {
    private int idGuia;
    private long fechaActualizacion;
    /**
     * Read with getInt and compared against 1 in passToGuia; no other value counts as active.
     */
    private int activo;
    private String titulo_en;
    private String titulo_es;
    private String titulo_gl;
    private String descripcion_en;
    private String descripcion_es;
    private String descripcion_gl;
    private double latitud;
    private double longitud;
    /**
     * orden and tipoGuia are plain ints copied to the POJO unchanged. Nothing in this class sorts
     * by orden or checks which tipoGuia values are allowed.
     */
    private int orden;
    private int tipoGuia;
    private String urlAudioGuia;

    public GuiaVO(){}

    /**
     * Parameters are assigned in declaration order. The six language String parameters share one
     * type, so the compiler will not catch a swapped pair.
     */
    public GuiaVO(int idGuia, long fechaActualizacion, int activo, String titulo_en, String titulo_es, String titulo_gl, String descripcion_en, String descripcion_es, String descripcion_gl, double latitud, double longitud, int orden, int tipoGuia, String urlAudioGuia) {
        this.idGuia = idGuia;
        this.fechaActualizacion = fechaActualizacion;
        this.activo = activo;
        this.titulo_en = titulo_en;
        this.titulo_es = titulo_es;
        this.titulo_gl = titulo_gl;
        this.descripcion_en = descripcion_en;
        this.descripcion_es = descripcion_es;
        this.descripcion_gl = descripcion_gl;
        this.latitud = latitud;
        this.longitud = longitud;
        this.orden = orden;
        this.tipoGuia = tipoGuia;
        this.urlAudioGuia = urlAudioGuia;
    }

    /**
     * Reads the cursor's current row, so the cursor must already be positioned. Each column is
     * found by name, so column order in the query does not matter. All fourteen names must be
     * present, because getColumnIndex returns -1 when a name is missing.
     */
    public GuiaVO(Cursor cursor){
        this.idGuia = cursor.getInt(cursor.getColumnIndex("id_guia"));
        this.fechaActualizacion = cursor.getLong(cursor.getColumnIndex("fecha_actualizacion"));
        this.activo = cursor.getInt(cursor.getColumnIndex("activo"));
        this.titulo_en = cursor.getString(cursor.getColumnIndex("titulo_en"));
        this.titulo_es = cursor.getString(cursor.getColumnIndex("titulo_es"));
        this.titulo_gl = cursor.getString(cursor.getColumnIndex("titulo_gl"));
        this.descripcion_en = cursor.getString(cursor.getColumnIndex("descripcion_en"));
        this.descripcion_es = cursor.getString(cursor.getColumnIndex("descripcion_es"));
        this.descripcion_gl = cursor.getString(cursor.getColumnIndex("descripcion_gl"));
        this.latitud = cursor.getDouble(cursor.getColumnIndex("latitud"));
        this.longitud = cursor.getDouble(cursor.getColumnIndex("longitud"));
        this.orden = cursor.getInt(cursor.getColumnIndex("orden"));
        this.tipoGuia = cursor.getInt(cursor.getColumnIndex("tipo_guia"));
        // The column is spelled "url_audioguia" here and in toContentValues. Keep the two in step
        // if the schema changes.
        this.urlAudioGuia = cursor.getString(cursor.getColumnIndex("url_audioguia"));
    }

    /**
     * Writes every field under the key its Cursor constructor reads, including all three language
     * variants. This lets an update keep the texts for languages other than the selected one.
     */
    public ContentValues toContentValues(){
        ContentValues cv = new ContentValues();
        cv.put("id_guia", this.idGuia);
        cv.put("fecha_actualizacion", this.fechaActualizacion);
        cv.put("activo", this.activo);
        cv.put("titulo_en", this.titulo_en);
        cv.put("titulo_es", this.titulo_es);
        cv.put("titulo_gl", this.titulo_gl);
        cv.put("descripcion_en", this.descripcion_en);
        cv.put("descripcion_es", this.descripcion_es);
        cv.put("descripcion_gl", this.descripcion_gl);
        cv.put("latitud", this.latitud);
        cv.put("longitud", this.longitud);
        cv.put("orden", this.orden);
        cv.put("tipo_guia", this.tipoGuia);
        cv.put("url_audioguia", this.urlAudioGuia);
        return cv;
    }

    public int getIdGuia() {
        return idGuia;
    }

    public void setIdGuia(int idGuia) {
        this.idGuia = idGuia;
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

    public int getOrden() {
        return orden;
    }

    public void setOrden(int orden) {
        this.orden = orden;
    }

    public int getTipoGuia() {
        return tipoGuia;
    }

    public void setTipoGuia(int tipoGuia) {
        this.tipoGuia = tipoGuia;
    }

    public String getUrlAudioGuia() {
        return urlAudioGuia;
    }

    public void setUrlAudioGuia(String urlAudioGuia) {
        this.urlAudioGuia = urlAudioGuia;
    }

    /**
     * Convierte la clase VO en POJO de Guia
     */
    public Guia passToGuia(){
        // Identity, date, position, order, type and audio URL pass through untouched. Only activo
        // and the localized texts need logic below.
        Guia pojo = new Guia();
        pojo.setIdGuia(this.idGuia);
        pojo.setFechaActualizacion(this.fechaActualizacion);
        pojo.setLatitud(this.latitud);
        pojo.setLongitud(this.longitud);
        pojo.setOrden(this.orden);
        pojo.setTipoGuia(this.tipoGuia);
        pojo.setUrlAudioGuia(this.urlAudioGuia);

        // Only 1 means active. For 0 or any other value setActivo is never called, and the POJO
        // keeps its own default.
        if(this.getActivo()==1){
            pojo.setActivo(true);
        }

        // The language is re-read from ConfigSingleton at each comparison, so the conversion
        // reflects the setting in force when passToGuia runs. ENG selects the _en fields and GAL
        // the _gl fields. Every other code, including an unknown one, ends in the else branch with
        // the Spanish texts.
        if(ConfigSingleton.getInstancia().getIdioma().equals(IdiomaEnum.ENG.getCodigo())){
            pojo.setTitulo(this.titulo_en);
            pojo.setDescripcion(this.descripcion_en);
        }
        else if(ConfigSingleton.getInstancia().getIdioma().equals(IdiomaEnum.GAL.getCodigo())){
            pojo.setTitulo(this.titulo_gl);
            pojo.setDescripcion(this.descripcion_gl);
        }
        else{
            pojo.setTitulo(this.titulo_es);
            pojo.setDescripcion(this.descripcion_es);
        }

        return pojo;
    }
}
