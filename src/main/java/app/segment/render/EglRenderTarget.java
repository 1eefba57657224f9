/*
 * Holds an EGL surface, which starts as EGL_NO_SURFACE, together with the viewport rectangle for
 * drawing into it. The constructor sets the viewport to the full width and height at the origin.
 */
package app.segment.render;

import android.opengl.EGL14;
import android.opengl.EGLSurface;

/**
 * Egl渲染目标载体
 */
public class EglRenderTarget {

    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;

    /**
     * 当前渲染的视区
     */
    public Viewport viewport = new Viewport();

    public final int initialized;

    public EglRenderTarget(int width, int height) {
        setViewport(0, 0, width, height);
        initialized = 1;
    }

    /**
     * Writes into the existing Viewport object, so anyone holding viewport sees the change.
     */
    public void setViewport(int x, int y, int width, int height) {
        viewport.left = x;
        viewport.top = y;
        viewport.width = width;
        viewport.height = height;
    }

    /**
     * 视区
     */
    public static class Viewport {
        public int left;
        public int top;
        public int width;
        public int height;
    }

}
