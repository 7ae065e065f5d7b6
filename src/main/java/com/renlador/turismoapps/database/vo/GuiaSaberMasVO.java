/*
 * Holds one row of the guide "saber más" table: two ids, an update date, an activo flag, a title
 * and a description in each of three languages (en, es, gl), coordinates and an audio-guide URL.
 * Rows come in through the Cursor constructor and go back out through toContentValues. Both use
 * the same column names, so a record read from the database can be written back with every field
 * intact. passToGuiaSaberMas reduces the three language variants to a single title and
 * description, chosen from the language held in ConfigSingleton. It also turns the integer activo
 * flag into the POJO's boolean.
 */
package com.renlador.turismoapps.database.vo;

import android.content.ContentValues;
import android.database.Cursor;

import com.renlador.turismoapps.enums.IdiomaEnum;
import com.renlador.turismoapps.helper.ConfigSingleton;
import com.renlador.turismoapps.pojos.GuiaSaberMas;

public class GuiaSaberMasVO extends GenericVO {
    private int idGuiaSaberMas;
    private int idGuiaDetalle;
    private long fechaActualizacion;
    /**
     * Kept as an int because the column is read with getInt. passToGuiaSaberMas treats only the
     * value 1 as active.
     */
    private int activo;
    /**
     * Each text comes in three language columns. All three are stored and written back, but only
     * one of them reaches the POJO.
     */
    private String titulo_en;
    private String titulo_es;
    private String titulo_gl;
    private String descripcion_en;
    private String descripcion_es;
    private String descripcion_gl;
    private double latitud;
    private double longitud;
    private String urlAudioGuia;

    public GuiaSaberMasVO(){}

    /**
     * Assigns every field in the order of its parameters. The nine String parameters in the middle
     * are easy to swap by mistake, since the compiler cannot tell a Spanish title from a Galician
     * description.
     */
    public GuiaSaberMasVO(int idGuiaSaberMas, int idGuiaDetalle, long fechaActualizacion, int activo, String titulo_en, String titulo_es, String titulo_gl, String descripcion_en, String descripcion_es, String descripcion_gl, double latitud, double longitud, String urlAudioGuia) {
        this.idGuiaSaberMas = idGuiaSaberMas;
        this.idGuiaDetalle = idGuiaDetalle;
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
        this.urlAudioGuia = urlAudioGuia;
    }

    /**
     * Reads the row the cursor currently points at, so the caller must already have moved the
     * cursor onto a row. Each value is looked up by column name rather than by position, so the
     * query may return the columns in any order. Every name listed here must be present, because
     * getColumnIndex gives -1 for a missing column.
     */
    public GuiaSaberMasVO(Cursor cursor){
        this.idGuiaSaberMas = cursor.getInt(cursor.getColumnIndex("id_guia_saber_mas"));
        this.idGuiaDetalle = cursor.getInt(cursor.getColumnIndex("id_guia_detalle"));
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
        // The field urlAudioGuia maps to the column "url_audioguia". toContentValues uses the same
        // spelling, so both must change together if the column is renamed.
        this.urlAudioGuia = cursor.getString(cursor.getColumnIndex("url_audioguia"));
    }

    /**
     * Builds the values for an insert or update under the same keys the Cursor constructor reads
     * back. All three language variants are written, not only the one shown to the user.
     */
    public ContentValues toContentValues(){
        ContentValues cv = new ContentValues();
        cv.put("id_guia_saber_mas", this.idGuiaSaberMas);
        cv.put("id_guia_detalle", this.idGuiaDetalle);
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
        cv.put("url_audioguia", this.urlAudioGuia);
        return cv;
    }

    public int getIdGuiaSaberMas() {
        return idGuiaSaberMas;
    }

    public void setIdGuiaSaberMas(int idGuiaSaberMas) {
        this.idGuiaSaberMas = idGuiaSaberMas;
    }

    public int getIdGuiaDetalle() {
        return idGuiaDetalle;
    }

    public void setIdGuiaDetalle(int idGuiaDetalle) {
        this.idGuiaDetalle = idGuiaDetalle;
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

    public String getUrlAudioGuia() {
        return urlAudioGuia;
    }

    public void setUrlAudioGuia(String urlAudioGuia) {
        this.urlAudioGuia = urlAudioGuia;
    }

    /**
     * Convierte la clase VO en POJO de GuiaSaberMas
     */
    public GuiaSaberMas passToGuiaSaberMas(){
        // Ids, date, coordinates and audio URL are copied as they are. Only activo and the texts
        // are transformed below.
        GuiaSaberMas pojo = new GuiaSaberMas();
        pojo.setIdGuiaSaberMas(this.idGuiaSaberMas);
        pojo.setIdGuiaDetalle(this.idGuiaDetalle);
        pojo.setFechaActualizacion(this.fechaActualizacion);
        pojo.setLatitud(this.latitud);
        pojo.setLongitud(this.longitud);
        pojo.setUrlAudioGuia(this.urlAudioGuia);

        // Only the value 1 marks the entry as active. A value of 0, or any other number, skips
        // setActivo, so the POJO keeps whatever its own constructor set.
        if(this.getActivo()==1){
            pojo.setActivo(true);
        }

        // The language code is fetched from ConfigSingleton on each check, so the result depends
        // on the setting at call time, not on when the row was loaded. For example, with the code
        // of IdiomaEnum.GAL the Galician title and description are used. Any code matching neither
        // ENG nor GAL falls through to the Spanish texts in the else branch.
        if(ConfigSingleton.getInstancia().getIdioma().equals(IdiomaEnum.ENG.getCodigo())){
            pojo.setTitulo(this.titulo_en);
            pojo.setDescripcion(this.descripcion_en);
        }
        else if(ConfigSingleton.getInstancia().getIdioma().equals(IdiomaEnum.GAL.getCodigo())){
            pojo.setTitulo(this.titulo_gl);
            pojo.setDescripcion(this.descripcion_gl);
        }
        else{
            // Spanish is the fallback for every language code other than the English and Galician
            // ones.
            pojo.setTitulo(this.titulo_es);
            pojo.setDescripcion(this.descripcion_es);
        }

        return pojo;
    }
}
