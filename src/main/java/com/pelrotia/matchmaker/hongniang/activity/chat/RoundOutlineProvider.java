/*
 * Gives a view a rounded-rectangle outline that covers its full current size. It holds a
 * ChatActivity but never reads it.
 */
package com.pelrotia.matchmaker.hongniang.activity.chat;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class RoundOutlineProvider extends ViewOutlineProvider {

    RoundOutlineProvider(ChatActivity outer) {
        this.outer = outer;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    final ChatActivity outer;


    @Override
    public void getOutline(View view, Outline outline) {
        if (PatchProxy.proxy(new Object[]{view, outline}, this, changeQuickRedirect, false, 10487, new Class[]{View.class, Outline.class}, Void.TYPE).isSupported) {
            return;
        }
        // The radius 15 is in pixels, not dp. Width and height are read on each call, so the
        // outline follows the view's current bounds.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 15);
    }
}
