/*
 * Stores and reads entries of the idioma_app table as IdiomaVO objects. Each method opens the
 * database through DataBaseManager for a single statement and closes it before returning. Rows are
 * identified by the id_idioma column, compared with LIKE in lookup, delete and update. There is no
 * filtered listing, so reads return either the whole table or one id.
 */
package com.renlador.turismoapps.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renlador.turismoapps.database.DataBaseManager;
import com.renlador.turismoapps.database.vo.IdiomaVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Clase para gestionar el acceso a la tabla idioma_app de la BBDD.
 */
public class IdiomaDAO {
    /**
     * Returns the new rowid, or -1 on failure.
     */
    public long insert(IdiomaVO idiomaVO) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();
        long id = db.insert("idioma_app", null, idiomaVO.toContentValues());

        DataBaseManager.getInstance().closeDatabase();

        return id;
    }

    public List<IdiomaVO> getAll() {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();
        List<IdiomaVO> lista = new ArrayList<>();

        Cursor cursor = db.query("idioma_app", null, null, null, null, null, null);
        // An empty table leaves the list empty.
        if (cursor.moveToFirst()) {
            do {
                lista.add(new IdiomaVO(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();

        DataBaseManager.getInstance().closeDatabase();
        return lista;
    }

    public IdiomaVO getById(String idIdioma) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        // Because LIKE ignores ASCII case, an id such as "es" also matches "ES".
        String whereClause = "id_idioma LIKE ?";
        String[] whereArgs = new String[]{ idIdioma };

        Cursor cursor = db.query("idioma_app", null, whereClause, whereArgs, null, null, null);

        IdiomaVO idioma = null;
        // Only the first match is used, and null is returned if there is none.
        if (cursor.moveToFirst()) {
            idioma = new IdiomaVO(cursor);
        }
        cursor.close();

        DataBaseManager.getInstance().closeDatabase();
        return idioma;
    }

    public int delete(String idIdioma) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        String whereClause = "id_idioma LIKE ?";
        String[] whereArgs = new String[]{ idIdioma };

        // Returns the number of rows removed.
        int result = db.delete("idioma_app", whereClause, whereArgs);

        DataBaseManager.getInstance().closeDatabase();
        return result;
    }


    /**
     * The key is given separately from the VO, so the caller picks which id_idioma row receives
     * the VO's values.
     */
    public int update(IdiomaVO idioma,String id) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        int result = db.update(
                "idioma_app",
                idioma.toContentValues(),
                "id_idioma LIKE ?",
                new String[]{id}
        );

        DataBaseManager.getInstance().closeDatabase();

        return result;
    }
}
