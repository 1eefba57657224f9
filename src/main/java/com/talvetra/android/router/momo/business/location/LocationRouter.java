/*
 * Declares one call that opens a map for a coordinate and a URL; longitude comes before latitude.
 */
package com.talvetra.android.router.momo.business.location;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface LocationRouter {
    void openMap(@NotNull Context context, double longitude, double latitude, @NotNull String url);
}
