/*
 * Builds one tab of a guide screen, choosing its list from the fragment's arguments: the details
 * of a guide picked by section number, the details of the guide of type getTipoGuiaLlegar, or a
 * grid of place types. onCreateView fills datos, may create a MediaPlayer for the guide's audio
 * and hands both to a DetalleAdapter, or builds a TipoPoiAdapter for the nearby-places tab.
 * onViewCreated starts GuiaAsync when no details were found, onPause pauses the audio and
 * onDestroyView releases it.
 */
package com.renlador.turismoapps.ui.fragments;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlador.turismoapps.R;
import com.renlador.turismoapps.asynctasks.GuiaAsync;
import com.renlador.turismoapps.database.manager.GuiaManager;
import com.renlador.turismoapps.enums.TipoPoiEnum;
import com.renlador.turismoapps.helper.ConfigSingleton;
import com.renlador.turismoapps.pojos.Guia;
import com.renlador.turismoapps.pojos.GuiaDetalle;
import com.renlador.turismoapps.ui.adapters.DetalleAdapter;
import com.renlador.turismoapps.ui.adapters.TipoPoiAdapter;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class DetalleFragment extends Fragment {
    private static final String ARG_SECTION_NUMBER = "section_number";
    private List<GuiaDetalle> datos;
    private DetalleAdapter adaptador;
    private TipoPoiAdapter adaptadorPois;
    private RecyclerView recView;
    /**
     * Null when the chosen guide has no audio URL or another branch ran; the lifecycle methods
     * check for that.
     */
    private MediaPlayer audioGuia;
    private TipoPoiEnum[] tiposPoi;

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static DetalleFragment newInstance(String tituloTab, int sectionNumber) {

        DetalleFragment fragment = new DetalleFragment();
        // Every instance made here stores the getTipoGuiaCastro value, which onCreateView compares
        // against to pick its first branch.
        int tipo = ConfigSingleton.getInstancia().getTipoGuiaCastro();

        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        args.putInt("tipo", tipo);
        args.putString("tituloTab", tituloTab);
        fragment.setArguments(args);

        return fragment;
    }

    public DetalleFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        datos = new ArrayList<>();
        audioGuia = null;

        View v = inflater.inflate(R.layout.fragment_detalle, container, false);

        String titulo = getArguments().getString("titulo");
        int tipo = getArguments().getInt("tipo");
        int numTab = getArguments().getInt(ARG_SECTION_NUMBER);

        if (tipo == ConfigSingleton.getInstancia().getTipoGuiaCastro()) {
            List<Guia> guias = GuiaManager.getGuiasPorTipo(ConfigSingleton.getInstancia().getTipoGuiaCastro());

            // Section numbers start at 1, so tab 1 reads guide index 0; a number above the guide
            // count makes get throw.
            datos = guias.get(numTab-1).getListaDetalles();

            // Cargo el fichero para audio guia
            if (StringUtils.isNotEmpty(guias.get(numTab-1).getUrlAudioGuia())) {

                // The file name is the guide's audio URL followed by the trimmed language code and
                // ".mp3": base "B/", URL "guia_" and language " es " give "B/guia_es.mp3".
                String mp3Url = ConfigSingleton.getInstancia().getBaseImg()
                        .concat(guias.get(numTab-1).getUrlAudioGuia() +
                                ConfigSingleton.getInstancia().getIdioma().trim() + ".mp3");
                // MediaPlayer.create returns null if the player cannot be created, which leaves
                // audioGuia null as the later checks allow.
                audioGuia =  MediaPlayer.create(getActivity(), Uri.parse(mp3Url));
            }

            // seteo adapter
            adaptador = new DetalleAdapter(datos, guias.get(numTab-1).getTitulo(),
                    audioGuia, -1);
        } else if (getString(R.string.MENU_COMO_LLEGAR).equals(titulo)) {
           // carga guia LLegar
            for (Guia guia : CollectionUtils.emptyIfNull(ConfigSingleton.getInstancia().getListaGuias())) {
                // Only the first guide of that type is used, since break ends the loop; if none
                // matches, datos stays the empty list made at the start of the method.
                if (guia.getTipoGuia() == ConfigSingleton.getInstancia().getTipoGuiaLlegar()) {
                    datos = guia.getListaDetalles();

                    // Cargo el fichero para audio guia
                    if (StringUtils.isNotEmpty(guia.getUrlAudioGuia())) {

                        // Unlike the first branch, this URL gets no language code or extension
                        // added.
                        String mp3Url = ConfigSingleton.getInstancia().getBaseImg().concat(guia.getUrlAudioGuia());
                        audioGuia =  MediaPlayer.create(getActivity(), Uri.parse(mp3Url));
                    }

                    // seteo adapter
                    adaptador = new DetalleAdapter(this.datos, guia.getTitulo(), audioGuia,
                            ConfigSingleton.getInstancia().getTipoGuiaLlegar());
                    break;
                }
            }
        } else if (getString(R.string.MENU_LUGARES_PROXIMOS).equals(titulo)) {
            // This tab lists every TipoPoiEnum value and leaves datos empty.
            tiposPoi = TipoPoiEnum.values();
            adaptadorPois = new TipoPoiAdapter(getActivity(), tiposPoi);
        } else {
            // Any other title gets an adapter over the empty list with no title or audio.
            adaptador = new DetalleAdapter(datos, null, null, -1);
        }

        recView = v.findViewById(R.id.RecView);
        recView.setHasFixedSize(true);
        if (getString(R.string.MENU_LUGARES_PROXIMOS).equals(titulo)) {
            // The title test here must match the one that built adaptadorPois, since adaptador is
            // not set on that tab.
            recView.setLayoutManager(new GridLayoutManager(getActivity(),2));
            recView.setAdapter(adaptadorPois);
        } else {
            recView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recView.setAdapter(adaptador);
        }

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // datos is empty or null when no guide matched, when the chosen guide has no details, and
        // always on the nearby-places tab, so GuiaAsync runs in each of those cases.
        if (CollectionUtils.isEmpty(datos)) {
            GuiaAsync task = new GuiaAsync();
            task.execute();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (audioGuia != null) {
            // Pausing rather than releasing keeps the player usable when the fragment resumes,
            // because it lives until onDestroyView.
            audioGuia.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each new view makes its own player, so the one of this view is released with it.
        if (audioGuia != null) {
            audioGuia.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
