/*
 * Wires a two-input GradientEdgeFilter. One input goes through an AspectFitFilter sized to the
 * pipe dimensions into location 0, and the other goes through a plain BasicFilter into location 1.
 * Both of those are the group's initial filters, and the GradientEdgeFilter is its terminal
 * output.
 */
package app.blend.filters;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.BasicFilter;

/**
 * blend filter
 */
public class BlendFilterGroup extends GroupFilter {

    public final GradientEdgeFilter pipeline;

    public BlendFilterGroup(int pipeWidth, int pipeHeight) {
        super();
        pipeline = new GradientEdgeFilter(pipeWidth, pipeHeight);
        AspectFitFilter afFilter = new AspectFitFilter(pipeWidth, pipeHeight);
        BasicFilter originCameraSource = new BasicFilter();
        pipeline.registerFilterLocation(afFilter, 0);
        pipeline.registerFilterLocation(originCameraSource, 1);


        afFilter.addTarget(pipeline);
        originCameraSource.addTarget(pipeline);
        pipeline.addTarget(this);
        registerInitialFilter(afFilter);
        registerInitialFilter(originCameraSource);
        registerTerminalFilter(pipeline);
    }

    @Override
    public void setRenderSize(int width, int height) {
          super.setRenderSize(width, height);
    }

}
