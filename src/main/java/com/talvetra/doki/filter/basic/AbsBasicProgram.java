/*
 * Declares start, readiness, enabled and destroy calls plus width, height and render-size
 * accessors.
 */
package com.talvetra.doki.filter.basic;

public interface AbsBasicProgram {

    void start();
    boolean isReady();
    boolean isEnabled();
    void destroy();

    int getHeight();
    int getWidth();

    void setHeight(int mHeight);

    void setRenderSize(int width, int height);

    void setWidth(int mWidth);
}
