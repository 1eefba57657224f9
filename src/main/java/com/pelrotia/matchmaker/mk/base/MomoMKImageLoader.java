/*
 * Adapts MKImageLoader to the app's image utility: displayImage passes the URL, roundedCon and
 * target view on to ImageLoaderUtil.loadUrlLegacy, changing only the argument order.
 */
package com.pelrotia.matchmaker.mk.base;

import android.widget.ImageView;

import com.pelrotia.matchmaker.image.ImageLoaderUtil;

import talvetra.com.mklibrary.core.image.loader.ImageLoadListener;
import talvetra.com.mklibrary.core.image.loader.MKImageLoader;

public class MomoMKImageLoader implements MKImageLoader {

    @Override
    public void displayImage(String url, ImageView imageView, int roundedCon) {
        ImageLoaderUtil.loadUrlLegacy(url, roundedCon, imageView);
    }

    @Override
    public void loadImage(String url, ImageLoadListener imageViewTarget) {

    }
}
