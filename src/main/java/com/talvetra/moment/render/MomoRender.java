/*
 * Base camera renderer that owns an external OES texture wrapped in a SurfaceTexture. It also owns
 * an ImageProcessingPipeline whose root renderer feeds endFilter, either directly or through an
 * input filter. Subclasses set renderer and endFilter in buildPipeline and do the per-frame work
 * in onPreDraw and onDraw. Tasks are queued with runOnDraw and runAfterDraw and run by
 * drainRunOnDraw and onDrawFrame. applyConfig uses this to hold a config change until the next
 * drain.
 */
package com.talvetra.moment.render;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.core.glcore.config.CameraSetting;
import com.core.glcore.config.PreviewConfig;
import com.core.glcore.config.Size;
import com.core.glcore.util.Log4Cam;

import java.util.LinkedList;
import java.util.Queue;

import project.android.imageprocessing.ImageProcessingPipeline;
import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.input.GLTextureOutputRenderer;
import project.android.imageprocessing.input.TimestampReceiver;

public class MomoRender {


    /**
     * onConfigChanged call back when change config
     */
    public interface RenderListener {
        void onConfigChanged();
    }

    private static final String TAG = "MomoRender";
    private SurfaceTexture surfaceTexture;
    private int textureId = -12345;
    protected GLTextureOutputRenderer renderer = null;
    //pipeline 将要渲染的filters按照分组结合在一起，形成处理流程
    protected ImageProcessingPipeline pipeline;
    protected BasicFilter endFilter = null;
    /**
     * Fallback pipeline size used when no PreviewConfig is given. When one is given, the preview
     * dimensions replace both fields.
     */
    private int width = 352;
    private int height = 640;
    //接在renderer之后的输入filter
    BasicFilter inputFilter;

    protected PreviewConfig config = null;

    RenderListener listener = null;
    final Queue<Runnable> runOnDrawQueue;
    final Queue<Runnable> runAfterDrawQueue;

    public MomoRender(PreviewConfig config) {
        this.config = config;
        if (config != null) {
            width = config.previewWidth;
            height = config.previewHeight;
        }

        runOnDrawQueue = new LinkedList<Runnable>();
        runAfterDrawQueue = new LinkedList<Runnable>();
    }

    protected void onPreDraw() {

    }

    protected void onDraw() {

    }

    /**
     * redefine the inner pipeline
     */
    protected void buildPipeline() {

    }

    /**
     * The pipeline size is set before buildPipeline runs. buildPipeline must leave renderer and
     * endFilter set, because both are linked right after it.
     */
    private void initPipeline(BasicFilter inputFilter) {
        pipeline = new ImageProcessingPipeline();
        pipeline.setRenderSize(width, height);

        buildPipeline();

        if (inputFilter != null) {
            this.inputFilter = inputFilter;
            renderer.addTarget(inputFilter);
            inputFilter.addTarget(endFilter);
        } else {
            renderer.addTarget(endFilter);
        }
        pipeline.addRootRenderer(renderer);
        pipeline.startRendering();
    }

    /**
     * Only hands the filter to the pipeline for destruction, and is ignored before initPipeline.
     */
    public void attachInputFilter(BasicFilter inputFilter) {
        if (pipeline != null) {
            pipeline.addFilterToDestroy(inputFilter);
        }
    }


