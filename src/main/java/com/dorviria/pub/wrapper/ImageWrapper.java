/*
 * Wraps an image source control so that a still image (bitmap, resource id or file path) feeds the
 * pipeline. The constructor creates the source, sets its status from options.defaultStatus, hands
 * it to startControl and then removeControl, and starts it. release stops the source, releases its
 * pipeline output and drops it.
 */
package com.dorviria.pub.wrapper;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.dorviria.pipline.MomoInterface.MomoPipeline;
import com.dorviria.pipline.MomoInterface.control.ControlBase;
import com.dorviria.pipline.PipelineCallback;
import com.dorviria.pipline.config.PipelineOptions;
import com.dorviria.piplinemomoext.PipelineFactory;
import com.dorviria.pub.api.controller.ImageController;

public class ImageWrapper extends BaseWrapper implements ImageController {
    com.dorviria.pipline.MomoInterface.control.ImageSource source;

    public ImageWrapper(@NonNull MomoPipeline pipeline, PipelineOptions options, Context context) {
        this.pipeline = pipeline;
        this.options = options;
        source = PipelineFactory.createImageSource(context);
        control = source;
        source.setStatus(options.defaultStatus);
        this.pipeline.startControl(source);
        this.pipeline.removeControl(source);
        source.start();
    }

    /**
     * super.release runs even if the source was already released, so a second call still reaches
     * the base class.
     */
    @Override
    public void release() {
        if (source != null) {
            source.stop();
            PipelineCallback callback = pipeline.getOutput(source);
            callback.release();
            source = null;
        }
        super.release();
    }

    /**
     * No null check here, so the getters and setImage throw NullPointerException after release.
     */
    @Override
    public int getImageHeight() {
        return source.getImageHeight();
    }

    @Override
    public int getImageWidth() {
        return source.getImageWidth();
    }

    @Override
    public ControlBase getPipeline() {
        return source;
    }

    /**
     * Sets status 1 rather than restoring options.defaultStatus.
     */
    @Override
    public void stop() {
        if (source != null) {
            source.setStatus(1);
        }
    }

    /**
     * Also stores the status in the shared options, so it becomes the default for any control
     * built from them later.
     */
    @Override
    public void setFrameRate(int status) {
        if (source != null) {
            options.defaultStatus = status;
            source.setStatus(status);
        }
    }

    @Override
    public void setImage(Bitmap bitmap) {
        source.setImage(bitmap);
    }

    @Override
    public void setImage(int resId) {
        source.setImage(resId);
    }

    @Override
    public void setImage(String path) {
        source.setImage(path);
    }

    @Override
    public int getState() {
        return 0;
    }
}
