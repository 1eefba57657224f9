// Stand-in for the camera SDK's beauty filter line (com.dorviria.mcamera.dokibeauty): a filter chain
// that hands each frame's detection results to the filters in it that want them.
package com.dorviria.mcamera.dokibeauty;

import com.core.glcore.cv.Frame;
import com.core.glcore.cv.MMCVInfoReceiver;

import java.util.List;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.filter.FilterChain;

public class DokiSingleLineGroupFilter extends FilterChain implements MMCVInfoReceiver {
    public DokiSingleLineGroupFilter(List<BasicFilter> filters) {
        super(filters);
    }

    /** Adds a filter at the end of the line. */
    public void addFilter(BasicFilter filter) {
        addEndFilter(filter);
    }

    @Override
    public void setMMCVInfo(Frame frame) {
        for (BasicFilter filter : getFilters()) {
            if (filter instanceof MMCVInfoReceiver) {
                ((MMCVInfoReceiver) filter).setMMCVInfo(frame);
            }
        }
    }
}
