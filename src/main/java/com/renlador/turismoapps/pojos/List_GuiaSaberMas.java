/*
 * Gson envelope for a batch of "saber mas" guide entries, with the "resultados" list and the
 * fechaDesde and fechaHasta bounds. saveToDB first sets lastUpdateGuiaSaberMas in ConfigSingleton
 * to fechaHasta, then saves each entry through GuiaSaberMasManager, and last adds one to the
 * shared table counter. All the list classes increment that same counter once per saveToDB call.
 */
package com.renlador.turismoapps.pojos;

import com.renlador.turismoapps.database.manager.GuiaSaberMasManager;
import com.renlador.turismoapps.helper.ConfigSingleton;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class List_GuiaSaberMas {

    @Expose
    @SerializedName(value = "resultados")
    private List<GuiaSaberMas> listGuiasSaberMas = new ArrayList<>();

    @Expose
    @SerializedName(value = "fechaDesde")
    private long fechaDesde;

    @Expose
    @SerializedName(value = "fechaHasta")
    private long fechaHasta;

    /**
     * No-argument constructor needed for reflective creation, such as by Gson.
     */
    public List_GuiaSaberMas(){}

    public List_GuiaSaberMas(long fechaDesde, long fechaHasta, List<GuiaSaberMas> listGuiasSaberMas) {
        this.fechaDesde = fechaDesde;
        this.fechaHasta = fechaHasta;
        this.listGuiasSaberMas = listGuiasSaberMas;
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

    public List<GuiaSaberMas> getListGuiasSaberMas() {
        return listGuiasSaberMas;
    }

    public void setListGuiasSaberMas(List<GuiaSaberMas> listGuiasSaberMas) {
        this.listGuiasSaberMas = listGuiasSaberMas;
    }

    /**
     * Save and Update in Database any guiaSaberMas object recovered
     */
    public void saveToDB(){

        // fechaHasta is stored as the last update before any entry is saved, so a save that throws
        // still leaves the mark moved forward.
        long fHasta = getFechaHasta();

        //Actualizar configSingleton, fechas de actualización
        ConfigSingleton.getInstancia().setLastUpdateGuiaSaberMas(fHasta);

        // With a null or empty list the loop is skipped, but the timestamp and the counter are
        // still updated.
        if(CollectionUtils.isNotEmpty(getListGuiasSaberMas())) {

            for (GuiaSaberMas guiaSaberMas : getListGuiasSaberMas()) {

                // Entries are saved one by one in list order; an exception from
                // guardarGuiaSaberMas propagates and the counter is not increased.
                GuiaSaberMasManager.guardarGuiaSaberMas(guiaSaberMas);
            }
        }

        //Actualizar Contador Tablas
        ConfigSingleton.getInstancia().setContadorTablas(ConfigSingleton.getInstancia().getContadorTablas() + 1);
    }

}
