/*
 * An OnShowListener that weakly wraps another listener and relays show events to it. Once the
 * wrapped listener has been garbage-collected, the relay is silently skipped.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Describe:
 * 包装一个ShowListener,防止他引用 dialog 所在的Activity
 */

public final class WrappedShowListener implements DialogInterface.OnShowListener {
    
    @NotNull
    private WeakReference<DialogInterface.OnShowListener> listenerRef;

    @Override
    public void onShow(@Nullable DialogInterface dialog) {
        // The referent can be cleared at any time, so it is read once into a local before the null
        // check and the call.
        DialogInterface.OnShowListener listener = this.listenerRef.get();
        if (listener != null) {
            listener.onShow(dialog);
        }

    }

    /**
     * A null listener is accepted here. It simply makes every show a no-op.
     */
    public WrappedShowListener(@Nullable DialogInterface.OnShowListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }
}
