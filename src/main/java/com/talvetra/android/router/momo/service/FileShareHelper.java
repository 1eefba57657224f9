/*
 * Shares files and delivers activity results: building share URLs, mapping types to paths,
 * creating content URIs for files, sharing a file, and returning result intents with codes.
 */
package com.talvetra.android.router.momo.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FileShareHelper {

    void setResultIntent(int code, @NotNull Intent intent);

    @Nullable
    String getPathForType(@Nullable String type, int flags);

    void finishWithResult(int requestCode, @NotNull Intent data);

    /**
     * Has the same parameter list as buildShareUrl, so the two differ only in name here; check
     * which variant a caller needs.
     */
    @Nullable
    String buildShareUrlWithParams(@NotNull String title, @NotNull String mimeType, int width, int height, @Nullable Context context);

    @Nullable
    String buildShareUrl(@NotNull String title, @NotNull String mimeType, int width, int height, @Nullable Context context);

    @Nullable
    String getFilePathForType(@Nullable String key, int index);

    @NotNull
    Uri getUriForFile(@Nullable Context context, @NotNull File file);

    int getRequestCode();

    void shareFile(@NotNull String filePath, @NotNull String emptyMessage, int code, boolean flag);


}
