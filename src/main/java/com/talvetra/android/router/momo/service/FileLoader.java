/*
 * Resolves a URL and name to a non-null File, which may throw, and loads, cancels and releases
 * LoadTask work.
 */
package com.talvetra.android.router.momo.service;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FileLoader {

    @NotNull
    File resolveFile(@Nullable String url, @Nullable String name) throws Exception;

    void load(@NotNull LoadTask task, boolean b, int index);

    void release();

    void cancel();
}
