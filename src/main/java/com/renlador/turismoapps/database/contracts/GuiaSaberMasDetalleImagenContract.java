package com.renlador.turismoapps.database.contracts;

import android.provider.BaseColumns;

/**
 * Column names and SQL scripts for guia_saber_mas_detalle_imagen, with one row per
 * ID_GUIA_SABER_MAS_DETALLE_IMAGEN.
 */
public class GuiaSaberMasDetalleImagenContract {

    /**
     * Clase que almacena los campos y el script de creación de la tabla guia_saber_mas_detalle_imagen
     */
    public static abstract class GuiaSaberMasDetalleImagenEntry implements BaseColumns {

        private static final String INTEGER_TYPE = " INTEGER";
        private static final String TEXT_TYPE = " TEXT";
        /**
         * Also follows the last column, because the UNIQUE clause comes after it.
         */
        private static final String COMMA_SEP = ",";

        /// Definicion de la tabla
        public static final String TABLE_NAME = "guia_saber_mas_detalle_imagen";

        /// Definicion de los campos requeridos
        public static final String ID_GUIA_SABER_MAS_DETALLE_IMAGEN = "id_guia_saber_mas_detalle_imagen";
        /**
         * Ties the image to a guia_saber_mas_detalle row; this column is not unique, so one detail
         * can hold several images, unchecked by SQLite.
         */
        public static final String ID_GUIA_SABER_MAS_DETALLE = "id_guia_saber_mas_detalle";
        public static final String URL_IMAGEN = "url_imagen";

        /**
         * Script con el comando SQL para crear la tabla.
         */
        public static final String CREATE_TABLE = "CREATE TABLE " + GuiaSaberMasDetalleImagenEntry.TABLE_NAME + " (" +
                GuiaSaberMasDetalleImagenEntry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                GuiaSaberMasDetalleImagenEntry.ID_GUIA_SABER_MAS_DETALLE_IMAGEN + INTEGER_TYPE + COMMA_SEP  +
                GuiaSaberMasDetalleImagenEntry.ID_GUIA_SABER_MAS_DETALLE + INTEGER_TYPE + COMMA_SEP  +
                GuiaSaberMasDetalleImagenEntry.URL_IMAGEN + TEXT_TYPE + COMMA_SEP +
                "UNIQUE (" + GuiaSaberMasDetalleImagenEntry.ID_GUIA_SABER_MAS_DETALLE_IMAGEN + "))";

        /**
         * Script con el comando SQL para borrar la tabla.
         */
        public static final String DELETE_TABLE = "DROP TABLE IF EXISTS " + GuiaSaberMasDetalleImagenEntry.TABLE_NAME;

    }
}
