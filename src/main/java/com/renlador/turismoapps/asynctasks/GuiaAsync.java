/*
 * Reads every guide through GuiaManager.getAll on a background thread, then hands the list to
 * ConfigSingleton on the UI thread.
 */
package com.renlador.turismoapps.asynctasks;

import android.os.AsyncTask;

import com.renlador.turismoapps.database.manager.GuiaManager;
import com.renlador.turismoapps.helper.ConfigSingleton;
import com.renlador.turismoapps.pojos.Guia;

import java.util.List;

public class GuiaAsync extends AsyncTask<String, Float, List<Guia>> {

    @Override
    protected List<Guia> doInBackground(String... strings) {
        return GuiaManager.getAll();
    }

    @Override
    protected void onPostExecute(final List<Guia> guias) {
        ConfigSingleton.getInstancia().setListaGuias(guias);
        // Raised after the list is stored, so a check of the flag finds the guides already set.
        ConfigSingleton.getInstancia().setDatosCargados(true);
    }
}
