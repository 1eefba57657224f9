/*
 * Stores images and files: writing and compressing bitmaps to files, resolving paths, producing
 * thumbnails and temp files, renaming, exposing a root directory, and saving to the gallery.
 */
package com.talvetra.android.router.momo.service;

import android.graphics.Bitmap;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FileManager {

    /**
     * Only createImageFile promises a non-null File; the other lookups here may return null.
     */
    @NotNull
    File createImageFile(@Nullable String name, @Nullable Bitmap bitmap, int quality, boolean overwrite);

    @Nullable
    File saveBitmap(@Nullable Bitmap bitmap, @Nullable File file);

    @Nullable
    File resolvePath(@Nullable String path);

    @Nullable
    File compressBitmap(@Nullable Bitmap bitmap, @Nullable File savepath, int amount);

    @Nullable
    File getFileOrNull(@Nullable String cachePath);

    /**
     * The target path is required, while the temp file may be null.
     */
    void renameFile(@Nullable File tempFile, @NotNull String targetPath);

    @Nullable
    File getThumbnail(@Nullable String path, int quality);

    @Nullable
    File saveCompressed(@Nullable File target, @Nullable String fileName, int targetWidth, boolean targetHeight, int quality, @Nullable String path);

    @Nullable
    File getTempFile(@NotNull String type);

    @Nullable
    File getRootDir();

    void saveToGallery(@Nullable String path, @Nullable String name, int filePath, boolean isGroup);
}
