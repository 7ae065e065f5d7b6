/*
 * Holds one "saber más" entry as Gson reads it, linked to its parent by idGuiaDetalle, and turns
 * it into a GuiaSaberMasVO. passToVO lets ModelMapper copy the properties that match by name. It
 * then passes the VO, with the raw titulo and descripcion, to ReflectionUtils.setReflectionData.
 * That call runs last, so any field it sets replaces the mapped copy. listaDetalles holds the
 * GuiaSaberMasDetalle children outside the exposed JSON.
 */
package com.renlador.turismoapps.pojos;

import com.renlador.turismoapps.database.vo.GuiaSaberMasVO;
import com.renlador.turismoapps.helper.ReflectionUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.modelmapper.ModelMapper;

/**
 * "Saber más" de un detalle de guía, con sus propios detalles.
 */
public class GuiaSaberMas {

    /**
     * Gson binds fields directly, so the key isActivo fills this field while the accessor pair is
     * isActivo and setActivo.
     */
    @Expose
    @SerializedName(value = "isActivo")
    private boolean isActivo;

    @Expose
    @SerializedName(value = "fechaActualizacion")
    private long fechaActualizacion;

    @Expose
    @SerializedName(value = "titulo")
    private String titulo;

    @Expose
    @SerializedName(value = "descripcion")
    private String descripcion;

    @Expose
    @SerializedName(value = "idGuiaSaberMas")
    private int idGuiaSaberMas;

    /**
     * Parent key: the idGuiaDetalle of the guide detail this entry belongs to.
     */
    @Expose
    @SerializedName(value = "idGuiaDetalle")
    private int idGuiaDetalle;

    @Expose
    @SerializedName(value = "urlAudioGuia")
    private String urlAudioGuia;

    @Expose
    @SerializedName(value = "longitud")
    private double longitud;

    @Expose
    @SerializedName(value = "latitud")
    private double latitud;

    private List<GuiaSaberMasDetalle> listaDetalles = new ArrayList<>();

    /**
     * Pasar VO
     * @return
     */
    public GuiaSaberMasVO passToVO(){

        GuiaSaberMasVO guiaSaberMasVO;

        //Mapear con modelmapper, lo va a realizar automaticamente
        ModelMapper modelMapper = new ModelMapper();
        // ModelMapper copies each property whose name matches one of GuiaSaberMasVO. A fresh
        // mapper is built on each call and keeps no state between conversions.
        guiaSaberMasVO = modelMapper.map(this, GuiaSaberMasVO.class);

        //Titulo y Descripcion en el idioma actual
        ReflectionUtils.setReflectionData(guiaSaberMasVO, titulo, descripcion);

        return guiaSaberMasVO;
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

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public int getIdGuiaSaberMas() {
        return idGuiaSaberMas;
    }

    public void setIdGuiaSaberMas(int idGuiaSaberMas) {
        this.idGuiaSaberMas = idGuiaSaberMas;
    }

    public int getIdGuiaDetalle() {
        return idGuiaDetalle;
    }

    public void setIdGuiaDetalle(int idGuiaDetalle) {
        this.idGuiaDetalle = idGuiaDetalle;
    }

    public String getUrlAudioGuia() {
        return urlAudioGuia;
    }

    public void setUrlAudioGuia(String urlAudioGuia) {
        this.urlAudioGuia = urlAudioGuia;
    }

    public double getLongitud() {
        return longitud;
    }

    public void setLongitud(double longitud) {
        this.longitud = longitud;
    }

    public double getLatitud() {
        return latitud;
    }

    public void setLatitud(double latitud) {
        this.latitud = latitud;
    }

    public List<GuiaSaberMasDetalle> getListaDetalles() {
        return listaDetalles;
    }

    public void setListaDetalles(List<GuiaSaberMasDetalle> listaDetalles) {
        this.listaDetalles = listaDetalles;
    }
}
