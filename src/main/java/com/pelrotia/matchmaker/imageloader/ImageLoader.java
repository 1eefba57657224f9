package com.pelrotia.matchmaker.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.pelrotia.matchmaker.image.ImageLoaderUtil;

/** Loads an image from its URL into a view, through the app's image loader. */
public class ImageLoader {
    public static void load(Context context, String url, ImageView view) {
        ImageLoaderUtil.loadUrlWithContext(context, url, view);
    }
}
