// Stand-in for the camera core's render size config (com.core.glcore.config): the output size that
// renderers draw at.
package com.core.glcore.config;

public class BaseBeautyPage {
    private int width;
    private int height;

    public BaseBeautyPage(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
