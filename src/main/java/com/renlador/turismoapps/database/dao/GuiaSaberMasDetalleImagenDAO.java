/*
 * Handles guia_saber_mas_detalle_imagen rows as GuiaSaberMasDetalleImagenVO objects. It offers
 * single-row operations keyed by id_guia_saber_mas_detalle_imagen plus a bulk delete by the
 * id_guia_saber_mas_detalle column. Every method opens the database through DataBaseManager, runs
 * one statement, closes its cursor if it made one, and calls closeDatabase before returning. The
 * update method takes the key as a separate argument instead of reading it from the VO.
 */
package com.renlador.turismoapps.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renlador.turismoapps.database.DataBaseManager;
import com.renlador.turismoapps.database.vo.GuiaSaberMasDetalleImagenVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Clase para gestionar el acceso a la tabla guia_saber_mas_detalle_imagen de la BBDD.
 */
public class GuiaSaberMasDetalleImagenDAO {
    /**
     * Returns the new rowid from SQLite, or -1 on failure.
     */
    public long insert(GuiaSaberMasDetalleImagenVO guiaSaberMasDetalleImagen) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();
        long id = db.insert("guia_saber_mas_detalle_imagen", null, guiaSaberMasDetalleImagen.toContentValues());

        DataBaseManager.getInstance().closeDatabase();

        return id;
    }

    public List<GuiaSaberMasDetalleImagenVO> getAll() {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();
        List<GuiaSaberMasDetalleImagenVO> lista = new ArrayList<>();

        Cursor cursor = db.query("guia_saber_mas_detalle_imagen", null, null, null, null, null, null);
        // Each loop iteration builds one VO from the current cursor row before moving to the next
        // row.
        if (cursor.moveToFirst()) {
            do {
                lista.add(new GuiaSaberMasDetalleImagenVO(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();

        DataBaseManager.getInstance().closeDatabase();
        return lista;
    }

    /**
     * A null where returns all rows. Otherwise each ? is bound to the next params entry.
     */
    public List<GuiaSaberMasDetalleImagenVO> getByCondition(String where, String[] params) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();
        List<GuiaSaberMasDetalleImagenVO> lista = new ArrayList<>();

        Cursor cursor = db.query("guia_saber_mas_detalle_imagen", null, where, params, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                lista.add(new GuiaSaberMasDetalleImagenVO(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();

        DataBaseManager.getInstance().closeDatabase();
        return lista;
    }

    public GuiaSaberMasDetalleImagenVO getById(String id) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        // A key containing % or _ matches as a pattern, so "1%" would match rows 1, 10, 11 and so
        // on, and only the first row returned is mapped.
        String whereClause = "id_guia_saber_mas_detalle_imagen LIKE ?";
        String[] whereArgs = new String[]{id};

        Cursor cursor = db.query("guia_saber_mas_detalle_imagen", null, whereClause, whereArgs, null, null, null);

        GuiaSaberMasDetalleImagenVO guiaSaberMasDetalleImagen = null;
        if (cursor.moveToFirst()) {
            guiaSaberMasDetalleImagen = new GuiaSaberMasDetalleImagenVO(cursor);
        }
        cursor.close();

        DataBaseManager.getInstance().closeDatabase();
        return guiaSaberMasDetalleImagen;
    }

    public int delete(String id) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        String whereClause = "id_guia_saber_mas_detalle_imagen LIKE ?";
        String[] whereArgs = new String[]{id};

        // Returns the number of rows deleted.
        int result = db.delete("guia_saber_mas_detalle_imagen", whereClause, whereArgs);

        DataBaseManager.getInstance().closeDatabase();
        return result;
    }

    /**
     * Bulk delete on the grouping column using exact =, with the int converted to text for
     * binding. For example, 8 removes every row whose id_guia_saber_mas_detalle is 8 and returns
     * how many there were.
     */
    public int deleteAllGuiaSaberMasDetalle(int idGuiaSaberMasDetalle) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        String whereClause = "id_guia_saber_mas_detalle = ?";
        // Despite its name, id holds the count of deleted rows.
        int id = db.delete(
                "guia_saber_mas_detalle_imagen",
                whereClause,
                new String[]{String.valueOf(idGuiaSaberMasDetalle)}
        );

        DataBaseManager.getInstance().closeDatabase();

        return id;
    }


    /**
     * The row to rewrite is chosen by the id argument with LIKE, independent of any key inside the
     * VO. The method returns the number of rows changed.
     */
    public int update(GuiaSaberMasDetalleImagenVO guiaSaberMasDetalleImagen,String id) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        int result = db.update(
                "guia_saber_mas_detalle_imagen",
                guiaSaberMasDetalleImagen.toContentValues(),
                "id_guia_saber_mas_detalle_imagen LIKE ?",
                new String[]{id}
        );

        DataBaseManager.getInstance().closeDatabase();

        return result;
    }
}
