/*
 * Maps the guia_saber_mas_detalle table to GuiaSaberMasDetalleVO for insert, full and filtered
 * reads, lookup by id_guia_saber_mas_detalle, delete and update. Every method gets the database
 * from the DataBaseManager singleton, runs one statement, closes any cursor it opened and then
 * calls closeDatabase. Callers therefore deal only in VOs, lists and counts. Keyed reads and
 * deletes compare the id with LIKE, while update compares with =.
 */
package com.renlador.turismoapps.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renlador.turismoapps.database.DataBaseManager;
import com.renlador.turismoapps.database.vo.GuiaSaberMasDetalleVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Clase para gestionar el acceso a la tabla GuiaSaberMasDetalle de la BBDD.
 */
public class GuiaSaberMasDetalleDAO {
    /**
     * A result of -1 means the row was not stored.
     */
    public long insert(GuiaSaberMasDetalleVO guiaSaberMasDetalle) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();
        long id = db.insert("guia_saber_mas_detalle", null, guiaSaberMasDetalle.toContentValues());

        DataBaseManager.getInstance().closeDatabase();

        return id;
    }

    public List<GuiaSaberMasDetalleVO> getAll() {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();
        List<GuiaSaberMasDetalleVO> lista = new ArrayList<>();

        // Passing null for the selection, grouping and ordering arguments reads the whole table.
        Cursor cursor = db.query("guia_saber_mas_detalle", null, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                lista.add(new GuiaSaberMasDetalleVO(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();

        DataBaseManager.getInstance().closeDatabase();
        return lista;
    }

    /**
     * The params values are bound to the ? markers in where, and the where text itself is used
     * exactly as given.
     */
    public List<GuiaSaberMasDetalleVO> getByCondition(String where, String[] params) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();
        List<GuiaSaberMasDetalleVO> lista = new ArrayList<>();

        Cursor cursor = db.query("guia_saber_mas_detalle", null, where, params, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                lista.add(new GuiaSaberMasDetalleVO(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();

        DataBaseManager.getInstance().closeDatabase();
        return lista;
    }

    public GuiaSaberMasDetalleVO getById(String id) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        // For example, id "4" matches the row whose key is 4 but not 40, because there is no
        // wildcard.
        String whereClause = "id_guia_saber_mas_detalle LIKE ?";
        String[] whereArgs = new String[]{id};

        Cursor cursor = db.query("guia_saber_mas_detalle", null, whereClause, whereArgs, null, null, null);

        GuiaSaberMasDetalleVO guiaSaberMasDetalle = null;
        // Returns null when no row matches, otherwise a VO built from the first row.
        if (cursor.moveToFirst()) {
            guiaSaberMasDetalle = new GuiaSaberMasDetalleVO(cursor);
        }
        cursor.close();

        DataBaseManager.getInstance().closeDatabase();
        return guiaSaberMasDetalle;
    }

    public int delete(String id) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        String whereClause = "id_guia_saber_mas_detalle LIKE ?";
        String[] whereArgs = new String[]{id};

        // Returns the count of deleted rows, which is 0 when the id is unknown.
        int result = db.delete("guia_saber_mas_detalle", whereClause, whereArgs);

        DataBaseManager.getInstance().closeDatabase();
        return result;
    }

    public int update(GuiaSaberMasDetalleVO guiaSaberMasDetalle) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        // The target row is chosen by getIdGuiaSaberMasDetalle from the same VO whose values are
        // written. The method returns the number of rows changed.
        int id = db.update(
                "guia_saber_mas_detalle",
                guiaSaberMasDetalle.toContentValues(),
                "id_guia_saber_mas_detalle = ?",
                new String[]{String.valueOf(guiaSaberMasDetalle.getIdGuiaSaberMasDetalle())}
        );

        DataBaseManager.getInstance().closeDatabase();

        return id;
    }
}
