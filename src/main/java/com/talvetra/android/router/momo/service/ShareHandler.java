/*
 * Uploads a file on behalf of an Activity with an Object argument, a float argument and an
 * ErrorCallback; the full variant also takes an optional string map.
 */
package com.talvetra.android.router.momo.service;

import android.app.Activity;

import java.io.File;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ShareHandler {

    void upload(
            @Nullable HashMap<String, String> h,
            @NotNull Object o,
            @NotNull Activity activity,
            @NotNull File file,
            float f,
            @NotNull ErrorCallback errorCallback
    );

    /**
     * Takes the same arguments as upload except the leading string map.
     */
    void uploadSimple(
            @NotNull Object o,
            @NotNull Activity activity,
            @NotNull File file,
            float f,
            @NotNull ErrorCallback errorCallback
    );
}
