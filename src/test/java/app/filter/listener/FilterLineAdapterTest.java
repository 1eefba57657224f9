/*
 * Checks that FilterLineAdapter passes onAdded and onRemoved through to the wrapped
 * DokiSingleLineGroupFilter. An added filter goes to the end of the line's filter list, and a
 * removed one is taken out, leaving the earlier filters in place.
 */
package app.filter.listener;

import static org.junit.Assert.assertEquals;

import com.dorviria.mcamera.dokibeauty.DokiSingleLineGroupFilter;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import project.android.imageprocessing.filter.BasicFilter;

public class FilterLineAdapterTest {
    @Test
    public void addedFilterJoinsTheLineAndRemovedFilterLeavesIt() {
        BasicFilter first = new BasicFilter();
        BasicFilter added = new BasicFilter();
        DokiSingleLineGroupFilter line = new DokiSingleLineGroupFilter(new ArrayList<>(Arrays.asList(first)));
        FilterLineAdapter adapter = new FilterLineAdapter(line);

        adapter.onAdded(added);
        assertEquals(Arrays.asList(first, added), line.getFilters());

        adapter.onRemoved(added);
        assertEquals(Arrays.asList(first), line.getFilters());
    }
}
