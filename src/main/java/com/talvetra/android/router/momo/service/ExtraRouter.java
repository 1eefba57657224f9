/*
 * Opens a URL from a Context with an optional map of extra values; both the URL and the map may be
 * null.
 */
package com.talvetra.android.router.momo.service;

import android.content.Context;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ExtraRouter {

    void openWithExtras(@NotNull Context context, @Nullable String url, @Nullable HashMap<String, Object> extras);
}
