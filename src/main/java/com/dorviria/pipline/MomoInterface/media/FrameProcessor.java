/*
 * Declares a frame stage that can be started and stopped. Each MediaFrame passes through the
 * FrameFilter it has been given.
 */
package com.dorviria.pipline.MomoInterface.media;

import com.talvetra.baseutil.MediaFrame;

public interface FrameProcessor {

    interface FrameFilter {
        MediaFrame applyFilter(MediaFrame frame);
    }

    void setFrameFilter(FrameFilter frameProcessor);
    void startProcessing();
    void stopProcessing();
    boolean isEnabled();
}
