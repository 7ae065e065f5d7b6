/*
 * Gson envelope for a batch of "saber mas" detail entries: the "resultados" list and the
 * fechaDesde and fechaHasta bounds. saveToDB writes fechaHasta to lastUpdateGuiaSaberMasDetalle in
 * ConfigSingleton, then saves every entry through GuiaSaberMasDetalleManager, then adds one to the
 * shared table counter. The new timestamp stays only in the singleton until
 * PreferenciasUtils.grabarFechasActualizacion persists it.
 */
package com.renlador.turismoapps.pojos;

import com.renlador.turismoapps.database.manager.GuiaSaberMasDetalleManager;
import com.renlador.turismoapps.helper.ConfigSingleton;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class List_GuiaSaberMasDetalle {

    @Expose
    @SerializedName(value = "resultados")
    private List<GuiaSaberMasDetalle> listGuiasSaberMasDetalle = new ArrayList<>();

    @Expose
    @SerializedName(value = "fechaDesde")
    private long fechaDesde;

    @Expose
    @SerializedName(value = "fechaHasta")
    private long fechaHasta;

    /**
     * No-argument constructor needed for reflective creation, such as by Gson.
     */
    public List_GuiaSaberMasDetalle(){}

    public List_GuiaSaberMasDetalle(long fechaDesde, long fechaHasta, List<GuiaSaberMasDetalle> listGuiasSaberMasDetalle) {
        this.fechaDesde = fechaDesde;
        this.fechaHasta = fechaHasta;
        this.listGuiasSaberMasDetalle = listGuiasSaberMasDetalle;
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

    public List<GuiaSaberMasDetalle> getListGuiasSaberMasDetalle() {
        return listGuiasSaberMasDetalle;
    }

    public void setListGuiasSaberMasDetalle(List<GuiaSaberMasDetalle> listGuiasSaberMasDetalle) {
        this.listGuiasSaberMasDetalle = listGuiasSaberMasDetalle;
    }

    /**
     * Save and Update in Database any guiaSaberMasDetalle object recovered
     */
    public void saveToDB(){

        // The timestamp is updated before the entries are saved; if a save throws, the mark is
        // already at fechaHasta while the table counter stays where it was.
        long fHasta = getFechaHasta();

        //Actualizar configSingleton, fechas de actualización
        ConfigSingleton.getInstancia().setLastUpdateGuiaSaberMasDetalle(fHasta);

        // A null or empty list leaves the database untouched, yet the timestamp and the counter
        // still change, so an empty batch counts as a processed table.
        if(CollectionUtils.isNotEmpty(getListGuiasSaberMasDetalle())) {

            for (GuiaSaberMasDetalle guiaSaberMasDetalle : getListGuiasSaberMasDetalle()) {

                // Saved in list order; the first exception from guardarGuiaSaberMasDetalle stops
                // the remaining saves.
                GuiaSaberMasDetalleManager.guardarGuiaSaberMasDetalle(guiaSaberMasDetalle);
            }
        }

        //Actualizar Contador Tablas
        ConfigSingleton.getInstancia().setContadorTablas(ConfigSingleton.getInstancia().getContadorTablas() + 1);
    }

}
