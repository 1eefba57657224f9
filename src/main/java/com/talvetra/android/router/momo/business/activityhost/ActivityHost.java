/*
 * Declares a contract for binding a host to an Activity and setting its layout resource and status
 * text.
 */
package com.talvetra.android.router.momo.business.activityhost;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ActivityHost {
    void bindActivity(@NotNull Activity activity);

    void setLayoutRes(int layoutRes);

    void setStatusText(@Nullable String text);
}
