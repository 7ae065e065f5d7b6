/*
 * Gson envelope for a batch of menu entries, holding the "resultados" list and the fechaDesde and
 * fechaHasta bounds. saveToDB sets lastUpdateMenu in ConfigSingleton to fechaHasta, saves each
 * menu through MenuManager, then increases the shared table counter by one. As with the other list
 * classes, the counter rises once per call, even when the list is empty.
 */
package com.renlador.turismoapps.pojos;

import com.renlador.turismoapps.database.manager.MenuManager;
import com.renlador.turismoapps.helper.ConfigSingleton;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class List_Menu {

    @Expose
    @SerializedName(value = "resultados")
    private List<Menu> listMenus = new ArrayList<>();

    @Expose
    @SerializedName(value = "fechaDesde")
    private long fechaDesde;

    @Expose
    @SerializedName(value = "fechaHasta")
    private long fechaHasta;

    /**
     * No-argument constructor needed for reflective creation, such as by Gson.
     */
    public List_Menu(){}

    public List_Menu(long fechaDesde, long fechaHasta, List<Menu> listMenus) {
        this.fechaDesde = fechaDesde;
        this.fechaHasta = fechaHasta;
        this.listMenus = listMenus;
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

    public List<Menu> getListMenus() {
        return listMenus;
    }

    public void setListMenus(List<Menu> listMenus) {
        this.listMenus = listMenus;
    }

    /**
     * Save and Update in Database any menu object recovered
     */
    public void saveToDB(){

        // Recorded as the last menu update before any menu is saved, so a failing save still
        // leaves the mark at fechaHasta.
        long fHasta = getFechaHasta();

        //Actualizar configSingleton, fechas de actualización
        ConfigSingleton.getInstancia().setLastUpdateMenu(fHasta);

        // A null or empty list skips the loop; the timestamp and the counter are still updated.
        if(CollectionUtils.isNotEmpty(getListMenus())) {

            for (Menu menu : getListMenus()) {

                // Menus are saved in list order; an exception from guardarMenu propagates and the
                // counter is not incremented.
                MenuManager.guardarMenu(menu);
            }
        }

        //Actualizar Contador Tablas
        ConfigSingleton.getInstancia().setContadorTablas(ConfigSingleton.getInstancia().getContadorTablas() + 1);
    }

}
