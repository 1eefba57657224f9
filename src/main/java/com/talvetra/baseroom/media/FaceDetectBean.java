/*
 * Carries a raw frame byte array with its width and height as one Serializable value; the array is
 * stored by reference as passed in.
 */
package com.talvetra.baseroom.media;

import java.io.Serializable;

public class FaceDetectBean implements Serializable {
    public byte[] faceData;
    public int width;
    public int height;
    public FaceDetectBean(byte[] faceData, int width, int height){
        this.faceData =faceData;
        this.width  = width;
        this.height =height;
    }

}
