package com.talvetra.momomediaext.m;

import com.talvetra.momomediaext.utils.MediaInfo;

/**
 * player callback
 */
public interface PlayerCallback {
    /**
     * 媒体源改变
     */
    void onSourceChanged(MediaInfo info);

    void onBuffering();

    void onBufferEnd();

    /**
     * The argument is named timeMs here. Java does not tie parameter names to overrides, so
     * position in EmptyPlayerCallback is the same value.
     */
    void onSeek(int timeMs);

    void onStart();

    void onCompletion();

    /**
     * Raises the error event.
     *
     * @param what  the what
     * @param extra the extra
     */
    void onError(int what, int extra);

    /**
     * Raises the prepared event.
     */
    void onPrepared();

    /**
     * Raises the videoSizeChanged event
     * */
    void onVideoSizeChanged(int width, int height, int sar_num, int sar_den);
}
