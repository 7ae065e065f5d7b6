/*
 * Lists the fixed POI types, each with a numeric id, a display name taken from the app's string
 * resources, and an image file name. The names are read once, when the enum is first used, so
 * App's context must be available by then. Each name stays in the language that was active at that
 * moment.
 */
package com.renlador.turismoapps.enums;

import com.renlador.turismoapps.R;
import com.renlador.turismoapps.database.App;

public enum TipoPoiEnum {

    PETROGLIFOS (0, App.getContext().getString(R.string.petroglifos), "lugares_petroglifos.jpg"),
    CASTRO_QUEIRUGA (1, App.getContext().getString(R.string.castro_queiruga), "lugares_castro_queiruga.jpg"),
    PLAYA_COIDO (2, App.getContext().getString(R.string.playa_coido), "lugares_praia_coido.jpg"),
    PLAYA_AREALONGA (3, App.getContext().getString(R.string.playa_arealonga), "lugares_praia_arealonga.jpg"),

    ;

    private final int idTipo;
    private final String denoTipo;
    private final String imagen;

    TipoPoiEnum(int id, String deno, String img) {
        this.idTipo = id;
        this.denoTipo = deno;
        this.imagen = img;
    }

    public int getIdTipo() {
        return idTipo;
    }

    public String getDenoTipo() {
        return denoTipo;
    }

    public String getImagen() {
        return imagen;
    }

}
