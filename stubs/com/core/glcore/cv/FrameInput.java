// Stand-in for the camera core's frame input of the CV SDKs (com.core.glcore.cv): the image buffer
// and its format and geometry, handed to a model as one frame.
package com.core.glcore.cv;

public class FrameInput {
    private final Frame frame = new Frame();
    private int format;
    private int dataLength;
    private int step;

    public void setFormat(int format) {
        this.format = format;
    }

    public void setData(byte[] data) {
        frame.setFrameData(data);
    }

    public void setDataLength(int dataLength) {
        this.dataLength = dataLength;
    }

    public void setWidth(int width) {
        frame.setWidth(width);
    }

    public void setHeight(int height) {
        frame.setHeight(height);
    }

    public void setStep(int step) {
        this.step = step;
    }

    public Frame getFrame() {
        return frame;
    }
}
