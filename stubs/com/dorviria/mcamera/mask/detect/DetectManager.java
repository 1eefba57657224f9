// Stand-in for the camera SDK's detection hub (com.dorviria.mcamera.mask.detect): keeps the latest
// frame's detection results for the effects that ask.
package com.dorviria.mcamera.mask.detect;

import com.core.glcore.cv.Frame;

public class DetectManager {
    private static final DetectManager INSTANCE = new DetectManager();
    private volatile Frame latest;

    public static DetectManager getInstance() {
        return INSTANCE;
    }

    public void setMMCVInfo(Frame frame) {
        latest = frame;
    }

    public Frame getMMCVInfo() {
        return latest;
    }
}
