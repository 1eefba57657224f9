/*
 * Supplies an empty body for every MediaEventListener callback, so a subclass overrides only the
 * events it needs. MusicPlayer.setMusicEventListener takes this class and not the interface, so
 * music listeners must extend it. Some parameter names here differ from those in the interface;
 * for example, onFrameEncoded calls its third argument presentationTimeUs here and frameSize
 * there. Java matches overrides by position and type only, so read each argument by its place in
 * the list.
 */
package com.dorviria.pipline.MomoInterface.media;

import android.media.MediaFormat;

public class MediaEventAdapter implements MediaEventListener {
    @Override
    public void onTrackAdded(int trackIndex, String mimeType, MediaFormat format) {

    }

    @Override
    public void onError(int errorCode) {

    }

    @Override
    public void onInfo(int infoType, String message, int extra, String details) {

    }

    @Override
    public void onFrameEncoded(int trackIndex, String mimeType, int presentationTimeUs, int flags, int keyframe,
                               int bufferOffset) {

    }

    @Override
    public void onStart(int trackIndex, String mimeType) {

    }

    @Override
    public void onStop(int trackIndex, String mimeType) {

    }

    @Override
    public void onStateChanged(boolean granted, int state) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onSegment(int index) {

    }

    @Override
    public void onPrepared() {
    }

    @Override
    public void onWarning(int errorCode, String errorMessage) {
    }

    @Override
    public void onEvent(int eventId, String eventStage, int eventTimeNano, String eventName) {
    }
}
