/*
 * Saves GuiaSaberMas rows and loads those linked to one guide detail, each with its sub-details
 * from GuiaSaberMasDetalleManager. Saving upserts by id and then, if an audio URL is present,
 * requests through RestManager the file name taken from that URL.
 */
package com.renlador.turismoapps.database.manager;

import com.renlador.turismoapps.database.dao.GuiaSaberMasDAO;
import com.renlador.turismoapps.database.vo.GuiaSaberMasVO;
import com.renlador.turismoapps.helper.Utils;
import com.renlador.turismoapps.pojos.GuiaSaberMas;
import com.renlador.turismoapps.rest.RestManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class GuiaSaberMasManager {
	
	public static void guardarGuiaSaberMas(GuiaSaberMas guiaSaberMas) {
		GuiaSaberMasVO guiaSaberMasVO = guiaSaberMas.passToVO();
		GuiaSaberMasDAO guiaSaberMasDAO = new GuiaSaberMasDAO();
		
		if(guiaSaberMasDAO.getById(String.valueOf(guiaSaberMasVO.getIdGuiaSaberMas())) == null) {
			guiaSaberMasDAO.insert(guiaSaberMasVO);
		} else {
			guiaSaberMasDAO.update(guiaSaberMasVO);
		}
		
		if(StringUtils.isNotEmpty(guiaSaberMas.getUrlAudioGuia())) {
			// Unlike GuiaManager, no language suffix is added here; the name is used exactly as
			// getFileNameFromUrl returns it.
			RestManager.consultarAudioGuiaRest(
						Utils.getFileNameFromUrl(guiaSaberMas.getUrlAudioGuia()));
		}
	}
	
	public static List<GuiaSaberMas> getByIdGuiaDetalle(final int idGuiaDetalle) {
		List<GuiaSaberMas> guiaSaberMasList = new ArrayList<GuiaSaberMas>();
		List<GuiaSaberMasVO> guiaSaberMasVOList = 
				new GuiaSaberMasDAO().getByCondition("id_guia_detalle = ?", 
						new String[] { String.valueOf(idGuiaDetalle) });
		
		// No activo filter and no sort are applied, so the list follows query order, and
		// GuiaDetalleManager uses only its first element.
		for(GuiaSaberMasVO guiaSaberMasVO : guiaSaberMasVOList) {
			GuiaSaberMas guiaSaberMas = guiaSaberMasVO.passToGuiaSaberMas();
			guiaSaberMas.setListaDetalles(
					GuiaSaberMasDetalleManager.getByIdGuiaSaberMas(guiaSaberMas.getIdGuiaSaberMas()));
			guiaSaberMasList.add(guiaSaberMas);
		}
	
		return guiaSaberMasList;
	}

}
