/*
 * Reads and writes rows of the parametros_app table, turning each row into a ParametroVO and each
 * ParametroVO into ContentValues. Every method opens the database through DataBaseManager, runs
 * one statement and calls closeDatabase before returning, so no handle is kept between calls.
 * Single rows are found by matching the clave column against the given key.
 */
package com.renlador.turismoapps.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renlador.turismoapps.database.DataBaseManager;
import com.renlador.turismoapps.database.vo.ParametroVO;

import java.util.ArrayList;
import java.util.List;

public class ParametroDAO {

    public ParametroDAO() {
    }

    /**
     * Returns the new row id, or -1 when SQLiteDatabase.insert fails, since that method reports
     * errors through its return value rather than by throwing.
     */
    public long insert(ParametroVO parametro) {

        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        long id = db.insert("parametros_app", null, parametro.toContentValues());
        DataBaseManager.getInstance().closeDatabase();

        return id;
    }

    public List<ParametroVO> getAll() {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        List<ParametroVO> parametros = new ArrayList<ParametroVO>();

        Cursor cursor = db.query("parametros_app", null, null, null, null, null,
                null);

        // On an empty table moveToFirst is false, so the method returns an empty list, not null.
        if (cursor.moveToFirst()) {
            do {
                ParametroVO parametro = new ParametroVO(cursor);
                parametros.add(parametro);

            } while (cursor.moveToNext());
        }

        cursor.close();
        DataBaseManager.getInstance().closeDatabase();

        return parametros;
    }

    public ParametroVO getById(String idParametro) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();
        // LIKE compares the key, so % or _ inside idParametro act as wildcards and ASCII letters
        // match regardless of case. Only the first matching row is returned, and null means none
        // matched.
        Cursor cursor = db.query("parametros_app", null, "clave LIKE ?",
                new String[]{idParametro}, null, null, null);

        ParametroVO parametro = null;
        if (cursor.moveToFirst()) {
            parametro = new ParametroVO(cursor);
        }
        cursor.close();

        DataBaseManager.getInstance().closeDatabase();
        return parametro;
    }

    public int delete(String idParametro) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        // The value returned is the number of rows removed, not an id; 0 means no key matched.
        int id = db.delete("parametros_app", "clave LIKE ?",
                new String[]{idParametro});

        DataBaseManager.getInstance().closeDatabase();

        return id;
    }

    public int update(ParametroVO parametro, String idParametro) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();
        int id = db.update("parametros_app", parametro.toContentValues(),
                "clave LIKE ?", new String[]{idParametro});
        DataBaseManager.getInstance().closeDatabase();

        return id;
    }
}
