// Stand-in for the camera core (a device): the camera API wrapper.
package com.core.glcore.camera;

public class CameraApi {
    public interface StateCallback {
    }
}
