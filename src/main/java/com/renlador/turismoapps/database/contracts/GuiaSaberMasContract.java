/*
 * Defines the guia_saber_mas table, with its name, columns and the CREATE and DROP scripts that
 * DataBaseHelper runs. Rows hang below guia_detalle through the id_guia_detalle value, with no
 * foreign key declared, so linking and cleanup rely on the stored values alone. id_guia_saber_mas
 * is UNIQUE, so each such row appears once while one detail may own several.
 */
package com.renlador.turismoapps.database.contracts;

import android.provider.BaseColumns;

public class GuiaSaberMasContract {

    /**
     * Clase que almacena los campos y el script de creación de la tabla guia_saber_mas
     */
    public static abstract class GuiaSaberMasEntry implements BaseColumns {

        /**
         * Each type string carries a leading space so it follows a column name directly, giving
         * id_guia_saber_mas INTEGER in the script.
         */
        private static final String INTEGER_TYPE = " INTEGER";
        private static final String TEXT_TYPE = " TEXT";
        private static final String REAL_TYPE = " REAL";
        /**
         * The separator also follows url_audioguia, the last column, because the UNIQUE
         * (id_guia_saber_mas) clause closes the column list.
         */
        private static final String COMMA_SEP = ",";

        /// Definicion de la tabla
        public static final String TABLE_NAME = "guia_saber_mas";

        /// Definicion de los campos requeridos
        public static final String ID_GUIA_SABER_MAS = "id_guia_saber_mas";
        /**
         * Holds the id_guia_detalle of the guia_detalle row this entry belongs to.
         */
        public static final String ID_GUIA_DETALLE = "id_guia_detalle";
        public static final String FECHA_ACTUALIZACION = "fecha_actualizacion";
        public static final String ACTIVO = "activo";
        /**
         * Each text field has one TEXT column per suffix en, es and gl.
         */
        public static final String TITULO_EN = "titulo_en";
        public static final String TITULO_ES = "titulo_es";
        public static final String TITULO_GL = "titulo_gl";
        public static final String DESCRIPCION_EN = "descripcion_en";
        public static final String DESCRIPCION_ES = "descripcion_es";
        public static final String DESCRIPCION_GL = "descripcion_gl";
        public static final String LATITUD = "latitud";
        public static final String LONGITUD = "longitud";
        /**
         * This table carries url_audioguia like guia but, unlike guia and guia_detalle, has no
         * orden column.
         */
        public static final String URL_AUDIOGUIA = "url_audioguia";

        /**
         * Script con el comando SQL para crear la tabla.
         */
        public static final String CREATE_TABLE = "CREATE TABLE " + GuiaSaberMasEntry.TABLE_NAME + " (" +
                GuiaSaberMasEntry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                GuiaSaberMasEntry.ID_GUIA_SABER_MAS + INTEGER_TYPE + COMMA_SEP  +
                GuiaSaberMasEntry.ID_GUIA_DETALLE + INTEGER_TYPE + COMMA_SEP  +
                GuiaSaberMasEntry.FECHA_ACTUALIZACION + INTEGER_TYPE + COMMA_SEP  +
                GuiaSaberMasEntry.ACTIVO + INTEGER_TYPE + COMMA_SEP  +
                GuiaSaberMasEntry.TITULO_EN + TEXT_TYPE + COMMA_SEP +
                GuiaSaberMasEntry.TITULO_ES + TEXT_TYPE + COMMA_SEP +
                GuiaSaberMasEntry.TITULO_GL + TEXT_TYPE + COMMA_SEP +
                GuiaSaberMasEntry.DESCRIPCION_EN + TEXT_TYPE + COMMA_SEP +
                GuiaSaberMasEntry.DESCRIPCION_ES + TEXT_TYPE + COMMA_SEP +
                GuiaSaberMasEntry.DESCRIPCION_GL + TEXT_TYPE + COMMA_SEP +
                GuiaSaberMasEntry.LATITUD + REAL_TYPE + COMMA_SEP +
                GuiaSaberMasEntry.LONGITUD + REAL_TYPE + COMMA_SEP +
                GuiaSaberMasEntry.URL_AUDIOGUIA + TEXT_TYPE + COMMA_SEP +
                "UNIQUE (" + GuiaSaberMasEntry.ID_GUIA_SABER_MAS + "))";

        /**
         * Script con el comando SQL para borrar la tabla.
         */
        public static final String DELETE_TABLE = "DROP TABLE IF EXISTS " + GuiaSaberMasEntry.TABLE_NAME;

    }
}
