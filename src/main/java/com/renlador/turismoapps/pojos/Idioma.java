/*
 * Holds one language row as Gson reads it, with its code and display name, and turns it into an
 * IdiomaVO through ModelMapper alone. Unlike the guide and POI models, passToVO applies no
 * per-language title handling and no URL trimming. The VO gets exactly the values that match by
 * name.
 */
package com.renlador.turismoapps.pojos;

import com.renlador.turismoapps.database.vo.IdiomaVO;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.modelmapper.ModelMapper;

public class Idioma {

    /**
     * Gson sets the field directly from the isActivo key; the accessors are isActivo and
     * setActivo.
     */
    @Expose
    @SerializedName("isActivo")
    private boolean isActivo;
    @Expose
    @SerializedName("fechaActualizacion")
    private long fechaActualizacion;
    @Expose
    @SerializedName("idIdioma")
    private int idIdioma;
    @Expose
    @SerializedName("codigoIdioma")
    private String codigoIdioma;
    @Expose
    @SerializedName("nombreIdioma")
    private String nombreIdioma;

    /**
     * Builds a new ModelMapper on each call. IdiomaVO properties without a matching name here keep
     * their default.
     */
    public IdiomaVO passToVO() {
        ModelMapper modelMapper = new ModelMapper();
        return modelMapper.map(this, IdiomaVO.class);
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

    public int getIdIdioma() {
        return idIdioma;
    }

    public void setIdIdioma(int idIdioma) {
        this.idIdioma = idIdioma;
    }

    public String getCodigoIdioma() {
        return codigoIdioma;
    }

    public void setCodigoIdioma(String codigoIdioma) {
        this.codigoIdioma = codigoIdioma;
    }

    public String getNombreIdioma() {
        return nombreIdioma;
    }

    public void setNombreIdioma(String nombreIdioma) {
        this.nombreIdioma = nombreIdioma;
    }
}
