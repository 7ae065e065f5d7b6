/*
 * Converts between rows of the menu table and MenuVO objects, covering insert, full listing,
 * lookup, delete and update. Each method borrows the database from the DataBaseManager singleton
 * for one statement and releases it before returning. Lookup and update match id_menu with =,
 * while delete matches it with LIKE.
 */
package com.renlador.turismoapps.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renlador.turismoapps.database.DataBaseManager;
import com.renlador.turismoapps.database.vo.MenuVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Clase para gestionar el acceso a la tabla Menu de la BBDD.
 */
public class MenuDAO {
    /**
     * Returns the new rowid, or -1 when the insert fails.
     */
    public long insert(MenuVO menu) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();
        long id = db.insert("menu", null, menu.toContentValues());

        DataBaseManager.getInstance().closeDatabase();

        return id;
    }

    public List<MenuVO> getAll() {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();
        List<MenuVO> lista = new ArrayList<>();

        Cursor cursor = db.query("menu", null, null, null, null, null, null);
        // No rows gives an empty list.
        if (cursor.moveToFirst()) {
            do {
                lista.add(new MenuVO(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();

        DataBaseManager.getInstance().closeDatabase();
        return lista;
    }

    public MenuVO getById(String id) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        // Uses an exact = comparison, so no wildcard applies here.
        String whereClause = "id_menu = ?";
        String[] whereArgs = new String[]{id};

        Cursor cursor = db.query("menu", null, whereClause, whereArgs, null, null, null);

        MenuVO menu = null;
        // Returns null when the id is absent, otherwise a VO for the first matching row.
        if (cursor.moveToFirst()) {
            menu = new MenuVO(cursor);
        }
        cursor.close();

        DataBaseManager.getInstance().closeDatabase();
        return menu;
    }

    public int delete(String id) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        // With LIKE, a % or _ in id acts as a wildcard. So delete("1%") removes rows 1, 10, 11 and
        // so on, whereas getById("1%") finds none of them.
        String whereClause = "id_menu LIKE ?";
        String[] whereArgs = new String[]{id};

        int result = db.delete("menu", whereClause, whereArgs);

        DataBaseManager.getInstance().closeDatabase();
        return result;
    }

    public int update(MenuVO menu) {
        SQLiteDatabase db = DataBaseManager.getInstance().openDatabase();

        // The row is chosen by getIdMenu from the VO, and the result is the number of rows
        // changed.
        int id = db.update(
                "menu",
                menu.toContentValues(),
                "id_menu = ?",
                new String[]{String.valueOf(menu.getIdMenu())}
        );

        DataBaseManager.getInstance().closeDatabase();

        return id;
    }
}
