// Stand-in for the camera core's CV frame (com.core.glcore.cv): one camera or image frame with the
// geometry that the face and segmentation detectors read.
package com.core.glcore.cv;

import com.welnotec.stylizeface.StylizefaceInfo;
import com.welnotec.stylizeface.StylizefaceParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
    public float scale = 1f;
    public int format;
    public int rotation;
    public int displayRotation;
    public boolean mirror;
    public int status = -1;
    public Map<String, Object> params;
    public StylizefaceInfo stylizeInfo;
    /** The QR code text found in this frame, "" for none. */
    public String qrCodeResult;
    private final VideoInfo videoInfo = new VideoInfo();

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

    public void setData(byte[] data) {
        setFrameData(data);
    }

    public int getFormat() {
        return format;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setDisplayRotation(int displayRotation) {
        this.displayRotation = displayRotation;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    /** What the face detector found in this frame. */
    public VideoInfo getVideoInfo() {
        return videoInfo;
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

    public void fillParams(com.welnotec.cartoonface.CartoonfaceParams params) {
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
