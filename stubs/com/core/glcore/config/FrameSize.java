// Stand-in for the camera core's frame size (com.core.glcore.config): the size of a camera or
// preview frame.
package com.core.glcore.config;

public class FrameSize extends Size {
    public FrameSize(int width, int height) {
        super(width, height);
    }
}
