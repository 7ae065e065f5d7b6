/*
 * Holds one image of a point of interest: its own id, the id of the POI it belongs to, and the
 * image URL. The Cursor constructor and toContentValues use the same three column names.
 * passToPoiImagen is a plain field-for-field copy, since this row has no activo flag, date or
 * localized text.
 */
package com.renlador.turismoapps.database.vo;

import android.content.ContentValues;
import android.database.Cursor;

import com.renlador.turismoapps.pojos.PoiImagen;

public class PoiImagenVO {
    private int idPoiImagen;
    private int idPoi;
    private String urlImagen;

    public PoiImagenVO(){}

    public PoiImagenVO(int idPoiImagen, int idPoi, String urlImagen) {
        this.idPoiImagen = idPoiImagen;
        this.idPoi = idPoi;
        this.urlImagen = urlImagen;
    }

    /**
     * Reads the row the cursor points at by column name. All three columns must be present in the
     * query.
     */
    public PoiImagenVO(Cursor cursor){
        this.idPoiImagen = cursor.getInt(cursor.getColumnIndex("id_poi_imagen"));
        this.idPoi = cursor.getInt(cursor.getColumnIndex("id_poi"));
        this.urlImagen = cursor.getString(cursor.getColumnIndex("url_imagen"));
    }

    /**
     * Writes the three fields under the same keys the Cursor constructor reads, so the id_poi link
     * back to the POI is kept.
     */
    public ContentValues toContentValues(){
        ContentValues cv = new ContentValues();
        cv.put("id_poi_imagen", this.idPoiImagen);
        cv.put("id_poi", this.idPoi);
        cv.put("url_imagen", this.urlImagen);
        return cv;
    }

    public PoiImagen passToPoiImagen(){
        // No value is transformed here. The POJO receives exactly what was read from the row.
        PoiImagen pojo = new PoiImagen();
        pojo.setIdPoiImagen(this.idPoiImagen);
        pojo.setIdPoi(this.idPoi);
        pojo.setUrlImagen(this.urlImagen);
        return pojo;
    }

    public int getIdPoiImagen() {
        return idPoiImagen;
    }

    public void setIdPoiImagen(int idPoiImagen) {
        this.idPoiImagen = idPoiImagen;
    }

    public int getIdPoi() {
        return idPoi;
    }

    public void setIdPoi(int idPoi) {
        this.idPoi = idPoi;
    }

    public String getUrlImagen() {
        return urlImagen;
    }

    public void setUrlImagen(String urlImagen) {
        this.urlImagen = urlImagen;
    }
}
