/*
 * Keeps a file cache keyed by string. It can block until a key's file is ready, which is why
 * awaitFile may throw InterruptedException. It also looks up or creates cache files and resolves
 * cache paths.
 */
package com.talvetra.android.router.momo.service;

import java.io.File;
import java.io.IOException;

import org.jetbrains.annotations.Nullable;

public interface FileCache {

    boolean awaitFile(@Nullable String key) throws InterruptedException;

    @Nullable
    File getCacheFile(@Nullable Object context, @Nullable String key, @Nullable String path);

    /**
     * The argument order differs from getCacheFile: path comes before key here.
     */
    @Nullable
    String getCachePath(@Nullable Object context, @Nullable String path, @Nullable String key);

    @Nullable
    File createCacheFile(@Nullable Object context, @Nullable String key, @Nullable String path, @Nullable String type)
            throws IOException;
}
