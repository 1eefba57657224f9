/*
 * Adds and removes Android activity lifecycle callbacks; both calls take the same nullable
 * callback type.
 */
package com.talvetra.android.router.momo.service;

import android.app.Application;

import org.jetbrains.annotations.Nullable;

public interface LifecycleRegistrar {

    void register(@Nullable Application.ActivityLifecycleCallbacks callback);
    void unregister(@Nullable Application.ActivityLifecycleCallbacks callback);
}
