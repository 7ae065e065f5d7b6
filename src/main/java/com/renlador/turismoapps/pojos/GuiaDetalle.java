/*
 * Gson model of one guide detail entry, with a title, a description, coordinates, an ordering
 * index and a list of images. passToVO turns it into a GuiaDetalleVO. ModelMapper copies the
 * matching properties, and then ReflectionUtils puts the title and description into the VO's
 * fields for the current language. COMPARE_BY_ORDEN sorts entries by orden in ascending order.
 * guiaSaberMas is the one field without Gson annotations.
 */
package com.renlador.turismoapps.pojos;

import com.renlador.turismoapps.database.vo.GuiaDetalleVO;
import com.renlador.turismoapps.helper.ReflectionUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.modelmapper.ModelMapper;

public class GuiaDetalle {

    private static final String TAG = Guia.class.getName();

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
    @SerializedName(value = "idGuiaDetalle")
    private int idGuiaDetalle;

    @Expose
    @SerializedName(value = "idGuia")
    private int idGuia;

    @Expose
    @SerializedName(value = "orden")
    private int orden;

    /**
     * Starts as an empty list, so an object built with the no-argument constructor never holds a
     * null list until a setter or deserialization replaces it.
     */
    @Expose
    @SerializedName(value = "listGuiaDetalleImagen")
    private List<GuiaDetalleImagen> listGuiaDetalleImagen = new ArrayList<>();

    @Expose
    @SerializedName(value = "longitud")
    private double longitud;

    @Expose
    @SerializedName(value = "latitud")
    private double latitud;

    private GuiaSaberMas guiaSaberMas;

    /**
     * No-argument constructor needed for reflective creation, such as by Gson.
     */
    public GuiaDetalle(){}

    /**
     * Stores the given list reference as is; later changes to that list are seen by this object.
     */
    public GuiaDetalle(boolean isActivo, long fechaActualizacion, String titulo, String descripcion, int idGuiaDetalle, int idGuia, int orden, List<GuiaDetalleImagen> listGuiaDetalleImagen, double longitud, double latitud, GuiaSaberMas guiaSaberMas) {
        this.isActivo = isActivo;
        this.fechaActualizacion = fechaActualizacion;
        this.titulo = titulo;
        this.descripcion = descripcion;
        this.idGuiaDetalle = idGuiaDetalle;
        this.idGuia = idGuia;
        this.orden = orden;
        this.listGuiaDetalleImagen = listGuiaDetalleImagen;
        this.longitud = longitud;
        this.latitud = latitud;
        this.guiaSaberMas = guiaSaberMas;
    }

    /**
     * Pasar VO
     * @return
     */
    public GuiaDetalleVO passToVO(){

        GuiaDetalleVO guiaDetalleVO;

        //Mapear con modelmapper, lo va a realizar automaticamente
        ModelMapper modelMapper = new ModelMapper();
        // A new ModelMapper is created on every call, and it copies the properties whose names
        // match those of GuiaDetalleVO.
        guiaDetalleVO = modelMapper.map(this, GuiaDetalleVO.class);

        //Titulo y Descripcion en el idioma actual
        ReflectionUtils.setReflectionData(guiaDetalleVO, titulo, descripcion);

        // setReflectionData changes the same VO instance it receives, so this return includes the
        // localized titulo and descripcion, unless the language fields were missing, in which case
        // it returns the VO as mapped.
        return guiaDetalleVO;
    }

    /**
     * Ordenar lista por campo Orden
     */
    public static Comparator<GuiaDetalle> COMPARE_BY_ORDEN = new Comparator<GuiaDetalle>() {
        public int compare(GuiaDetalle s1, GuiaDetalle s2) {
            // Orders by orden ascending: orden 2 against 5 returns -1, so 2 sorts first, and equal
            // values return 0. Comparing values instead of subtracting them cannot overflow an
            // int.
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

    public int getIdGuiaDetalle() {
        return idGuiaDetalle;
    }

    public void setIdGuiaDetalle(int idGuiaDetalle) {
        this.idGuiaDetalle = idGuiaDetalle;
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

    public List<GuiaDetalleImagen> getListGuiaDetalleImagen() {
        return listGuiaDetalleImagen;
    }

    public void setListGuiaDetalleImagen(List<GuiaDetalleImagen> listGuiaDetalleImagen) {
        this.listGuiaDetalleImagen = listGuiaDetalleImagen;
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

    public GuiaSaberMas getGuiaSaberMas() {
        return guiaSaberMas;
    }

    public void setGuiaSaberMas(GuiaSaberMas guiaSaberMas) {
        this.guiaSaberMas = guiaSaberMas;
    }
}
