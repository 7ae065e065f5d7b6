/*
 * Holds one point of interest as Gson reads it: contact data, coordinates, type code, share, image
 * and web URLs, and its gallery in listPoiImagen. passToVO builds a PoiVO by ModelMapper name
 * matching. It then passes the VO, with the raw titulo and descripcion, to
 * ReflectionUtils.setReflectionData. Each PoiImagen converts itself to a PoiImagenVO that keeps
 * only the file name, but this class never calls that method. Its own urlImagen is copied whole.
 */
package com.renlador.turismoapps.pojos;

import com.renlador.turismoapps.database.vo.PoiVO;
import com.renlador.turismoapps.helper.ReflectionUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.modelmapper.ModelMapper;

/**
 * Punto de interés de uno de los tipos de TipoPoiEnum, con sus imágenes.
 */
public class Poi {

    /**
     * Gson binds the field, so the JSON key isActivo fills it even though the setter is named
     * setActivo.
     */
    @Expose
    @SerializedName("isActivo")
    private boolean isActivo;
    @Expose
    @SerializedName("fechaActualizacion")
    private long fechaActualizacion;
    @Expose
    @SerializedName("idPoi")
    private int idPoi;
    @Expose
    @SerializedName("titulo")
    private String titulo;
    @Expose
    @SerializedName("descripcion")
    private String descripcion;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("telefono")
    private String telefono;
    @Expose
    @SerializedName("latitud")
    private double latitud;
    @Expose
    @SerializedName("longitud")
    private double longitud;
    /**
     * The integer type code is read as it comes; passToVO copies it without checking it against
     * any set of known types.
     */
    @Expose
    @SerializedName("tipoPoi")
    private int tipoPoi;
    @Expose
    @SerializedName("urlCompartir")
    private String urlCompartir;
    @Expose
    @SerializedName("urlImagen")
    private String urlImagen;
    @Expose
    @SerializedName("urlWeb")
    private String urlWeb;
    @Expose
    @SerializedName("listPoiImagen")
    private List<PoiImagen> listPoiImagen = new ArrayList<>();

    /**
     * Pasar VO, con el título y la descripción en el idioma actual.
     */
    public PoiVO passToVO() {
        ModelMapper modelMapper = new ModelMapper();
        // ModelMapper matches properties by name; the mapper is built per call and holds no state
        // between POIs.
        PoiVO poiVO = modelMapper.map(this, PoiVO.class);
        // Runs after the mapping, so any VO field it sets replaces the value ModelMapper copied.
        ReflectionUtils.setReflectionData(poiVO, titulo, descripcion);
        return poiVO;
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

    public int getIdPoi() {
        return idPoi;
    }

    public void setIdPoi(int idPoi) {
        this.idPoi = idPoi;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public double getLatitud() {
        return latitud;
    }

    public void setLatitud(double latitud) {
        this.latitud = latitud;
    }

    public double getLongitud() {
        return longitud;
    }

    public void setLongitud(double longitud) {
        this.longitud = longitud;
    }

    public int getTipoPoi() {
        return tipoPoi;
    }

    public void setTipoPoi(int tipoPoi) {
        this.tipoPoi = tipoPoi;
    }

    public String getUrlCompartir() {
        return urlCompartir;
    }

    public void setUrlCompartir(String urlCompartir) {
        this.urlCompartir = urlCompartir;
    }

    public String getUrlImagen() {
        return urlImagen;
    }

    public void setUrlImagen(String urlImagen) {
        this.urlImagen = urlImagen;
    }

    public String getUrlWeb() {
        return urlWeb;
    }

    public void setUrlWeb(String urlWeb) {
        this.urlWeb = urlWeb;
    }

    public List<PoiImagen> getListPoiImagen() {
        return listPoiImagen;
    }

    public void setListPoiImagen(List<PoiImagen> listPoiImagen) {
        this.listPoiImagen = listPoiImagen;
    }
}
