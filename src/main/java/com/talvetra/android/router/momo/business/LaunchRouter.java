/*
 * Declares a single sharing call whose activity and three string arguments may all be null.
 */
package com.talvetra.android.router.momo.business;

import android.app.Activity;

import org.jetbrains.annotations.Nullable;

public interface LaunchRouter {
    void shareToThirdParty(@Nullable Activity activity, @Nullable String extra, @Nullable String data, @Nullable String url);
}
