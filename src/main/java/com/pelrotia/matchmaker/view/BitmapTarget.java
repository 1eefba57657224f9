/*
 * Receives a bitmap that Glide loaded for one grid slot, rounds its corners with the grid's corner
 * radius, and passes it back to the grid with the slot index and URL.
 */
package com.pelrotia.matchmaker.view;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.meituan.robust.ChangeQuickRedirect;

/**
 * 加载图片，处理圆角后回调给SquareImageGridLayout
 */
public class BitmapTarget extends SimpleTarget<Bitmap> {

    public static ChangeQuickRedirect changeQuickRedirect;

    final SquareImageGridLayout layout;
    final int position;
    /**
     * The grid compares this with its current URL for the slot, so a late result for an image that
     * was replaced is dropped.
     */
    final String url;

    BitmapTarget(SquareImageGridLayout layout, int position, String url) {
        this.layout = layout;
        this.position = position;
        this.url = url;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        Bitmap rounded = SquareImageGridLayout.roundCorners(resource, layout.cornerRadius);
        layout.onBitmapLoaded(position, url, rounded);
    }
}
