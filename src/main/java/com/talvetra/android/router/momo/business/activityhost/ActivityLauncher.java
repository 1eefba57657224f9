/*
 * Declares a single method that opens a page for a URL from an Activity.
 */
package com.talvetra.android.router.momo.business.activityhost;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public interface ActivityLauncher {
    void openPage(@NotNull Activity activity, @NotNull String url);
}
