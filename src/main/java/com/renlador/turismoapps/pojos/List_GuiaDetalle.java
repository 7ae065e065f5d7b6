/*
 * Gson envelope for a batch of guide details: the "resultados" list plus the fechaDesde and
 * fechaHasta bounds. saveToDB records fechaHasta as lastUpdateGuiaDetalle in ConfigSingleton, then
 * saves every entry through GuiaDetalleManager, then increases the shared table counter by one.
 * The counter goes up once per call, even when the list is empty. Persisting the timestamp across
 * restarts needs a later PreferenciasUtils.grabarFechasActualizacion.
 */
package com.renlador.turismoapps.pojos;

import com.renlador.turismoapps.database.manager.GuiaDetalleManager;
import com.renlador.turismoapps.helper.ConfigSingleton;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class List_GuiaDetalle {

    @Expose
    @SerializedName(value = "resultados")
    private List<GuiaDetalle> listGuiasDetalle = new ArrayList<>();

    @Expose
    @SerializedName(value = "fechaDesde")
    private long fechaDesde;

    @Expose
    @SerializedName(value = "fechaHasta")
    private long fechaHasta;

    /**
     * No-argument constructor needed for reflective creation, such as by Gson.
     */
    public List_GuiaDetalle(){}

    public List_GuiaDetalle(long fechaDesde, long fechaHasta, List<GuiaDetalle> listGuiasDetalle) {
        this.fechaDesde = fechaDesde;
        this.fechaHasta = fechaHasta;
        this.listGuiasDetalle = listGuiasDetalle;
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

    public List<GuiaDetalle> getListGuiasDetalle() {
        return listGuiasDetalle;
    }

    public void setListGuiasDetalle(List<GuiaDetalle> listGuiasDetalle) {
        this.listGuiasDetalle = listGuiasDetalle;
    }

    /**
     * Save and Update in Database any guiaDetalle object recovered
     */
    public void saveToDB(){

        // The timestamp is stored before the details are saved, so a failure partway through still
        // leaves the mark set to fechaHasta.
        long fHasta = getFechaHasta();

        //Actualizar configSingleton, fechas de actualización
        ConfigSingleton.getInstancia().setLastUpdateGuiaDetalle(fHasta);

        // A null or empty list is skipped without error; only the timestamp and the counter
        // change.
        if(CollectionUtils.isNotEmpty(getListGuiasDetalle())) {

            for (GuiaDetalle guiaDetalle : getListGuiasDetalle()) {

                // Saved in list order; an exception from guardarGuiaDetalle ends the loop and
                // leaves the counter unchanged.
                GuiaDetalleManager.guardarGuiaDetalle(guiaDetalle);
            }
        }

        //Actualizar Contador Tablas
        ConfigSingleton.getInstancia().setContadorTablas(ConfigSingleton.getInstancia().getContadorTablas() + 1);
    }

}
