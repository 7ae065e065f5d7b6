/*
 * Gson envelope for a batch of guides: the "resultados" list together with the fechaDesde and
 * fechaHasta bounds. saveToDB first stores fechaHasta as lastUpdateGuia in ConfigSingleton, then
 * saves each guide through GuiaManager, and last adds one to the singleton's table counter. The
 * timestamp only stays in memory until PreferenciasUtils.grabarFechasActualizacion writes it out.
 */
package com.renlador.turismoapps.pojos;

import com.renlador.turismoapps.database.manager.GuiaManager;
import com.renlador.turismoapps.helper.ConfigSingleton;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class List_Guia {

    @Expose
    @SerializedName(value = "resultados")
    private List<Guia> listGuias = new ArrayList<>();

    @Expose
    @SerializedName(value = "fechaDesde")
    private long fechaDesde;

    @Expose
    @SerializedName(value = "fechaHasta")
    private long fechaHasta;

    /**
     * No-argument constructor needed for reflective creation, such as by Gson.
     */
    public List_Guia(){}

    public List_Guia(long fechaDesde, long fechaHasta, List<Guia> listGuias) {
        this.fechaDesde = fechaDesde;
        this.fechaHasta = fechaHasta;
        this.listGuias = listGuias;
    }

    public long getFechaDesde() {
        return fechaDesde;
    }

    public void setFechaDesde(long fechaDesde) {
        this.fechaDesde = fechaDesde;
    }

    public long getFechaHasta() {
        return fechaHasta;
    }

    public void setFechaHasta(long fechaHasta) {
        this.fechaHasta = fechaHasta;
    }

    public List<Guia> getListGuias() {
        return listGuias;
    }

    public void setListGuias(List<Guia> listGuias) {
        this.listGuias = listGuias;
    }

    /**
     * Save and Update in Database any guia object recovered
     */
    public void saveToDB(){

        // fechaHasta becomes the new last-update mark before any guide is saved, so an exception
        // while saving leaves the mark already moved forward and the counter not increased.
        long fHasta = getFechaHasta();

        //Actualizar configSingleton, fechas de actualización
        ConfigSingleton.getInstancia().setLastUpdateGuia(fHasta);

        // A null or empty list skips the save loop, but the timestamp and the table counter are
        // still updated.
        if(CollectionUtils.isNotEmpty(getListGuias())) {

            for (Guia guia : getListGuias()) {

                // Guides are saved one at a time in list order; an exception thrown by guardarGuia
                // stops the loop and propagates.
                GuiaManager.guardarGuia(guia);
            }
        }

        //Actualizar Contador Tablas
        ConfigSingleton.getInstancia().setContadorTablas(ConfigSingleton.getInstancia().getContadorTablas() + 1);
    }

}
