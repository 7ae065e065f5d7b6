/*
 * Filters guide lists into new ArrayLists, keeping only active guides. addGuiasTipo filters the
 * shared list in ConfigSingleton by type, and addGuiasId filters a list the caller passes by id.
 * Each call also overwrites the static fields that hold its input and result.
 */
package com.renlador.turismoapps.helper;

import com.renlador.turismoapps.pojos.Guia;

import java.util.ArrayList;
import java.util.List;

public class CrearGuias {

    private static List<Guia> guiasSingle;
    private static List<Guia> listaGuias;

    public static List<Guia> addGuiasTipo(int tipo) {

        // The shared list must already be set through setListaGuias, because size() is called on
        // it.
        guiasSingle = ConfigSingleton.getInstancia().getListaGuias();
        listaGuias = new ArrayList<Guia>();

        for (int i = 0; i < guiasSingle.size(); i++) {
            if ((guiasSingle.get(i).getTipoGuia() == tipo) && (guiasSingle.get(i).isActivo())) {
                listaGuias.add(guiasSingle.get(i));
            }
        }

        return listaGuias;
    }

    public static List<Guia> addGuiasId(int id, List<Guia> guias) {

        listaGuias = new ArrayList<Guia>();

        for (int i=0; i<guias.size(); i++) {

            // Example: a list with two guides of id 4, one active and one not, returns a list
            // holding only the active one.
            if ((guias.get(i).getIdGuia() == id) && (guias.get(i).isActivo())) {
                listaGuias.add(guias.get(i));
            }
        }

        return listaGuias;
    }
}
