/*
 * Drives a camera preview through a GLRenderer ("engine") and the inherited nativeEngine, with the
 * preview SurfaceTexture held only through a weak reference. init must run first to build the
 * renderer, and the calls that touch the renderer do nothing until then. Surface handling is
 * serialized on the inherited lock. startPreview hands the held surface to nativeEngine, start and
 * stop resume and pause rendering, and release drops the renderer and the surface reference.
 */
package com.talvetra.moment.texture;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;

import androidx.annotation.Nullable;

import com.core.glcore.config.PreviewConfig;
import com.core.glcore.util.Log4Cam;
import com.talvetra.moment.GLRenderer;
import com.talvetra.moment.callback.Listeners;
import com.talvetra.moment.model.VideoFragment;

import java.lang.ref.WeakReference;

public class SurfaceVideoEngine extends BaseVideoEngine {

    public static interface ContextCallback {
        public void onGlContextReady(int index, EGLContext sharedContext, int width, int height);
    }

    ContextCallback contextListener;
    GLRenderer engine;
    private WeakReference<SurfaceTexture> textureRef;

    /**
     * Records and forwards the surface only once init has built the renderer; before that the call
     * is dropped and textureRef keeps its old value.
     */
    public void attachSurface(SurfaceTexture surface) {
        synchronized (lock) {
            if (engine != null) {
                if (textureRef != null) {
                    textureRef.clear();
                }
                textureRef = new WeakReference<>(surface);
                engine.setSurface(surface);
            }
        }
    }

    @Override
    public void release() {
        super.release();
        engine = null;
        // Clearing the weak reference makes a later startPreview fail its null check until a new
        // surface is set.
        if (textureRef != null) {
            textureRef.clear();
        }
    }

    @Override
    public void dispatchEvent(RecorderEngine.Event event) {
        if (engine != null) {
            engine.handleEvent(event);
        }
    }

    @Override
    public void startPreview() {
        try {
            synchronized (lock) {
                try {
                    // The surface is weakly held and can be collected at any time, so both a
                    // missing and a cleared reference are rejected before nativeEngine sees it.
                    if (textureRef == null || textureRef.get() == null) {
                        throw new Exception("Invalid surfaceHolder");
                    }
                    nativeEngine.setPreviewTexture(textureRef.get());
                } catch (Throwable throwable) {
                    Log4Cam.e(throwable.getMessage());
                    throw throwable;
                }
            }
        } catch (Throwable error) {
            // sneakyThrow always throws, so the returned value is never used; the throw keyword
            // only satisfies the compiler.
            throw sneakyThrow(error);
        }
    }

    public void stopPreview() {
        if (engine != null) {
            engine.detachSurface();
        }
    }

    @Override
    public void init(PreviewConfig config) {
        engine = new GLRenderer(config);
        if (contextListener != null) {
            engine.setFrameListener(contextListener);
        }
    }

    public boolean isPrepared() {
        if (engine != null) {
            // Prepared means a renderer exists and is not paused, so the result flips with start
            // and stop.
            return !engine.isPaused();
        }
        return false;
    }

    public void start() {
        if (engine != null) {
            engine.resumeRender();
        }
    }

    public void stop() {
        if (engine != null) {
            engine.pauseRender();
        }
    }

    /**
     * Only stores the surface; it reaches nativeEngine on the next startPreview.
     */
    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        synchronized (lock) {
            textureRef = new WeakReference<SurfaceTexture>(surfaceTexture);
        }
    }

    /**
     * Kept in a field so that init, which builds a new renderer, can register a listener set
     * before it.
     */
    public void setContextListener(ContextCallback contextListener) {
        this.contextListener = contextListener;
        if (engine != null) {
            engine.setFrameListener(contextListener);
        }
    }

    public void setOutputSurface(Object surface) {
        if (engine != null && surface != null) {
            engine.setOverlaySurface(surface);
        }
    }

    /**
     * Stores the surface and, when nativeEngine exists, passes it on at once without waiting for
     * startPreview.
     */
    public void bindSurfaceTexture(SurfaceTexture surfaceTexture) {
        synchronized (lock) {
            textureRef = new WeakReference<SurfaceTexture>(surfaceTexture);
            if (nativeEngine != null) {
                nativeEngine.setPreviewTexture(surfaceTexture);
            }
        }
    }

    @Override
    public void onRecordStart(Listeners.EnableListener listener) {

    }

    @Override
    public void onRecordStop(Listeners.LifecycleListener listener) {

    }

    @Override
    public void onError(@Nullable String type, @Nullable String msg, Listeners.EnableListener listener) {

    }

    @Override
    public VideoFragment createFragment(Listeners.LifecycleListener listener) {
        return null;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at run time, so the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
