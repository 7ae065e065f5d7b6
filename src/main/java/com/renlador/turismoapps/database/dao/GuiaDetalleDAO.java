/*
 * Provides insert, listing, filtered listing, key lookup, delete and update for the guia_detalle
 * table. Cursor rows become GuiaDetalleVO objects, and objects go back as ContentValues. Each call
 * takes the database from DataBaseManager and runs one statement, closing any cursor before
 * releasing the database, so no cursor outlives the connection. The key column is id_guia_detalle.
 */
package com.renlador.turismoapps.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renlador.turismoapps.database.DataBaseManager;
import com.renlador.turismoapps.database.vo.GuiaDetalleVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Clase para gestionar el acceso a la tabla GuiaDetalle de la BBDD.
 */
public class GuiaDetalleDAO {
    /**
     * A value of -1 means SQLite did not store the row.
     */
    public long insert(GuiaDetalleVO guiaDetalle) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();
        long id = db.insert("guia_detalle", null, guiaDetalle.toContentValues());

        DataBaseManager.getInstance().closeDatabase();

        return id;
    }

    public List<GuiaDetalleVO> getAll() {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();
        List<GuiaDetalleVO> lista = new ArrayList<>();

        Cursor cursor = db.query("guia_detalle", null, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                lista.add(new GuiaDetalleVO(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();

        DataBaseManager.getInstance().closeDatabase();
        return lista;
    }

    /**
     * No ORDER BY is passed, so the list follows whatever order SQLite returns. For example, where
     * "x = ?" with params {"3"} binds 3 to the single placeholder.
     */
    public List<GuiaDetalleVO> getByCondition(String where, String[] params) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();
        List<GuiaDetalleVO> lista = new ArrayList<>();

        Cursor cursor = db.query("guia_detalle", null, where, params, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                lista.add(new GuiaDetalleVO(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();

        DataBaseManager.getInstance().closeDatabase();
        return lista;
    }

    public GuiaDetalleVO getById(String id) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        // The key is compared as text with LIKE, so "12" does not match 123, but "1_" would match
        // both 12 and 13.
        String whereClause = "id_guia_detalle LIKE ?";
        String[] whereArgs = new String[]{id};

        Cursor cursor = db.query("guia_detalle", null, whereClause, whereArgs, null, null, null);

        GuiaDetalleVO guiaDetalle = null;
        // If several rows matched, all but the first are discarded.
        if (cursor.moveToFirst()) {
            guiaDetalle = new GuiaDetalleVO(cursor);
        }
        cursor.close();

        DataBaseManager.getInstance().closeDatabase();
        return guiaDetalle;
    }

    public int delete(String id) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        String whereClause = "id_guia_detalle LIKE ?";
        String[] whereArgs = new String[]{id};

        // The same LIKE matching as getById decides which rows are removed, and the count of
        // removed rows is returned.
        int result = db.delete("guia_detalle", whereClause, whereArgs);

        DataBaseManager.getInstance().closeDatabase();
        return result;
    }

    public int update(GuiaDetalleVO guiaDetalle) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        // Uses = rather than LIKE and takes the key from getIdGuiaDetalle. A result of 0 means no
        // row had that key.
        int id = db.update(
                "guia_detalle",
                guiaDetalle.toContentValues(),
                "id_guia_detalle = ?",
                new String[]{String.valueOf(guiaDetalle.getIdGuiaDetalle())}
        );

        DataBaseManager.getInstance().closeDatabase();

        return id;
    }
}
