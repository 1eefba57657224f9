/*
 * Group filter that starts as a plain pass-through and, on the first setCanvasBitmap call, rewires
 * itself into a graph that blends the input with a canvas bitmap. Before that call inputFilter is
 * both the initial and the terminal filter. Afterwards inputFilter fans out to segmentFilter
 * directly and also through blendFilter and canvasFilter, and segmentFilter becomes the terminal
 * filter. Later calls only swap the bitmap and flag it dirty under canvasFilter's lock.
 */
package app.blend.filters;

import android.graphics.Bitmap;

import project.android.imageprocessing.filter.GroupFilter;
import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.filter.BlurFilter;
import project.android.imageprocessing.filter.TwoInputFilter;

public class CanvasGroupFilter extends GroupFilter {

    public TwoInputFilter segmentFilter;

    public BlurFilter blendFilter;

    public CanvasBlendFilter canvasFilter;

    public BasicFilter inputFilter;

    public boolean initialized;

    public CanvasGroupFilter() {
        inputFilter = new BasicFilter();
        inputFilter.addTarget(this);
        // Register initial filters
        registerInitialFilter(inputFilter);

        registerTerminalFilter(inputFilter);
    }

    public void setCanvasBitmap(Bitmap bitmap) {
        synchronized (getLockObject()) {
            // The graph is built once; initialized keeps repeated calls from adding duplicate
            // targets and registrations.
            if (!initialized) {
                inputFilter.removeTarget(this);
                removeTerminalFilter(inputFilter);

                registerFilter(inputFilter);

                segmentFilter = new TwoInputFilter();
                segmentFilter.addTarget(this);
                blendFilter = new BlurFilter(0.02f, 1f);
                canvasFilter = new CanvasBlendFilter();

                // inputFilters to blend & segment filter
                inputFilter.addTarget(segmentFilter);
                inputFilter.addTarget(blendFilter);

                // blendFilter to canvasFilter to segmentFilter
                blendFilter.addTarget(canvasFilter);
                canvasFilter.addTarget(segmentFilter);

                // Location 0 takes the raw input and location 1 the canvas-blended branch, fixing
                // which input slot each branch feeds.
                segmentFilter.registerFilterLocation(inputFilter,0);
                segmentFilter.registerFilterLocation(canvasFilter,1);

                segmentFilter.addTarget(this);

                registerTerminalFilter(segmentFilter);

                initialized = true;
            }

            // The bitmap and its dirty flag are set together under canvasFilter's lock, so code
            // locking the same object sees both change as one step.
            synchronized (canvasFilter.getLockObject()) {
                canvasFilter.overlayBitmap= bitmap;
                canvasFilter.bitmapDirty = true;
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (segmentFilter != null) {
            segmentFilter.destroy();
        }
        if (inputFilter != null) {
            inputFilter.destroy();
        }
        if (blendFilter != null) {
            blendFilter.destroy();
        }
        if (canvasFilter != null) {
            canvasFilter.destroy();
        }
    }
}
