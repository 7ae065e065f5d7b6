/*
 * Holds one guide as Gson reads it from JSON, where each @SerializedName key equals its field
 * name, and turns it into a GuiaVO for the database layer. passToVO first lets ModelMapper copy
 * the properties that match by name. It then passes the VO, with the raw titulo and descripcion,
 * to ReflectionUtils.setReflectionData. COMPARE_BY_ORDEN sorts guides in ascending orden.
 * listaDetalles carries the guide's GuiaDetalle children but is not part of the exposed JSON.
 */
package com.renlador.turismoapps.pojos;

import com.renlador.turismoapps.database.vo.GuiaVO;
import com.renlador.turismoapps.helper.ReflectionUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.modelmapper.ModelMapper;

public class Guia {

    /**
     * Gson binds the field itself, so the JSON key isActivo lands here even though the accessors
     * are named isActivo and setActivo.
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
    @SerializedName(value = "idGuia")
    private int idGuia;

    @Expose
    @SerializedName(value = "orden")
    private int orden;

    @Expose
    @SerializedName(value = "tipoGuia")
    private int tipoGuia;

    @Expose
    @SerializedName(value = "urlAudioGuia")
    private String urlAudioGuia;

    @Expose
    @SerializedName(value = "longitud")
    private double longitud;

    @Expose
    @SerializedName(value = "latitud")
    private double latitud;

    private List<GuiaDetalle> listaDetalles = new ArrayList<>();

    /**
     * Pasar VO
     * @return
     */
    public GuiaVO passToVO(){

        GuiaVO guiaVO;

        //Mapear con modelmapper, lo va a realizar automaticamente
        ModelMapper modelMapper = new ModelMapper();
        // ModelMapper matches source properties to GuiaVO properties by name; a VO property with
        // no matching source keeps its default value.
        guiaVO = modelMapper.map(this, GuiaVO.class);

        //Titulo y Descripcion en el idioma actual
        ReflectionUtils.setReflectionData(guiaVO, titulo, descripcion);

        return guiaVO;
    }

    /**
     * Ordenar lista por campo Orden
     */
    public static Comparator<Guia> COMPARE_BY_ORDEN = new Comparator<Guia>() {
        public int compare(Guia s1, Guia s2) {
            // Compares instead of subtracting, so extreme orden values cannot overflow into a
            // wrong sign. For example, orden 2 against 5 gives -1, so 2 sorts first, and equal
            // orden gives 0.
            return s1.orden > s2.orden ? 1 : s1.orden < s2.orden ? -1 : 0 ;
        }
    };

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

    public int getIdGuia() {
        return idGuia;
    }

    public void setIdGuia(int idGuia) {
        this.idGuia = idGuia;
    }

    public int getOrden() {
        return orden;
    }

    public void setOrden(int orden) {
        this.orden = orden;
    }

    public int getTipoGuia() {
        return tipoGuia;
    }

    public void setTipoGuia(int tipoGuia) {
        this.tipoGuia = tipoGuia;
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

    public List<GuiaDetalle> getListaDetalles() {
        return listaDetalles;
    }

    public void setListaDetalles(List<GuiaDetalle> listaDetalles) {
        this.listaDetalles = listaDetalles;
    }
}
