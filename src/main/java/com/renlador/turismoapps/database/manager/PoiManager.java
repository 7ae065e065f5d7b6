package com.renlador.turismoapps.database.manager;

import com.renlador.turismoapps.database.dao.PoiDAO;
import com.renlador.turismoapps.database.dao.PoiImagenDAO;
import com.renlador.turismoapps.database.vo.PoiImagenVO;
import com.renlador.turismoapps.database.vo.PoiVO;
import com.renlador.turismoapps.helper.ConfigSingleton;
import com.renlador.turismoapps.helper.Utils;
import com.renlador.turismoapps.pojos.Poi;
import com.renlador.turismoapps.pojos.PoiImagen;
import com.renlador.turismoapps.rest.RestManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Clase para realizar operaciones en BD con POIs
 */
public class PoiManager {

	/**
	 * Guarda un POI en BD
	 * 
	 * @param poiGuardar
	 */
	public static void guardarPoi(Poi poiGuardar) {
		// Saves the POI by id: inserts it when no row exists, otherwise updates it, and then
		// replaces its whole image list.
		PoiVO poiVO = poiGuardar.passToVO();
		PoiDAO poiDAO = new PoiDAO();

		// Si el POI no existe lo insertamos
		if (poiDAO.getById(String.valueOf(poiVO.getIdPoi())) == null) {
			poiDAO.insert(poiVO);
		} else {
			// Si el POI existe lo actualizamos
			poiDAO.update(poiVO);
		}

		// Borramos siempre todas las imagenes del POI
		PoiImagenDAO poiImagenDAO = new PoiImagenDAO();
		// Deleting first makes the stored images match the current list exactly. A null or empty
		// list leaves the POI with no images. Inserting before this delete would remove the new
		// rows as well.
		poiImagenDAO.deleteAllPoi(poiVO.getIdPoi());

		// Insertamos las imagenes del POI
		if (CollectionUtils.isNotEmpty(poiGuardar.getListPoiImagen())) {
			for (PoiImagen poiImagen : poiGuardar.getListPoiImagen()) {
				PoiImagenVO poiImagenVO = poiImagen.passToVO();

				// Caso español, siempre descargamos la imagen
				if (ConfigSingleton.getInstancia().getIdioma().equals("es")) {
					RestManager.consultarImagenRest(poiImagenVO.getUrlImagen());
				}
				// Caso en que solo exista una imagen, independientemente del
				// idioma siempre descargamos la imagen
				else if (poiGuardar.getListPoiImagen().size() == 1) {
					RestManager.consultarImagenRest(poiImagenVO.getUrlImagen());
				}
				// Caso idioma distinto al español, editamos la url para
				// cambiarle el nombre y descargar la imagen que corresponda
				else {
					// For "foto.jpg" with language "en", the downloaded name is "foto-en.jpg".
					RestManager.consultarImagenRest(
							Utils.getFileNameIdioma(poiImagenVO.getUrlImagen(), ConfigSingleton.getInstancia().getIdioma()));
				}

				// The row keeps the original URL, not the language-suffixed one used for the
				// download.
				poiImagenDAO.insert(poiImagenVO);
			}
		}
	}

	/**
	 * Consulta los POIs de la BD de un tipo de POI concreto
	 * 
	 * @param tipoPoi
	 * @return
	 */
	public static List<Poi> getPoisPorTipo(String tipoPoi) {
		List<Poi> listPoi = new ArrayList<Poi>();
		String[] params = new String[] { tipoPoi };
		// The type is a bound parameter, not concatenated into the SQL. No matching rows gives an
		// empty list.
		List<PoiVO> listPoiVO = new PoiDAO().getByCondition("tipo_poi = ?", params);

		for (PoiVO poiVO : listPoiVO) {
			Poi poi = poiVO.passToPoi();

			List<PoiImagen> listPoiImagen = new ArrayList<PoiImagen>();
			String[] condiciones = new String[] { String.valueOf(poi.getIdPoi()) };
			// Runs one image query per POI. Unlike getAll, this method downloads no images.
			List<PoiImagenVO> listPoiImagenVO = new PoiImagenDAO().getByCondition("id_poi = ?", condiciones);

			for (PoiImagenVO poiImagenVO : listPoiImagenVO) {
				PoiImagen poiImagen = poiImagenVO.passToPoiImagen();
				listPoiImagen.add(poiImagen);
			}

			poi.setListPoiImagen(listPoiImagen);
			listPoi.add(poi);
		}

		return listPoi;
	}

	/**
	 * Consulta todos los POIs de la BD
	 * 
	 * @return
	 */
	public static List<Poi> getAll() {
		List<Poi> listPoi = new ArrayList<Poi>();
		List<PoiVO> listPoiVO = new PoiDAO().getAll();

		for (PoiVO poiVO : listPoiVO) {
			Poi poi = poiVO.passToPoi();

			// Descargamos imagenes si existen de cada POI
			if (StringUtils.isNotEmpty(poi.getUrlImagen())) {
				// Only the main image is downloaded, and on every call. The gallery images loaded
				// below are not downloaded here.
				RestManager.consultarImagenRest(poi.getUrlImagen());
			}

			List<PoiImagen> listPoiImagen = new ArrayList<PoiImagen>();
			String[] condiciones = new String[] { String.valueOf(poi.getIdPoi()) };
			List<PoiImagenVO> listPoiImagenVO = new PoiImagenDAO().getByCondition("id_poi = ?", condiciones);

			for (PoiImagenVO poiImagenVO : listPoiImagenVO) {
				PoiImagen poiImagen = poiImagenVO.passToPoiImagen();
				listPoiImagen.add(poiImagen);
			}

			poi.setListPoiImagen(listPoiImagen);
			listPoi.add(poi);
		}

		return listPoi;
	}

}
