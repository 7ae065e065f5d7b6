/*
 * Binds Poi entries to item_poi_t2 rows. Row 0 alone shows a header image from the app's assets,
 * chosen by matching tipoPoi against the ids in TipoPoiEnum. Each row shows its HTML title and
 * description and its first image from the base image directory. Tapping that image puts every
 * image's file Uri into ConfigSingleton and opens GaleriaActivity.
 */
package com.renlador.turismoapps.ui.adapters;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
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
import com.renlador.turismoapps.helper.HtmlCompat;
import com.renlador.turismoapps.helper.MisFuentes;
import com.renlador.turismoapps.pojos.Poi;
import com.renlador.turismoapps.pojos.PoiImagen;
import com.renlador.turismoapps.ui.activities.GaleriaActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class PoiT2Adapter extends RecyclerView.Adapter<PoiT2Adapter.PoiViewHolder> {

    private List<Poi> datos;
    /**
     * The id that selects which TipoPoiEnum entry supplies the header image.
     */
    private int tipoPoi;

    public PoiT2Adapter(List<Poi> datos, int tipoPoi) {
        this.datos = datos;
        this.tipoPoi = tipoPoi;
    }

    @Override
    public int getItemCount() {
        return datos.size();
    }

    @Override
    public PoiViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_poi_t2, viewGroup, false);
        return new PoiViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final PoiViewHolder viewHolder, final int position) {

        Typeface santana = MisFuentes.getTypeFace(viewHolder.itemView.getContext(), "santana");
        Typeface open = MisFuentes.getTypeFace(viewHolder.itemView.getContext(), "open");

        viewHolder.txtTitulo.setTypeface(santana);
        viewHolder.txtDescripcion.setTypeface(open);

        ImageView imagenHeader = viewHolder.itemView.findViewById(R.id.imagen_header);
        // Only row 0 shows the header. Other rows hide it, so a recycled holder does not keep a
        // header it showed before.
        if (position == 0) {
            String rutaImagenHeader = null;
            // Linear scan that stops at the first enum value whose id equals tipoPoi. With no
            // match the path stays null and Glide is skipped, but the header is still made
            // visible.
            for (TipoPoiEnum tipoPoiEnum : TipoPoiEnum.values()) {
                if (tipoPoiEnum.getIdTipo() == tipoPoi) {
                    rutaImagenHeader = "file:///android_asset/".concat(tipoPoiEnum.getImagen());
                    break;
                }
            }
            if (rutaImagenHeader != null) {
                Glide.with(viewHolder.itemView.getContext()).load(rutaImagenHeader).into(imagenHeader);
            }
            imagenHeader.setVisibility(View.VISIBLE);
        } else {
            imagenHeader.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(datos.get(position).getTitulo())) {
            viewHolder.txtTitulo.setText(HtmlCompat.fromHtml(datos.get(position).getTitulo()));
            viewHolder.txtTitulo.setVisibility(View.VISIBLE);
        } else {
            viewHolder.txtTitulo.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(datos.get(position).getDescripcion())) {
            viewHolder.txtDescripcion.setText(HtmlCompat.fromHtml(datos.get(position).getDescripcion()));
            viewHolder.txtDescripcion.setVisibility(View.VISIBLE);

        } else {
            viewHolder.txtDescripcion.setVisibility(View.GONE);
        }

        if (CollectionUtils.isNotEmpty(datos.get(position).getListPoiImagen())) {
            // Only the first image is shown. The base path and the image path are joined with no
            // separator, so the base must end with one.
            String rutaImagen = ConfigSingleton.getInstancia().getBaseImg().concat(datos.get(position).getListPoiImagen().get(0).getUrlImagen());
            Uri imageUri = Uri.fromFile(new File(rutaImagen));
            if (imageUri != null) {
                Glide.with(viewHolder.itemView.getContext()).load(imageUri).into(viewHolder.imagen);
            }
            viewHolder.imagen.setVisibility(View.VISIBLE);

        } else {
            viewHolder.imagen.setVisibility(View.GONE);
        }
        // Set on every row. On rows without images the view is hidden, so a tap only comes from a
        // row that has images.
        viewHolder.imagen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Uri> listaImagenes = new ArrayList<>();

                // The Uris are collected in the same order as the Poi's image list.
                for (PoiImagen imagen : datos.get(position).getListPoiImagen()) {
                    String rutaImagen = ConfigSingleton.getInstancia().getBaseImg().concat(imagen.getUrlImagen());
                    listaImagenes.add(Uri.fromFile(new File(rutaImagen)));
                }
                // The gallery intent carries no extras, so ConfigSingleton is the only way the
                // images reach it.
                ConfigSingleton.getInstancia().setListaImagenes(listaImagenes);
                Intent i = new Intent(viewHolder.itemView.getContext(), GaleriaActivity.class);
                viewHolder.itemView.getContext().startActivity(i);
            }

        });
    }


    /**
     * Looks up each row's views once when the row is inflated.
     */
    public static class PoiViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTitulo;
        private TextView txtDescripcion;
        private ImageView imagen;

        public PoiViewHolder(View itemView) {
            super(itemView);
            txtTitulo = itemView.findViewById(R.id.titulo_poi);
            txtDescripcion = itemView.findViewById(R.id.descripcion_poi);
            imagen = itemView.findViewById(R.id.imagen_poi);
        }
    }
}
