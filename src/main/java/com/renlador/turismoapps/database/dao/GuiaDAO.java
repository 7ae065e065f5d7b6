/*
 * Reads and writes rows of the guia table, mapping them to GuiaVO through its cursor constructor
 * and back through toContentValues. Every method opens the database through the shared
 * DataBaseManager singleton and calls closeDatabase before returning, so each operation stands
 * alone and callers never hold the handle. Lookups by key use id_guia, compared with LIKE in
 * getById and delete but with = in update.
 */
package com.renlador.turismoapps.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renlador.turismoapps.database.DataBaseManager;
import com.renlador.turismoapps.database.vo.GuiaVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Clase para gestionar el acceso a la tabla Guia de la BBDD.
 */
public class GuiaDAO {
    /**
     * Returns the new row id from SQLiteDatabase.insert, which is -1 when the insert fails.
     */
    public long insert(GuiaVO guia) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();
        long id = db.insert("guia", null, guia.toContentValues());

        DataBaseManager.getInstance().closeDatabase();

        return id;
    }

    public List<GuiaVO> getAll() {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();
        List<GuiaVO> lista = new ArrayList<>();

        // A null column list selects every column, so GuiaVO receives the full row.
        Cursor cursor = db.query("guia", null, null, null, null, null, null);
        // moveToFirst is false on an empty table, which leaves the list empty rather than null.
        // The do-while then visits each row once.
        if (cursor.moveToFirst()) {
            do {
                lista.add(new GuiaVO(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();

        DataBaseManager.getInstance().closeDatabase();
        return lista;
    }

    /**
     * where and params go straight to query, and each ? in where is bound in order to the params
     * entries. A null where returns all rows, as getAll does.
     */
    public List<GuiaVO> getByCondition(String where, String[] params) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();
        List<GuiaVO> lista = new ArrayList<>();

        Cursor cursor = db.query("guia", null, where, params, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                lista.add(new GuiaVO(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();

        DataBaseManager.getInstance().closeDatabase();
        return lista;
    }

    public GuiaVO getById(String id) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        // When the argument has no % or _, LIKE matches as equality would, except that ASCII
        // letters compare without regard to case. A % or _ in id acts as a wildcard.
        String whereClause = "id_guia LIKE ?";
        String[] whereArgs = new String[]{id};

        Cursor cursor = db.query("guia", null, whereClause, whereArgs, null, null, null);

        GuiaVO guia = null;
        // Only the first matching row is mapped, and null is returned when none match.
        if (cursor.moveToFirst()) {
            guia = new GuiaVO(cursor);
        }
        cursor.close();

        DataBaseManager.getInstance().closeDatabase();
        return guia;
    }

    public int delete(String id) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        String whereClause = "id_guia LIKE ?";
        String[] whereArgs = new String[]{id};

        // Returns the number of rows removed, which is 0 when no id_guia matched.
        int result = db.delete("guia", whereClause, whereArgs);

        DataBaseManager.getInstance().closeDatabase();
        return result;
    }

    public int update(GuiaVO guia) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        // The row is matched on the VO's own getIdGuia, so this method cannot change the key. The
        // result is the number of rows changed, not a row id.
        int id = db.update(
                "guia",
                guia.toContentValues(),
                "id_guia = ?",
                new String[]{String.valueOf(guia.getIdGuia())}
        );

        DataBaseManager.getInstance().closeDatabase();

        return id;
    }
}
