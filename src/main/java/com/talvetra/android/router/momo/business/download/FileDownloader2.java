/*
 * Declares a URL-keyed file download contract: check whether a file exists, delete it, or download
 * it with a listener that receives either a prepared File or a failure.
 */
package com.talvetra.android.router.momo.business.download;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FileDownloader2 {

    public interface DownloadListener2 {
        void onFail();

        void prepared(@Nullable File file);
    }

    void delete(@NotNull String url);

    void download(@NotNull String url, @NotNull DownloadListener2 downloadListener);

    boolean exists(@NotNull String url);
}
