/*
 * Saves menus by upserting on their id, and returns all stored menus as Menu objects sorted by
 * COMPARE_BY_ORDEN.
 */
package com.renlador.turismoapps.database.manager;

import com.renlador.turismoapps.database.dao.MenuDAO;
import com.renlador.turismoapps.database.vo.MenuVO;
import com.renlador.turismoapps.pojos.Menu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MenuManager {
	
	public static void guardarMenu(Menu menu) {
		MenuVO menuVO = menu.passToVO();
		MenuDAO menuDAO = new MenuDAO();
		
		// A stored row with the same id is updated; otherwise a new row is inserted.
		if(menuDAO.getById(String.valueOf(menuVO.getIdMenu())) == null) {
			menuDAO.insert(menuVO);
		} else {
			menuDAO.update(menuVO);
		}
	}
	
	public static List<Menu> getMenus() {
		List<Menu> menus = new ArrayList<Menu>();
		List<MenuVO> menusVO = new MenuDAO().getAll();
		
		for(MenuVO menuVO : menusVO) {
			menus.add(menuVO.passToMenu());
		}
		
		Collections.sort(menus, Menu.COMPARE_BY_ORDEN);
		return menus;
	}

}
