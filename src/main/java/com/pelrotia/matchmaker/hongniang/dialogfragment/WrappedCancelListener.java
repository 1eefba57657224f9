/*
 * An OnCancelListener that forwards each cancel to a wrapped listener held only through a weak
 * reference. Once the wrapped listener has been collected, cancels are silently dropped.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Describe
 * 包装一个cancelListener,防止他引用 dialog 所在的Activity
 */

public final class WrappedCancelListener implements DialogInterface.OnCancelListener {
    
    @NotNull
    private WeakReference<DialogInterface.OnCancelListener> listenerRef;

    @Override
    public void onCancel(@Nullable DialogInterface dialog) {
        // get() returns null once the collector has cleared the reference, and in that case
        // nothing is forwarded.
        DialogInterface.OnCancelListener listener = this.listenerRef.get();
        if (listener != null) {
            listener.onCancel(dialog);
        }

    }

    /**
     * The caller has to keep a strong reference to the listener elsewhere, or it may be collected
     * before any cancel arrives.
     */
    public WrappedCancelListener(@Nullable DialogInterface.OnCancelListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }
}
