/*
 * Declares image-edit routing: a flag check, building and starting an edit intent, parsing a
 * result intent into MediaInfo, and integer tests for image, video and audio types.
 */
package com.talvetra.android.router.momo.business;

import android.app.Activity;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ImageEditRouter {
    boolean canHandle(int flags);
    @NotNull Intent buildIntent(@NotNull Activity activity);
    /**
     * flags is a boxed Integer, so it may be null.
     */
    void startEdit(@NotNull Activity activity, @NotNull ImageEditParam config, @Nullable Integer flags, @NotNull String limit);
    @NotNull MediaInfo parseMediaInfo(@NotNull Intent activity);

    boolean isImageType(int path);
    boolean isVideoType(int path);
    boolean isAudioType(int path);
}
