/*
 * Copies eight last-update timestamps between ConfigSingleton and a private SharedPreferences file
 * named "config". grabarFechasActualizacion writes them, either as zeros or as the singleton's
 * current values. recuperarFechasActualizacion reads them back into the singleton. Both methods
 * use the same static prefs field and the same eight key strings, so a key renamed in one method
 * must also be renamed in the other.
 */
package com.renlador.turismoapps.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.renlador.turismoapps.database.App;

public class PreferenciasUtils {

    /**
     * Set up when the class is first loaded, so App.getContext() must already return a usable
     * Context by then; otherwise class initialization throws before either method can run.
     */
    private static SharedPreferences prefs = App.getContext().getSharedPreferences("config", Context.MODE_PRIVATE);

    /**
     * Grabar en preferencias las fechas de las última actualización
     * @return
     */
    public static boolean grabarFechasActualizacion(boolean borrarFechas) {

        ConfigSingleton configSingleton = ConfigSingleton.getInstancia();

        boolean operacionExitosa = false;

        try {

            SharedPreferences.Editor editor = prefs.edit();

            // When borrarFechas is true, every key is set to 0, so a later
            // recuperarFechasActualizacion sets all eight singleton timestamps to 0, the same
            // value a key that was never written yields.
            if(borrarFechas){

                editor.putLong("lastUpdateGuia", 0);
                editor.putLong("lastUpdateGuiaDetalle", 0);
                editor.putLong("lastUpdateGuiaSaberMas", 0);
                editor.putLong("lastUpdateGuiaSaberMasDetalle", 0);
                editor.putLong("lastUpdateIdioma", 0);
                editor.putLong("lastUpdateMenu", 0);
                editor.putLong("lastUpdateParametros", 0);
                editor.putLong("lastUpdatePoi", 0);

            } else {

                editor.putLong("lastUpdateGuia", configSingleton.getLastUpdateGuia());
                editor.putLong("lastUpdateGuiaDetalle", configSingleton.getLastUpdateGuiaDetalle());
                editor.putLong("lastUpdateGuiaSaberMas", configSingleton.getLastUpdateGuiaSaberMas());
                editor.putLong("lastUpdateGuiaSaberMasDetalle", configSingleton.getLastUpdateGuiaSaberMasDetalle());
                editor.putLong("lastUpdateIdioma", configSingleton.getLastUpdateIdioma());
                editor.putLong("lastUpdateMenu", configSingleton.getLastUpdateMenu());
                editor.putLong("lastUpdateParametros", configSingleton.getLastUpdateParametros());
                editor.putLong("lastUpdatePoi", configSingleton.getLastUpdatePoi());
            }

            // commit writes synchronously; the boolean it returns is not checked, so the method
            // reports true whenever no exception is thrown.
            editor.commit();

            operacionExitosa = true;

        } catch (Exception e) {
            operacionExitosa = false;
        }

        return operacionExitosa;
    }

    /**
     * Recuperar de preferencias las fechas de las última actualización
     * @return
     */
    public static boolean recuperarFechasActualizacion() {

        ConfigSingleton configSingleton = ConfigSingleton.getInstancia();

        boolean operacionExitosa = false;

        try {

            // getLong falls back to 0 for a key that is absent, so the first run after
            // installation loads zeros into the singleton.
            configSingleton.setLastUpdateGuia(prefs.getLong("lastUpdateGuia", 0));
            configSingleton.setLastUpdateGuiaDetalle(prefs.getLong("lastUpdateGuiaDetalle", 0));
            configSingleton.setLastUpdateGuiaSaberMas(prefs.getLong("lastUpdateGuiaSaberMas", 0));
            configSingleton.setLastUpdateGuiaSaberMasDetalle(prefs.getLong("lastUpdateGuiaSaberMasDetalle", 0));
            configSingleton.setLastUpdateIdioma(prefs.getLong("lastUpdateIdioma", 0));
            configSingleton.setLastUpdateMenu(prefs.getLong("lastUpdateMenu", 0));
            configSingleton.setLastUpdateParametros(prefs.getLong("lastUpdateParametros", 0));
            configSingleton.setLastUpdatePoi(prefs.getLong("lastUpdatePoi", 0));

            operacionExitosa = true;

        } catch (Exception e) {
            // Setters that ran before the exception keep the values they set, so the singleton can
            // hold a mix of restored and previous timestamps.
            operacionExitosa = false;
        }

        return operacionExitosa;
    }

}
