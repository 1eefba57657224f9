// Stand-in for the camera SDK's portrait segmentation filter (com.dorviria.mcamera.mask): the native
// segmentation model is not here, so the mask it passes on is its input drawn unchanged; it keeps the
// latest frame it was given.
package com.dorviria.mcamera.mask;

import com.core.glcore.cv.Frame;
import com.core.glcore.cv.MMCVInfoReceiver;

import project.android.imageprocessing.filter.BasicFilter;

public class CompatibleSegmentFilter extends BasicFilter implements MMCVInfoReceiver {
    private volatile Frame frame;

    @Override
    public void setMMCVInfo(Frame frame) {
        this.frame = frame;
    }

    public Frame getFrame() {
        return frame;
    }
}
