/*
 * Declares audio playback: queuing or playing a source with a PlayerState callback, and attaching
 * a listener per URL. It also declares queries for the current source and time, plus volume
 * control, release by name, stop and a cache check.
 */
package com.talvetra.android.router.momo.business.player;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AudioPlayer {
    void enqueue(@NotNull String url, @NotNull String params, @NotNull String path,
                 @NotNull String field, @NotNull PlayerState state);

    /**
     * Unlike enqueue, the play calls return a boolean result.
     */
    boolean playSource(@NotNull String path, @NotNull String source,
                    @NotNull String info, @NotNull String param, @NotNull PlayerState state);

    void attachListener(@NotNull String url, @NotNull PlayerState events);
    boolean playWithCallback(@NotNull String data, @NotNull String page, @NotNull String source, @NotNull String type,
                             @NotNull String address, @NotNull PlayerState config);

    /**
     * May return null, so callers must check it. getCurrentTime returns a plain int.
     */
    @Nullable String getCurrentSource();
    int getCurrentTime();
    void setVolume(int param);
    void release(@NotNull String name);
    void stop();
    boolean isCached(@NotNull String url);
}
