package com.talvetra.moment.texture;

import com.core.glcore.camera.CameraApi;

/**
 * Common part of the recording engines: the camera that feeds the preview and the lock that
 * guards the preview texture. release lets the camera go and drops its preview texture.
 */
public abstract class BaseVideoEngine implements RecorderEngine {
    protected final Object lock = new Object();
    protected CameraApi nativeEngine = new CameraApi();

    @Override
    public void release() {
        synchronized (lock) {
            if (nativeEngine != null) {
                nativeEngine.setPreviewTexture(null);
                nativeEngine = null;
            }
        }
    }
}
