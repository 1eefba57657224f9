// Stand-in for the camera core's window-surface renderer (a renderer): it keeps the surface it
// was made for; nothing is drawn into it.
package com.core.glcore.egl;

import android.opengl.EGLContext;

public class SurfaceRenderer {
    private Object surface;

    public void createSurface(EGLContext sharedContext, Object surface) {
        this.surface = surface;
    }

    public void makeCurrent() {
    }

    public void swapBuffers() {
    }

    public void release() {
        surface = null;
    }
}
