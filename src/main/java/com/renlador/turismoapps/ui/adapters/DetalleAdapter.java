/*
 * Binds GuiaDetalle entries to item_detalle rows. Row 0 also carries a header: the HTML title and,
 * when a MediaPlayer was passed in, an audio button that plays or pauses it and swaps the icon.
 * Every row shows its HTML title and description plus its first image, read from the base image
 * directory, with a 360 badge when that image's path starts with "360". Tapping the image puts
 * every image's file Uri into ConfigSingleton and opens either the gallery or the panoramic
 * viewer. For the "how to get there" guide type, each row also gets a map button that opens
 * driving directions.
 */
package com.renlador.turismoapps.ui.adapters;

import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renlador.turismoapps.R;
import com.renlador.turismoapps.helper.ConfigSingleton;
import com.renlador.turismoapps.helper.HtmlCompat;
import com.renlador.turismoapps.helper.MisFuentes;
import com.renlador.turismoapps.pojos.GuiaDetalle;
import com.renlador.turismoapps.pojos.GuiaDetalleImagen;
import com.renlador.turismoapps.ui.activities.GaleriaActivity;
import com.renlador.turismoapps.ui.activities.Panoramic360Activity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class DetalleAdapter extends RecyclerView.Adapter<DetalleAdapter.DetallesViewHolder>{

    private List<GuiaDetalle> datos;
    private String titulo;
    /**
     * May be null, in which case no audio button is shown. The adapter only starts and pauses this
     * player.
     */
    private MediaPlayer audioguia;
    /**
     * Compared with ConfigSingleton's getTipoGuiaLlegar() to decide whether the map button is
     * shown.
     */
    private int tipoGuia;

    public DetalleAdapter(List<GuiaDetalle> datos, String titulo, MediaPlayer audioguia, int tipoGuia) {
        this.datos = datos;
        this.titulo = titulo;
        this.tipoGuia = tipoGuia;
        this.audioguia = audioguia;
    }

    @Override
    public int getItemCount() {
        return datos.size();
    }

    @Override
    public DetallesViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_detalle, viewGroup, false);
        return new DetallesViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final DetallesViewHolder viewHolder, final int position) {
        // Holders are recycled, so the header parts are hidden first. Without this, a holder that
        // showed row 0's header or a map button would keep it after being rebound to another row.
        viewHolder.headTitulo.setVisibility(View.GONE);
        viewHolder.imagenVerMapa.setVisibility(View.GONE);
        viewHolder.headAudioGuia.setVisibility(View.GONE);
        viewHolder.headImage.setVisibility(View.GONE);
        Typeface santana = MisFuentes.getTypeFace(viewHolder.itemView.getContext(), "santana");
        Typeface open = MisFuentes.getTypeFace(viewHolder.itemView.getContext(), "open");

        viewHolder.txtTitulo.setTypeface(santana);
        viewHolder.txtDescripcion.setTypeface(open);

        if(position == 0) {
            if (StringUtils.isNotEmpty(titulo)) {
                viewHolder.headTitulo.setText(HtmlCompat.fromHtml(titulo));
                viewHolder.headTitulo.setVisibility(View.VISIBLE);
            }
           if(audioguia != null) {
                final ImageView imgAudioguia = viewHolder.itemView.findViewById(R.id.img_audioguia);
                // The icon shows whether the player is playing at the moment of binding, not any
                // later change.
                if(audioguia.isPlaying()) {
                    imgAudioguia.setImageResource(R.drawable.bt_audio_on);
                } else {
                    imgAudioguia.setImageResource(R.drawable.bt_audio_off);
                }
                viewHolder.headAudioGuia.setVisibility(View.VISIBLE);
                viewHolder.headAudioGuia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap flips the player between paused and playing and keeps the icon
                        // in step with it.
                        if(audioguia.isPlaying()) {
                            audioguia.pause();
                            imgAudioguia.setImageResource(R.drawable.bt_audio_off);
                        } else {
                            audioguia.start();
                            imgAudioguia.setImageResource(R.drawable.bt_audio_on);
                        }
                    }
                });
            }
        }

        if (StringUtils.isNotEmpty(datos.get(position).getTitulo())) {
            viewHolder.txtTitulo.setText(HtmlCompat.fromHtml(datos.get(position).getTitulo()));
            viewHolder.txtTitulo.setVisibility(View.VISIBLE);
        } else {
            viewHolder.txtTitulo.setVisibility(View.GONE);
        }

        if(StringUtils.isNotEmpty(datos.get(position).getDescripcion())) {
            viewHolder.txtDescripcion.setText(HtmlCompat.fromHtml(datos.get(position).getDescripcion()));
            viewHolder.txtDescripcion.setVisibility(View.VISIBLE);

        } else {
            viewHolder.txtDescripcion.setVisibility(View.GONE);
        }

        if(CollectionUtils.isNotEmpty(datos.get(position).getListGuiaDetalleImagen())) {
            boolean es360deg = false;
            // The badge is decided by the first image's path alone, for example "360_plaza.jpg".
            if (datos.get(position).getListGuiaDetalleImagen().get(0).getUrlImagen().startsWith("360")) {
                es360deg = true;
            }
            viewHolder.headImage.setVisibility(View.VISIBLE);
            ImageView icon360 = viewHolder.itemView.findViewById(R.id.icon360);
            if (es360deg) {
                icon360.setImageResource(R.drawable.tres_sesenta_grados);
            } else {
                // Clears the badge so a recycled holder does not keep one from an earlier row.
                icon360.setImageDrawable(null);
            }
            viewHolder.imagen = viewHolder.itemView.findViewById(R.id.imagen);
            // The base path and the image path are joined with no separator, so the base must end
            // with one. For example, "B/" plus "a.jpg" gives "B/a.jpg".
            String rutaImagen = ConfigSingleton.getInstancia().getBaseImg().concat(datos.get(position).getListGuiaDetalleImagen().get(0).getUrlImagen());
            Uri imageUri = Uri.fromFile(new File(rutaImagen));
            if(imageUri != null) {
                Glide.with(viewHolder.itemView.getContext()).load(imageUri).into(viewHolder.imagen);
            }

            viewHolder.imagen.setVisibility(View.VISIBLE);
        } else {
            // headImage stays hidden here because it was reset at the start of binding.
            viewHolder.imagen.setVisibility(View.GONE);
        }
        // Set on every row. On rows without images the view is hidden, so a tap only comes from a
        // row whose image list has entries.
        viewHolder.imagen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Uri> listaImagenes = new ArrayList<>();
                boolean es360deg = false;
                // Every image is added to the list, but only the first one whose path starts with
                // "360" is stored as the panoramic path. For images ["a.jpg", "360b.jpg",
                // "360c.jpg"], "360b.jpg" is stored, all three Uris are collected, and the
                // panoramic viewer opens.
                for(GuiaDetalleImagen imagen: datos.get(position).getListGuiaDetalleImagen()) {
                    if(!es360deg & imagen.getUrlImagen().startsWith("360")) {
                        es360deg = true;
                        ConfigSingleton.getInstancia().setRutaImagen360(imagen.getUrlImagen());
                    }
                    String rutaImagen = ConfigSingleton.getInstancia().getBaseImg().concat(imagen.getUrlImagen());
                    listaImagenes.add(Uri.fromFile(new File(rutaImagen)));
                }
                // The intents started below carry no extras, so the images reach the next screen
                // only through ConfigSingleton.
                ConfigSingleton.getInstancia().setListaImagenes(listaImagenes);
                // This choice looks at every image, whereas the badge looked only at the first
                // one.
                if(!es360deg) {
                    Intent i = new Intent(viewHolder.itemView.getContext(), GaleriaActivity.class);
                    viewHolder.itemView.getContext().startActivity(i);
                } else {
                    Intent intent = new Intent(viewHolder.itemView.getContext(), Panoramic360Activity.class);
                    viewHolder.itemView.getContext().startActivity(intent);
                }
            }
        });

        if(ConfigSingleton.getInstancia().getTipoGuiaLlegar() == tipoGuia) {
            viewHolder.imagenVerMapa.setVisibility(View.VISIBLE);
            viewHolder.imagenVerMapa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the row's coordinates as the driving destination. For example, latitude
                    // 42.5 and longitude -8.9 give "daddr=42.5,-8.9".
                    String geoUri = "http://maps.google.com/maps?daddr=" + datos.get(position).getLatitud() + "," + datos.get(position).getLongitud();
                    // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an
                    // activity.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Pins the Google Maps component, so that app must be installed, otherwise
                    // startActivity throws ActivityNotFoundException.
                    intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                    viewHolder.itemView.getContext().startActivity(intent);
                }
            });

        }
    }

    /**
     * Looks up each row's views once when the row is inflated, and reuses them across binds.
     */
    public static class DetallesViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTitulo;
        private TextView txtDescripcion;
        private ImageView imagen;
        private TextView headTitulo;
        private ImageView imagenVerMapa;
        private RelativeLayout headAudioGuia;
        private RelativeLayout headImage;

        public DetallesViewHolder(View itemView) {
            super(itemView);
            txtTitulo = itemView.findViewById(R.id.titulo);
            txtDescripcion = itemView.findViewById(R.id.descripcion);
            imagen = itemView.findViewById(R.id.imagen);
            headTitulo = itemView.findViewById(R.id.head_titulo);
            imagenVerMapa = itemView.findViewById(R.id.imagen_vermapa);
            headAudioGuia = itemView.findViewById(R.id.head_audioguia);
            headImage = itemView.findViewById(R.id.head_image);
        }
    }

}
