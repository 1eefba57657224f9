// Stand-in for the camera core's image buffer handed to the detectors (com.core.glcore.cv).
package com.core.glcore.cv;

public class FrameBuffer {
    private byte[] data;
    private int format;
    private int width;
    private int height;
    private int length;
    private int stride;

    public void setFormat(int format) {
        this.format = format;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setStride(int stride) {
        this.stride = stride;
    }

    public byte[] getImage() {
        return data;
    }
}
