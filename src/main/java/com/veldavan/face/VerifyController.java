package com.veldavan.face;

import com.veldavan.face.network.model.OCRInfo;

/**
 * The state of the running verification: its step, the ID images and OCR result collected so far,
 * and the response it ended with.
 */
public class VerifyController {
    private static final VerifyController INSTANCE = new VerifyController();

    private volatile WorkState workState = WorkState.INIT;
    private byte[] frontImage;
    private byte[] backImage;
    private OCRInfo ocrInfo;
    private String response;
    private String responseExtra;

    public static VerifyController getInstance() {
        return INSTANCE;
    }

    public void setWorkState(WorkState workState) {
        this.workState = workState;
    }

    public void setFrontImage(byte[] image) {
        frontImage = image;
    }

    public void setBackImage(byte[] image) {
        backImage = image;
    }

    public void setOcrInfo(OCRInfo info) {
        ocrInfo = info;
    }

    /** Ends the run with its response. */
    public void sendResponseAndExit(String response, String extra) {
        this.response = response;
        this.responseExtra = extra;
        workState = WorkState.EXIT;
    }
}
