/*
 * Decides, for one key of a non-null Bundle, whether that entry passes.
 */
package com.pelrotia.matchmaker.hongniang.command.action;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

public interface BundleFilter {
    boolean accept(@NotNull Bundle data, @NotNull String key);
}
