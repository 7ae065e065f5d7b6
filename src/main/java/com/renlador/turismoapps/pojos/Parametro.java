/*
 * Holds one key/value setting, clave and valor, with its active flag and update time as Gson reads
 * them. It turns into a ParametroVO through a plain ModelMapper copy of the properties that match
 * by name.
 */
package com.renlador.turismoapps.pojos;

import com.renlador.turismoapps.database.vo.ParametroVO;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.modelmapper.ModelMapper;

public class Parametro {

    @Expose
    @SerializedName("isActivo")
    private boolean isActivo;
    @Expose
    @SerializedName("fechaActualizacion")
    private long fechaActualizacion;
    @Expose
    @SerializedName("clave")
    private String clave;
    @Expose
    @SerializedName("valor")
    private String valor;

    /**
     * Nothing is trimmed or translated: clave and valor reach the VO unchanged, and a VO property
     * with no matching name keeps its default.
     */
    public ParametroVO passToVO() {
        ModelMapper modelMapper = new ModelMapper();
        return modelMapper.map(this, ParametroVO.class);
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

    public String getClave() {
        return clave;
    }

    public void setClave(String clave) {
        this.clave = clave;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }
}
