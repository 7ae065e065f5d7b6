/*
 * Holds the SQL names and the schema scripts for the table of points of interest, so query code
 * and the schema-creation step share one spelling of each column. The nested entry class joins its
 * column constants into a CREATE TABLE statement and a matching DROP statement. A column added to
 * the constants only reaches the database if it is also appended to CREATE_TABLE.
 */
package com.renlador.turismoapps.database.contracts;

import android.provider.BaseColumns;

/**
 * Contrato para la tabla de POI.
 */
public class PoiContract {
    /**
     * Declaracion de la tabla, columnas y script de creación de la misma.
     */
    public static abstract class PoiEntry implements BaseColumns {
        /**
         * Table name used by both CREATE_TABLE and DELETE_TABLE.
         */
        public static final String TABLE_NAME = "poi";
        /**
         * Kept apart from the autoincrement _ID key inherited from BaseColumns. CREATE_TABLE
         * declares it UNIQUE, so a second row with the same value is rejected.
         */
        public static final String ID_POI = "id_poi";
        public static final String FECHA_ACTUALIZACION = "fecha_actualizacion";
        public static final String ACTIVO = "activo";
        /**
         * The text columns come in triples with the suffixes en, es and gl, and all three are
         * created in the table.
         */
        public static final String TITULO_EN = "titulo_en";
        public static final String TITULO_ES = "titulo_es";
        public static final String TITULO_GL = "titulo_gl";
        public static final String DESCRIPCION_EN = "descripcion_en";
        public static final String DESCRIPCION_ES = "descripcion_es";
        public static final String DESCRIPCION_GL = "descripcion_gl";
        /**
         * Latitude and longitude are created as REAL columns, so fractional coordinate values are
         * kept.
         */
        public static final String LATITUD = "latitud";
        public static final String LONGITUD = "longitud";
        public static final String EMAIL = "email";
        public static final String TELEFONO = "telefono";
        public static final String TIPO_POI = "tipo_poi";
        public static final String URL_COMPARTIR = "url_compartir";
        public static final String URL_IMAGEN = "url_imagen";
        public static final String URL_WEB = "url_web";

        /**
         * Each type fragment starts with a space so it can be appended directly after a column
         * name.
         */
        private static final String TEXT_TYPE = " TEXT";
        private static final String INTEGER_TYPE = " INTEGER";
        private static final String REAL_TYPE = " REAL";
        private static final String COMMA_SEP = ",";

        /**
         * Produces "CREATE TABLE poi (_id INTEGER PRIMARY KEY AUTOINCREMENT,id_poi INTEGER,..."
         * and ends with ",UNIQUE (id_poi))". The last ")" closes the column list.
         */
        public static final String CREATE_TABLE =
                "CREATE TABLE " + TABLE_NAME
                        + " (" + _ID + INTEGER_TYPE + " PRIMARY KEY AUTOINCREMENT"
                        + COMMA_SEP + ID_POI + INTEGER_TYPE
                        + COMMA_SEP + FECHA_ACTUALIZACION + INTEGER_TYPE
                        + COMMA_SEP + ACTIVO + INTEGER_TYPE
                        + COMMA_SEP + TITULO_EN + TEXT_TYPE
                        + COMMA_SEP + TITULO_ES + TEXT_TYPE
                        + COMMA_SEP + TITULO_GL + TEXT_TYPE
                        + COMMA_SEP + DESCRIPCION_EN + TEXT_TYPE
                        + COMMA_SEP + DESCRIPCION_ES + TEXT_TYPE
                        + COMMA_SEP + DESCRIPCION_GL + TEXT_TYPE
                        + COMMA_SEP + LATITUD + REAL_TYPE
                        + COMMA_SEP + LONGITUD + REAL_TYPE
                        + COMMA_SEP + EMAIL + TEXT_TYPE
                        + COMMA_SEP + TELEFONO + TEXT_TYPE
                        + COMMA_SEP + TIPO_POI + INTEGER_TYPE
                        + COMMA_SEP + URL_COMPARTIR + TEXT_TYPE
                        + COMMA_SEP + URL_IMAGEN + TEXT_TYPE
                        + COMMA_SEP + URL_WEB + TEXT_TYPE
                        + COMMA_SEP + "UNIQUE (" + ID_POI + ")" +
                        ")";

        /**
         * IF EXISTS makes the drop succeed even when the table was never created.
         */
        public static final String DELETE_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;
    }
}
