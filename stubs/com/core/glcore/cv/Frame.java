// Stand-in for the camera core's CV frame (com.core.glcore.cv): one camera or image frame with the
// geometry that the face and segmentation detectors read.
package com.core.glcore.cv;

import com.welnotec.stylizeface.StylizefaceParams;

import java.util.ArrayList;
import java.util.List;

public class Frame {
    public int width;
    public int height;
    public byte[] frameData;
    public boolean frontCamera;
    public int rotateDegree;
    public int restoreDegree;
    public boolean flip;
    public boolean flipShow;
    /** The image buffer; the same array as frameData. */
    public byte[] data;
    private final List<FaceInfo> faces = new ArrayList<>();

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setFrameData(byte[] frameData) {
        this.frameData = frameData;
        this.data = frameData;
    }

    public int getImageWidth() {
        return width;
    }

    public int getImageHeight() {
        return height;
    }

    /** The faces the detector found in this frame; none without a face model. */
    public int getFaceCount() {
        return faces.size();
    }

    public FaceInfo getFaceInfo(int index) {
        return faces.get(index);
    }

    /** Adds what the frame knows beyond the caller's fields; the stand-in frame knows nothing more. */
    public void fillParams(StylizefaceParams params) {
    }

    public void setFrontCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    public void setRotateDegree(int rotateDegree) {
        this.rotateDegree = rotateDegree;
    }

    public void setRestoreDegree(int restoreDegree) {
        this.restoreDegree = restoreDegree;
    }

    public void setFlip(boolean flip) {
        this.flip = flip;
    }
}
