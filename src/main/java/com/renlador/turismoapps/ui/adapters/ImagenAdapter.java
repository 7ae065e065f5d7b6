/*
 * Supplies pager pages for a list of image Uris. Each page inflates slidingimages_layout and Glide
 * loads its Uri into the ImageView. A page's view is both what gets added to the container and the
 * key object the pager uses to identify it. No pager state is saved or restored.
 */
package com.renlador.turismoapps.ui.adapters;

import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renlador.turismoapps.R;

import java.util.List;

public class ImagenAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater inflater;

    private List<Uri> listaImagenes;

    public ImagenAdapter(Context context, List<Uri> listaImagenes) {
        this.context = context;
        this.listaImagenes = listaImagenes;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return listaImagenes.size();

    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {

        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);
        ImageView imageView = imageLayout.findViewById(R.id.image);
        Glide.with(context).load(listaImagenes.get(position)).into(imageView);
        // Adds the page to the container, and returns the same view so that isViewFromObject can
        // match it.
        view.addView(imageLayout, 0);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // Returning null together with the empty restoreState means nothing about the pages
        // survives a state restore.
        return null;
    }
}
