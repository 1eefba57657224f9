/*
 * Contract for per-frame face detection: set the model paths, feed frames, then read the result
 * from getFrame. VideoDetectProcessor implements it.
 */
package com.talvetra.moment;

import com.core.glcore.cv.Frame;

import java.util.List;

public interface VideoDetector {
    public void setModelPaths(List<String> modelPaths);

    public void processFrame(byte[] img, int width, int height, int pixel_format, int degree, boolean mirror);

    public void processFrameWithScale(byte[] img, int width, int height, int pixel_format, int degree, boolean mirror, float scale, boolean is_mini_model);

    public void reset();

    public void setStylePath(String path);

    public void setEnabled(boolean show);

    public Frame getFrame();

    void release();
}
