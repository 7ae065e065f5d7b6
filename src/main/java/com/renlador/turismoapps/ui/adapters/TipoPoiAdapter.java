/*
 * Shows each TipoPoiEnum entry as a row with its name and an image from the app assets, and opens
 * PoiActivity for that type when the image is tapped. onCreateViewHolder inflates a row and
 * PoiViewHolder finds its views and applies the "santana" font once. onBindViewHolder then fills
 * the text, image and click handler for a given position. The array is read by position and its
 * length is the item count, so it must not be null.
 */
package com.renlador.turismoapps.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renlador.turismoapps.R;
import com.renlador.turismoapps.enums.TipoPoiEnum;
import com.renlador.turismoapps.helper.ConfigSingleton;
import com.renlador.turismoapps.helper.MisFuentes;
import com.renlador.turismoapps.ui.activities.PoiActivity;

public class TipoPoiAdapter extends RecyclerView.Adapter<TipoPoiAdapter.PoiViewHolder>  {

    private TipoPoiEnum[] datos;
    private Context context;

    public TipoPoiAdapter(Context context, TipoPoiEnum[] datos) {
        this.context = context;
        this.datos = datos;
    }

    @Override
    public int getItemCount() {
        return datos.length;
    }

    @Override
    public PoiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params apply.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lista_lugares, parent, false);
        return new PoiViewHolder(context, v);
    }

    @Override
    public void onBindViewHolder(PoiViewHolder holder, final int position) {
        holder.tituloLugares_txv.setText(datos[position].getDenoTipo());


        String imagen = "file:///android_asset/" + datos[position].getImagen();

        Glide.with(holder.itemView.getContext())
                .load(imagen)
                .into(holder.imgLugares);

        // A new listener is set on every bind and replaces the one from the holder's earlier
        // position, so a recycled row opens the type it now shows.
        holder.imgLugares.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, PoiActivity.class);
                i.putExtra("titulo","");
                i.putExtra("tipo", ConfigSingleton.getInstancia().getTipoNulo());
                // The type id goes under "tipo_poi", the key PoiFragment reads from its arguments
                // to filter points.
                i.putExtra("tipo_poi", datos[position].getIdTipo());
                context.startActivity(i);
            }
        });
    }

    public static class PoiViewHolder extends RecyclerView.ViewHolder {

        private TextView tituloLugares_txv;
        private ImageView imgLugares;
        private Typeface typeface;

        public PoiViewHolder(Context ctx, View itemView) {
            super(itemView);

            tituloLugares_txv = itemView.findViewById(R.id.txv_tituloLugares);
            imgLugares = itemView.findViewById(R.id.img_imagesLugares);

            typeface = MisFuentes.getTypeFace(itemView.getContext(), "santana");

            tituloLugares_txv.setTypeface(typeface);
        }
    }
}
