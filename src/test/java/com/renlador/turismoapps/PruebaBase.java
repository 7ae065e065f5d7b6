package com.renlador.turismoapps;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.renlador.turismoapps.asynctasks.PrimeraConexion;
import com.renlador.turismoapps.database.App;
import com.renlador.turismoapps.database.DataBaseManager;
import com.renlador.turismoapps.helper.ConfigSingleton;
import com.renlador.turismoapps.helper.PreferenciasUtils;
import com.renlador.turismoapps.ui.activities.VisitaActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import servidor.ServidorContenidos;

/**
 * Runs each test on a fresh app in a Spanish device: the statics that live on in Robolectric's
 * sandbox are reset to this test's application, and the app points at the content server's
 * stand-in, one per sandbox.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PruebaBase {

    protected static ServidorContenidos servidor;

    protected Context contexto;
    protected ConfigSingleton config;

    @Before
    public void prepararApp() throws Exception {
        if (servidor == null) {
            servidor = new ServidorContenidos(0);
        }
        poner(ConfigSingleton.class, "instancia", null);
        poner(DataBaseManager.class, "instancia", null);
        Locale.setDefault(new Locale("es", "ES"));
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        contexto = App.getContext();
        poner(PreferenciasUtils.class, "prefs", contexto.getSharedPreferences("config", Context.MODE_PRIVATE));
        config = ConfigSingleton.getInstancia();
        config.setBaseUrl(servidor.getBaseUrl());
        config.setBaseUrl2(servidor.getBaseUrl2());
    }

    @After
    public void desmontarGlide() throws Exception {
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }

    private static void poner(Class<?> clase, String campo, Object valor) throws Exception {
        Field field = clase.getDeclaredField(campo);
        field.setAccessible(true);
        field.set(null, valor);
    }

    /** Runs the main looper until the condition holds; false if it does not within ms. */
    protected static boolean esperar(BooleanSupplier condicion, long ms) throws InterruptedException {
        long limite = System.nanoTime() + ms * 1_000_000;
        while (System.nanoTime() < limite) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condicion.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Runs the app's sync to its end: tables saved, guides and POIs loaded. */
    protected void sincronizar() throws InterruptedException {
        config.setListaGuias(null);
        config.setListaPois(null);
        new PrimeraConexion().execute();
        esperar(() -> config.getListaGuias() != null && config.getListaPois() != null, 20000);
    }

    /** Row pos of a list, made and bound by its own adapter. */
    protected static View fila(RecyclerView lista, int pos) {
        RecyclerView.Adapter adaptador = lista.getAdapter();
        RecyclerView.ViewHolder holder = adaptador.createViewHolder(lista, adaptador.getItemViewType(pos));
        adaptador.bindViewHolder(holder, pos);
        return holder.itemView;
    }

    /** The detail list of VisitaActivity's tab. */
    protected static RecyclerView listaDePestana(VisitaActivity actividad, int tab) {
        return actividad.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.container + ":" + tab).getView().findViewById(R.id.RecView);
    }

    /** Waits for a file downloaded into img/. */
    protected boolean descargado(String nombre) throws InterruptedException {
        File fichero = new File(config.getBaseImg(), nombre);
        return esperar(fichero::exists, 5000);
    }
}
