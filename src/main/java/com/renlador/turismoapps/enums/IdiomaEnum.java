package com.renlador.turismoapps.enums;

/**
 * Idiomas de la app; el código es el sufijo de las columnas titulo_xx / descripcion_xx.
 */
public enum IdiomaEnum {

    ESP ("es"),
    ENG ("en"),
    GAL ("gl"),

    ;

    private final String codigo;

    IdiomaEnum(String codigo) {
        this.codigo = codigo;
    }

    public String getCodigo() {
        return codigo;
    }

    /**
     * Idioma de la app para un código de idioma; cualquier otro da español.
     */
    public static IdiomaEnum fromCodigo(String codigo) {
        for (IdiomaEnum idioma : values()) {
            if (idioma.codigo.equals(codigo)) {
                return idioma;
            }
        }
        return ESP;
    }
}
