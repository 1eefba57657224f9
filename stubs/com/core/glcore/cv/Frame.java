// Stand-in for the camera core's CV frame (com.core.glcore.cv): one camera or image frame with the
// geometry that the face and segmentation detectors read.
package com.core.glcore.cv;

public class Frame {
    public int width;
    public int height;
    public byte[] frameData;
    public boolean frontCamera;
    public int rotateDegree;
    public int restoreDegree;
    public boolean flip;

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
