/*
 * Maps the poi table to PoiVO objects: toContentValues feeds inserts and updates, and the
 * PoiVO(Cursor) constructor builds one object per result row. Each method opens the database
 * through DataBaseManager, runs a single query or statement and closes it again before returning.
 */
package com.renlador.turismoapps.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renlador.turismoapps.database.DataBaseManager;
import com.renlador.turismoapps.database.vo.PoiVO;

import java.util.ArrayList;
import java.util.List;

public class PoiDAO {

    public PoiDAO() {
    }

    public long insert(PoiVO poi) {

        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        long id = db.insert("poi", null, poi.toContentValues());
        DataBaseManager.getInstance().closeDatabase();

        return id;
    }

    public List<PoiVO> getAll() {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        List<PoiVO> poiList = new ArrayList<PoiVO>();

        Cursor cursor = db.query("poi", null, null, null, null, null,
                null);

        if (cursor.moveToFirst()) {
            do {
                PoiVO poi = new PoiVO(cursor);
                poiList.add(poi);

            } while (cursor.moveToNext());
        }

        cursor.close();
        DataBaseManager.getInstance().closeDatabase();

        return poiList;
    }

    /**
     * where and whereValues go straight to SQLiteDatabase.query, so each ? in where takes the next
     * value in order. A null where returns every row, the same result as getAll.
     */
    public List<PoiVO> getByCondition(String where, String[] whereValues) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        List<PoiVO> poiList = new ArrayList<PoiVO>();

        Cursor cursor = db.query("poi", null, where, whereValues, null, null,
                null);

        if (cursor.moveToFirst()) {
            do {
                PoiVO poi = new PoiVO(cursor);
                poiList.add(poi);

            } while (cursor.moveToNext());
        }

        cursor.close();
        DataBaseManager.getInstance().closeDatabase();

        return poiList;
    }

    public PoiVO getById(String idPoi) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();
        // The lookup uses LIKE on id_poi, so wildcard characters in idPoi widen the match. Only
        // the first row found is returned, or null when there is none.
        Cursor cursor = db.query("poi", null, "id_poi LIKE ?",
                new String[]{idPoi}, null, null, null);

        PoiVO poi = null;
        if (cursor.moveToFirst()) {
            poi = new PoiVO(cursor);
        }
        cursor.close();

        DataBaseManager.getInstance().closeDatabase();
        return poi;
    }

    public int delete(String idPoi) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        int id = db.delete("poi", "id_poi LIKE ?",
                new String[]{idPoi});

        DataBaseManager.getInstance().closeDatabase();

        return id;
    }

    /**
     * Unlike getById and delete, this method picks the row by exact equality on the id carried by
     * poi itself, so the object must hold the id of an existing row. It returns the number of rows
     * changed, which is 0 if that id is absent.
     */
    public int update(PoiVO poi) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();
        int id = db.update("poi", poi.toContentValues(),
                "id_poi = ?", new String[] { String.valueOf(poi
                        .getIdPoi()) });
        DataBaseManager.getInstance().closeDatabase();

        return id;
    }
}
