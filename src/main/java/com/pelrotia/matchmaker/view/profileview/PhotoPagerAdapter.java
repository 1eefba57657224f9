/*
 * A PagerAdapter that makes one center-cropped ImageView per position when the pager asks for it,
 * and loads the photo with Glide. The view itself is the page's key, so isViewFromObject compares
 * by identity and destroyItem removes that same view. The page count is the list's size.
 */
package com.pelrotia.matchmaker.view.profileview;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The pages of a profile's photo pager, one photo a page. A url in the sparse array stands in
 * for the list's photo at that position; a click listener, if given, gets each page's taps.
 */
public class PhotoPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<String> photos;
    /**
     * May be null. Only positions that have an entry override the list.
     */
    private final SparseArray<String> replacedPhotos;
    private final View.OnClickListener clickListener;

    public PhotoPagerAdapter(Context context, List<String> photos, SparseArray<String> replacedPhotos, View.OnClickListener clickListener) {
        this.context = context;
        this.photos = photos;
        this.replacedPhotos = replacedPhotos;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This holds because instantiateItem returns the very view it adds.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // SparseArray.get returns null for a missing key, so the list's url is used. With photos
        // [a, b, c] and replacements {1: "b2"}, page 1 loads b2 and pages 0 and 2 load a and c.
        String url = replacedPhotos == null ? null : replacedPhotos.get(position);
        Glide.with(context).load(url != null ? url : photos.get(position)).into(image);
        if (clickListener != null) {
            // Every page shares one listener, which gets the tapped ImageView but not its
            // position.
            image.setOnClickListener(clickListener);
        }
        container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the ImageView returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }
}
