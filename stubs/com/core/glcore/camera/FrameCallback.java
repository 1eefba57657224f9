// Stand-in for the camera core (a device): the receiver of camera frames.
package com.core.glcore.camera;

public interface FrameCallback {
}
