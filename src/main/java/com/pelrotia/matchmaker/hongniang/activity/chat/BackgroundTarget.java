/*
 * Takes a loaded image and sets it as the background of a view reached through the ChatActivity
 * passed in. onResourceReady casts the resource to Drawable and hands it on to applyBackground,
 * which does the work.
 */
package com.pelrotia.matchmaker.hongniang.activity.chat;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.j.n;
import com.bumptech.glide.request.k.f_2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class BackgroundTarget extends n {

    BackgroundTarget(ChatActivity outer) {
        this.outer = outer;
    }

    /**
     * Static, so one value is shared by every instance. When PatchProxy reports a call as
     * supported through it, the method returns before running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    final ChatActivity outer;


    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable f_2 transition) {
        if (PatchProxy.proxy(new Object[]{resource, transition}, this, changeQuickRedirect, false, 10618, new Class[]{Object.class, f_2.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast throws ClassCastException if the resource is not a Drawable.
        applyBackground((Drawable) resource, transition);
    }

    public void applyBackground(@NonNull Drawable resource, @Nullable f_2<? super Drawable> transition) {
        if (PatchProxy.proxy(new Object[]{resource, transition}, this, changeQuickRedirect, false, 10617, new Class[]{Drawable.class, f_2.class}, Void.TYPE).isSupported) {
            return;
        }
        // The transition argument is never read, so the drawable replaces the background at once.
        ChatActivity.access$11800(outer).setBackground(resource);
    }

}
