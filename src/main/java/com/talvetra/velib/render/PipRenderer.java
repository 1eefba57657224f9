/*
 * Runs a dedicated render thread that draws through a RenderCallback, into either an offscreen EGL
 * core or a screen core that shares the offscreen context and targets a surface object. Callers
 * start the thread with startRenderThread, which blocks until it runs. They attach a target via
 * bindScreenTexture or setScreenTexture, which build the cores, then call requestFrame or postTask
 * to set frameReady under frameLock and wake the loop. Each woken pass runs renderFrame: one
 * pending task, size-change handling, draw, swap and a rolling fps estimate. stopThread or release
 * end the loop, which then clears the surface, frees the screen core and reports onThreadExit.
 */
package com.talvetra.velib.render;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.talvetra.velib.egl.EglCore;

import javax.microedition.khronos.opengles.GL10;

/**
 * 小窗绘制类
 *
 */

public class PipRenderer {
    /**
     * The screen core is owned here and released on detach, reset, retarget and release; the
     * offscreen core comes from the callback and is not released by this class.
     */
    protected EglCore eglCore = null;
    protected EglCore offscreenCore = null;
    /**
     * Either an object supplied by the caller or a SurfaceTexture made by createSurfaceTexture
     * when none is set.
     */
    protected Object screenTexture;
    protected RenderCallback callback;
    protected RenderThread renderThread;
    protected String renderKey;
    protected int lastWidth, lastHeight;
    protected Runnable pendingTask, initTask;
    private final Object stateLock = new Object();
    /**
     * Handshake between startRenderThread and the thread's first step; bindScreenTexture also
     * holds it.
     */
    private final Object startLock = new Object();
    /**
     * Guards frameReady, and renderFrame runs while holding it, so postTask, release and
     * setFixSizeChanged wait for a frame in progress.
     */
    protected final Object frameLock = new Object();
    protected Boolean frameReady = false;
    private boolean fixSizeChanged = false;
    private boolean threadReady;
    private boolean offscreenEnabled;
    private boolean firstFrameDone = false;
    protected boolean paused = false;
    /**
     * When 1, onPrepare is called after every non-offscreen frame.
     */
    protected int renderState = 0;

    protected boolean destroyed = false;

    private boolean needsRecreate = false;

    /**
     * Microsecond timestamps taken from System.nanoTime for the fps window.
     */
    protected long frameTimeMicros;
    protected long lastFrameTime;

    // 帧率与帧时间
    protected long frameCount = 0;
    // 每20帧重新计算帧率
    protected int frameIndex = 0;
    // 20帧点总时间
    protected int totalFrameTime = 0;
    // 当前帧率
    protected int fps = 0;
    /**
     * Starts at 30 and becomes 1000 / fps after each measuring window; the loop's own wait uses
     * the fixed 100 ms timeout instead.
     */
    public int frameIntervalMs = 30;
    /**
     * Passed unchanged as the last argument of onFrameRendered.
     */
    public int flipMode = 0;
    protected int extraState = 0;

    public class RenderThread extends Thread {
        /**
         * The loop wakes at least this often to recheck the stop flag even without frame requests.
         */
        protected final int waitTimeoutMs = 100;
        public boolean stopRequested = false;

        RenderThread(String name) {
            super(name);
        }

        /**
         * 请求停止线程循环。
         */
        public void requestStop() {
            // The interrupt ends a pending wait at once; the exception is printed and the loop
            // condition then sees the flag.
            stopRequested = true;
            interrupt();
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        public void run() {
            // Lets a caller blocked in startRenderThread continue.
            synchronized (startLock) {
                threadReady = true;
                startLock.notifyAll();
            }
            // 线程主循环：等待帧信号并执行渲染
            do {
                // 等待帧信号
                synchronized (frameLock) {
                    if (!frameReady) {
                        try {
                            frameLock.wait(waitTimeoutMs);
                        } catch (InterruptedException ie) {
                            ie.printStackTrace();
                        }
                    }
                    // 绘制一帧
                    if (frameReady) {
                        // With no screen target the flag stays set, so the next pass draws again
                        // without waiting; in offscreen mode without a screen core this redraws
                        // continuously.
                        if (screenTexture == null || eglCore == null) {
                            frameReady = true;
                        } else {
                            frameReady = false;
                        }
                        renderFrame();
                    }
                }

            } while (!stopRequested && !isInterrupted());
            // 退出清理
            clearSurface();
            releaseResources();
        }
    }

