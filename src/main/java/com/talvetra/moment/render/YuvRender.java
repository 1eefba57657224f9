/*
 * Draws NV21 camera frames held in two ByteBuffers. The chain runs from endFilter to passFilter to
 * processFilter, and endFilter also feeds a SnapshotFilter that captures bitmaps. On each frame
 * onDraw hands the current buffers to the input before requesting a render. Config changes set the
 * rotation, mirroring and per-stage sizes.
 */
package com.talvetra.moment.render;

import android.graphics.Bitmap;

import com.core.glcore.config.PreviewConfig;
import com.core.glcore.config.Size;
import com.talvetra.moment.filter.PassFilter;
import com.talvetra.moment.filter.ProcessFilter;

import java.nio.ByteBuffer;

import project.android.imageprocessing.filter.SnapshotFilter;
import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.input.YUVInput;
import project.android.imageprocessing.input.NV21Input;

public class YuvRender extends MomoRender {

    YUVInput yuvFilter;

    ProcessFilter processFilter;
    SnapshotFilter snapshotFilter;
    PassFilter passFilter;

    public YuvRender(PreviewConfig config) {
        super(config);
    }

    public ByteBuffer yBuffer;
    public ByteBuffer uvBuffer;

    /**
     * Called from drainRunOnDraw, before the frame is drawn.
     */
    @Override
    protected void onPreDraw() {
        if (processFilter != null) {
            processFilter.prepareFrame();
        }
    }

    @Override
    protected void onDraw() {

        // The buffers are passed on every frame, and before setYuvBuffers runs both are null.
        if (pipeline != null) {
            if (yuvFilter != null) {
                yuvFilter.updateYUVBuffer(yBuffer, uvBuffer);
            }

            pipeline.requestRender();
        }
        super.onDraw();
    }

    @Override
    protected void buildPipeline() {
        yuvFilter = new NV21Input();
        processFilter = new ProcessFilter();
        passFilter = new PassFilter();
        endFilter = new BasicFilter();
        snapshotFilter = new SnapshotFilter();
        snapshotFilter.setSnapshotEnabled(true);

        // Only the chain after endFilter is wired here. initPipeline links the NV21 input to
        // endFilter, either directly or through the input filter.
        renderer = yuvFilter;
        endFilter.addTarget(passFilter);
        endFilter.addTarget(snapshotFilter);
        passFilter.addTarget(processFilter);

    }

    @Override
    public void release() {
        super.release();
        if (processFilter != null) {
            processFilter.destroy();
            processFilter = null;
        }
        if (uvBuffer != null) {
            uvBuffer.clear();
            uvBuffer = null;
        }
        if (yBuffer != null) {
            yBuffer.clear();
            yBuffer = null;
        }
        if (yuvFilter != null) {
            yuvFilter.destroy();
            yuvFilter = null;
        }
    }

    @Override
    void applyRenderConfig(Size renderConfig, boolean mirrored, int rotation) {
        final int width = renderConfig.getWidth();
        final int height = renderConfig.getHeight();
        if (snapshotFilter != null) {
            snapshotFilter.setRenderSize(width, height);
        }
        if (processFilter != null) {
            processFilter.setRenderSize(config.targetWidth, config.targetHeight);
        }
        if (passFilter != null) {
            passFilter.setRenderSize(config.targetWidth, config.targetHeight);
        }
        if (yuvFilter != null) {
            if (mirrored) {
                yuvFilter.changeCurRotation(360 - rotation);
                yuvFilter.flipPosition(2);
            } else {
                yuvFilter.changeCurRotation(rotation);
                yuvFilter.flipPosition(1);
            }
            yuvFilter.setRenderSize(config.previewWidth, config.previewHeight);
        }
    }

    /**
     * Returns null before buildPipeline has run.
     */
    public Bitmap getSnapshot(int format) {
        if (snapshotFilter != null) {
            return snapshotFilter.getSnapshot(format);
        }
        return null;
    }

    /**
     * Stores the buffers as given, and every later onDraw reads them.
     */
    public void setYuvBuffers(ByteBuffer yBuffer, ByteBuffer uvBuffer) {
        this.yBuffer = yBuffer;
        this.uvBuffer = uvBuffer;
    }
}
