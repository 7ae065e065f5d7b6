package com.renlador.turismoapps.pojos;

import com.renlador.turismoapps.database.manager.IdiomaManager;
import com.renlador.turismoapps.helper.ConfigSingleton;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Server response wrapper for languages: the "resultados" list plus the fechaDesde to fechaHasta
 * range.
 */
public class List_Idioma {

    @Expose
    @SerializedName(value = "resultados")
    private List<Idioma> listIdiomas = new ArrayList<>();

    @Expose
    @SerializedName(value = "fechaDesde")
    private long fechaDesde;

    @Expose
    @SerializedName(value = "fechaHasta")
    private long fechaHasta;

    public long getFechaHasta() {
        return fechaHasta;
    }

    public List<Idioma> getListIdiomas() {
        return listIdiomas;
    }

    /**
     * Save in Database any idioma object recovered. Languages are not one of the
     * Constantes.TOTAL_TABLAS tables, so the table counter is left alone.
     */
    public void saveToDB(){

        //Actualizar configSingleton, fechas de actualización
        ConfigSingleton.getInstancia().setLastUpdateIdioma(getFechaHasta());

        if(CollectionUtils.isNotEmpty(getListIdiomas())) {

            for (Idioma idioma : getListIdiomas()) {

                IdiomaManager.guardarIdioma(idioma);
            }
        }
    }

}
