/*
 * Holds one detail step of a "saber más" entry as Gson reads it, linked to its parent by
 * idGuiaSaberMas, and turns it into a GuiaSaberMasDetalleVO. The step's images come in
 * listGuiaSaberMasDetalleImagen. passToVO maps the properties that match by name with ModelMapper.
 * It then passes the VO, with the raw titulo and descripcion, to
 * ReflectionUtils.setReflectionData. COMPARE_BY_ORDEN orders the steps by ascending orden.
 */
package com.renlador.turismoapps.pojos;

import com.renlador.turismoapps.database.vo.GuiaSaberMasDetalleVO;
import com.renlador.turismoapps.helper.ReflectionUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.modelmapper.ModelMapper;

public class GuiaSaberMasDetalle {

    /**
     * Gson sets this field straight from the isActivo key; the accessors drop the prefix on the
     * setter side (setActivo).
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
    @SerializedName(value = "idGuiaSaberMasDetalle")
    private int idGuiaSaberMasDetalle;

    @Expose
    @SerializedName(value = "idGuiaSaberMas")
    private int idGuiaSaberMas;

    @Expose
    @SerializedName(value = "orden")
    private int orden;

    @Expose
    @SerializedName(value = "listGuiaSaberMasDetalleImagen")
    private List<GuiaSaberMasDetalleImagen> listGuiaSaberMasDetalleImagen = new ArrayList<>();

    @Expose
    @SerializedName(value = "longitud")
    private double longitud;

    @Expose
    @SerializedName(value = "latitud")
    private double latitud;

    /**
     * Pasar VO
     * @return
     */
    public GuiaSaberMasDetalleVO passToVO(){

        GuiaSaberMasDetalleVO guiaSaberMasDetalleVO;

        //Mapear con modelmapper, lo va a realizar automaticamente
        ModelMapper modelMapper = new ModelMapper();
        // ModelMapper copies the properties that match by name onto the VO; a VO property with no
        // match keeps its default value.
        guiaSaberMasDetalleVO = modelMapper.map(this, GuiaSaberMasDetalleVO.class);

        //Titulo y Descripcion en el idioma actual
        ReflectionUtils.setReflectionData(guiaSaberMasDetalleVO, titulo, descripcion);

        return guiaSaberMasDetalleVO;
    }

    /**
     * Ordenar lista por campo Orden
     */
    public static Comparator<GuiaSaberMasDetalle> COMPARE_BY_ORDEN = new Comparator<GuiaSaberMasDetalle>() {
        public int compare(GuiaSaberMasDetalle s1, GuiaSaberMasDetalle s2) {
            // Compares instead of subtracting, so orden values at the int extremes cannot overflow
            // into a wrong sign. For example, orden 3 against 1 gives 1, which places 3 after 1.
            // Ties give 0, so a stable sort keeps their incoming order.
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

    public int getIdGuiaSaberMasDetalle() {
        return idGuiaSaberMasDetalle;
    }

    public void setIdGuiaSaberMasDetalle(int idGuiaSaberMasDetalle) {
        this.idGuiaSaberMasDetalle = idGuiaSaberMasDetalle;
    }

    public int getIdGuiaSaberMas() {
        return idGuiaSaberMas;
    }

    public void setIdGuiaSaberMas(int idGuiaSaberMas) {
        this.idGuiaSaberMas = idGuiaSaberMas;
    }

    public int getOrden() {
        return orden;
    }

    public void setOrden(int orden) {
        this.orden = orden;
    }

    public List<GuiaSaberMasDetalleImagen> getListGuiaSaberMasDetalleImagen() {
        return listGuiaSaberMasDetalleImagen;
    }

    public void setListGuiaSaberMasDetalleImagen(List<GuiaSaberMasDetalleImagen> listGuiaSaberMasDetalleImagen) {
        this.listGuiaSaberMasDetalleImagen = listGuiaSaberMasDetalleImagen;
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
}
