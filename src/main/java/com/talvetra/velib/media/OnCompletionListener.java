/*
 * Callback invoked with the player engine when playback of a video finishes.
 */
package com.talvetra.velib.media;

public interface OnCompletionListener {
    /**
     * 视频播放完成监听
     */
    void onCompletion(PlayerEngine engine);
}
