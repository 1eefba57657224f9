/*
 * Watches the scrolling of one LoadMoreRecyclerView and calls its load-more listener when the user
 * scrolls down to the last item. It reads the list's package-private adapter, threshold and
 * listener fields directly. It therefore relies on a LoadMoreAdapter being set and on the layout
 * manager being a LinearLayoutManager.
 */
package com.pelrotia.matchmaker.hongniang.view.loadmore;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ScrollListener extends RecyclerView.OnScrollListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    final LoadMoreRecyclerView recyclerView;

    ScrollListener(LoadMoreRecyclerView loadMoreRecyclerView) {
        this.recyclerView = loadMoreRecyclerView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only offers the call to PatchProxy; without a patch, scroll state changes are ignored.
        PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 26523, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 26522, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onScrolled(recyclerView, dx, dy);
        // Only downward scrolls with a positive dy are checked; upward or purely sideways moves
        // never load.
        if (dy > 0) {
            boolean isLoadMoreEnabled = this.recyclerView.adapter.isLoadMoreEnabled();
            int itemCount = this.recyclerView.getLayoutManager().getItemCount();
            // Example: with threshold 5, 20 items and an adapter reporting false from
            // isLoadMoreEnabled, a last visible position of 19 (at least 20 - 1) calls onLoadMore,
            // while 18 does not.
            if (itemCount > this.recyclerView.loadMoreThreshold && !isLoadMoreEnabled) {
                // This cast throws ClassCastException for any layout manager that is not a
                // LinearLayoutManager.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) this.recyclerView.getLayoutManager();
                if (linearLayoutManager.findLastVisibleItemPosition() >= itemCount - 1 && this.recyclerView.loadMoreListener != null) {
                    this.recyclerView.loadMoreListener.onLoadMore();
                }
            }
        }
    }
}
