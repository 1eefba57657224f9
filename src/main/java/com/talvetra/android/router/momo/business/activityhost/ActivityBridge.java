/*
 * Declares a contract for preparing, checking and starting an activity launch with extras, a
 * request code and a parameter map.
 */
package com.talvetra.android.router.momo.business.activityhost;

import android.app.Activity;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public interface ActivityBridge {
    void prepare();

    boolean canLaunch();

    void putExtra(@Nullable String key, @Nullable Object value);

    void launchWithParams(@Nullable Activity activity, int requestCode, @Nullable Map<String, ? extends Object> params);
}
