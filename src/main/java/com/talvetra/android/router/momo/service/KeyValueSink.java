/*
 * Accepts a value under a key; the key may be null but the value may not.
 */
package com.talvetra.android.router.momo.service;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KeyValueSink {
    void put(@Nullable String key, @NotNull Object value);
}
