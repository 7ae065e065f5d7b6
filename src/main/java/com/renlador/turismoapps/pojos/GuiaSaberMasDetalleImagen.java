/*
 * Holds one image of a "saber más" detail as Gson reads it, tied to its detail by
 * idGuiaSaberMasDetalle. It becomes a GuiaSaberMasDetalleImagenVO whose urlImagen is only the file
 * name. passToVO maps by name with ModelMapper, then rewrites the mapped URL through
 * Utils.getFileNameFromUrl.
 */
package com.renlador.turismoapps.pojos;

import com.renlador.turismoapps.database.vo.GuiaSaberMasDetalleImagenVO;
import com.renlador.turismoapps.helper.Utils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.modelmapper.ModelMapper;

/**
 * Gson model for one image of a "saber más" detail.
 */
public class GuiaSaberMasDetalleImagen {

    @Expose
    @SerializedName(value = "idGuiaSaberMasDetalleImagen")
    private int idGuiaSaberMasDetalleImagen;

    @Expose
    @SerializedName(value = "idGuiaSaberMasDetalle")
    private int idGuiaSaberMasDetalle;

    @Expose
    @SerializedName(value = "urlImagen")
    private String urlImagen;

    /**
     * Pasar VO
     * @return
     */
    public GuiaSaberMasDetalleImagenVO passToVO(){

        GuiaSaberMasDetalleImagenVO guiaSaberMasDetalleImagenVO;

        //Mapear con modelmapper, lo va a realizar automaticamente
        ModelMapper modelMapper = new ModelMapper();
        guiaSaberMasDetalleImagenVO = modelMapper.map(this, GuiaSaberMasDetalleImagenVO.class);

        //URLImagen: el VO guarda solo el nombre del fichero
        guiaSaberMasDetalleImagenVO.setUrlImagen(Utils.getFileNameFromUrl(guiaSaberMasDetalleImagenVO.getUrlImagen()));

        return guiaSaberMasDetalleImagenVO;
    }

    public int getIdGuiaSaberMasDetalleImagen() {
        return idGuiaSaberMasDetalleImagen;
    }

    public void setIdGuiaSaberMasDetalleImagen(int idGuiaSaberMasDetalleImagen) {
        this.idGuiaSaberMasDetalleImagen = idGuiaSaberMasDetalleImagen;
    }

    public int getIdGuiaSaberMasDetalle() {
        return idGuiaSaberMasDetalle;
    }

    public void setIdGuiaSaberMasDetalle(int idGuiaSaberMasDetalle) {
        this.idGuiaSaberMasDetalle = idGuiaSaberMasDetalle;
    }

    public String getUrlImagen() {
        return urlImagen;
    }

    public void setUrlImagen(String urlImagen) {
        this.urlImagen = urlImagen;
    }
}
