/*
 * Lists the active points of interest of one type, given by the "tipo_poi" argument, by filtering
 * the shared point list held by ConfigSingleton. onCreateView does the filtering and sets a
 * PoiT2Adapter for the four types it handles. If the result is empty, onViewCreated runs PoiAsync
 * and applies the same filter to what it returns before refreshing the list.
 */
package com.renlador.turismoapps.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlador.turismoapps.R;
import com.renlador.turismoapps.asynctasks.PoiAsync;
import com.renlador.turismoapps.enums.TipoPoiEnum;
import com.renlador.turismoapps.helper.ConfigSingleton;
import com.renlador.turismoapps.pojos.Poi;
import com.renlador.turismoapps.ui.adapters.PoiT2Adapter;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class PoiFragment extends Fragment {
    private static final String ARG_SECTION_NUMBER = "section_number";
    private List<Poi> datos;
    private RecyclerView recView;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_detalle, container, false);

        // Bundle.getInt returns 0 when the key is missing, so a fragment without this argument
        // filters for type 0.
        int tipoPoi = getArguments().getInt("tipo_poi");

        this.datos = new ArrayList<>();
        // emptyIfNull turns a list that is not yet loaded into no matches instead of a
        // NullPointerException.
        for (Poi poi : CollectionUtils.emptyIfNull(ConfigSingleton.getInstancia().getListaPois())) {
            if (poi.getTipoPoi() == tipoPoi &&
                    poi.isActivo()) {
                this.datos.add(poi);
            }
        }

        recView = v.findViewById(R.id.RecView);
        recView.setHasFixedSize(true);
        recView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Only these four types get an adapter; for any other type the RecyclerView is left
        // without one.
        if (TipoPoiEnum.PETROGLIFOS.getIdTipo() == tipoPoi ||
                TipoPoiEnum.CASTRO_QUEIRUGA.getIdTipo() == tipoPoi ||
                TipoPoiEnum.PLAYA_COIDO.getIdTipo() == tipoPoi ||
                TipoPoiEnum.PLAYA_AREALONGA.getIdTipo() == tipoPoi) {
            PoiT2Adapter adapter = new PoiT2Adapter(datos, tipoPoi);
            recView.setAdapter(adapter);
        }

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // An empty filtered list starts PoiAsync, whether no point matched or the shared list was
        // not yet loaded; once loaded, the list is filtered again and shown.
        if (CollectionUtils.isEmpty(datos)) {
            // Copied into a final local so the anonymous task subclass can read it.
            final int tipoPoi = getArguments().getInt("tipo_poi");
            PoiAsync task = new PoiAsync() {
                @Override
                protected void onPostExecute(final List<Poi> pois) {
                    super.onPostExecute(pois);
                    for (Poi poi : pois) {
                        if (poi.getTipoPoi() == tipoPoi && poi.isActivo()) {
                            datos.add(poi);
                        }
                    }
                    // The matches are added to the same datos list that was passed to
                    // PoiT2Adapter, and then the adapter is told to redraw.
                    recView.getAdapter().notifyDataSetChanged();
                }
            };
            task.execute();
        }
    }
}
