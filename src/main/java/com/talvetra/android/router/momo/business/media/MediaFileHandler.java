/*
 * Declares a set of media file operations in one contract: restoring state and reading lists from
 * a Bundle, caching results, deleting and scanning files, requesting permissions, querying paged
 * lists, and chunked uploads. An upload takes a File with a starting offset and a target URL, plus
 * two nested callbacks: one reports progress as a long, the other writes a chunk from a byte
 * stream.
 */
package com.talvetra.android.router.momo.business.media;

import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MediaFileHandler {


    public interface ProgressListener {
        void onProgress(long progress);
    }

    public interface StreamWriter {
        @Nullable
        String writeChunk(@Nullable ByteArrayOutputStream stream, @Nullable String name, long offset, long length) throws Exception;
    }

    void cacheResult(@Nullable Object result);

    @Nullable
    Object restoreState(@NotNull Bundle bundle);

    void deleteFile(@Nullable String path);

    @Nullable
    List<?> readList(@NotNull Bundle bundle);

    void requestPermissions(@Nullable String tag, @Nullable String[] permissions, int requestCode);

    void recordResult(@Nullable Object result);

    void scanFile(@Nullable String path);

    long computeOffset(@Nullable Object source, long offset);

    /**
     * The method may throw any Exception the implementation raises, and both the ProgressListener
     * and the StreamWriter arguments may be null.
     */
    @Nullable
    String uploadFile(@Nullable File file, long offset, @Nullable String url, @Nullable ProgressListener progressListener, @Nullable StreamWriter streamWriter, int mode) throws Exception;

    @Nullable
    List<?> queryList(@Nullable String key, int page, boolean refresh, int count);

    @Nullable
    Object loadCache(@Nullable String key, @Nullable String type);

    void removeCache(@Nullable Object value);
}
