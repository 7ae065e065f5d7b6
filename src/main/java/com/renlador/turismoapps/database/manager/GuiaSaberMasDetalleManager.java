/*
 * Persists "saber más" detail entries with their images and reads them back as sorted
 * GuiaSaberMasDetalle objects. Saving upserts the detail, deletes its old image rows, requests
 * each image through RestManager and inserts the new image rows. Loading gathers the active
 * details of one GuiaSaberMas and attaches each one's images. The language in ConfigSingleton
 * decides which image file name is requested.
 */
package com.renlador.turismoapps.database.manager;

import com.renlador.turismoapps.database.dao.GuiaSaberMasDetalleDAO;
import com.renlador.turismoapps.database.dao.GuiaSaberMasDetalleImagenDAO;
import com.renlador.turismoapps.database.vo.GuiaSaberMasDetalleImagenVO;
import com.renlador.turismoapps.database.vo.GuiaSaberMasDetalleVO;
import com.renlador.turismoapps.helper.ConfigSingleton;
import com.renlador.turismoapps.helper.Utils;
import com.renlador.turismoapps.pojos.GuiaSaberMasDetalle;
import com.renlador.turismoapps.pojos.GuiaSaberMasDetalleImagen;
import com.renlador.turismoapps.rest.RestManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class GuiaSaberMasDetalleManager {

	public static void guardarGuiaSaberMasDetalle(
			GuiaSaberMasDetalle guiaSaberMasDetalle) {
		GuiaSaberMasDetalleVO guiaSaberMasDetalleVO = guiaSaberMasDetalle
				.passToVO();
		GuiaSaberMasDetalleDAO guiaSaberMasDetalleDAO = new GuiaSaberMasDetalleDAO();

		// If no row with this id exists the VO is inserted; otherwise update overwrites the
		// existing row.
		if (guiaSaberMasDetalleDAO.getById(String
				.valueOf(guiaSaberMasDetalleVO.getIdGuiaSaberMasDetalle())) == null) {
			guiaSaberMasDetalleDAO.insert(guiaSaberMasDetalleVO);
		} else {
			guiaSaberMasDetalleDAO.update(guiaSaberMasDetalleVO);
		}

		// Borro todas las imagenes previas
		GuiaSaberMasDetalleImagenDAO guiaSaberMasDetalleImagenDAO = new GuiaSaberMasDetalleImagenDAO();
		// Old images are removed first so that the inserts below leave exactly the incoming set.
		// If the incoming list is null or empty, the detail ends with no image rows.
		guiaSaberMasDetalleImagenDAO.deleteAllGuiaSaberMasDetalle(guiaSaberMasDetalleVO.getIdGuiaSaberMasDetalle());

		if (CollectionUtils.isNotEmpty(guiaSaberMasDetalle.getListGuiaSaberMasDetalleImagen())) {
			GuiaSaberMasDetalleImagenVO guiaSaberMasDetalleImagenVO;

			for (GuiaSaberMasDetalleImagen guiaSaberMasDetalleImagen : guiaSaberMasDetalle
					.getListGuiaSaberMasDetalleImagen()) {
				guiaSaberMasDetalleImagenVO = guiaSaberMasDetalleImagen
						.passToVO();

				// The requested name depends on the language and the list size. Spanish, or a list
				// of exactly one image, requests the stored URL; any other language with two or
				// more images requests the suffixed name.
				if (ConfigSingleton.getInstancia().getIdioma().equals("es")) {
					RestManager.consultarImagenRest(guiaSaberMasDetalleImagenVO.getUrlImagen());
				} else {
					if (guiaSaberMasDetalle.getListGuiaSaberMasDetalleImagen().size() == 1) {
						RestManager.consultarImagenRest(guiaSaberMasDetalleImagenVO.getUrlImagen());
					} else {
						// The suffix goes before the last extension, e.g. "mapa.png" with "en"
						// requests "mapa-en.png".
						RestManager.consultarImagenRest(Utils.getFileNameIdioma(guiaSaberMasDetalleImagenVO.getUrlImagen(), ConfigSingleton.getInstancia().getIdioma()));
					}
				}

				// The VO is inserted with its original URL, whichever name was requested.
				guiaSaberMasDetalleImagenDAO.insert(guiaSaberMasDetalleImagenVO);
			}
		}
	}

	public static List<GuiaSaberMasDetalle> getByIdGuiaSaberMas(
			final int idGuiaSaberMas) {
		List<GuiaSaberMasDetalle> guiaSaberMasDetalleList = new ArrayList<GuiaSaberMasDetalle>();
		List<GuiaSaberMasDetalleVO> guiaSaberMasDetalleVOList = new GuiaSaberMasDetalleDAO()
				.getByCondition("id_guia_saber_mas = ?",
						new String[] { String.valueOf(idGuiaSaberMas) });

		for (GuiaSaberMasDetalleVO guiaSaberMasDetalleVO : guiaSaberMasDetalleVOList) {
			// Inactive rows, those with activo 0, are skipped and no image query is run for them.
			if (guiaSaberMasDetalleVO.getActivo() == 0) {
				continue;
			}

			GuiaSaberMasDetalle guiaSaberMasDetalle = guiaSaberMasDetalleVO
					.passToGuiaSaberMasDetalle();
			List<GuiaSaberMasDetalleImagen> listGuiaSaberMasDetalleImagen = new ArrayList<GuiaSaberMasDetalleImagen>();

			GuiaSaberMasDetalleImagenDAO guiaSaberMasDetalleImagenDAO = new GuiaSaberMasDetalleImagenDAO();
			List<GuiaSaberMasDetalleImagenVO> listaGuiaSaberMasDetalleImagenVO = guiaSaberMasDetalleImagenDAO
					.getByCondition(
							"id_guia_saber_mas_detalle = ?",
							new String[] { String.valueOf(guiaSaberMasDetalle
									.getIdGuiaSaberMasDetalle()) });

			for (GuiaSaberMasDetalleImagenVO guiaSaberMasDetalleImagenVO : listaGuiaSaberMasDetalleImagenVO) {
				listGuiaSaberMasDetalleImagen
						.add(guiaSaberMasDetalleImagenVO
								.passToGuiaSaberMasDetalleImagen());
			}

			guiaSaberMasDetalle
					.setListGuiaSaberMasDetalleImagen(listGuiaSaberMasDetalleImagen);

			guiaSaberMasDetalleList.add(guiaSaberMasDetalle);

		}

		// Sorting happens after the images are attached, so the order of details comes only from
		// COMPARE_BY_ORDEN, while each detail's images keep their query order.
		Collections.sort(guiaSaberMasDetalleList,
				GuiaSaberMasDetalle.COMPARE_BY_ORDEN);

		return guiaSaberMasDetalleList;
	}

}
