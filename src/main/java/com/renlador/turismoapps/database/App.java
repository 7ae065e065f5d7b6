package com.renlador.turismoapps.database;

import android.app.Application;
import android.content.Context;

import com.renlador.turismoapps.enums.IdiomaEnum;
import com.renlador.turismoapps.helper.ConfigSingleton;

import java.io.File;
import java.util.Locale;

/**
 * Aplicación: guarda el contexto para las clases sin uno propio, abre la base de datos, fija el
 * idioma del dispositivo (es, en o gl; cualquier otro da es) y crea la carpeta img/ de descargas.
 */
public class App extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();

        ConfigSingleton configSingleton = ConfigSingleton.getInstancia();
        DataBaseManager.initializeInstance(new DataBaseHelper(context));
        configSingleton.setIdioma(IdiomaEnum.fromCodigo(Locale.getDefault().getLanguage()).getCodigo());
        new File(configSingleton.getBaseImg()).mkdirs();
    }
}
