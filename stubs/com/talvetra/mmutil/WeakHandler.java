// Stand-in for the utility library's Handler that holds its owner weakly.
package com.talvetra.mmutil;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public class WeakHandler<T> extends Handler {
    private final WeakReference<T> ref;

    public WeakHandler(T owner) {
        super(Looper.getMainLooper());
        this.ref = new WeakReference<>(owner);
    }

    public T getRef() {
        return ref.get();
    }

    public T getOwner() {
        return ref.get();
    }
}
