/*
 * Manages rows of guia_detalle_imagen as GuiaDetalleImagenVO objects. Each row is keyed by
 * id_guia_detalle_imagen and grouped by an id_guia_detalle column. Besides the per-row operations,
 * deleteAllGuiaDetalle clears every row that shares one id_guia_detalle value. Each method
 * brackets its single statement between openDatabase and closeDatabase on the DataBaseManager
 * singleton.
 */
package com.renlador.turismoapps.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renlador.turismoapps.database.DataBaseManager;
import com.renlador.turismoapps.database.vo.GuiaDetalleImagenVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Clase para gestionar el acceso a la tabla guia_detalle_imagen de la BBDD.
 */
public class GuiaDetalleImagenDAO {
    /**
     * Returns the rowid SQLite assigns, or -1 when the insert does not happen.
     */
    public long insert(GuiaDetalleImagenVO guiaDetalleImagen) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();
        long id = db.insert("guia_detalle_imagen", null, guiaDetalleImagen.toContentValues());

        DataBaseManager.getInstance().closeDatabase();

        return id;
    }

    public List<GuiaDetalleImagenVO> getAll() {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();
        List<GuiaDetalleImagenVO> lista = new ArrayList<>();

        Cursor cursor = db.query("guia_detalle_imagen", null, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                lista.add(new GuiaDetalleImagenVO(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();

        DataBaseManager.getInstance().closeDatabase();
        return lista;
    }

    /**
     * Passing null for both arguments gives the same result as getAll.
     */
    public List<GuiaDetalleImagenVO> getByCondition(String where, String[] params) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();
        List<GuiaDetalleImagenVO> lista = new ArrayList<>();

        Cursor cursor = db.query("guia_detalle_imagen", null, where, params, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                lista.add(new GuiaDetalleImagenVO(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();

        DataBaseManager.getInstance().closeDatabase();
        return lista;
    }

    public GuiaDetalleImagenVO getById(String id) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        // With LIKE, an id of "5" matches only the key 5, while "%" would match every row.
        String whereClause = "id_guia_detalle_imagen LIKE ?";
        String[] whereArgs = new String[]{id};

        Cursor cursor = db.query("guia_detalle_imagen", null, whereClause, whereArgs, null, null, null);

        GuiaDetalleImagenVO guiaDetalleImagen = null;
        // The first row wins, and null is returned when the id is absent.
        if (cursor.moveToFirst()) {
            guiaDetalleImagen = new GuiaDetalleImagenVO(cursor);
        }
        cursor.close();

        DataBaseManager.getInstance().closeDatabase();
        return guiaDetalleImagen;
    }

    public int delete(String id) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        String whereClause = "id_guia_detalle_imagen LIKE ?";
        String[] whereArgs = new String[]{id};

        int result = db.delete("guia_detalle_imagen", whereClause, whereArgs);

        DataBaseManager.getInstance().closeDatabase();
        return result;
    }

    /**
     * Removes rows by the grouping column with =, so one call can delete many rows. The int
     * argument is turned into text for binding, and 0 is returned when no row had that value.
     */
    public int deleteAllGuiaDetalle(int idGuiaDetalle) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        String whereClause = "id_guia_detalle = ?";
        String[] whereArgs = new String[]{String.valueOf(idGuiaDetalle)};

        int result = db.delete("guia_detalle_imagen", whereClause, whereArgs);

        DataBaseManager.getInstance().closeDatabase();
        return result;
    }


    /**
     * The key comes from the id argument rather than from the VO, so the caller chooses which row
     * is rewritten. The match uses LIKE, and the method returns the count of rows changed.
     */
    public int update(GuiaDetalleImagenVO guiaDetalleImagen,String id) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        int result = db.update(
                "guia_detalle_imagen",
                guiaDetalleImagen.toContentValues(),
                "id_guia_detalle_imagen LIKE ?",
                new String[]{id}
        );

        DataBaseManager.getInstance().closeDatabase();

        return result;
    }
}
