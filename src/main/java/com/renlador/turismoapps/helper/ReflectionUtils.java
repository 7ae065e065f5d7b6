/*
 * Writes the title and description of the current language into a VO through reflection. It picks
 * the fields whose names end with the language code held by ConfigSingleton.
 */
package com.renlador.turismoapps.helper;

import android.util.Log;

import com.renlador.turismoapps.database.vo.GenericVO;
import com.renlador.turismoapps.pojos.Guia;

import java.lang.reflect.Field;

public class ReflectionUtils {

    private static final String TAG = Guia.class.getName();

    /**
     * Reflection Utils
     * Pasar datos con el idioma correspondiente a los VO's
     * @param genericVO
     * @param titulo
     * @param descripcion
     * @return
     */
    public static GenericVO setReflectionData(GenericVO genericVO, String titulo, String descripcion){

        Class klass = genericVO.getClass();

        try {

            // The field names are built from the current language, so if getIdioma returns "en"
            // the lookup is for titulo_en and descripcion_en; getDeclaredField only searches
            // fields declared on the concrete class, not on its superclasses.
            Field tituloField = klass.getDeclaredField("titulo_".concat(ConfigSingleton.getInstancia().getIdioma()));
            Field descripcionField = klass.getDeclaredField("descripcion_".concat(ConfigSingleton.getInstancia().getIdioma()));

            tituloField.setAccessible(true);
            descripcionField.setAccessible(true);

            tituloField.set(genericVO, titulo);
            descripcionField.set(genericVO, descripcion);

        } catch (NoSuchFieldException nsfEx) {
            // Both fields are looked up before either is set, so if one name is missing neither
            // field is written; the VO is returned unchanged and the failure is only logged.
            Log.d(TAG, nsfEx.toString());
        } catch (IllegalAccessException iaEx) {
            Log.d(TAG, iaEx.toString());
        }

        return genericVO;

    }
}
