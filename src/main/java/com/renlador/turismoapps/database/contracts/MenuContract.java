package com.renlador.turismoapps.database.contracts;

import android.provider.BaseColumns;

/**
 * Column names and SQL scripts for the menu table, with one row per ID_MENU.
 */
public class MenuContract {

    /**
     * Clase que almacena los campos y el script de creación de la tabla menu
     */
    public static abstract class MenuEntry implements BaseColumns {

        private static final String INTEGER_TYPE = " INTEGER";
        private static final String TEXT_TYPE = " TEXT";
        private static final String REAL_TYPE = " REAL";
        /**
         * Follows every column, including the last, because the UNIQUE clause closes the list.
         */
        private static final String COMMA_SEP = ",";

        /// Definicion de la tabla
        public static final String TABLE_NAME = "menu";

        /// Definicion de los campos requeridos
        public static final String ID_MENU = "id_menu";
        public static final String FECHA_ACTUALIZACION = "fecha_actualizacion";
        /**
         * Kept as INTEGER because SQLite has no boolean type.
         */
        public static final String ACTIVO = "activo";
        /**
         * CODIGO_MENU is stored as INTEGER, not as text like CODIGO_IDIOMA.
         */
        public static final String CODIGO_MENU = "codigo_menu";
        public static final String ORDEN = "orden";

        /**
         * Script con el comando SQL para crear la tabla.
         */
        public static final String CREATE_TABLE = "CREATE TABLE " + MenuEntry.TABLE_NAME + " (" +
                MenuEntry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                MenuEntry.ID_MENU + INTEGER_TYPE + COMMA_SEP  +
                MenuEntry.FECHA_ACTUALIZACION + INTEGER_TYPE + COMMA_SEP  +
                MenuEntry.ACTIVO + INTEGER_TYPE + COMMA_SEP  +
                MenuEntry.CODIGO_MENU + INTEGER_TYPE + COMMA_SEP  +
                MenuEntry.ORDEN + INTEGER_TYPE + COMMA_SEP  +
                "UNIQUE (" + MenuEntry.ID_MENU + "))";

        /**
         * Script con el comando SQL para borrar la tabla.
         */
        public static final String DELETE_TABLE = "DROP TABLE IF EXISTS " + MenuEntry.TABLE_NAME;

    }

}
