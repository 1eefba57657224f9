/*
 * Error callback that receives the engine, a numeric error type and a message, and returns a
 * boolean.
 */
package com.talvetra.velib.media;

public interface OnErrorListener {
    /**
     * 视频播放异常回调
     */
    boolean onError(PlayerEngine engine, int errType, String message);
}
