/*
 * Filter chain that forwards each frame's detection info to every member implementing
 * MMCVInfoReceiver, in chain order.
 */
package app.blend.filters;

import java.util.ArrayList;
import java.util.List;

import com.core.glcore.cv.Frame;
import com.core.glcore.cv.MMCVInfoReceiver;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.filter.FilterChain;

public class MMCVGroupFilter extends FilterChain implements MMCVInfoReceiver {
    public MMCVGroupFilter(List<BasicFilter> filters) {
        super(filters);
    }

    @Override
    public void setMMCVInfo(Frame frame) {
        // Iterating over a copy means members added or removed during dispatch do not affect this
        // pass.
        List<BasicFilter> filters = new ArrayList<>(getFilters());
        for (int i = 0; i < filters.size(); i++) {
            BasicFilter filter = filters.get(i);
            if (filter instanceof MMCVInfoReceiver) {
                ((MMCVInfoReceiver) filter).setMMCVInfo(frame);
            }
        }
    }
}
