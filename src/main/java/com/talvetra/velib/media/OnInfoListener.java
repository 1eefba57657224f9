/*
 * Info callback that receives the engine and two integer codes, a type and a message, and returns
 * a boolean.
 */
package com.talvetra.velib.media;

public interface OnInfoListener {
    /**
     * 视频播放器其他信息回调
     */
    boolean onInfo(PlayerEngine engine, int type, int msg);
}
