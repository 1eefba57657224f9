/*
 * Declares a media playback control contract covering start, pause, stop, seek, volume and mute,
 * plus release, a status string, and queries for whether playback is prepared or playing.
 */
package com.talvetra.android.router.momo.business.playback;

import org.jetbrains.annotations.NotNull;

public interface PlaybackController {
    void seekTo(int position);

    void pause();

    boolean isPlaying();

    void stop();

    boolean isPrepared();

    @NotNull
    String getCurrentUrl();

    void start();

    void setMuted(boolean muted);

    void release();

    void setVolume(int volume);

    @NotNull
    String getStatus();
}
