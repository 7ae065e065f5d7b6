/*
 * Holds the table name, column names and the CREATE and DROP scripts for the guia table, which
 * DataBaseHelper runs in onCreate and onUpgrade. Each row gets a local _id autoincrement key,
 * while id_guia carries a UNIQUE constraint, so SQLite rejects a second row with the same id_guia
 * unless the insert names a conflict rule.
 */
package com.renlador.turismoapps.database.contracts;

import android.provider.BaseColumns;

public final class GuiaContract {

    /**
     * Constructor vacio, evitamos instanciar
     */
    private GuiaContract() {}

    /**
     * Clase que almacena los campos y el script de creación de la tabla guia
     */
    public static abstract class GuiaEntry implements BaseColumns {

        /**
         * The leading space in each type lets it be appended straight after a column name; the
         * script starts as CREATE TABLE guia (_id INTEGER PRIMARY KEY AUTOINCREMENT,id_guia
         * INTEGER,fecha_actualizacion INTEGER,...
         */
        private static final String INTEGER_TYPE = " INTEGER";
        private static final String TEXT_TYPE = " TEXT";
        private static final String REAL_TYPE = " REAL";
        /**
         * A separator follows even the last column, url_audioguia, because the UNIQUE (id_guia)
         * clause closes the list, giving ...url_audioguia TEXT,UNIQUE (id_guia)).
         */
        private static final String COMMA_SEP = ",";

        /// Definicion de la tabla
        public static final String TABLE_NAME = "guia";

        /// Definicion de los campos requeridos
        public static final String ID_GUIA = "id_guia";
        public static final String FECHA_ACTUALIZACION = "fecha_actualizacion";
        /**
         * Declared INTEGER, since SQLite has no boolean column type.
         */
        public static final String ACTIVO = "activo";
        /**
         * Titles and descriptions each take one TEXT column per suffix en, es and gl.
         */
        public static final String TITULO_EN = "titulo_en";
        public static final String TITULO_ES = "titulo_es";
        public static final String TITULO_GL = "titulo_gl";
        public static final String DESCRIPCION_EN = "descripcion_en";
        public static final String DESCRIPCION_ES = "descripcion_es";
        public static final String DESCRIPCION_GL = "descripcion_gl";
        /**
         * latitud and longitud are the only REAL columns.
         */
        public static final String LATITUD = "latitud";
        public static final String LONGITUD = "longitud";
        public static final String ORDEN = "orden";
        public static final String TIPO_GUIA = "tipo_guia";
        public static final String URL_AUDIOGUIA = "url_audioguia";

        /**
         * Script con el comando SQL para crear la tabla.
         */
        public static final String CREATE_TABLE = "CREATE TABLE " + GuiaEntry.TABLE_NAME + " (" +
                GuiaEntry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                GuiaEntry.ID_GUIA + INTEGER_TYPE + COMMA_SEP  +
                GuiaEntry.FECHA_ACTUALIZACION + INTEGER_TYPE + COMMA_SEP  +
                GuiaEntry.ACTIVO + INTEGER_TYPE + COMMA_SEP  +
                GuiaEntry.TITULO_EN + TEXT_TYPE + COMMA_SEP +
                GuiaEntry.TITULO_ES + TEXT_TYPE + COMMA_SEP +
                GuiaEntry.TITULO_GL + TEXT_TYPE + COMMA_SEP +
                GuiaEntry.DESCRIPCION_EN + TEXT_TYPE + COMMA_SEP +
                GuiaEntry.DESCRIPCION_ES + TEXT_TYPE + COMMA_SEP +
                GuiaEntry.DESCRIPCION_GL + TEXT_TYPE + COMMA_SEP +
                GuiaEntry.LATITUD + REAL_TYPE + COMMA_SEP +
                GuiaEntry.LONGITUD + REAL_TYPE + COMMA_SEP +
                GuiaEntry.ORDEN + INTEGER_TYPE + COMMA_SEP +
                GuiaEntry.TIPO_GUIA + INTEGER_TYPE + COMMA_SEP +
                GuiaEntry.URL_AUDIOGUIA + TEXT_TYPE + COMMA_SEP +
                "UNIQUE (" + GuiaEntry.ID_GUIA + "))";

        /**
         * Script con el comando SQL para borrar la tabla.
         */
        public static final String DELETE_TABLE = "DROP TABLE IF EXISTS " + GuiaEntry.TABLE_NAME;

    }
}
