package com.renlador.turismoapps.database.vo;

/**
 * Clase base para los pojos de BD
 */
public abstract class GenericVO {

}
