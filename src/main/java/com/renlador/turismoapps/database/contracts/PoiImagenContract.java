/*
 * Defines a table of image URLs, where each row carries its own unique id_poi_imagen plus an
 * id_poi. CREATE_TABLE and DELETE_TABLE are built from the same constants.
 */
package com.renlador.turismoapps.database.contracts;

import android.provider.BaseColumns;

/**
 * Contrato para la tabla de imagenes de un POI.
 */
public class PoiImagenContract {
    public static abstract class PoiImagenEntry implements BaseColumns {
        public static final String TABLE_NAME = "poi_imagen";
        public static final String ID_POI_IMAGEN = "id_poi_imagen";
        /**
         * Not declared as a foreign key, so the schema allows several rows to share one id_poi and
         * does not check that the value exists in the poi table.
         */
        public static final String ID_POI = "id_poi";
        public static final String URL_IMAGEN = "url_imagen";

        private static final String INTEGER_TYPE = " INTEGER";
        private static final String TEXT_TYPE = " TEXT";
        private static final String COMMA_SEP = ",";

        /**
         * Yields "CREATE TABLE poi_imagen (_id INTEGER PRIMARY KEY AUTOINCREMENT,id_poi_imagen
         * INTEGER,id_poi INTEGER,url_imagen TEXT,UNIQUE (id_poi_imagen))".
         */
        public static final String CREATE_TABLE =
                "CREATE TABLE " + TABLE_NAME
                        + " (" + _ID + INTEGER_TYPE + " PRIMARY KEY AUTOINCREMENT"
                        + COMMA_SEP + ID_POI_IMAGEN + INTEGER_TYPE
                        + COMMA_SEP + ID_POI + INTEGER_TYPE
                        + COMMA_SEP + URL_IMAGEN + TEXT_TYPE
                        + COMMA_SEP + "UNIQUE (" + ID_POI_IMAGEN + ")" +
                        ")";

        public static final String DELETE_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;
    }
}
