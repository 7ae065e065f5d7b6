/*
 * Defines the guia_saber_mas_detalle table: name, columns and the CREATE and DROP scripts that
 * DataBaseHelper runs. It is the deepest text level of the chain guia, guia_detalle,
 * guia_saber_mas, guia_saber_mas_detalle, each child holding its parent's id by value, and its
 * images sit in guia_saber_mas_detalle_imagen, keyed by id_guia_saber_mas_detalle. No foreign keys
 * are declared, so SQLite does not enforce these links.
 */
package com.renlador.turismoapps.database.contracts;

import android.provider.BaseColumns;

public class GuiaSaberMasDetalleContract {

    /**
     * Clase que almacena los campos y el script de creación de la tabla guia_saber_mas_detalle
     */
    public static abstract class GuiaSaberMasDetalleEntry implements BaseColumns {

        /**
         * The leading space lets each type follow a column name directly, as in
         * id_guia_saber_mas_detalle INTEGER.
         */
        private static final String INTEGER_TYPE = " INTEGER";
        private static final String TEXT_TYPE = " TEXT";
        private static final String REAL_TYPE = " REAL";
        /**
         * A separator follows orden, the last column, so the script ends ...orden INTEGER,UNIQUE
         * (id_guia_saber_mas_detalle)).
         */
        private static final String COMMA_SEP = ",";

        /// Definicion de la tabla
        public static final String TABLE_NAME = "guia_saber_mas_detalle";

        /// Definicion de los campos requeridos
        public static final String ID_GUIA_SABER_MAS_DETALLE = "id_guia_saber_mas_detalle";
        /**
         * Many rows may share one id_guia_saber_mas, since UNIQUE covers only
         * id_guia_saber_mas_detalle.
         */
        public static final String ID_GUIA_SABER_MAS = "id_guia_saber_mas";
        public static final String FECHA_ACTUALIZACION = "fecha_actualizacion";
        /**
         * activo and fecha_actualizacion are INTEGER columns.
         */
        public static final String ACTIVO = "activo";
        /**
         * Titles and descriptions use one TEXT column per suffix en, es and gl.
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
        /**
         * orden is INTEGER; unlike guia_saber_mas, this table has orden but no url_audioguia.
         */
        public static final String ORDEN = "orden";

        /**
         * Script con el comando SQL para crear la tabla.
         */
        public static final String CREATE_TABLE = "CREATE TABLE " + GuiaSaberMasDetalleEntry.TABLE_NAME + " (" +
                GuiaSaberMasDetalleEntry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                GuiaSaberMasDetalleEntry.ID_GUIA_SABER_MAS_DETALLE + INTEGER_TYPE + COMMA_SEP  +
                GuiaSaberMasDetalleEntry.ID_GUIA_SABER_MAS + INTEGER_TYPE + COMMA_SEP  +
                GuiaSaberMasDetalleEntry.FECHA_ACTUALIZACION + INTEGER_TYPE + COMMA_SEP  +
                GuiaSaberMasDetalleEntry.ACTIVO + INTEGER_TYPE + COMMA_SEP  +
                GuiaSaberMasDetalleEntry.TITULO_EN + TEXT_TYPE + COMMA_SEP +
                GuiaSaberMasDetalleEntry.TITULO_ES + TEXT_TYPE + COMMA_SEP +
                GuiaSaberMasDetalleEntry.TITULO_GL + TEXT_TYPE + COMMA_SEP +
                GuiaSaberMasDetalleEntry.DESCRIPCION_EN + TEXT_TYPE + COMMA_SEP +
                GuiaSaberMasDetalleEntry.DESCRIPCION_ES + TEXT_TYPE + COMMA_SEP +
                GuiaSaberMasDetalleEntry.DESCRIPCION_GL + TEXT_TYPE + COMMA_SEP +
                GuiaSaberMasDetalleEntry.LATITUD + REAL_TYPE + COMMA_SEP +
                GuiaSaberMasDetalleEntry.LONGITUD + REAL_TYPE + COMMA_SEP +
                GuiaSaberMasDetalleEntry.ORDEN + INTEGER_TYPE + COMMA_SEP +
                "UNIQUE (" + GuiaSaberMasDetalleEntry.ID_GUIA_SABER_MAS_DETALLE + "))";

        /**
         * Script con el comando SQL para borrar la tabla.
         */
        public static final String DELETE_TABLE = "DROP TABLE IF EXISTS " + GuiaSaberMasDetalleEntry.TABLE_NAME;

    }
}