    /**
     * Clears to transparent black and swaps once so the last frame does not stay visible; errors
     * are swallowed.
     */
    private void clearSurface() {
        try {
            if (eglCore != null && screenTexture != null) {
                eglCore.makeCurrent();
                GLES20.glClearColor(0, 0, 0, 0);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                eglCore.swapBuffers();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * If release already cleared the callback, onThreadExit is not called here.
     */
    private void releaseResources() {
        try {
            if (eglCore != null) {
                eglCore.release();
                eglCore = null;
            }
            if (callback != null) {
                callback.onThreadExit(this);
                callback = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also clears needsRecreate, so no rebuild stays pending after the core is gone.
     */
    private void releaseEglCore() {
        if (eglCore != null) {
            eglCore.release();
            eglCore = null;
        }
        needsRecreate = false;
    }

    /**
     * 解除屏幕纹理并释放屏幕 EglCore
     */
    public void detachSurface() {
        // Keeps the offscreen core, so a later setScreenTexture or bindScreenTexture can build a
        // new screen core on the same context.
        screenTexture = null;
        if (eglCore != null) {
            eglCore.release();
            eglCore = null;
        }
    }

    /**
     * 开启后只绘制到离屏 Core
     */
    public void setOffscreenEnabled(boolean enabled) {
        // When set and an offscreen core exists, renderFrame skips the screen, size tracking,
        // onPrepare and fps updates.
        offscreenEnabled = enabled;
    }

    /**
     * Unlike release, this neither calls onRenderRelease nor frees the core here; the loop's exit
     * path frees the screen core and calls onThreadExit.
     */
    public void stopThread() {
        if (renderThread != null) {
            frameReady = false;
            needsRecreate = false;
            paused = false;
            renderThread.requestStop();
            renderThread = null;
        }
    }

    /**
     * 停止渲染线程，通知回调并丢弃引用。
     */
    public void release() {
        // onRenderRelease fires first, then the callback is cleared so the exit path skips
        // onThreadExit; the core is freed under frameLock so it is not released mid-frame.
        if (renderThread != null) {
            frameReady = false;
            needsRecreate = false;
            paused = false;
            if (callback != null) {
                callback.onRenderRelease(this);
            }
            callback = null;
            synchronized (frameLock) {
                releaseEglCore();
            }
            renderThread.requestStop();
            renderThread = null;
        }
    }


    public EGLContext getEglContext() {
        // Null until an offscreen core has been created.
        return (offscreenCore != null ? offscreenCore.eglContext : null);
    }

    /**
     * 获取渲染用的SurfaceTexture
     */
    public Object getScreenTexture() {
        return screenTexture;
    }
    /**
     * 获取渲染key
     */
    public String getRenderKey() {
        return renderKey;
    }

    /**
     * 新建一个SurfaceTexture、GL_TEXTURE_EXTERNAL_OES纹理id
     */
    protected SurfaceTexture createSurfaceTexture() {
        // Generates a GL texture name, so it needs a current GL context on the calling thread; the
        // external OES texture gets linear filtering and edge clamping.
        int[] tex = new int[1];
        GLES20.glGenTextures(1, tex, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, tex[0]);

        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        // 设置边缘模式为 CLAMP_TO_EDGE
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

        return new SurfaceTexture(tex[0]);
    }

    /**
     * 创建 EGLCore
     */
    protected void createEglCore() {
        // 创建离屏渲染 Core
        if (callback != null && offscreenCore == null && eglCore == null) {
            // The offscreen core is requested only when neither core exists and a callback is set.
            offscreenCore = callback.createOffscreenCore();
        }
        // 创建渲染目标屏幕 Core，复用离屏 Core 的 EGLContext
        if (eglCore == null && offscreenCore != null) {
            if (screenTexture == null) {
                screenTexture = createSurfaceTexture();
            }
            // Exceptions from init release the partial core; onEglCreated is called only on success.
            try {
                // A failure in the constructor or init leaves eglCore null, so onEglCreated below
                // is skipped.
                eglCore = new EglCore(callback.hasSurface());
                eglCore.init(offscreenCore.eglContext, screenTexture);
            } catch (Exception e) {
                e.printStackTrace();
                releaseEglCore();
            }
            if (callback != null && eglCore != null) {
                callback.onEglCreated(this);
            }
        }
    }

    protected void renderFrame() {
        try {
            // Wall-clock milliseconds used only for the per-frame cost reported to the callback.
            long startTime = System.currentTimeMillis();
            // 执行待处理任务
            if (pendingTask != null) {
                pendingTask.run();
                pendingTask = null;
            }
            // 离屏渲染模式：仅绘制到离屏 Core，不刷新屏幕
            if (offscreenEnabled && offscreenCore != null) {
                offscreenCore.makeCurrent();
                callback.drawFrame(offscreenCore, this);
                offscreenCore.swapBuffers();
                return;
            }
            // 普通屏幕渲染模式：输出到屏幕 Surface
            boolean sizeChanged = false;
            if (eglCore != null && screenTexture != null) {
                int currentWidth = this.eglCore.getWidth();
                int currentHeight = this.eglCore.getHeight();
                // 判断输出尺寸是否发生变化
                if (currentWidth != lastWidth || currentHeight != lastHeight) {
                    if (lastWidth > 0) {
                        callback.onSizeChanged(currentWidth, currentHeight);
                        sizeChanged = true;
                    }
                }
                lastWidth = currentWidth;
                lastHeight = currentHeight;
                // 绘制当前帧
                if (callback != null) {
                    eglCore.makeCurrent();
                    callback.drawFrame(eglCore, this);
                    if (!firstFrameDone) {
                        firstFrameDone = true;
                    }
                    // Swap errors are ignored so the frame still counts toward the fps statistics.
                    try {
                        eglCore.swapBuffers();
                    } catch (Exception ignore) {
                    }
                }
                if (sizeChanged) {
                    callback.onSizeReset();
                }
            }
            // renderState 为 1 时回调 onPrepare
            if (renderState == 1) {
                callback.onPrepare();
            }
            long endTime = System.currentTimeMillis();
            // 更新帧计时信息
            frameIndex++;
            frameTimeMicros = System.nanoTime() / 1000;
            if (frameIndex > 3) {
                totalFrameTime += frameTimeMicros - lastFrameTime;
                frameCount++;
            }
            // With an average of 33333 microseconds, fps = 1000000 / 33333 + 1 = 31 and
            // frameIntervalMs = 1000 / 31 = 32; all counters then restart.
            if (frameIndex > 20) {
                long avgFrameTime = totalFrameTime / frameCount;
                if (avgFrameTime > 0) {
                    fps = (int) (1000000 / avgFrameTime + 1);
                }
                if (fps > 0) {
                    frameIntervalMs = 1000 / fps;
                }
                totalFrameTime = 0;
                frameCount = 0;
                lastFrameTime = 0;
                frameTimeMicros = 0;
                frameIndex = 0;
            }
            lastFrameTime = frameTimeMicros;
            // 回调帧率与本帧耗时
            if (callback != null) {
                // Clamped to 0 because the wall clock can step backwards; the cost is passed in
                // the frameInterval slot with 0 as the inset.
                int costTime = (int) (endTime - startTime);
                if (costTime < 0) costTime = 0;
                callback.onFrameRendered(this, fps, costTime, 0, flipMode);
            }
        } catch (Throwable e) {
            // Re-requests a frame so a failed pass is retried on the next loop iteration.
            requestFrame();
            e.printStackTrace();
        }
    }

    /**
     * Nulling the target first makes createEglCore build a new SurfaceTexture, which needs a
     * current GL context on the calling thread.
     */
    public void resetSurface() {
        screenTexture = null;
        if (eglCore != null) {
            eglCore.release();
            eglCore = null;
        }
        createEglCore();
    }

    /**
     * 启动渲染线程
     */
    public void startRenderThread() {
        // At most one thread per renderer; later calls reuse it and return at once once it has
        // started.
        if (renderThread == null) {
            renderThread = new RenderThread("EffectPipRender");
            renderThread.setPriority(Thread.MAX_PRIORITY);
            renderThread.start();
        }
        // Blocks until the thread has set threadReady; an interrupt ends the wait silently.
        synchronized (startLock) {
            try {
                if (threadReady) {
                    startLock.notifyAll();
                } else {
                    startLock.wait();
                }
            } catch (InterruptedException ie) {

            }
        }
    }

    public void requestFrame() {
        // Requests made while one is already pending, or after destroy, are dropped.
        if (destroyed || frameReady) return;
        synchronized (frameLock) {
            frameReady = true;
            frameLock.notifyAll();
        }
    }

    /**
     * If a frame is already pending, neither task runs; otherwise initTask runs now on the
     * caller's thread and renderTask later on the render thread.
     */
    public void postTask(Runnable renderTask, Runnable initTask) {
        if (destroyed || frameReady) return;
        synchronized (frameLock) {
            initTask.run();
            pendingTask = renderTask;
            frameReady = true;
            frameLock.notifyAll();
        }
    }

    public void resetFirstFrame() {
        firstFrameDone = false;
    }

    /**
     * Always rebuilds the screen core for the new target, reusing the existing offscreen core.
     */
    public void setScreenTexture(Object screenTexture) {
        this.screenTexture = screenTexture;
        if (eglCore != null) {
            eglCore.release();
            eglCore = null;
        }
        createEglCore();
    }

    public void setFixSizeChanged(boolean isChangeFixSize) {
        synchronized (frameLock) {
            fixSizeChanged = isChangeFixSize;
        }
    }

    public void setRenderCallback(RenderCallback callback) {
        this.callback = callback;
    }

    public void setRenderKey(String key) {
        renderKey = key;
    }

    /**
     * Does not release an existing screen core, so when one exists only the field changes and
     * createEglCore builds nothing.
     */
    public void bindScreenTexture(Object texture) {
        synchronized (startLock) {
            this.screenTexture = texture;
            createEglCore();
            startLock.notifyAll();
        }

    }

    /**
     * Supplies the offscreen core, draws each frame and receives lifecycle, size and fps
     * notifications from the render thread.
     */
    public interface RenderCallback {
        boolean isEnabled();
        EglCore createOffscreenCore();
        boolean hasSurface();
        void onSizeChanged(int width, int height);
        void onSizeReset();
        void onPrepare();
        void drawFrame(EglCore eglCore, PipRenderer pipRenderer);
        void onEglCreated(PipRenderer pipRenderer);
        void onFrameRendered(PipRenderer pipRenderer, int fps, int frameInterval, int bottomInsetPx, int state);
        void onThreadExit(PipRenderer pipRenderer);
        void onRenderRelease(PipRenderer pipRenderer);
    }
}
