/*
 * Saves a Parametro by converting it to a ParametroVO and inserting it, and lists all stored
 * parameters in the order the query returns them.
 */
package com.renlador.turismoapps.database.manager;

import com.renlador.turismoapps.database.dao.ParametroDAO;
import com.renlador.turismoapps.database.vo.ParametroVO;
import com.renlador.turismoapps.pojos.Parametro;

import java.util.ArrayList;
import java.util.List;

public class ParametroManager {
	
	public static void guardarParametro(Parametro parametro) {
		ParametroVO parametroVO = parametro.passToVO();
		
		// No lookup by clave is made first, so every call goes to insert, and its return value is
		// ignored.
		new ParametroDAO().insert(parametroVO);
	}
	
	public static List<Parametro> getParametros() {
		List<Parametro> parametros = new ArrayList<Parametro>();
		List<ParametroVO> parametrosVO = new ParametroDAO().getAll();
		
		for(ParametroVO parametroVO : parametrosVO) {
			parametros.add(parametroVO.passToParametro());
		}
		
		return parametros;
	}

}
