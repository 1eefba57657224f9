/*
 * Declares share capability checks, a getter for share parameters, sharing content by type from an
 * Activity, and opening a share with JSON parameters.
 */
package com.talvetra.android.router.momo.business.sharing;

import android.app.Activity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public interface ShareHandler {
    boolean isShareEnabled();

    void shareTo(@NotNull Activity activity, int type, @NotNull String content);

    @NotNull
    Map<String, String> getShareParams();

    boolean isSupported();

    void openShare(@Nullable Activity activity, @NotNull JSONObject params);
}
