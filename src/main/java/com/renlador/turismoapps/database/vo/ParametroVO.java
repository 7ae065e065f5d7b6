/*
 * Holds one key/value parameter row: a String key, a String value, an update date and an activo
 * flag. The Cursor constructor and toContentValues share the same four column names.
 * passToParametro copies the row into the Parametro POJO and maps activo from an int to a boolean.
 */
package com.renlador.turismoapps.database.vo;

import android.content.ContentValues;
import android.database.Cursor;

import com.renlador.turismoapps.pojos.Parametro;

public class ParametroVO {
    /**
     * The row is identified by the String clave rather than by an int id, as the other value
     * classes here are.
     */
    private String clave;
    private String valor;
    private long fechaActualizacion;
    private int activo;

    public ParametroVO(){}

    public ParametroVO(String clave, String valor, long fechaActualizacion, int activo) {
        this.clave = clave;
        this.valor = valor;
        this.fechaActualizacion = fechaActualizacion;
        this.activo = activo;
    }

    /**
     * Reads the current cursor row by column name. All four columns must be present, and the
     * cursor must already be positioned.
     */
    public ParametroVO(Cursor cursor){
        this.clave = cursor.getString(cursor.getColumnIndex("clave"));
        this.valor = cursor.getString(cursor.getColumnIndex("valor"));
        this.fechaActualizacion = cursor.getLong(cursor.getColumnIndex("fecha_actualizacion"));
        this.activo = cursor.getInt(cursor.getColumnIndex("activo"));
    }

    public ContentValues toContentValues(){
        ContentValues cv = new ContentValues();
        cv.put("clave", this.clave);
        cv.put("valor", this.valor);
        cv.put("fecha_actualizacion", this.fechaActualizacion);
        cv.put("activo", this.activo);
        return cv;
    }

    public Parametro passToParametro(){
        Parametro pojo = new Parametro();
        pojo.setClave(this.clave);
        pojo.setFechaActualizacion(this.fechaActualizacion);
        pojo.setValor(this.valor);

        // Only 1 counts as active. With 0 or any other value setActivo is never called.
        if(this.getActivo()==1){
            pojo.setActivo(true);
        }

        return pojo;
    }

    public String getClave() {
        return clave;
    }

    public void setClave(String clave) {
        this.clave = clave;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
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
}
