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

    /**
     * Nombre de una imagen en otro idioma: el sufijo va antes de la última extensión, p. ej.
     * "foto.jpg" con "en" da "foto-en.jpg" y "vista.norte.jpg" da "vista.norte-en.jpg". Sin
     * extensión se añade al final ("plano" da "plano-en").
     */
    public static String getFileNameIdioma(String fileName, String idioma) {
        int punto = fileName.lastIndexOf('.');
        if (punto < 0) {
            punto = fileName.length();
        }
        return fileName.substring(0, punto) + "-" + idioma + fileName.substring(punto);
    }
}
