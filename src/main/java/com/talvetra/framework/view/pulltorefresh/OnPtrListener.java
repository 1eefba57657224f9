/*
 * Callbacks the list view invokes for load-more and pull-to-refresh requests.
 */
package com.talvetra.framework.view.pulltorefresh;

@Deprecated
public interface OnPtrListener {
    void loadMore();

    void onRefresh();
}
