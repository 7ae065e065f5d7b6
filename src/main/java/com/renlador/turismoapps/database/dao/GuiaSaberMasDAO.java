/*
 * Data access for the guia_saber_mas table. GuiaSaberMasVO objects are written through
 * toContentValues and read back by building one per cursor row. Each method takes the shared
 * database from DataBaseManager for exactly one insert, query, delete or update and releases it
 * before returning its result. Every keyed method here matches id_guia_saber_mas with LIKE,
 * including update.
 */
package com.renlador.turismoapps.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renlador.turismoapps.database.DataBaseManager;
import com.renlador.turismoapps.database.vo.GuiaSaberMasVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Clase para gestionar el acceso a la tabla GuiaSaberMas de la BBDD.
 */
public class GuiaSaberMasDAO {
    /**
     * The result is the new rowid or -1, and the caller must check for -1 to detect a failed
     * insert.
     */
    public long insert(GuiaSaberMasVO guiaSaberMas) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();
        long id = db.insert("guia_saber_mas", null, guiaSaberMas.toContentValues());

        DataBaseManager.getInstance().closeDatabase();

        return id;
    }

    public List<GuiaSaberMasVO> getAll() {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();
        List<GuiaSaberMasVO> lista = new ArrayList<>();

        Cursor cursor = db.query("guia_saber_mas", null, null, null, null, null, null);
        // An empty table yields an empty list, never null.
        if (cursor.moveToFirst()) {
            do {
                lista.add(new GuiaSaberMasVO(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();

        DataBaseManager.getInstance().closeDatabase();
        return lista;
    }

    /**
     * Without an ORDER BY, the list follows the order in which SQLite returns the rows.
     */
    public List<GuiaSaberMasVO> getByCondition(String where, String[] params) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();
        List<GuiaSaberMasVO> lista = new ArrayList<>();

        Cursor cursor = db.query("guia_saber_mas", null, where, params, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                lista.add(new GuiaSaberMasVO(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();

        DataBaseManager.getInstance().closeDatabase();
        return lista;
    }

    public GuiaSaberMasVO getById(String id) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        String whereClause = "id_guia_saber_mas LIKE ?";
        String[] whereArgs = new String[]{id};

        Cursor cursor = db.query("guia_saber_mas", null, whereClause, whereArgs, null, null, null);

        GuiaSaberMasVO guiaSaberMas = null;
        // The VO is built only when a row exists, so a missing id gives null.
        if (cursor.moveToFirst()) {
            guiaSaberMas = new GuiaSaberMasVO(cursor);
        }
        cursor.close();

        DataBaseManager.getInstance().closeDatabase();
        return guiaSaberMas;
    }

    public int delete(String id) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        String whereClause = "id_guia_saber_mas LIKE ?";
        String[] whereArgs = new String[]{id};

        // Returns how many rows were removed. More than one is possible when id contains % or _.
        int result = db.delete("guia_saber_mas", whereClause, whereArgs);

        DataBaseManager.getInstance().closeDatabase();
        return result;
    }

    public int update(GuiaSaberMasVO guiaSaberMas) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        // The key is the VO's getIdGuiaSaberMas converted to text and compared with LIKE. For
        // example, 7 binds as "7" and matches only the value 7.
        String whereClause = "id_guia_saber_mas LIKE ?";
        // Holds the number of rows updated, not a row id.
        int id = db.update(
                "guia_saber_mas",
                guiaSaberMas.toContentValues(),
                whereClause,
                new String[]{String.valueOf(guiaSaberMas.getIdGuiaSaberMas())}
        );

        DataBaseManager.getInstance().closeDatabase();

        return id;
    }
}
