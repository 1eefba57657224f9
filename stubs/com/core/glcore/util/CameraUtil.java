// Stand-in for the camera core's size helper: fits a target size to a camera frame's aspect ratio.
package com.core.glcore.util;

import com.core.glcore.config.FrameSize;

public class CameraUtil {
    /**
     * The largest size inside dst (or, with fill, the smallest covering it) that has the aspect
     * ratio of src as it shows after turning by rotation degrees.
     */
    public static FrameSize rescalAspectRatio(FrameSize dst, int rotation, FrameSize src, boolean fill) {
        int srcW = src.getWidth();
        int srcH = src.getHeight();
        if (rotation % 180 != 0) {
            int t = srcW;
            srcW = srcH;
            srcH = t;
        }
        if (srcW <= 0 || srcH <= 0 || dst.getWidth() <= 0 || dst.getHeight() <= 0) {
            return dst;
        }
        boolean widthBound = (long) dst.getWidth() * srcH <= (long) dst.getHeight() * srcW;
        if (widthBound != fill) {
            return new FrameSize(dst.getWidth(), (int) ((long) dst.getWidth() * srcH / srcW));
        }
        return new FrameSize((int) ((long) dst.getHeight() * srcW / srcH), dst.getHeight());
    }
}
