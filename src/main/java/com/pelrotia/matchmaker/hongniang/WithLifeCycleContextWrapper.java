/*
 * Holds a Context and, when it is a FragmentActivity, drops the reference on ON_DESTROY; callers
 * must check getContext() for null.
 */
package com.pelrotia.matchmaker.hongniang;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * 包装带生命周期的context
 */

public class WithLifeCycleContextWrapper implements LifecycleObserver {

    private Context context;

    public WithLifeCycleContextWrapper(Context context) {
        this.context = context;
        // Other contexts are not observed, so getContext() keeps returning them.
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().addObserver(this);
        }
    }

    @Nullable
    public Context getContext() {
        return context;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Lets the destroyed activity be garbage collected while this wrapper lives on.
        context = null;
    }
}
