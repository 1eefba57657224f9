// Stand-in for the camera core's detected face (com.core.glcore.cv): its 222 landmarks and its
// Euler angles.
package com.core.glcore.cv;

public class FaceInfo {
    private float[] landmarks222;
    private float[] eulerAngles;

    public float[] getLandmarks222() {
        return landmarks222;
    }

    public float[] getEulerAngles() {
        return eulerAngles;
    }
}
