// Stand-in for the RTC base library's SurfaceViewRenderer: the view a remote user's video is drawn
// into (a renderer, not rebuilt). It keeps what it is handed so callers can read it back.
package com.dorviria.rtcbase;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView {
    private EglBase.Context eglContext;
    private RendererCommon.RendererEvents events;
    private SurfaceTexture surfaceTexture;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public void init(EglBase.Context eglContext, RendererCommon.RendererEvents events) {
        this.eglContext = eglContext;
        this.events = events;
    }

    /** Draws into this texture instead of the view's own surface. */
    public void surfaceTextureCreated(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    /** Drops what init and surfaceTextureCreated handed in. */
    public void release() {
        eglContext = null;
        events = null;
        surfaceTexture = null;
    }
}
