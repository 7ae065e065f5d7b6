/*
 * Gson model of one image attached to a guide detail, identified by its own id and the id of its
 * parent detail. passToVO maps it to a GuiaDetalleImagenVO with ModelMapper. It then replaces the
 * VO's urlImagen with the value that Utils.getFileNameFromUrl returns for the mapped URL.
 */
package com.renlador.turismoapps.pojos;

import com.renlador.turismoapps.database.vo.GuiaDetalleImagenVO;
import com.renlador.turismoapps.helper.Utils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.modelmapper.ModelMapper;

public class GuiaDetalleImagen {

    @Expose
    @SerializedName(value = "idGuiaDetalleImagen")
    private int idGuiaDetalleImagen;

    @Expose
    @SerializedName(value = "idGuiaDetalle")
    private int idGuiaDetalle;

    @Expose
    @SerializedName(value = "urlImagen")
    private String urlImagen;

    /**
     * No-argument constructor needed for reflective creation, such as by Gson.
     */
    public GuiaDetalleImagen(){}

    public GuiaDetalleImagen(int idGuiaDetalleImagen, int idGuiaDetalle, String urlImagen) {
        this.idGuiaDetalleImagen = idGuiaDetalleImagen;
        this.idGuiaDetalle = idGuiaDetalle;
        this.urlImagen = urlImagen;
    }

    /**
     * Pasar VO
     * @return
     */
    public GuiaDetalleImagenVO passToVO(){

        GuiaDetalleImagenVO guiaDetalleImagenVO;

        //Mapear con modelmapper, lo va a realizar automaticamente
        ModelMapper modelMapper = new ModelMapper();
        // ModelMapper copies the properties with matching names, including urlImagen, which the
        // next step overwrites.
        guiaDetalleImagenVO = modelMapper.map(this, GuiaDetalleImagenVO.class);

        //URLImagen
        guiaDetalleImagenVO.setUrlImagen(Utils.getFileNameFromUrl(guiaDetalleImagenVO.getUrlImagen()));

        // Only the VO carries the converted value; urlImagen on this object keeps the URL as
        // received.
        return guiaDetalleImagenVO;
    }

    public int getIdGuiaDetalleImagen() {
        return idGuiaDetalleImagen;
    }

    public void setIdGuiaDetalleImagen(int idGuiaDetalleImagen) {
        this.idGuiaDetalleImagen = idGuiaDetalleImagen;
    }

    public int getIdGuiaDetalle() {
        return idGuiaDetalle;
    }

    public void setIdGuiaDetalle(int idGuiaDetalle) {
        this.idGuiaDetalle = idGuiaDetalle;
    }

    /**
     * Returns the URL as deserialized, not the value stored in the VO.
     */
    public String getUrlImagen() {
        return urlImagen;
    }

    public void setUrlImagen(String urlImagen) {
        this.urlImagen = urlImagen;
    }
}
