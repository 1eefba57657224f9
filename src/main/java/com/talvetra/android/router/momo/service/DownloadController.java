/*
 * Controls downloads: start by request id, pause, resume, retry, cancel, clear and release.
 * TaskDetails describes the current task's title, URLs, size, extra data and MD5 string.
 */
package com.talvetra.android.router.momo.service;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DownloadController {

    interface TaskDetails {
        @Nullable String getTitle();
        @Nullable String getUrl();
        @Nullable String getCoverUrl();
        long getSize();
        @Nullable String getExtra();
        @Nullable String getMd5();
    }

    @NotNull
    TaskDetails getTaskInfo();

    @NotNull
    String getCurrentUrl();

    boolean startDownload(@Nullable String requestId);

    void pauseAll();

    void cancelAll();

    @NotNull
    com.talvetra.android.router.momo.business.player.AudioPlayer getDownloadConfig();

    void clear();

    void release();

    void resume();

    void retry();

    int pause();


    /**
     * Result and state codes overlap in value: RESULT_OK and STATE_IDLE are both 0, RESULT_FAILED
     * and STATE_ERROR are both -1, and RESULT_CANCELLED and STATE_PAUSED are both -2. A bare int
     * therefore cannot tell a result from a state.
     */
    int RESULT_OK = 0;
    int RESULT_FAILED = -1;
    int RESULT_CANCELLED = -2;
    int STATE_IDLE = 0;
    int STATE_ERROR = -1;
    int RESULT_INVALID = -3;
    int STATE_PAUSED = -2;
    DownloadConstants CONSTANTS = DownloadConstants.INSTANCE;
    /**
     * Repeats every interface constant with the same value, so edit both places together.
     */
    final class DownloadConstants {
        public static final int RESULT_OK = 0;
        public static final int RESULT_FAILED = -1;
        public static final int RESULT_CANCELLED = -2;
        public static final int STATE_IDLE = 0;
        public static final int STATE_ERROR = -1;
        public static final int RESULT_INVALID = -3;
        public static final int STATE_PAUSED = -2;
        static final DownloadConstants INSTANCE = new DownloadConstants();

        private DownloadConstants() {}
    }
}
