// Stand-in for the camera core's EGL display and context (a renderer): no EGL context is made;
// the calls only keep the order of a render pass.
package com.core.glcore.egl;

import android.opengl.EGLContext;

public class EglCore {
    /** The shared context handed to other renderers; none exists here. */
    public EGLContext eglContext;

    public void makeCurrent() {
    }

    public void swapBuffers() {
    }

    public void release() {
    }
}
