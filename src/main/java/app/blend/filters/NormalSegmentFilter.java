/*
 * Group filter that feeds one frame into three paths and merges them in a three-input
 * MakeupsMoreView. The paths are a NormalFilter, the filter passed in, and a
 * CompatibleSegmentFilter followed by a BlurFilter. Detection info goes to the segment filter and
 * to the output filter, and the blur size follows the render width.
 */
package app.blend.filters;

import com.core.glcore.cv.Frame;
import com.core.glcore.cv.MMCVInfoReceiver;
import com.dorviria.mcamera.mask.CompatibleSegmentFilter;
import com.dorviria.mcamera.mask.NormalFilter;

import project.android.imageprocessing.filter.BlurFilter;
import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.filter.GroupFilter;

public class NormalSegmentFilter extends GroupFilter implements MMCVInfoReceiver {
    public CompatibleSegmentFilter segmentFilter;
    public MakeupsMoreView outputFilter;
    public BlurFilter blendFilter;

    public NormalSegmentFilter(BasicFilter filter) {
        setupFilters(filter);
    }

    public final void setupFilters(BasicFilter filter) {
        this.segmentFilter = new CompatibleSegmentFilter();
        NormalFilter normalFilter = new NormalFilter();
        // The blur starts at 0 and is resized in setRenderSize.
        this.blendFilter = new BlurFilter(0f);
        this.outputFilter = new MakeupsMoreView(3);

        this.segmentFilter.addTarget(this.blendFilter);
        this.blendFilter.addTarget(this.outputFilter);
        filter.addTarget(this.outputFilter);
        normalFilter.addTarget(this.outputFilter);

        this.outputFilter.addTarget(this);

        // These locations are registered without explicit indices, so the order of these three
        // calls is the order of outputFilter's inputs.
        this.outputFilter.registerFilterLocation(normalFilter);
        this.outputFilter.registerFilterLocation(filter);
        this.outputFilter.registerFilterLocation(this.blendFilter);

        this.registerInitialFilter(this.segmentFilter);
        this.registerInitialFilter(normalFilter);
        this.registerInitialFilter(filter);
        this.registerFilter(normalFilter);
        this.registerFilter(this.outputFilter);
        this.registerFilter(filter);
        this.registerFilter(this.segmentFilter);
        this.registerFilter(blendFilter);

        this.registerTerminalFilter(this.outputFilter);
    }

    @Override
    public synchronized void destroy() {
        super.destroy();
    }

    @Override
    public void setMMCVInfo(Frame frame) {
        if (segmentFilter != null) {
            segmentFilter.setMMCVInfo(frame);
        }
        if (outputFilter != null) {
            outputFilter.setMMCVInfo(frame);
        }
    }

    @Override
    public void setRenderSize(int width, int height) {
        super.setRenderSize(width, height);
        // The blur size is 1/50 of the width; a 720-wide render gives 14.4.
        blendFilter.setBlurSize(1f * getWidth() / 50);
    }
}
