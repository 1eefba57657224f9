/*
 * Callback invoked with the player engine once it has reported that it is prepared.
 */
package com.talvetra.velib.media;

public interface OnPreparedListener {
    /**
     * 视频播放器准备好的监听
     */
    void onPrepared(PlayerEngine engine);
}
