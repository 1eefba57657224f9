package com.talvetra.moment;

import android.os.Handler;
import android.os.HandlerThread;

import com.core.glcore.camera.CameraApi;
import com.core.glcore.config.FrameSize;
import com.core.glcore.config.PreviewConfig;
import com.core.glcore.egl.EglCore;
import com.core.glcore.egl.SurfaceRenderer;
import com.talvetra.moment.render.MomoRender;
import com.talvetra.moment.texture.RecorderEngine;

/**
 * Render thread of a preview renderer. The thread starts with the first render request or event:
 * it makes the EGL core, applies the config (which builds the renderer) and then draws one frame
 * per request. Events run on the same thread, before the frame they ask for.
 */
public abstract class BaseRenderer {
    protected final Object renderLock = new Object();
    protected PreviewConfig config;
    protected EglCore eglCore;
    protected SurfaceRenderer surfaceRenderer;
    protected Object surface;
    protected MomoRender renderer;
    protected CameraApi cameraApi = new CameraApi();
    /** Time of the last frame's draw and of its overlay, in milliseconds. */
    protected long lastRenderTime;
    protected long lastOverlayTime;
    private HandlerThread thread;
    private Handler handler;
    private volatile boolean released;

    public BaseRenderer(PreviewConfig config) {
        this.config = config;
    }

    public void setConfig(PreviewConfig config) {
        this.config = config;
    }

    public abstract FrameSize computePreviewSize();

    protected abstract void renderFrame();

    public boolean isReleased() {
        return released;
    }

    protected void recordFrameTime(long renderTime, long overlayTime) {
        lastRenderTime = renderTime;
        lastOverlayTime = overlayTime;
    }

    public void requestRender() {
        post(this::renderFrame);
    }

    /** Runs the event on the render thread, then draws a frame. */
    public void handleEvent(RecorderEngine.Event event) {
        if (event == null) {
            return;
        }
        post(() -> {
            event.run();
            renderFrame();
        });
    }

    public synchronized void release() {
        if (released) {
            return;
        }
        released = true;
        if (handler != null) {
            handler.post(() -> {
                synchronized (renderLock) {
                    if (renderer != null) {
                        renderer.release();
                        renderer = null;
                    }
                    if (surfaceRenderer != null) {
                        surfaceRenderer.release();
                        surfaceRenderer = null;
                    }
                    if (eglCore != null) {
                        eglCore.release();
                        eglCore = null;
                    }
                }
            });
            thread.quitSafely();
            handler = null;
        }
    }

    private synchronized void post(Runnable task) {
        if (released) {
            return;
        }
        if (handler == null) {
            thread = new HandlerThread(getClass().getSimpleName());
            thread.start();
            handler = new Handler(thread.getLooper());
            handler.post(() -> {
                synchronized (renderLock) {
                    eglCore = new EglCore();
                }
                setConfig(config);
            });
        }
        handler.post(task);
    }
}
