/*
 * Declares a single initialization step that takes an Android Context.
 */
package com.talvetra.android.router.momo.business.startup;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface AppInitializer {
    void init(@NotNull Context context);
}
