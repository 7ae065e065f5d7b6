/*
 * Holds one row of the language table: id, update date, activo flag, language code and display
 * name. The Cursor constructor and toContentValues use the same five column names, so a row
 * survives a read and a write unchanged. passToIdioma copies the fields into the Idioma POJO and
 * turns activo into a boolean.
 */
package com.renlador.turismoapps.database.vo;

import android.content.ContentValues;
import android.database.Cursor;

import com.renlador.turismoapps.pojos.Idioma;

public class IdiomaVO {
    private int idIdioma;
    private long fechaActualizacion;
    private int activo;
    private String codigoIdioma;
    private String nombreIdioma;

    public IdiomaVO(){}

    public IdiomaVO(int idIdioma, long fechaActualizacion, int activo, String codigoIdioma, String nombreIdioma) {
        this.idIdioma = idIdioma;
        this.fechaActualizacion = fechaActualizacion;
        this.activo = activo;
        this.codigoIdioma = codigoIdioma;
        this.nombreIdioma = nombreIdioma;
    }

    /**
     * Reads the row the cursor is positioned on, looking each column up by name. All five columns
     * must be in the query, since getColumnIndex gives -1 for a missing one.
     */
    public IdiomaVO(Cursor cursor){
        this.idIdioma = cursor.getInt(cursor.getColumnIndex("id_idioma"));
        this.fechaActualizacion = cursor.getLong(cursor.getColumnIndex("fecha_actualizacion"));
        this.activo = cursor.getInt(cursor.getColumnIndex("activo"));
        this.codigoIdioma = cursor.getString(cursor.getColumnIndex("codigo_idioma"));
        this.nombreIdioma = cursor.getString(cursor.getColumnIndex("nombre_idioma"));
    }

    /**
     * Keys match the names read in the Cursor constructor, so a value written here is read back
     * into the same field.
     */
    public ContentValues toContentValues(){
        ContentValues cv = new ContentValues();
        cv.put("id_idioma", this.idIdioma);
        cv.put("fecha_actualizacion", this.fechaActualizacion);
        cv.put("activo", this.activo);
        cv.put("codigo_idioma", this.codigoIdioma);
        cv.put("nombre_idioma", this.nombreIdioma);
        return cv;
    }

    /**
     * Unlike the guide classes, this conversion does not consult ConfigSingleton, so its output is
     * the same whatever language is selected.
     */
    public Idioma passToIdioma(){
        Idioma pojo = new Idioma();
        pojo.setIdIdioma(this.idIdioma);
        pojo.setFechaActualizacion(this.fechaActualizacion);
        pojo.setCodigoIdioma(this.codigoIdioma);
        pojo.setNombreIdioma(this.nombreIdioma);

        // Only the value 1 calls setActivo(true). Any other value leaves the POJO's own default in
        // place.
        if(this.getActivo()==1){
            pojo.setActivo(true);
        }

        return pojo;
    }

    public int getIdIdioma() {
        return idIdioma;
    }

    public void setIdIdioma(int idIdioma) {
        this.idIdioma = idIdioma;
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

    public String getCodigoIdioma() {
        return codigoIdioma;
    }

    public void setCodigoIdioma(String codigoIdioma) {
        this.codigoIdioma = codigoIdioma;
    }

    public String getNombreIdioma() {
        return nombreIdioma;
    }

    public void setNombreIdioma(String nombreIdioma) {
        this.nombreIdioma = nombreIdioma;
    }
}
