/*
 * Records string keys with add and checks them with contains; keys may be null.
 */
package com.talvetra.android.router.momo.service;

import org.jetbrains.annotations.Nullable;

public interface StringFlagStore {
    boolean contains(@Nullable String key);
    void add(@Nullable String key);
}
