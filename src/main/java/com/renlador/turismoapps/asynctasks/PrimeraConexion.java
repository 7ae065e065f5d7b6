package com.renlador.turismoapps.asynctasks;

import android.os.AsyncTask;

import com.renlador.turismoapps.helper.ConfigSingleton;
import com.renlador.turismoapps.helper.Constantes;
import com.renlador.turismoapps.helper.PreferenciasUtils;
import com.renlador.turismoapps.rest.RestManager;

/**
 * Queries the REST service off the UI thread and saves each table's result as it comes, waiting
 * at most ESPERA_MAXIMA ms for all of them; nothing is returned, hence the null Integer.
 */
public class PrimeraConexion extends AsyncTask<String, Float, Integer> {

    private static final long ESPERA_MAXIMA = 10000;
    private static final long PAUSA = 50;

    @Override
    protected void onPreExecute() {
        PreferenciasUtils.recuperarFechasActualizacion();
    }

    @Override
    protected Integer doInBackground(String... strings) {
        ConfigSingleton config = ConfigSingleton.getInstancia();
        // Results left by an earlier run were saved then, or came too late: drop them.
        guardarResultados(config, false);
        RestManager.consultarServicioRest();
        // saveToDB counts each table it saves in contadorTablas.
        try {
            for (long espera = 0; config.getContadorTablas() < Constantes.TOTAL_TABLAS && espera < ESPERA_MAXIMA; espera += PAUSA) {
                Thread.sleep(PAUSA);
                guardarResultados(config, true);
            }
        } catch (InterruptedException e) {
            // Cancelled: what came is saved, the rest waits for the next run.
        }
        return null;
    }

    /**
     * Saves (or, when guardar is false, only drops) each REST result that has come, so that none is
     * saved twice.
     */
    private static void guardarResultados(ConfigSingleton config, boolean guardar) {
        if (config.getListaGuiasRest() != null) {
            if (guardar) config.getListaGuiasRest().saveToDB();
            config.setListaGuiasRest(null);
        }
        if (config.getListaGuiasDetalleRest() != null) {
            if (guardar) config.getListaGuiasDetalleRest().saveToDB();
            config.setListaGuiasDetalleRest(null);
        }
        if (config.getListaGuiasSaberMasRest() != null) {
            if (guardar) config.getListaGuiasSaberMasRest().saveToDB();
            config.setListaGuiasSaberMasRest(null);
        }
        if (config.getListaGuiasSaberMasDetalleRest() != null) {
            if (guardar) config.getListaGuiasSaberMasDetalleRest().saveToDB();
            config.setListaGuiasSaberMasDetalleRest(null);
        }
        if (config.getListaPoisRest() != null) {
            if (guardar) config.getListaPoisRest().saveToDB();
            config.setListaPoisRest(null);
        }
        if (config.getListaMenusRest() != null) {
            if (guardar) config.getListaMenusRest().saveToDB();
            config.setListaMenusRest(null);
        }
        if (config.getListaParametrosRest() != null) {
            if (guardar) config.getListaParametrosRest().saveToDB();
            config.setListaParametrosRest(null);
        }
    }

    @Override
    protected void onPostExecute(Integer resultado) {
        PreferenciasUtils.grabarFechasActualizacion(false);
        // Started here so both database reads come after the REST query and the saved update
        // dates.
        new GuiaAsync().execute();
        new PoiAsync().execute();
    }
}
