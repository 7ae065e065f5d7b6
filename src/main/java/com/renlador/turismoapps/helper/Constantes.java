package com.renlador.turismoapps.helper;

/**
 * Expected number of tables in the service. It must change whenever a table is added to or removed
 * from the service.
 */
public class Constantes {

    // Número de tablas en el servicio.
    public static final int TOTAL_TABLAS = 7;

}
