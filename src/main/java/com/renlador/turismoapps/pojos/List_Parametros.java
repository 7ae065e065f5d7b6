/*
 * Carries one parameters response decoded by Gson: the "resultados" list plus the
 * fechaDesde/fechaHasta range. saveToDB stores fechaHasta in ConfigSingleton as the parameters'
 * last-update time, then passes each Parametro to ParametroManager.guardarParametro in list order,
 * and finally adds one to the shared table counter.
 */
package com.renlador.turismoapps.pojos;

import com.renlador.turismoapps.database.manager.ParametroManager;
import com.renlador.turismoapps.helper.ConfigSingleton;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class List_Parametros {
    /**
     * Starts as an empty list, so an instance built with the no-argument constructor begins
     * non-null.
     */
    @Expose
    @SerializedName("resultados")
    private List<Parametro> listParametros = new ArrayList<>();
    @Expose
    @SerializedName("fechaDesde")
    private long fechaDesde;
    @Expose
    @SerializedName("fechaHasta")
    private long fechaHasta;

    public List_Parametros() {
    }

    public List_Parametros(long fechaDesde, long fechaHasta, List<Parametro> listParametros) {
        this.fechaDesde = fechaDesde;
        this.fechaHasta = fechaHasta;
        this.listParametros = listParametros;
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

    public List<Parametro> getListParametros() {
        return listParametros;
    }

    public void setListParametros(List<Parametro> listParametros) {
        this.listParametros = listParametros;
    }

    public void saveToDB() {
        // The time is recorded before any record is saved, so if a save throws, the stored time
        // has already moved to fechaHasta and the counter below is not incremented.
        final long lastUpdateTimestamp = getFechaHasta();
        ConfigSingleton.getInstancia().setLastUpdateParametros(lastUpdateTimestamp);
        // isNotEmpty is null-safe: a null or empty list skips the loop but the table is still
        // counted.
        if (CollectionUtils.isNotEmpty(getListParametros())) {
            Iterator<Parametro> parametroIterator = getListParametros().iterator();
            while (parametroIterator.hasNext()) {
                Parametro parametro = parametroIterator.next();
                ParametroManager.guardarParametro(parametro);
            }
        }
        ConfigSingleton.getInstancia().setContadorTablas(ConfigSingleton.getInstancia().getContadorTablas() + 1);
    }
}
