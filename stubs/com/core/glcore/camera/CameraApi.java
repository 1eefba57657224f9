// Stand-in for the camera core (a device): the camera API wrapper. No camera is opened; it keeps
// which way the camera faces, its rotation and the texture the preview would be drawn into.
package com.core.glcore.camera;

import android.graphics.SurfaceTexture;

public class CameraApi {
    public interface StateCallback {
    }

    private boolean frontFacing = true;
    private int rotation = 90;
    private SurfaceTexture previewTexture;

    /** True for the front camera, whose preview is mirrored. */
    public boolean getCameraFacing() {
        return frontFacing;
    }

    public int getCameraRotation() {
        return rotation;
    }

    public void setPreviewTexture(SurfaceTexture texture) {
        previewTexture = texture;
    }
}
