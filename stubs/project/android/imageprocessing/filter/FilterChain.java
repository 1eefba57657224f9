// Stand-in for the GPU image-processing library's filter chain (project.android.imageprocessing): a
// group whose filters run one after another.
package project.android.imageprocessing.filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Links its filters in a line: a new end filter becomes the old last one's target and feeds the
 * chain itself; removing one joins its neighbours and moves initial or terminal roles to them.
 */
public class FilterChain extends GroupFilter {
    private final List<BasicFilter> chain = new ArrayList<>();

    public FilterChain() {
    }

    public FilterChain(List<BasicFilter> filters) {
        for (BasicFilter filter : filters) {
            addEndFilter(filter);
        }
    }

    public List<BasicFilter> getFilters() {
        return chain;
    }

    public synchronized void addEndFilter(BasicFilter filter) {
        if (chain.isEmpty()) {
            registerInitialFilter(filter);
        } else {
            BasicFilter last = chain.get(chain.size() - 1);
            last.removeTarget(this);
            terminalFilters.remove(last);
            last.addTarget(filter);
        }
        chain.add(filter);
        terminalFilters.add(filter);
        registerFilter(filter);
        filter.addTarget(this);
    }

    public synchronized void addStartFilter(BasicFilter filter) {
        if (chain.isEmpty()) {
            addEndFilter(filter);
            return;
        }
        BasicFilter first = chain.get(0);
        initialFilters.remove(first);
        registerInitialFilter(filter);
        filter.addTarget(first);
        chain.add(0, filter);
    }

    public synchronized void removeFilterFromLine(BasicFilter filter) {
        int index = chain.indexOf(filter);
        if (index < 0) {
            return;
        }
        BasicFilter previous = index > 0 ? chain.get(index - 1) : null;
        BasicFilter next = index < chain.size() - 1 ? chain.get(index + 1) : null;
        filter.removeTarget(next != null ? next : this);
        chain.remove(index);
        filters.remove(filter);
        initialFilters.remove(filter);
        terminalFilters.remove(filter);
        if (previous != null) {
            previous.removeTarget(filter);
            previous.addTarget(next != null ? next : this);
            if (next == null) {
                terminalFilters.add(previous);
            }
        } else if (next != null) {
            initialFilters.add(next);
        }
    }
}
