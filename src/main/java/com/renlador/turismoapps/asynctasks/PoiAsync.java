/*
 * Reads every point of interest through PoiManager.getAll off the UI thread and stores the list in
 * ConfigSingleton once it returns.
 */
package com.renlador.turismoapps.asynctasks;

import android.os.AsyncTask;

import com.renlador.turismoapps.database.manager.PoiManager;
import com.renlador.turismoapps.helper.ConfigSingleton;
import com.renlador.turismoapps.pojos.Poi;

import java.util.List;

public class PoiAsync extends AsyncTask<String, Float, List<Poi>> {

    @Override
    protected List<Poi> doInBackground(String... strings) {
        return PoiManager.getAll();
    }

    @Override
    protected void onPostExecute(final List<Poi> pois) {
        // No loaded flag is raised here, unlike GuiaAsync.
        ConfigSingleton.getInstancia().setListaPois(pois);
    }
}
