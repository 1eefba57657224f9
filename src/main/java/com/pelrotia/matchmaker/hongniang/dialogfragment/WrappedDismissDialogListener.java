/*
 * An OnDismissListener that holds its real listener only weakly and passes each dismiss through
 * while that listener is still reachable. After it has been collected, dismiss events do nothing.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Describe:
 * 包装一个DismissListener,防止他引用 dialog 所在的Activity
 */

public final class WrappedDismissDialogListener implements DialogInterface.OnDismissListener {
    @NotNull
    private WeakReference<DialogInterface.OnDismissListener> listenerRef;

    @Override
    public void onDismiss(@Nullable DialogInterface dialog) {
        // A null here means the wrapped listener was collected or was null from the start, so the
        // dismiss is ignored.
        DialogInterface.OnDismissListener listener = this.listenerRef.get();
        if (listener != null) {
            listener.onDismiss(dialog);
        }

    }

    /**
     * Only a weak reference is kept, so some other object must hold the listener strongly for the
     * whole life of the dialog.
     */
    public WrappedDismissDialogListener(@Nullable DialogInterface.OnDismissListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }
}
