/*
 * Draws a still Bitmap by making a BitmapInput the root renderer of the ImageRender pipeline. The
 * input is created when prepare runs buildFilters, takes the last render config size, and gets new
 * images through setBitmap.
 */
package com.talvetra.moment.render;

import android.graphics.Bitmap;

import com.core.glcore.config.Size;
import com.cosmos.mdlog.MDLog;

import project.android.imageprocessing.input.BitmapInput;

public class BitmapRender extends ImageRender {

    BitmapInput bitmapFilter;
    private Size renderConfig;

    /**
     * Does nothing until buildFilters has created the input, and applies a size only if a render
     * config arrived first.
     */
    private void setupPipeline() {
        if (bitmapFilter == null) {
            return;
        }
        if (renderConfig != null) {
            bitmapFilter.setRenderSize(renderConfig.getWidth(), renderConfig.getHeight());
        }
    }

    @Override
    protected void buildFilters() {
        if (bitmapFilter == null) {
            bitmapFilter = new BitmapInput();
        }
        setupPipeline();
        setRenderer(bitmapFilter);
    }

    @Override
    public void setRenderConfig(Size renderConfig) {
        this.renderConfig = renderConfig;
        if (bitmapFilter != null) {
            bitmapFilter.setRenderSize(renderConfig.getWidth(), this.renderConfig.getHeight());
        }
        super.setRenderConfig(renderConfig);
    }

    /**
     * Calls made before prepare are dropped because the input does not exist yet, and a null
     * bitmap is ignored.
     */
    public void setBitmap(Bitmap bitmap) {
        if (bitmapFilter != null && bitmap != null) {
            MDLog.i("MMEdiaSDK","bitmap inputrender update bitmap");
            bitmapFilter.setImage(bitmap);
        }
    }
}
