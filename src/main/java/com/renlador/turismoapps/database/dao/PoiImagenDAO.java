/*
 * Stores and loads image rows of the poi_imagen table as PoiImagenVO objects, using
 * toContentValues for writes and the cursor constructor for reads. Every method brackets its work
 * between DataBaseManager openDatabase and closeDatabase, so the methods can be called in any
 * order. Single images are found by id_poi_imagen, while deleteAllPoi removes every image of one
 * point by id_poi.
 */
package com.renlador.turismoapps.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renlador.turismoapps.database.DataBaseManager;
import com.renlador.turismoapps.database.vo.PoiImagenVO;

import java.util.ArrayList;
import java.util.List;

public class PoiImagenDAO {

    public PoiImagenDAO() {
    }

    /**
     * Returns the new row id, or -1 when the insert fails.
     */
    public long insert(PoiImagenVO poiIma) {

        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        long id = db.insert("poi_imagen", null, poiIma.toContentValues());
        DataBaseManager.getInstance().closeDatabase();

        return id;
    }

    public List<PoiImagenVO> getAll() {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        List<PoiImagenVO> poiImaList = new ArrayList<PoiImagenVO>();

        Cursor cursor = db.query("poi_imagen", null, null, null, null, null,
                null);

        if (cursor.moveToFirst()) {
            do {
                PoiImagenVO poiIma = new PoiImagenVO(cursor);
                poiImaList.add(poiIma);

            } while (cursor.moveToNext());
        }

        cursor.close();
        DataBaseManager.getInstance().closeDatabase();

        return poiImaList;
    }

    /**
     * The caller's where string and values are passed through unchanged, so the condition must
     * name poi_imagen columns. For example, "id_poi = ?" with {"7"} returns the images of point 7.
     */
    public List<PoiImagenVO> getByCondition(String where, String[] whereValues) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        List<PoiImagenVO> poiImaList = new ArrayList<PoiImagenVO>();

        Cursor cursor = db.query("poi_imagen", null, where, whereValues, null, null,
                null);

        if (cursor.moveToFirst()) {
            do {
                PoiImagenVO poiIma = new PoiImagenVO(cursor);
                poiImaList.add(poiIma);

            } while (cursor.moveToNext());
        }

        cursor.close();
        DataBaseManager.getInstance().closeDatabase();

        return poiImaList;
    }

    public PoiImagenVO getById(String poiImaId) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();
        // LIKE lets % and _ in poiImaId act as wildcards. The first matching row is returned, and
        // null means no match.
        Cursor cursor = db.query("poi_imagen", null, "id_poi_imagen LIKE ?",
                new String[]{poiImaId}, null, null, null);

        PoiImagenVO poiIma = null;
        if (cursor.moveToFirst()) {
            poiIma = new PoiImagenVO(cursor);
        }
        cursor.close();

        DataBaseManager.getInstance().closeDatabase();
        return poiIma;
    }

    public int delete(String poiImaId) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        int id = db.delete("poi_imagen", "id_poi_imagen LIKE ?",
                new String[]{poiImaId});

        DataBaseManager.getInstance().closeDatabase();

        return id;
    }

    /**
     * Removes all images of one point in a single statement and returns how many rows were
     * deleted; 0 means the point had none.
     */
    public int deleteAllPoi(int idPoi) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        int id = db.delete("poi_imagen", "id_poi = ?",
                new String[] { String.valueOf(idPoi) });

        DataBaseManager.getInstance().closeDatabase();

        return id;
    }

    /**
     * The row is chosen by matching id_poi_imagen with LIKE against poiImaId, not by the id stored
     * inside poiIma. The method returns the count of changed rows.
     */
    public int update(PoiImagenVO poiIma, String poiImaId) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();
        int id = db.update("poi_imagen", poiIma.toContentValues(),
                "id_poi_imagen LIKE ?", new String[]{poiImaId});
        DataBaseManager.getInstance().closeDatabase();

        return id;
    }
}
