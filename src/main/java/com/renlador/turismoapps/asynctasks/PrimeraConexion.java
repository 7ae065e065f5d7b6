package com.renlador.turismoapps.asynctasks;

import android.os.AsyncTask;

import com.renlador.turismoapps.helper.PreferenciasUtils;
import com.renlador.turismoapps.rest.RestManager;

/**
 * Queries the REST service off the UI thread; nothing is returned, hence the null Integer.
 */
public class PrimeraConexion extends AsyncTask<String, Float, Integer> {

    @Override
    protected void onPreExecute() {
        PreferenciasUtils.recuperarFechasActualizacion();
    }

    @Override
    protected Integer doInBackground(String... strings) {
        RestManager.consultarServicioRest();
        return null;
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
