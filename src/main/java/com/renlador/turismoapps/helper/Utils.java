package com.renlador.turismoapps.helper;

public class Utils {

    /**
     * Nombre del fichero de una URL: lo que sigue a la última barra, p. ej. "http://x/img/a.jpg"
     * da "a.jpg". Sin barra se devuelve el texto tal cual.
     * @param url
     * @return
     */
    public static String getFileNameFromUrl(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
