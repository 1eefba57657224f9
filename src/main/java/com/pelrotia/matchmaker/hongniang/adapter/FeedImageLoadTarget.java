/*
 * Receives the decoded bitmap that Glide fetches for one preview page and decides how
 * FeedImagePreviewAdapter shows it. It carries the page's views, spinner and position from
 * setupPage, so the callback can hand them back to the adapter once the image arrives.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talvetra.basechat.preview.largeimageview.LargeImageView;
import com.talvetra.basechat.preview.photoview.PhotoView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.util.ListUtil;

import ui.spinner.ArcSpinnerDrawable;

public class FeedImageLoadTarget extends SimpleTarget<Bitmap> {
    /**
     * PatchProxy reads this field; when a patch supports onResourceReady, the method returns
     * before its own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    final FeedImagePreviewAdapter adapter;
    final PhotoView photoView;
    final LargeImageView largeImageView;
    final View loadingView;
    final ArcSpinnerDrawable spinner;
    /**
     * Index into the adapter's urls and bitmaps lists for this page.
     */
    final int position;

    FeedImageLoadTarget(FeedImagePreviewAdapter adapter, PhotoView photoView, LargeImageView largeImageView, View loadingView, ArcSpinnerDrawable spinner,int position) {
        this.adapter = adapter;
        this.photoView = photoView;
        this.largeImageView = largeImageView;
        this.loadingView = loadingView;
        this.spinner = spinner;
        this.position = position;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        if (PatchProxy.proxy(new Object[]{resource, transition}, this, changeQuickRedirect, false, 13698, new Class[]{Bitmap.class, Transition.class}, Void.TYPE).isSupported) {
            return;
        }
        // Long images go straight to the LargeImageView with the fetched bitmap. Other images are
        // loaded again by URL into the zoomable PhotoView. The page's cached bitmap is the
        // placeholder when the bitmaps list has a non-null entry at this position, and the default
        // icon is used otherwise.
        if (adapter.isLongImage(resource)) {
            adapter.showLoadedImage(resource, photoView, largeImageView, loadingView, spinner);
        } else {
            adapter.loadRemoteImage(adapter.urls.get(position), ListUtil.isNotEmpty(adapter.bitmaps)&&adapter.bitmaps.size() > position&&adapter.bitmaps.get(position) != null ?new BitmapDrawable(adapter.bitmaps.get(position)):null,photoView,largeImageView,loadingView,spinner);
        }
    }
}
