package com.renlador.turismoapps.pojos;

import com.renlador.turismoapps.database.vo.PoiImagenVO;
import com.renlador.turismoapps.helper.Utils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.modelmapper.ModelMapper;

/**
 * Gson model for one image of a point of interest.
 */
public class PoiImagen {

    @Expose
    @SerializedName(value = "idPoiImagen")
    private int idPoiImagen;

    @Expose
    @SerializedName(value = "idPoi")
    private int idPoi;

    @Expose
    @SerializedName(value = "urlImagen")
    private String urlImagen;

    /**
     * Pasar VO
     * @return
     */
    public PoiImagenVO passToVO(){

        PoiImagenVO poiImagenVO;

        //Mapear con modelmapper, lo va a realizar automaticamente
        ModelMapper modelMapper = new ModelMapper();
        poiImagenVO = modelMapper.map(this, PoiImagenVO.class);

        //URLImagen: el VO guarda solo el nombre del fichero
        poiImagenVO.setUrlImagen(Utils.getFileNameFromUrl(poiImagenVO.getUrlImagen()));

        return poiImagenVO;
    }

    public int getIdPoiImagen() {
        return idPoiImagen;
    }

    public void setIdPoiImagen(int idPoiImagen) {
        this.idPoiImagen = idPoiImagen;
    }

    public int getIdPoi() {
        return idPoi;
    }

    public void setIdPoi(int idPoi) {
        this.idPoi = idPoi;
    }

    public String getUrlImagen() {
        return urlImagen;
    }

    public void setUrlImagen(String urlImagen) {
        this.urlImagen = urlImagen;
    }
}
