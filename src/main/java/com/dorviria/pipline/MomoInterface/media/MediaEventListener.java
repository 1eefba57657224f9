/*
 * Declares the media event callbacks for errors, warnings, info, track and encoding events, start
 * and stop, state, progress, segments, preparation and completion. MediaEventAdapter gives every
 * one of them a no-op default.
 */
package com.dorviria.pipline.MomoInterface.media;

import android.media.MediaFormat;

public interface MediaEventListener {

    void onError(int errorCode);

    void onEvent(int eventType, String tag, int code, String message);

    void onInfo(int infoType, String message, int extra, String details);

    /**
     * Implementations receive all six arguments as int or String by position, and nothing here
     * gives their units.
     */
    void onFrameEncoded(int trackIndex, String mimeType, int frameSize, int flags, int timestampMs, int durationMs);

    void onStart(int trackIndex, String mimeType);

    void onStop(int trackIndex, String mimeType);

    void onStateChanged(boolean success, int state);

    void onComplete();

    void onProgress(int progress);

    void onSegment(int segmentIndex);

    void onPrepared();

    void onWarning(int warningCode, String message);

    void onTrackAdded(int trackIndex, String mimeType, MediaFormat format);
}
