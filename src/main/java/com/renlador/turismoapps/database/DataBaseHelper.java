/*
 * Builds and rebuilds the app's SQLite schema from the contract classes. The constructor takes the
 * database name and version from ConfigSingleton, so ConfigSingleton must hold them before the
 * first helper is made. SQLiteOpenHelper calls onCreate when no database file exists and onUpgrade
 * when the stored version is below the requested one. onUpgrade drops all eleven tables and runs
 * onCreate again, so every version increase empties the database.
 */
package com.renlador.turismoapps.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.renlador.turismoapps.database.contracts.GuiaContract.GuiaEntry;
import com.renlador.turismoapps.database.contracts.GuiaDetalleContract.GuiaDetalleEntry;
import com.renlador.turismoapps.database.contracts.GuiaDetalleImagenContract.GuiaDetalleImagenEntry;
import com.renlador.turismoapps.database.contracts.GuiaSaberMasContract.GuiaSaberMasEntry;
import com.renlador.turismoapps.database.contracts.GuiaSaberMasDetalleContract.GuiaSaberMasDetalleEntry;
import com.renlador.turismoapps.database.contracts.GuiaSaberMasDetalleImagenContract.GuiaSaberMasDetalleImagenEntry;
import com.renlador.turismoapps.database.contracts.IdiomaAppContract.IdiomaAppEntry;
import com.renlador.turismoapps.database.contracts.MenuContract.MenuEntry;
import com.renlador.turismoapps.database.contracts.ParametrosAppContract.ParametrosAppEntry;
import com.renlador.turismoapps.database.contracts.PoiContract.PoiEntry;
import com.renlador.turismoapps.database.contracts.PoiImagenContract.PoiImagenEntry;
import com.renlador.turismoapps.helper.ConfigSingleton;

public class DataBaseHelper extends SQLiteOpenHelper {

    private static final String TAG = DataBaseHelper.class.getSimpleName();

    private final Context contexto;

    /**
     * Constructor
     * El nombre y la version de la base de datos se toman de ConfigSingleton.
     * @param context contexto de la aplicacion
     */
    public DataBaseHelper(Context context) {

        // SQLiteOpenHelper rejects a version below 1; raising it, say from 3 to 4, makes the next
        // getWritableDatabase call run onUpgrade(db, 3, 4).
        super(context, ConfigSingleton.getInstancia().getDatabaseName(), null, ConfigSingleton.getInstancia().getDatabaseVersion());
        this.contexto = context;

    }


    @Override
    public void onCreate(SQLiteDatabase db) {

        // Runs inside the transaction SQLiteOpenHelper opens for creation, so a failing script
        // leaves no partly built schema.
        db.execSQL(GuiaEntry.CREATE_TABLE);
        db.execSQL(GuiaDetalleEntry.CREATE_TABLE);
        db.execSQL(GuiaDetalleImagenEntry.CREATE_TABLE);
        db.execSQL(GuiaSaberMasEntry.CREATE_TABLE);
        db.execSQL(GuiaSaberMasDetalleEntry.CREATE_TABLE);
        db.execSQL(GuiaSaberMasDetalleImagenEntry.CREATE_TABLE);
        db.execSQL(IdiomaAppEntry.CREATE_TABLE);
        db.execSQL(MenuEntry.CREATE_TABLE);
        db.execSQL(ParametrosAppEntry.CREATE_TABLE);
        // UNIQUE allows one row per id_poi and per id_poi_imagen.
        db.execSQL(PoiEntry.CREATE_TABLE);
        db.execSQL(PoiImagenEntry.CREATE_TABLE);

    }



    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        Log.d(TAG, String.format("SQLiteDatabase.onUpgrade(%d -> %d)", oldVersion, newVersion));
        // IF EXISTS in each DROP script lets this run even when an older schema lacked one of
        // these tables.
        db.execSQL(GuiaEntry.DELETE_TABLE);
        db.execSQL(GuiaDetalleEntry.DELETE_TABLE);
        db.execSQL(GuiaDetalleImagenEntry.DELETE_TABLE);
        db.execSQL(GuiaSaberMasEntry.DELETE_TABLE);
        db.execSQL(GuiaSaberMasDetalleEntry.DELETE_TABLE);
        db.execSQL(GuiaSaberMasDetalleImagenEntry.DELETE_TABLE);
        db.execSQL(IdiomaAppEntry.DELETE_TABLE);
        db.execSQL(MenuEntry.DELETE_TABLE);
        db.execSQL(ParametrosAppEntry.DELETE_TABLE);
        db.execSQL(PoiEntry.DELETE_TABLE);
        db.execSQL(PoiImagenEntry.DELETE_TABLE);

        // Recreates the tables empty from the current scripts; rows from the old version are not
        // carried over.
        onCreate(db);
    }



}
