/*
 * A menu entry decoded by Gson, with a comparator that orders entries by their orden field and
 * passToVO, which copies the entry into a MenuVO.
 */
package com.renlador.turismoapps.pojos;

import com.renlador.turismoapps.database.vo.MenuVO;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

import org.modelmapper.ModelMapper;

public class Menu {

    /**
     * Sorts ascending by orden with explicit comparisons instead of subtraction, so extreme values
     * cannot overflow; orden 2 against 7 returns -1, 7 against 2 returns 1, and equal values
     * return 0.
     */
    public static Comparator<Menu> COMPARE_BY_ORDEN = new Comparator<Menu>() {
        public int compare(Menu one, Menu other) {
            return one.orden > other.orden ? 1 : one.orden < other.orden ? -1 : 0;
        }
    };

    @Expose
    @SerializedName("isActivo")
    private boolean isActivo;
    @Expose
    @SerializedName("fechaActualizacion")
    private long fechaActualizacion;
    @Expose
    @SerializedName("idMenu")
    private int idMenu;
    @Expose
    @SerializedName("codeMenu")
    private int codeMenu;
    /**
     * The only field COMPARE_BY_ORDEN reads.
     */
    @Expose
    @SerializedName("orden")
    private int orden;

    public Menu() {
    }

    public Menu(boolean isActivo, long fechaActualizacion, int idMenu, int codeMenu, int orden) {
        this.isActivo = isActivo;
        this.fechaActualizacion = fechaActualizacion;
        this.idMenu = idMenu;
        this.codeMenu = codeMenu;
        this.orden = orden;
    }

    /**
     * Builds a new ModelMapper on every call and maps fields by matching names onto MenuVO;
     * codeMenu is stored as the VO's codigoMenu, whose name does not match.
     */
    public MenuVO passToVO() {
        ModelMapper modelMapper = new ModelMapper();
        MenuVO menuVO = modelMapper.map(this, MenuVO.class);
        // Set after mapping, so this explicit value is the one returned whatever the name matching
        // produced.
        menuVO.setCodigoMenu(codeMenu);
        return menuVO;
    }

    public boolean isActivo() {
        return isActivo;
    }

    public void setActivo(boolean activo) {
        isActivo = activo;
    }

    public long getFechaActualizacion() {
        return fechaActualizacion;
    }

    public void setFechaActualizacion(long fechaActualizacion) {
        this.fechaActualizacion = fechaActualizacion;
    }

    public int getIdMenu() {
        return idMenu;
    }

    public void setIdMenu(int idMenu) {
        this.idMenu = idMenu;
    }

    public int getCodeMenu() {
        return codeMenu;
    }

    public void setCodeMenu(int codeMenu) {
        this.codeMenu = codeMenu;
    }

    public int getOrden() {
        return orden;
    }

    public void setOrden(int orden) {
        this.orden = orden;
    }
}
