/*
 * Wraps a group filter built over its own list and adds filters at either end, skipping an add
 * only when the filter equals the one already at that end. Only that end is compared, so a filter
 * found elsewhere in the chain can still be added again.
 */
package app.editor.filter;

import androidx.annotation.NonNull;

import app.blend.filters.MMCVGroupFilter;

import project.android.imageprocessing.filter.BasicFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * 辅助过滤器链
 *
 */

public class FilterChainHelper {

    @NonNull
    public final List<BasicFilter> filterList = new ArrayList<>();
    @NonNull
    public final MMCVGroupFilter filterChain;

    public FilterChainHelper() {
        this.filterChain = new MMCVGroupFilter(filterList);
    }

    public void addFilter(BasicFilter filter) {
        boolean newFilter = true;
        List<BasicFilter> filters = filterChain.getFilters();
        // A null or empty chain has no last filter to compare, so the filter is always added;
        // equality uses the filter's equals.
        if (null != filters && filters.size() > 0) {
            BasicFilter last = filters.get(filters.size() - 1);
            if (null != last && last.equals(filter)) {
                newFilter = false;
            }
        }
        if (newFilter) {
            filterChain.addEndFilter(filter);
        }
    }

    public void addFilterAtStart(BasicFilter filter) {

        boolean newFilter = true;
        List<BasicFilter> filters = filterChain.getFilters();
        // Mirrors addFilter but checks the first filter, so adding the same filter twice to the
        // start yields one entry.
        if (null != filters && filters.size() > 0) {
            BasicFilter first = filters.get(0);
            if (null != first && first.equals(filter)) {
                newFilter = false;
            }
        }
        if (newFilter) {
            filterChain.addStartFilter(filter);
        }
    }
}
