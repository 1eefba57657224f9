/*
 * Maps a nullable string key to a nullable string result.
 */
package com.talvetra.android.router.momo.service;

import org.jetbrains.annotations.Nullable;

public interface StringMapper {
    @Nullable
    String mapString(@Nullable String key);
}
