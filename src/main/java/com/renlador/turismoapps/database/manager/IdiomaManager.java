/*
 * Converts Idioma objects to and from IdiomaVO rows through IdiomaDAO, inserting on save and
 * listing every stored row in query order.
 */
package com.renlador.turismoapps.database.manager;

import com.renlador.turismoapps.database.dao.IdiomaDAO;
import com.renlador.turismoapps.database.vo.IdiomaVO;
import com.renlador.turismoapps.pojos.Idioma;

import java.util.ArrayList;
import java.util.List;

public class IdiomaManager {
	
	public static void guardarIdioma(Idioma idioma) {
		IdiomaVO idiomaVO = idioma.passToVO();
		
		// Always inserts without checking for an existing row, and discards the row id returned.
		new IdiomaDAO().insert(idiomaVO);
	}
	
	public static List<Idioma> getIdiomas() {
		List<Idioma> idiomas = new ArrayList<Idioma>();
		List<IdiomaVO> idiomasVO = new IdiomaDAO().getAll();
		
		for(IdiomaVO idiomaVO : idiomasVO) {
			idiomas.add(idiomaVO.passToIdioma());
		}
		
		return idiomas;
	}

}
