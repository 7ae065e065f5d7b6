package com.renlador.turismoapps.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Shares one writable connection among all callers by counting opens and closes.
 */
public final class DataBaseManager {


    private static DataBaseManager instancia;
    private static SQLiteOpenHelper mDatabaseHelper;
    private SQLiteDatabase mDatabase;
    private Integer mOpenCounter = 0;


    /**
     * Inicializa la instancia del objeto
     * @param ayudante El helper de sqlite que se usará para administrar la base de datos.
     */
    public static synchronized void initializeInstance(SQLiteOpenHelper ayudante) {

        // Later calls are ignored, so the first helper passed is the one kept.
        if (instancia == null) {
            instancia = new DataBaseManager();
            mDatabaseHelper = ayudante;
        }
    }


    /**
     * Recuperamos la instancia del objeto
     * @return la instancia del objeto
     */
    public static synchronized DataBaseManager getInstance() {

        if (instancia == null) {
            throw new IllegalStateException(DataBaseManager.class.getSimpleName() + " is not initialized, call initializeInstance(..) method first.");
        }

        return instancia;
    }



    /**
     * Abrimos la base de datos y devolvemos el objeto
     * @return el objeto {@link SQLiteDatabase}
     */
    public synchronized SQLiteDatabase openDatabase() {

        mOpenCounter++;

        // Only the first open gets the database from the helper; nested opens reuse the same
        // object.
        if(mOpenCounter == 1) mDatabase = mDatabaseHelper.getWritableDatabase();

        return mDatabase;

    }



    /**
     * Cerramos la base de datos
     */
    public synchronized void closeDatabase() {

        mOpenCounter--;

        // Each openDatabase needs exactly one closeDatabase; the connection closes when the count
        // returns to zero.
        if(mOpenCounter == 0) mDatabase.close(); // And close database connection

    }

}
