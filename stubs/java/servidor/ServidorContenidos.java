/*
 * Stand-in for the app's REST content server (ConfigSingleton's base URLs /BARONHA/rest/ and
 * /BORNEIRO/rest/), which cannot be had here. A small HTTP server on 127.0.0.1 that answers every
 * path of the app's API interface under any base path ending in /rest/, from the sample content in
 * stubs/contenido (one JSON file a table, texts in es, en and gl, images and audio files):
 * only the rows newer than {fecha}, texts in {idioma} (else es), fechaDesde = the asked date and
 * fechaHasta = the newest date the table holds; files by name, 404 for a name it does not hold.
 */
package servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ServidorContenidos {

    /** Path of each table's service (after .../rest/) to its sample data file. */
    private static final Map<String, String> TABLAS = Map.of(
            "WSIdioma/getIdioma", "idiomas.json",
            "WSGuias/getGuias", "guias.json",
            "WSGuias/getGuiasDetalle", "guiasDetalle.json",
            "WSGuias/getGuiasSaberMas", "guiasSaberMas.json",
            "WSGuias/getGuiasSaberMasDetalle", "guiasSaberMasDetalle.json",
            "WSPOIS/getPOIs", "pois.json",
            "WSMenu/getMenu", "menus.json",
            "WSParametros/getParametros", "parametros.json");

    private final HttpServer server;
    private final List<String> peticiones = Collections.synchronizedList(new ArrayList<String>());

    /** Starts the server on 127.0.0.1 at puerto, or on a free port when it is 0. */
    public ServidorContenidos(int puerto) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", puerto), 0);
        server.createContext("/", this::atender);
        server.start();
    }

    public int getPuerto() {
        return server.getAddress().getPort();
    }

    /** Base URL of the first service, e.g. http://127.0.0.1:PORT/BARONHA/rest/. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPuerto() + "/BARONHA/rest/";
    }

    /** Base URL of the second service (audio guides). */
    public String getBaseUrl2() {
        return "http://127.0.0.1:" + getPuerto() + "/BORNEIRO/rest/";
    }

    /** Every path asked so far, after its base path, in order. */
    public List<String> getPeticiones() {
        return peticiones;
    }

    public void parar() {
        server.stop(0);
    }

    private void atender(HttpExchange exchange) throws IOException {
        String ruta = exchange.getRequestURI().getRawPath();
        int rest = ruta.indexOf("/rest/");
        String[] partes = rest < 0 ? new String[0] : ruta.substring(rest + "/rest/".length()).split("/");
        for (int i = 0; i < partes.length; i++) {
            partes[i] = URLDecoder.decode(partes[i], StandardCharsets.UTF_8.name());
        }
        peticiones.add(String.join("/", partes));

        byte[] cuerpo = null;
        String tipo = "application/json; charset=utf-8";
        if (partes.length == 3 && partes[0].equals("WSImages") && partes[1].equals("getImage")) {
            cuerpo = leer("img/" + partes[2]);
            tipo = "image/jpeg";
        } else if (partes.length == 3 && partes[0].equals("WSAudioGuia") && partes[1].equals("getAudio")) {
            cuerpo = leer("audio/" + partes[2]);
            tipo = "audio/mpeg";
        } else if (partes.length >= 3 && TABLAS.containsKey(partes[0] + "/" + partes[1])) {
            try {
                String idioma = partes.length > 3 ? partes[3] : "es";
                cuerpo = consultar(TABLAS.get(partes[0] + "/" + partes[1]), Long.parseLong(partes[2]), idioma);
            } catch (NumberFormatException e) {
                cuerpo = null;
            }
        }

        if (cuerpo == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", tipo);
            exchange.sendResponseHeaders(200, cuerpo.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(cuerpo);
            }
        }
        exchange.close();
    }

    /** The table's rows newer than fecha, with their texts in idioma. */
    private byte[] consultar(String fichero, long fecha, String idioma) throws IOException {
        JsonArray filas;
        try (InputStreamReader reader = new InputStreamReader(
                getClass().getResourceAsStream("/contenido/" + fichero), StandardCharsets.UTF_8)) {
            filas = new JsonParser().parse(reader).getAsJsonArray();
        }
        JsonArray resultados = new JsonArray();
        long fechaHasta = 0;
        for (JsonElement fila : filas) {
            long fechaFila = fila.getAsJsonObject().get("fechaActualizacion").getAsLong();
            fechaHasta = Math.max(fechaHasta, fechaFila);
            if (fechaFila > fecha) {
                resultados.add(traducir(fila.deepCopy(), idioma));
            }
        }
        JsonObject respuesta = new JsonObject();
        respuesta.add("resultados", resultados);
        respuesta.addProperty("fechaDesde", fecha);
        respuesta.addProperty("fechaHasta", fechaHasta);
        return respuesta.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Replaces each {"es":..,"en":..,"gl":..} text, at any depth, by the one in idioma (else es). */
    private static JsonElement traducir(JsonElement elemento, String idioma) {
        if (elemento.isJsonArray()) {
            JsonArray array = elemento.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, traducir(array.get(i), idioma));
            }
        } else if (elemento.isJsonObject()) {
            JsonObject objeto = elemento.getAsJsonObject();
            if (objeto.has("es")) {
                return objeto.has(idioma) ? objeto.get(idioma) : objeto.get("es");
            }
            for (Map.Entry<String, JsonElement> campo : objeto.entrySet()) {
                campo.setValue(traducir(campo.getValue(), idioma));
            }
        }
        return elemento;
    }

    /** A sample file's bytes, or null when it does not hold one of that name. */
    private byte[] leer(String nombre) throws IOException {
        if (nombre.contains("..")) {
            return null;
        }
        try (InputStream is = getClass().getResourceAsStream("/contenido/" + nombre)) {
            if (is == null) {
                return null;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            is.transferTo(bytes);
            return bytes.toByteArray();
        }
    }
}
