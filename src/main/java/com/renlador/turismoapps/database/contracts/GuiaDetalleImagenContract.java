package com.renlador.turismoapps.database.contracts;

import android.provider.BaseColumns;

/**
 * Column names and SQL scripts for guia_detalle_imagen, with one row per ID_GUIA_DETALLE_IMAGEN.
 */
public class GuiaDetalleImagenContract {

    /**
     * Clase que almacena los campos y el script de creación de la tabla guia_detalle_imagen
     */
    public static abstract class GuiaDetalleImagenEntry implements BaseColumns {

        private static final String INTEGER_TYPE = " INTEGER";
        private static final String TEXT_TYPE = " TEXT";
        /**
         * Also appended after the last column, because the UNIQUE clause follows it.
         */
        private static final String COMMA_SEP = ",";

        /// Definicion de la tabla
        public static final String TABLE_NAME = "guia_detalle_imagen";

        /// Definicion de los campos requeridos
        public static final String ID_GUIA_DETALLE_IMAGEN = "id_guia_detalle_imagen";
        /**
         * Ties the image to a guia_detalle row; this column is not unique, so one detail can have
         * several images.
         */
        public static final String ID_GUIA_DETALLE = "id_guia_detalle";
        public static final String URL_IMAGEN = "url_imagen";

        /**
         * Script con el comando SQL para crear la tabla.
         */
        public static final String CREATE_TABLE = "CREATE TABLE " + GuiaDetalleImagenEntry.TABLE_NAME + " (" +
                GuiaDetalleImagenEntry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                GuiaDetalleImagenEntry.ID_GUIA_DETALLE_IMAGEN + INTEGER_TYPE + COMMA_SEP  +
                GuiaDetalleImagenEntry.ID_GUIA_DETALLE + INTEGER_TYPE + COMMA_SEP  +
                GuiaDetalleImagenEntry.URL_IMAGEN + TEXT_TYPE + COMMA_SEP +
                "UNIQUE (" + GuiaDetalleImagenEntry.ID_GUIA_DETALLE_IMAGEN + "))";

        /**
         * Script con el comando SQL para borrar la tabla.
         */
        public static final String DELETE_TABLE = "DROP TABLE IF EXISTS " + GuiaDetalleImagenEntry.TABLE_NAME;

    }
}
