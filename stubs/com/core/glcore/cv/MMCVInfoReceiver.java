// Stand-in for the camera core's CV receiver (com.core.glcore.cv): a filter that wants each frame's
// detection results.
package com.core.glcore.cv;

public interface MMCVInfoReceiver {
    void setMMCVInfo(Frame frame);
}
