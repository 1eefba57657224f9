/*
 * Slides a chat-screen view sideways by 64 dp each time the observed source emits. It hands the
 * subscription's Disposable to ChatActivity through access$16300 as soon as the subscription
 * starts, before any item arrives.
 */
package com.pelrotia.matchmaker.hongniang.activity.chat;

import android.view.animation.TranslateAnimation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.util.HnObserver;
import com.pelrotia.matchmaker.util.ViewUtils;

import io.reactivex.disposables.Disposable;

public class SlideInObserver extends HnObserver<Object> {

    SlideInObserver(ChatActivity outer) {
        this.outer = outer;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    final ChatActivity outer;


    @Override
    public void onSubscribe(Disposable d) {
        if (PatchProxy.proxy(new Object[]{d}, this, changeQuickRedirect, false, 10510, new Class[]{Disposable.class}, Void.TYPE).isSupported) {
            return;
        }
        ChatActivity.access$16300(outer, d);
    }

    @Override
    public void onHnNext(Object t2) {
        if (PatchProxy.proxy(new Object[]{t2}, this, changeQuickRedirect, false, 10511, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The end offset is 64 dp passed through dpToPx, and the y values stay 0, so the view only
        // moves to the right. Each emission restarts from offset 0.
        TranslateAnimation rate = new TranslateAnimation(0, ViewUtils.dpToPx(64), 0, 0);
        rate.setDuration(250);
        // Fill-after keeps the view drawn at the end offset once the 250 ms animation ends. Its
        // layout position does not change, so touches still land where it was.
        rate.setFillAfter(true);
        ChatActivity.access$16500(outer).startAnimation(rate);
    }
}
