/*
 * Saves guides and loads them with their details attached and sorted. Saving upserts the guide row
 * and, when the guide has an audio URL, passes a file name derived from it to RestManager. Loading
 * builds each Guia through GuiaDetalleManager.getByIdGuia and orders the list with
 * COMPARE_BY_ORDEN.
 */
package com.renlador.turismoapps.database.manager;

import com.renlador.turismoapps.database.dao.GuiaDAO;
import com.renlador.turismoapps.database.vo.GuiaVO;
import com.renlador.turismoapps.helper.ConfigSingleton;
import com.renlador.turismoapps.helper.Utils;
import com.renlador.turismoapps.pojos.Guia;
import com.renlador.turismoapps.rest.RestManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class GuiaManager {

	public static void guardarGuia(Guia guia) {
		GuiaVO guiaVO = guia.passToVO();
		GuiaDAO guiaDAO = new GuiaDAO();

		if (guiaDAO.getById(String.valueOf(guiaVO.getIdGuia())) == null) {
			guiaDAO.insert(guiaVO);
		} else {
			guiaDAO.update(guiaVO);
		}

		if (StringUtils.isNotEmpty(guia.getUrlAudioGuia())) {
			String fileName = Utils.getFileNameFromUrl(guia.getUrlAudioGuia());

			// Names containing "barona" get the trimmed language code and ".mp3" appended, so a
			// name ending "barona_" with language "en" becomes one ending "barona_en.mp3". Other
			// names are used exactly as returned.
			if (fileName.contains("barona")) {
				fileName += ConfigSingleton.getInstancia().getIdioma().trim() + ".mp3";
			}

			RestManager.consultarAudioGuiaRest(fileName);
		}
	}

    public static List<Guia> getGuiasPorTipo(int tipoGuia) {
        List<Guia> guiaList = new ArrayList<Guia>();
        // Each guide returned here triggers its own detail, image and GuiaSaberMas queries.
        List<GuiaVO> guiaVOList = new GuiaDAO().getByCondition("tipo_guia = ?", new String[]{String.valueOf(tipoGuia)});

        for (GuiaVO guiaVO : guiaVOList) {
            Guia guia = guiaVO.passToGuia();
            guia.setListaDetalles(GuiaDetalleManager.getByIdGuia(guia.getIdGuia()));
            guiaList.add(guia);
        }
        Collections.sort(guiaList, Guia.COMPARE_BY_ORDEN);

        return guiaList;
    }

	/**
	 * Trae todas las guias.
	 * @return guiaList.
     */
	public static List<Guia> getAll() {
		List<Guia> guiaList = new ArrayList<Guia>();
		List<GuiaVO> guiaVOList = new GuiaDAO().getAll();

		for (GuiaVO guiaVO : guiaVOList) {
			Guia guia = guiaVO.passToGuia();
			guia.setListaDetalles(GuiaDetalleManager.getByIdGuia(guia.getIdGuia()));
			guiaList.add(guia);
		}

		Collections.sort(guiaList, Guia.COMPARE_BY_ORDEN);

		return guiaList;
	}

}
