/*
 * Defines the guia_detalle table the same way as the guia contract: name, columns and the CREATE
 * and DROP scripts run by DataBaseHelper. Each row points to its guide through the id_guia value;
 * the script declares no foreign key, so SQLite does not check that the guide exists or remove
 * details when it goes. UNIQUE falls on id_guia_detalle alone, so many detail rows may share one
 * id_guia.
 */
package com.renlador.turismoapps.database.contracts;

import android.provider.BaseColumns;

public class GuiaDetalleContract {

    /**
     * Clase que almacena los campos y el script de creación de la tabla guia_detalle
     */
    public static abstract class GuiaDetalleEntry implements BaseColumns {

        /**
         * Type strings start with a space so they join directly to column names, as in
         * id_guia_detalle INTEGER.
         */
        private static final String INTEGER_TYPE = " INTEGER";
        private static final String TEXT_TYPE = " TEXT";
        private static final String REAL_TYPE = " REAL";
        /**
         * Also appended after orden, the last column, so the closing UNIQUE (id_guia_detalle)
         * clause stays part of the column list.
         */
        private static final String COMMA_SEP = ",";

        /// Definicion de la tabla
        public static final String TABLE_NAME = "guia_detalle";

        /// Definicion de los campos requeridos
        public static final String ID_GUIA_DETALLE = "id_guia_detalle";
        /**
         * Matches the id_guia column of the guia table by value.
         */
        public static final String ID_GUIA = "id_guia";
        public static final String FECHA_ACTUALIZACION = "fecha_actualizacion";
        /**
         * activo and fecha_actualizacion are stored as INTEGER.
         */
        public static final String ACTIVO = "activo";
        public static final String TITULO_EN = "titulo_en";
        public static final String TITULO_ES = "titulo_es";
        public static final String TITULO_GL = "titulo_gl";
        public static final String DESCRIPCION_EN = "descripcion_en";
        public static final String DESCRIPCION_ES = "descripcion_es";
        public static final String DESCRIPCION_GL = "descripcion_gl";
        public static final String LATITUD = "latitud";
        public static final String LONGITUD = "longitud";
        /**
         * orden is the last column; unlike guia, this table has no tipo_guia or url_audioguia.
         */
        public static final String ORDEN = "orden";

        /**
         * Script con el comando SQL para crear la tabla.
         */
        public static final String CREATE_TABLE = "CREATE TABLE " + GuiaDetalleEntry.TABLE_NAME + " (" +
                GuiaDetalleEntry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                GuiaDetalleEntry.ID_GUIA_DETALLE + INTEGER_TYPE + COMMA_SEP  +
                GuiaDetalleEntry.ID_GUIA + INTEGER_TYPE + COMMA_SEP  +
                GuiaDetalleEntry.FECHA_ACTUALIZACION + INTEGER_TYPE + COMMA_SEP  +
                GuiaDetalleEntry.ACTIVO + INTEGER_TYPE + COMMA_SEP  +
                GuiaDetalleEntry.TITULO_EN + TEXT_TYPE + COMMA_SEP +
                GuiaDetalleEntry.TITULO_ES + TEXT_TYPE + COMMA_SEP +
                GuiaDetalleEntry.TITULO_GL + TEXT_TYPE + COMMA_SEP +
                GuiaDetalleEntry.DESCRIPCION_EN + TEXT_TYPE + COMMA_SEP +
                GuiaDetalleEntry.DESCRIPCION_ES + TEXT_TYPE + COMMA_SEP +
                GuiaDetalleEntry.DESCRIPCION_GL + TEXT_TYPE + COMMA_SEP +
                GuiaDetalleEntry.LATITUD + REAL_TYPE + COMMA_SEP +
                GuiaDetalleEntry.LONGITUD + REAL_TYPE + COMMA_SEP +
                GuiaDetalleEntry.ORDEN + INTEGER_TYPE + COMMA_SEP +
                "UNIQUE (" + GuiaDetalleEntry.ID_GUIA_DETALLE + "))";

        /**
         * Script con el comando SQL para borrar la tabla.
         */
        public static final String DELETE_TABLE = "DROP TABLE IF EXISTS " + GuiaDetalleEntry.TABLE_NAME;

    }
}
