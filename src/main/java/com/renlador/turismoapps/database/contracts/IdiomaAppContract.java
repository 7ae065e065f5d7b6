package com.renlador.turismoapps.database.contracts;

import android.provider.BaseColumns;

/**
 * Column names and SQL scripts for idioma_app, with one row per ID_IDIOMA.
 */
public class IdiomaAppContract {

    /**
     * Clase que almacena los campos y el script de creación de la tabla idioma_app
     */
    public static abstract class IdiomaAppEntry implements BaseColumns {

        private static final String INTEGER_TYPE = " INTEGER";
        private static final String TEXT_TYPE = " TEXT";
        private static final String REAL_TYPE = " REAL";
        /**
         * Follows every column, including the last, since the UNIQUE clause closes the list.
         */
        private static final String COMMA_SEP = ",";

        /// Definicion de la tabla
        public static final String TABLE_NAME = "idioma_app";

        /// Definicion de los campos requeridos
        public static final String ID_IDIOMA = "id_idioma";
        public static final String FECHA_ACTUALIZACION = "fecha_actualizacion";
        /**
         * Kept as INTEGER because SQLite has no boolean type.
         */
        public static final String ACTIVO = "activo";
        /**
         * The language code is text and separate from ID_IDIOMA, which is the unique key.
         */
        public static final String CODIGO_IDIOMA = "codigo_idioma";
        public static final String NOMBRE_IDIOMA = "nombre_idioma";

        /**
         * Script con el comando SQL para crear la tabla.
         */
        public static final String CREATE_TABLE = "CREATE TABLE " + IdiomaAppEntry.TABLE_NAME + " (" +
                IdiomaAppEntry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                IdiomaAppEntry.ID_IDIOMA + INTEGER_TYPE + COMMA_SEP  +
                IdiomaAppEntry.FECHA_ACTUALIZACION + INTEGER_TYPE + COMMA_SEP  +
                IdiomaAppEntry.ACTIVO + INTEGER_TYPE + COMMA_SEP  +
                IdiomaAppEntry.CODIGO_IDIOMA + TEXT_TYPE + COMMA_SEP +
                IdiomaAppEntry.NOMBRE_IDIOMA + TEXT_TYPE + COMMA_SEP +
                "UNIQUE (" + IdiomaAppEntry.ID_IDIOMA + "))";

        /**
         * Script con el comando SQL para borrar la tabla.
         */
        public static final String DELETE_TABLE = "DROP TABLE IF EXISTS " + IdiomaAppEntry.TABLE_NAME;

    }
}
