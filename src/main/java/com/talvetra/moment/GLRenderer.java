/*
 * Renders each camera frame on the EGL context inherited from BaseRenderer, then presents it on an
 * optional window surface and an optional overlay surface. Surfaces handed in from other threads
 * are only recorded and flagged under renderLock, and renderFrame rebuilds them on its own thread
 * before drawing. The paused flag, guarded by lock, decides whether the window surface is drawn.
 * After each drawn frame a listener receives the filter value and the EGL context.
 */
package com.talvetra.moment;

import com.core.glcore.config.FrameSize;
import com.core.glcore.config.PreviewConfig;
import com.core.glcore.egl.SurfaceRenderer;
import com.core.glcore.util.CameraUtil;
import com.talvetra.moment.render.FilterRender;
import com.talvetra.moment.texture.SurfaceVideoEngine;

public class GLRenderer extends BaseRenderer {

    /**
     * Same object as renderer after setConfig, kept typed as FilterRender so that renderFrame can
     * read its filter value.
     */
    private FilterRender previewTexture = null;
    /**
     * Set by setSurface, and cleared only once recreateSurfaces has built the new window surface.
     */
    private boolean surfaceDirty = false;
    private boolean paused = false;
    private Object lock = new Object();
    private SurfaceVideoEngine.ContextCallback frameListener = null;
    private final int bufferCount = 4;
    private boolean overlayDirty = false;
    private SurfaceRenderer secondSurface = null;
    private Object secondSurfaceObj = null;

    public GLRenderer(PreviewConfig config) {
        super(config);
    }

    /**
     * Runs under renderLock on the render thread. If eglCore or the surface is missing,
     * surfaceDirty stays set and the rebuild is retried on the next frame. A successful rebuild
     * also unpauses and recomputes the preview size. The overlay flag is cleared even when the new
     * overlay object is null, which just removes the old overlay.
     */
    private void recreateSurfaces() {
        if (surfaceDirty) {
            if (surfaceRenderer != null) {
                surfaceRenderer.release();
                surfaceRenderer = null;
            }

            if (eglCore != null && surface != null) {
                surfaceRenderer = new SurfaceRenderer();
                surfaceRenderer.createSurface(eglCore.eglContext, surface);
                surfaceDirty = false;
                paused = false;
                // computePreviewSize takes renderLock again; Java monitors are reentrant, so the
                // call does not block here.
                computePreviewSize();
            }
        }

        if (overlayDirty) {
            if (secondSurface != null) {
                secondSurface.release();
                secondSurface = null;
            }

            if (secondSurfaceObj != null) {
                secondSurface = new SurfaceRenderer();
                secondSurface.createSurface(eglCore.eglContext, secondSurfaceObj);
            }
            overlayDirty = false;
        }
    }

    public void detachSurface() {
        surface = null;
        synchronized (lock) {
            paused = true;
        }
    }

    public void setFrameListener(SurfaceVideoEngine.ContextCallback l) {
        frameListener = l;
    }

    public void setSurface(Object newSurface) {
        synchronized (renderLock) {
            surface = newSurface;
            surfaceDirty = true;
        }
    }

    public void setOverlaySurface(Object so) {
        synchronized (renderLock) {
            overlayDirty = true;
            secondSurfaceObj = so;
        }
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Fits the target size to the source aspect ratio for the current camera rotation, stores the
     * result as the config's preview size, and applies it to the renderer together with the
     * camera's facing and rotation.
     */
    @Override
    public FrameSize computePreviewSize() {
        synchronized (renderLock) {
            FrameSize dstSize = new FrameSize(config.targetWidth, config.targetHeight);
            FrameSize srcSize = new FrameSize(config.sourceWidth, config.sourceHeight);
            dstSize = CameraUtil.rescalAspectRatio(dstSize, cameraApi.getCameraRotation(), srcSize, false);
            config.previewWidth = dstSize.getWidth();
            config.previewHeight = dstSize.getHeight();

            renderer.applyConfig(dstSize, cameraApi.getCameraFacing(), cameraApi.getCameraRotation());
            return dstSize;
        }
    }

    @Override
    public void setConfig(PreviewConfig config) {
        super.setConfig(config);
        // release origin texture
        if (renderer != null) {
            renderer.release();
            renderer = null;
        }

        // create new texture with new config
        previewTexture = new FilterRender(config);
        renderer = previewTexture;
    }

    @Override
    protected void renderFrame() {
        if (isReleased()) {
            return;
        }

        synchronized (renderLock) {
            recreateSurfaces();

            long renderStart = System.currentTimeMillis();

            synchronized (lock) {
                if (eglCore != null) {
                    eglCore.makeCurrent();
                    // Draws into the EGL core's own surface. That surface is swapped only when no
                    // window surface is shown; otherwise the queued draw work is drained into the
                    // window surface below.
                    renderer.onDrawFrame(0);
                    if (surfaceRenderer == null || paused) {
                        eglCore.swapBuffers();
                    }
                }


                if (!paused && surfaceRenderer != null) {
                    surfaceRenderer.makeCurrent();
                    renderer.drainRunOnDraw();
                    surfaceRenderer.swapBuffers();
                }

                // usedTime covers the main and window passes, and usedTime2 minus usedTime is the
                // overlay pass; both values go to recordFrameTime.
                long usedTime = System.currentTimeMillis() - renderStart;
                if (secondSurface != null) {
                    secondSurface.makeCurrent();
                    renderer.drainRunOnDraw();
                    secondSurface.swapBuffers();
                }

                long usedTime2 = System.currentTimeMillis() - renderStart;

                recordFrameTime(usedTime, usedTime2 - usedTime);
            }
        }

        // The listener is read once so that a concurrent setFrameListener cannot null it between
        // the check and the call.
        SurfaceVideoEngine.ContextCallback callback = frameListener;
        if (callback != null) {
            // For 90 or 270 degrees, width and height are swapped: a 720x1280 target is reported
            // as 1280 by 720.
            if (config.rotation == 90 || config.rotation == 270) {
                callback.onGlContextReady(previewTexture.getFilterValue(), eglCore.eglContext, config.targetHeight, config.targetWidth);
            } else {
                callback.onGlContextReady(previewTexture.getFilterValue(), eglCore.eglContext, config.targetWidth, config.targetHeight);
            }
        }
    }

    /**
     * While paused, frames are still drawn into the EGL core surface but not into the window
     * surface. Setting a new surface also clears the pause.
     */
    public void pauseRender() {
        synchronized (lock) {
            paused = true;
        }
    }

    public void resumeRender() {
        synchronized (lock) {
            paused = false;
        }
    }
}
