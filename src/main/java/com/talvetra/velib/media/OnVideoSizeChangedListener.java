/*
 * Callback that receives the engine together with the new video width and height in pixels.
 */
package com.talvetra.velib.media;

public interface OnVideoSizeChangedListener {
    public void onVideoSizeChanged(PlayerEngine engine, int width, int height);
}
