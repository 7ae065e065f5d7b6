/*
 * Holds one row of the menu table: id, update date, activo flag, an integer menu code and an order
 * value. Rows are read by column name in the Cursor constructor and written back under the same
 * names by toContentValues. passToMenu copies the row into the Menu POJO, with activo turned into
 * a boolean.
 */
package com.renlador.turismoapps.database.vo;

import android.content.ContentValues;
import android.database.Cursor;

import com.renlador.turismoapps.pojos.Menu;

public class MenuVO {
    private int idMenu;
    private long fechaActualizacion;
    private int activo;
    /**
     * Read with getInt, so the menu code is numeric. This class gives no meaning to particular
     * values.
     */
    private int codigoMenu;
    private int orden;

    public MenuVO(){}

    public MenuVO(int idMenu, long fechaActualizacion, int activo, int codigoMenu, int orden) {
        this.idMenu = idMenu;
        this.fechaActualizacion = fechaActualizacion;
        this.activo = activo;
        this.codigoMenu = codigoMenu;
        this.orden = orden;
    }

    /**
     * Reads the current cursor row by column name. The cursor must be on a row, and all five
     * columns must be selected.
     */
    public MenuVO(Cursor cursor){
        this.idMenu = cursor.getInt(cursor.getColumnIndex("id_menu"));
        this.fechaActualizacion = cursor.getLong(cursor.getColumnIndex("fecha_actualizacion"));
        this.activo = cursor.getInt(cursor.getColumnIndex("activo"));
        this.codigoMenu = cursor.getInt(cursor.getColumnIndex("codigo_menu"));
        this.orden = cursor.getInt(cursor.getColumnIndex("orden"));
    }

    /**
     * Uses the same five keys the Cursor constructor reads, which keeps a write and a later read
     * consistent.
     */
    public ContentValues toContentValues(){
        ContentValues cv = new ContentValues();
        cv.put("id_menu", this.idMenu);
        cv.put("fecha_actualizacion", this.fechaActualizacion);
        cv.put("activo", this.activo);
        cv.put("codigo_menu", this.codigoMenu);
        cv.put("orden", this.orden);
        return cv;
    }

    public Menu passToMenu(){
        Menu pojo = new Menu();
        pojo.setIdMenu(this.idMenu);
        pojo.setFechaActualizacion(this.fechaActualizacion);
        pojo.setOrden(this.orden);
        // The field codigoMenu is handed to the POJO's setCodeMenu. The names differ, so a search
        // for one will not find the other.
        pojo.setCodeMenu(this.codigoMenu);

        // Only 1 sets the POJO active. For any other value setActivo is skipped and the POJO
        // default stays.
        if(this.getActivo()==1){
            pojo.setActivo(true);
        }

        return pojo;
    }

    public int getIdMenu() {
        return idMenu;
    }

    public void setIdMenu(int idMenu) {
        this.idMenu = idMenu;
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

    public int getCodigoMenu() {
        return codigoMenu;
    }

    public void setCodigoMenu(int codigoMenu) {
        this.codigoMenu = codigoMenu;
    }

    public int getOrden() {
        return orden;
    }

    public void setOrden(int orden) {
        this.orden = orden;
    }
}
