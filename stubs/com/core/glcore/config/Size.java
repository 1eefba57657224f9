// Stand-in for the camera core's size (com.core.glcore.config): a width and a height.
package com.core.glcore.config;

public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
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
