/*
 * Carries one POI response decoded by Gson: the "resultados" list and the fechaDesde/fechaHasta
 * range. saveToDB stores fechaHasta in ConfigSingleton as the POI last-update time, saves each Poi
 * through PoiManager.guardarPoi in list order, then adds one to the shared table counter.
 */
package com.renlador.turismoapps.pojos;

import com.renlador.turismoapps.database.manager.PoiManager;
import com.renlador.turismoapps.helper.ConfigSingleton;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class List_Poi {
    @Expose
    @SerializedName("resultados")
    private List<Poi> listPois = new ArrayList<>();
    @Expose
    @SerializedName("fechaDesde")
    private long fechaDesde;
    @Expose
    @SerializedName("fechaHasta")
    private long fechaHasta;

    public List_Poi() {
    }

    public List_Poi(long fechaDesde, long fechaHasta, List<Poi> listPois) {
        this.fechaDesde = fechaDesde;
        this.fechaHasta = fechaHasta;
        this.listPois = listPois;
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

    public List<Poi> getListPois() {
        return listPois;
    }

    public void setListPois(List<Poi> listPois) {
        this.listPois = listPois;
    }

    public void saveToDB() {
        // Recorded before any save, so a save that throws leaves the new time stored and the
        // counter unchanged.
        final long lastUpdateTimestamp = getFechaHasta();
        ConfigSingleton.getInstancia().setLastUpdatePoi(lastUpdateTimestamp);
        // A null or empty list skips the loop, and the table is still counted.
        if (CollectionUtils.isNotEmpty(getListPois())) {
            Iterator<Poi> poiIterator = getListPois().iterator();
            while (poiIterator.hasNext()) {
                Poi poi = poiIterator.next();
                PoiManager.guardarPoi(poi);
            }
        }
        ConfigSingleton.getInstancia().setContadorTablas(ConfigSingleton.getInstancia().getContadorTablas() + 1);
    }

}
