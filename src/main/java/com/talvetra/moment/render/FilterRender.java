/*
 * Works like YuvRender but builds a plain YUVInput as the root and wires endFilter to
 * processFilter2, then passFilter, then processFilter. It also reports processFilter2's value.
 */
package com.talvetra.moment.render;

import com.core.glcore.config.PreviewConfig;
import com.core.glcore.config.Size;
import com.talvetra.moment.filter.PassFilter;
import com.talvetra.moment.filter.ProcessFilter;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.input.YUVInput;

public class FilterRender extends YuvRender {

    ProcessFilter processFilter2;

    public FilterRender(PreviewConfig config) {
        super(config);
    }
    @Override
    protected void buildPipeline() {
        yuvFilter = new YUVInput();
        processFilter = new ProcessFilter();
        processFilter2 = new ProcessFilter();
        passFilter = new PassFilter();
        endFilter = new BasicFilter();

        // Only the chain after endFilter is wired here. MomoRender.initPipeline then links the
        // root to endFilter, either directly or through an input filter.
        renderer = yuvFilter;

        endFilter.addTarget(processFilter2);
        passFilter.addTarget(processFilter);
        processFilter2.addTarget(passFilter);
    }

    @Override
    void applyRenderConfig(Size renderConfig, boolean mirrored, int rotation) {
        final int width = renderConfig.getWidth();
        final int height = renderConfig.getHeight();
        if (passFilter != null) {
            passFilter.setRenderSize(width, height);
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
     * Returns 0 before buildPipeline has run.
     */
    public int getFilterValue() {
        if(processFilter2!=null)
            return processFilter2.getValue();
        else
            return 0;
    }
}
