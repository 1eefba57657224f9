/*
 * Glide target that draws a loaded bitmap as the background of a session list row. Glide calls
 * onResourceReady with the decoded object, which is cast to Bitmap and handed to showBitmap. That
 * method wraps it in a BitmapDrawable built with the resources of the owning adapter's context and
 * sets it on the holder's itemView. Load failure and resource clearing do nothing, leaving the
 * row's background as it was.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 把加载到的图片设为会话条目的背景
 */

public class HolderBitmapTarget extends CustomViewTarget {
    public static ChangeQuickRedirect changeQuickRedirect;
    final SessionListAdapter.SessionListHolder holder;

    HolderBitmapTarget(SessionListAdapter.SessionListHolder sessionListHolder, View view) {
        super(view);
        this.holder = sessionListHolder;
    }

    @Override
    public void onResourceCleared(@Nullable Drawable drawable) {
        if (PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 14508, new Class[]{Drawable.class}, Void.TYPE).isSupported) {
            return;
        }
    }

    public void showBitmap(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        if (PatchProxy.proxy(new Object[]{bitmap, transition}, this, changeQuickRedirect, false, 14507, new Class[]{Bitmap.class, Transition.class}, Void.TYPE).isSupported) {
            return;
        }
        // Passing Resources lets BitmapDrawable scale for the display density; the holder's
        // adapter must still hold a non-null context when the load completes.
        this.holder.itemView.setBackground(new BitmapDrawable(this.holder.adapter.context.getResources(), bitmap));
    }

    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
        if (PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 14506, new Class[]{Drawable.class}, Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public void onResourceReady(@NonNull Object obj, @Nullable
    Transition transition) {
        if (PatchProxy.proxy(new Object[]{obj, transition}, this, changeQuickRedirect, false, 14509, new Class[]{Object.class, Transition.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast assumes the request loads a Bitmap; any other resource type throws
        // ClassCastException here.
        showBitmap((Bitmap) obj, transition);
    }
}
