/*
 * Declares what a view must offer to show an image from a drawable resource, Bitmap, Drawable or
 * File, or tile by tile from a RegionDecoder with a drawable to show on error. It also covers
 * setting and reading the scale, the image's width and height, a readiness check, and getting or
 * setting a load listener.
 */
package com.pelrotia.matchmaker.hongniang.view.largeimageview;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

import com.pelrotia.matchmaker.hongniang.view.largeimageview.factory.RegionDecoder;

import java.io.File;

public interface ImageViewer {

    void setImage(@DrawableRes int resId);

    void setImage(Bitmap bitmap);

    void setImageDrawable(Drawable drawable);

    void setScale(float scale);

    void setImageWithAnimation(File file);

    void recycleTile(RegionDecoder decoder);

    void setTile(RegionDecoder decoder, Drawable errorDrawable);

    void setOnImageLoadListener(ImageLoadCallbacks.OnImageLoadListener listener);

    ImageLoadCallbacks.OnImageLoadListener getOnImageLoadListener();

    int getImageWidth();

    int getImageHeight();

    float getScale();

    boolean isReady();
}
