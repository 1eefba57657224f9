/*
 * Forwards each FilterApi query to a replaceable upstream FilterApi, so callers can hold this
 * object while the real provider is attached or swapped later by assigning upstream. Every getter
 * returns null while upstream is unset instead of throwing.
 */
package app.filter.delegate;

import sysalia.recorder.filter.api.FilterApi;
import sysalia.recorder.filter.control.FilterEvents;

import project.android.imageprocessing.filter.FilterChain;

public class FilterSourceDelegate implements FilterApi {
    /**
     * 上游的FilterApi
     */
    public FilterApi upstream;

    @Override
    public FilterChain getFilterA() {
        // A null upstream is the detached state, so callers must accept a null chain or control.
        if (upstream == null) {
            return null;
        }
        return upstream.getFilterA();
    }

    @Override
    public FilterChain getSourceFilter() {
        if (upstream == null) {
            return null;
        }
        return upstream.getSourceFilter();
    }

    @Override
    public FilterChain getFilterD() {
        if (upstream == null) {
            return null;
        }
        return upstream.getFilterD();
    }

    @Override
    public FilterEvents getControl() {
        if (upstream == null) {
            return null;
        }
        return upstream.getControl();
    }
}
