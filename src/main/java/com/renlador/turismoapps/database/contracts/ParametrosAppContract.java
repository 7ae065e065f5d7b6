package com.renlador.turismoapps.database.contracts;

import android.provider.BaseColumns;

/**
 * Key-value settings table; unlike the other tables here, its rows are unique by a text key,
 * CLAVE.
 */
public class ParametrosAppContract {

    /**
     * Clase que almacena los campos y el script de creación de la tabla parametros_app
     */
    public static abstract class ParametrosAppEntry implements BaseColumns {

        private static final String INTEGER_TYPE = " INTEGER";
        private static final String TEXT_TYPE = " TEXT";
        private static final String REAL_TYPE = " REAL";
        /**
         * Follows every column, including the last, since the UNIQUE clause closes the list.
         */
        private static final String COMMA_SEP = ",";

        /// Definicion de la tabla
        public static final String TABLE_NAME = "parametros_app";

        /// Definicion de los campos requeridos
        public static final String CLAVE = "clave";
        public static final String FECHA_ACTUALIZACION = "fecha_actualizacion";
        public static final String ACTIVO = "activo";
        /**
         * VALOR has TEXT affinity, so numeric values are stored as strings and must be converted
         * by the reader.
         */
        public static final String VALOR = "valor";

        /**
         * Script con el comando SQL para crear la tabla.
         */
        public static final String CREATE_TABLE = "CREATE TABLE " + ParametrosAppEntry.TABLE_NAME + " (" +
                ParametrosAppEntry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                ParametrosAppEntry.CLAVE + TEXT_TYPE + COMMA_SEP  +
                ParametrosAppEntry.FECHA_ACTUALIZACION + INTEGER_TYPE + COMMA_SEP  +
                ParametrosAppEntry.ACTIVO + INTEGER_TYPE + COMMA_SEP  +
                ParametrosAppEntry.VALOR + TEXT_TYPE + COMMA_SEP +
                "UNIQUE (" + ParametrosAppEntry.CLAVE + "))";

        /**
         * Script con el comando SQL para borrar la tabla.
         */
        public static final String DELETE_TABLE = "DROP TABLE IF EXISTS " + ParametrosAppEntry.TABLE_NAME;

    }
}
