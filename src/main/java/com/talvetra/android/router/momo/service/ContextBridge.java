/*
 * Performs operations bound to a Context: opening a page, showing a dialog, looking up resource
 * ids and icons, reporting a version string, and an init and release pair keyed on a Context.
 */
package com.talvetra.android.router.momo.service;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ContextBridge {

    void release(@NotNull Context context);

    void openPage(@NotNull Context context, @NotNull String target);

    void showDialog(
            @NotNull Context context,
            @NotNull String s1,
            @NotNull String s2,
            boolean b
    );

    int getResourceId(@Nullable String name);

    @Nullable
    Drawable getIcon(@Nullable CharSequence pkg);

    @NotNull
    String getVersion();

    void init(@NotNull Context context);

    /**
     * TYPE and ContextBridgeConstants.TYPE are separate literals with the same value, 1, so keep
     * them equal when changing either.
     */
    int TYPE = 1;
    ContextBridgeConstants CONSTANTS = ContextBridgeConstants.INSTANCE;
    final class ContextBridgeConstants {
        public static final int TYPE = 1;
        static final ContextBridgeConstants INSTANCE = new ContextBridgeConstants();

        private ContextBridgeConstants() {}
    }
}
