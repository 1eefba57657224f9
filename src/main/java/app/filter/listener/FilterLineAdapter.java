/*
 * Turns filter add, remove and change events into edits of one DokiSingleLineGroupFilter line:
 * added filters go to the end, removed ones are taken off the line, and changed ones are added
 * again.
 */
package app.filter.listener;

import com.dorviria.mcamera.dokibeauty.DokiSingleLineGroupFilter;

import sysalia.recorder.filter.control.FilterEvents;

import project.android.imageprocessing.filter.BasicFilter;

/**
 * {@link DokiSingleLineGroupFilter} 适配器
 */
public class FilterLineAdapter implements FilterEvents {

    /**
     * May be null, in which case every handler ignores the event.
     */
    public final DokiSingleLineGroupFilter filter;

    public FilterLineAdapter(DokiSingleLineGroupFilter filter) {
        this.filter = filter;
    }

    @Override
    public void onAdded(BasicFilter remoteFilter) {
        if (filter != null) {
            filter.addEndFilter(remoteFilter);
        }
    }

    @Override
    public void onRemoved(BasicFilter remoteFilter) {
        if (filter != null) {
            filter.removeFilterFromLine(remoteFilter);
        }
    }

    @Override
    public void onChanged(BasicFilter remoteFilter) {
        if (filter != null) {
            // A change calls addFilter rather than addEndFilter, so where the filter lands is left
            // to the group filter.
            filter.addFilter(remoteFilter);
        }
    }
}
