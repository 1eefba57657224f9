/*
 * Base for renderers that own an ImageProcessingPipeline with one root renderer. The root feeds an
 * optional output filter, a list of added filters and an optional extra filter. Subclasses supply
 * the root in buildFilters, and prepare builds and starts the pipeline. setOutputFilter, addFilter
 * and swapRenderer relink the graph so that added filters hang off the output filter when there is
 * one and off the root otherwise. drawFrame runs the queued tasks, renders, waits for GL, then
 * runs the post-draw tasks.
 */
package com.talvetra.moment.render;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;

import com.core.glcore.config.Size;
import com.core.glcore.cv.MMCVInfoReceiver;
import com.core.glcore.cv.Frame;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import project.android.imageprocessing.ImageProcessingPipeline;
import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.input.GLTextureOutputRenderer;
import project.android.imageprocessing.input.TimestampReceiver;

public class ImageRender {

    private final String tag = "ImageRender";

    protected ImageProcessingPipeline pipeline;
    /**
     * Size given to the pipeline in setupPipeline, right after buildFilters.
     */
    int width, height;
    private BasicFilter sourceFilter;
    private SurfaceTexture surfaceTexture;
    GLTextureOutputRenderer renderer = null;
    GLTextureOutputRenderer oldRenderer = null;
    BasicFilter extraFilter = null;
    BasicFilter auxRenderer = null;

    private List<BasicFilter> filters = new ArrayList<BasicFilter>();

    private int textureId = -12345;

    final Queue<Runnable> runOnDrawQueue;
    final Queue<Runnable> postDrawQueue;

    public ImageRender() {
        runOnDrawQueue = new LinkedList<Runnable>();
        postDrawQueue = new LinkedList<Runnable>();
    }

    protected void buildFilters() {
    }

    // 可override
    public void setRenderConfig(Size renderConfig) {

    }

    /**
     * A null base leaves the filters unlinked, and setupPipeline or swapRenderer link them later.
     */
    private void addFiltersTo(GLTextureOutputRenderer base) {
        if (base != null) {
            for (BasicFilter filter : filters) {
                base.addTarget(filter);
            }
        }
    }

    /**
     * The order matters here. buildFilters must set the root before it is linked and registered,
     * and the pipeline starts only when a subclass has supplied a root.
     */
    private void setupPipeline() {
        pipeline = new ImageProcessingPipeline();
        buildFilters();
        pipeline.setRenderSize(width, height);

        if (renderer != null) {
            if (sourceFilter != null) {
                renderer.addTarget(sourceFilter);
                addFiltersTo(sourceFilter);
            } else {
                addFiltersTo(renderer);
            }
            pipeline.addRootRenderer(renderer);
            pipeline.startRendering();
        }

    }

    public void setTimestamp(long timestamp) {
        if (sourceFilter instanceof TimestampReceiver) {
            ((TimestampReceiver) sourceFilter).setTimeStamp(timestamp);

        }
    }

    public void setCVInfo(Frame frame) {
        if (frame != null) {
            if (sourceFilter instanceof MMCVInfoReceiver) {
                ((MMCVInfoReceiver) sourceFilter).setMMCVInfo(frame);

            }
        }
    }

    /**
     * Holds the queue's lock while tasks run, so other threads that enqueue wait until the pass
     * ends. A task that enqueues on this thread has its new task run in the same pass, since Java
     * locks are reentrant.
     */
    protected void drainQueue(final Queue<Runnable> queue) {
        synchronized (queue) {
            while (!queue.isEmpty()) {
                queue.poll().run();
            }
        }
    }

    /**
     * Only registers the filter with the pipeline for destruction and does not link it into the
     * graph. The call is ignored before prepare.
     */
    public void attachInput(BasicFilter filter) {
        if (null != pipeline) {
            pipeline.addFilterToDestroy(filter);
        }
    }

    protected void setRenderer(GLTextureOutputRenderer renderer) {
        this.renderer = renderer;
    }

    public void prepare() {
        setupPipeline();
    }

