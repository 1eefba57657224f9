package com.pelrotia.matchmaker.view.banner.loader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/** Loads one banner item (a url or a bean) into the page's image view. */
public abstract class BannerImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView, int position);

    public void displayImage(Context context, Object path, View view, int position) {
        displayImage(context, path, (ImageView) view, position);
    }
}
