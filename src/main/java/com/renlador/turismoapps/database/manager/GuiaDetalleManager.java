/*
 * Saves guide detail entries together with their images, and loads them back as sorted, fully
 * assembled GuiaDetalle objects. Saving upserts the detail row, replaces all of its image rows,
 * and asks RestManager for each image, choosing the file name from the language held in
 * ConfigSingleton. Loading reads the active details of one guide, attaches their images and the
 * first related GuiaSaberMas, then orders them by COMPARE_BY_ORDEN.
 */
package com.renlador.turismoapps.database.manager;

import com.renlador.turismoapps.database.dao.GuiaDetalleDAO;
import com.renlador.turismoapps.database.dao.GuiaDetalleImagenDAO;
import com.renlador.turismoapps.database.vo.GuiaDetalleImagenVO;
import com.renlador.turismoapps.database.vo.GuiaDetalleVO;
import com.renlador.turismoapps.helper.ConfigSingleton;
import com.renlador.turismoapps.helper.Utils;
import com.renlador.turismoapps.pojos.GuiaDetalle;
import com.renlador.turismoapps.pojos.GuiaDetalleImagen;
import com.renlador.turismoapps.pojos.GuiaSaberMas;
import com.renlador.turismoapps.rest.RestManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;

public class GuiaDetalleManager {

	public static void guardarGuiaDetalle(GuiaDetalle guiaDetalle) {
		GuiaDetalleVO guiaDetalleVO = guiaDetalle.passToVO();
		GuiaDetalleDAO guiaDetalleDAO = new GuiaDetalleDAO();

		// getById serves as an existence check: if no row has this id the VO is inserted,
		// otherwise it overwrites the stored row.
		if (guiaDetalleDAO
				.getById(String.valueOf(guiaDetalleVO.getIdGuiaDetalle())) == null) {
			guiaDetalleDAO.insert(guiaDetalleVO);
		} else {
			guiaDetalleDAO.update(guiaDetalleVO);
		}

		// Borro todas las imagenes previas
		GuiaDetalleImagenDAO guiaDetalleImagenDAO = new GuiaDetalleImagenDAO();
		// The delete runs before the loop inserts the new list, so the stored images end up
		// matching the incoming list exactly. A null or empty list leaves the detail with no image
		// rows.
		guiaDetalleImagenDAO.deleteAllGuiaDetalle(guiaDetalleVO
				.getIdGuiaDetalle());

		if (CollectionUtils.isNotEmpty(guiaDetalle.getListGuiaDetalleImagen())) {
			GuiaDetalleImagenVO guiaDetalleImagenVO;

			for (GuiaDetalleImagen guiaDetalleImagen : guiaDetalle
					.getListGuiaDetalleImagen()) {
				guiaDetalleImagenVO = guiaDetalleImagen.passToVO();

				// When the language is Spanish, every image is requested under its stored URL. For
				// other languages, a lone image gets the language-specific name only if its id is
				// in ConfigSingleton's list, while two or more images always get it.
				if (ConfigSingleton.getInstancia().getIdioma().equals("es")) {
					RestManager.consultarImagenRest(guiaDetalleImagenVO
							.getUrlImagen());
				} else {
					if (guiaDetalle.getListGuiaDetalleImagen().size() == 1) {
						if (ArrayUtils.contains(ConfigSingleton.getInstancia()
								.getListaIdGuiaDetalleImagen(),
								guiaDetalleImagen.getIdGuiaDetalleImagen())) {
							// Entra solo si se encuentra en la lista de ids
							// The suffix goes before the last extension, e.g. "foto.jpg" with "en"
							// becomes "foto-en.jpg".
							RestManager.consultarImagenRest(Utils.getFileNameIdioma(
									guiaDetalleImagenVO.getUrlImagen(),
									ConfigSingleton.getInstancia().getIdioma()));
						} else {
							RestManager.consultarImagenRest(guiaDetalleImagenVO
									.getUrlImagen());
						}
					} else {
						RestManager.consultarImagenRest(Utils.getFileNameIdioma(
								guiaDetalleImagenVO.getUrlImagen(),
								ConfigSingleton.getInstancia().getIdioma()));
					}
				}

				// Only the request above uses the language-specific name; the inserted row keeps
				// the URL produced by passToVO.
				guiaDetalleImagenDAO.insert(guiaDetalleImagenVO);
			}
		}
	}

	public static List<GuiaDetalle> getByIdGuia(final int idGuia) {
		List<GuiaDetalle> guiaDetalleList = new ArrayList<GuiaDetalle>();
		List<GuiaDetalleVO> guiaDetalleVOList = new GuiaDetalleDAO()
				.getByCondition("id_guia = ?",
						new String[] { String.valueOf(idGuia) });

		for (GuiaDetalleVO guiaDetalleVO : guiaDetalleVOList) {
			// Rows with activo equal to 0 are dropped before any image or GuiaSaberMas query is
			// run for them.
			if (guiaDetalleVO.getActivo() == 0) {
				continue;
			}

			GuiaDetalle guiaDetalle = guiaDetalleVO.passToGuiaDetalle();
			List<GuiaDetalleImagen> listGuiaDetalleImagen = new ArrayList<GuiaDetalleImagen>();

			GuiaDetalleImagenDAO guiaDetalleImagenDAO = new GuiaDetalleImagenDAO();
			List<GuiaDetalleImagenVO> listaGuiaDetalleImagenVO = guiaDetalleImagenDAO
					.getByCondition("id_guia_detalle = ?",
							new String[] { String.valueOf(guiaDetalle
									.getIdGuiaDetalle()) });

			for (GuiaDetalleImagenVO guiaDetalleImagenVO : listaGuiaDetalleImagenVO) {
				listGuiaDetalleImagen.add(guiaDetalleImagenVO
						.passToGuiaDetalleImagen());
			}
			guiaDetalle.setListGuiaDetalleImagen(listGuiaDetalleImagen);

			List<GuiaSaberMas> listaGuiaSaberMas = GuiaSaberMasManager
					.getByIdGuiaDetalle(guiaDetalle.getIdGuiaDetalle());
			// Only the first GuiaSaberMas returned is attached. When there is none, the detail
			// keeps whatever passToGuiaDetalle set.
			if (CollectionUtils.isNotEmpty(listaGuiaSaberMas)) {
				guiaDetalle.setGuiaSaberMas(listaGuiaSaberMas.get(0));
			}
			guiaDetalleList.add(guiaDetalle);

		}

		Collections.sort(guiaDetalleList, GuiaDetalle.COMPARE_BY_ORDEN);

		return guiaDetalleList;
	}

}