    /**
     * Before a root exists the filter is only remembered, and setupPipeline links it. After that,
     * the old output filter is detached and given to the pipeline to destroy. The root's targets
     * are then rebuilt in order: the output filter, the added filters under it, then the extra
     * filter.
     */
    public void setOutputFilter(BasicFilter filter) {
        if (filter == null || filter == sourceFilter) {
            return;
        }

        if (renderer == null) {
            sourceFilter = filter;
        } else {

            if (sourceFilter != null) {
                sourceFilter.clearTarget();
                pipeline.addFilterToDestroy(sourceFilter);
            }
            sourceFilter = filter;

            renderer.clearTarget();
            renderer.addTarget(sourceFilter);
            addFiltersTo(sourceFilter);
            if (extraFilter != null) {
                renderer.addTarget(extraFilter);
            }
        }
    }

    /**
     * Requires prepare to have run, since pipeline is dereferenced. The replaced renderer is kept
     * in oldRenderer and destroyed at the next swap or at release.
     */
    public void swapRenderer(GLTextureOutputRenderer renderer) {

        // The old root is destroyed only when it differs from both the current and the incoming
        // renderer. So swapping back and forth between two renderers never destroys either of
        // them.
        if (this.renderer != null) {
            this.renderer.clearTarget();
            this.pipeline.removeRootRenderer(this.renderer);
            if (oldRenderer != null && oldRenderer != this.renderer && oldRenderer != renderer) {
                oldRenderer.destroy();
            }
            oldRenderer = this.renderer;
        }
        this.renderer = renderer;
        this.pipeline.addRootRenderer(this.renderer);
        if (sourceFilter != null) {
            this.renderer.addTarget(sourceFilter);
            addFiltersTo(sourceFilter);
        } else {
            addFiltersTo(this.renderer);
        }
        if (this.extraFilter != null) {
            this.renderer.addTarget(this.extraFilter);
        }
    }

    protected void drawPipeline() {
        if (pipeline != null) {
            pipeline.requestRender();
        }
    }

    /**
     * Duplicates are skipped using equals. The filter is linked at once if a parent exists, and
     * otherwise it waits for setupPipeline or setOutputFilter.
     */
    public void addFilter(BasicFilter filter) {
        if (filters.contains(filter)) {
            return;
        }
        filters.add(filter);

        if (sourceFilter != null) {
            sourceFilter.addTarget(filter);
        } else if (renderer != null) {
            renderer.addTarget(filter);
        }
    }

    /**
     * glFinish blocks until the GL commands finish, so the post-draw tasks run after the frame has
     * been rendered.
     */
    public void drawFrame() {
        drainQueue(runOnDrawQueue);
        drawPipeline();
        GLES20.glFinish();
        drainQueue(postDrawQueue);
    }

    /**
     * Detaches the filter only from its current parent, the output filter or else the root.
     */
    public void removeFilter(BasicFilter filter) {
        if (null != filters)
            filters.remove(filter);

        if (sourceFilter != null) {
            sourceFilter.removeTarget(filter);
        } else if (renderer != null) {
            renderer.removeTarget(filter);
        }
    }

    /**
     * Destroys the output filter, auxRenderer and oldRenderer. The listed filters are only removed
     * from the list, extraFilter is only dereferenced, and errors from releasing the
     * SurfaceTexture are ignored.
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

        if ( sourceFilter != null) {
            sourceFilter.destroy();
            sourceFilter = null;
        }

        if (extraFilter != null) {
            extraFilter = null;
        }

        if (auxRenderer != null){
            auxRenderer.destroy();
            auxRenderer = null;
        }

        if (oldRenderer != null) {
            oldRenderer.destroy();
            oldRenderer = null;
        }

        filters.clear();

        if (null != runOnDrawQueue)
            runOnDrawQueue.clear();
        if (null  != postDrawQueue)
            postDrawQueue.clear();
    }

    /**
     * Keeps only the first extra filter, and later calls are ignored until removeExtraFilter
     * clears it. swapRenderer and setOutputFilter link it again.
     */
    public void setExtraFilter(BasicFilter filter) {
        if (extraFilter != null) {
            return;
        }
        extraFilter = filter;

        if (renderer != null) {
            renderer.addTarget(filter);
        }

    }

    /**
     * A filter that is not the current extra filter is ignored.
     */
    public void removeExtraFilter(BasicFilter filter) {
        if (extraFilter == filter) {
            extraFilter = null;
            if (renderer != null) {
                renderer.removeTarget(filter);
            }
        }
    }
}