    /**
     * glGetError reports one flag per call, so the loop logs and clears every pending error.
     */
    public void checkGlError(String op) {
        int error;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            Log4Cam.e(TAG, op + ": glError " + error);
        }
    }

    /**
     * Allocates a new texture name on each call and overwrites textureId and surfaceTexture. It
     * must run on a thread with a current GL context.
     */
    public SurfaceTexture createSurfaceTexture() {
        int[] texture = new int[1];
        GLES20.glGenTextures(1, texture, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture[0]);
        textureId = texture[0];
        checkGlError("glBindTexture mTextureID");

        // Can't do mipmapping with camera source
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // Clamp to edge is the only option
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        checkGlError("glTexParameter");

        surfaceTexture = new SurfaceTexture(textureId);
        return surfaceTexture;
    }

    /**
     * Runs the queued tasks and the pre-draw hook without rendering. A later onDrawFrame then
     * finds only the tasks added since.
     */
    public void drainRunOnDraw() {
        drainQueue(runOnDrawQueue);
        onPreDraw();
    }

    /**
     * The order is: queued tasks, the subclass draw, glFinish, then the after-draw tasks, so those
     * tasks see the finished frame.
     */
    public void onDrawFrame(int textureId) {
        drainQueue(runOnDrawQueue);
        onDraw();

        GLES20.glFinish();
        drainQueue(runAfterDrawQueue);
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public int getTextureId() {
        return textureId;
    }

    void applyRenderConfig(Size renderConfig, boolean mirrored, int rotation) {
    }


    /**
     * Builds and starts the pipeline with the filter as input filter, or with no input filter when
     * it is null, and returns true in every case.
     */
    public boolean initWithFilter(CameraSetting cameraSetting, BasicFilter filter) {
        initPipeline(filter);
        return true;
    }

    /**
     * Releases the SurfaceTexture (ignoring errors), then stops the pipeline, destroys the input
     * and end filters, and discards any pending tasks.
     */
    public void release() {
        try {
            if (surfaceTexture != null) {
                surfaceTexture.release();
            }
        } catch (Throwable e) {
        }
        surfaceTexture = null;
        if (pipeline != null) {
            pipeline.stopRendering();
            pipeline = null;
        }


        if (inputFilter != null) {
            inputFilter.destroy();
            inputFilter = null;
        }

        if (endFilter != null) {
            endFilter.destroy();
            endFilter = null;
        }
        if (null != runOnDrawQueue)
            runOnDrawQueue.clear();
        if (null !=runAfterDrawQueue)
            runAfterDrawQueue.clear();

    }

    /**
     * Locks the queue while draining, so producers on other threads block until the pass ends.
     * Tasks added by a task on the draining thread run in the same pass.
     */
    protected void drainQueue(final Queue<Runnable> queue) {
        synchronized (queue) {
            while (!queue.isEmpty()) {
                queue.poll().run();
            }
        }
    }

    protected void runOnDraw(final Runnable runnable) {
        synchronized (runOnDrawQueue) {
            runOnDrawQueue.add(runnable);
        }
    }

    protected void runAfterDraw(final Runnable runnable) {
        synchronized (runAfterDrawQueue) {
            runAfterDrawQueue.add(runnable);
        }
    }

    /**
     * Does nothing before initPipeline, or when the filter is null or already in place. The old
     * input filter is detached and left for the pipeline to destroy, and the root is relinked to
     * the new filter, which feeds endFilter.
     */
    public void replaceInputFilter(BasicFilter filter) {
        if (filter == null || filter == inputFilter || renderer == null) {
            return;
        }

        if (inputFilter != null) {
            inputFilter.clearTarget();
            pipeline.addFilterToDestroy(inputFilter);
        }

        inputFilter = filter;
        renderer.clearTarget();
        if (inputFilter == null) {
            renderer.addTarget(endFilter);
        } else {
            renderer.addTarget(inputFilter);
            inputFilter.addTarget(endFilter);
        }

    }

    public void setListener(RenderListener listener) {
        this.listener = listener;
    }

    public void setFrameTimestamp(long timestamp) {
        // Only input filters of type TimestampReceiver receive timestamps. Others ignore them.
        if (inputFilter instanceof TimestampReceiver) {
            ((TimestampReceiver) inputFilter).setTimeStamp(timestamp);
        }

    }

    /**
     * Releases the old SurfaceTexture and deletes its texture before creating a new pair, so
     * getTextureId returns a new id afterward.
     */
    public void refreshSurfaceTexture() {
        if (surfaceTexture != null) {
            surfaceTexture.release();
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        }
        surfaceTexture = createSurfaceTexture();
    }

    /**
     * Clearing the queue first discards every task not yet run, including other runOnDraw work, so
     * only the latest config gets applied. The listener is told on the thread that drains the
     * queue, before the subclass applies the config.
     */
    public void applyConfig(final Size renderConfig, final boolean mirrored, final int rotation) {
        synchronized (runOnDrawQueue) {
            runOnDrawQueue.clear();
        }
        runOnDraw(new Runnable() {

            @Override
            public void run() {
                if (listener != null) {
                    listener.onConfigChanged();
                }
                applyRenderConfig(renderConfig, mirrored, rotation);
            }
        });
    }


}
