/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): the load-more footer. It
 * shows one of three child views (loading, failed, end) after the status that the adapter sets.
 */
package com.chad.library.adapter.base.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int loadMoreStatus = STATUS_DEFAULT;
    private boolean loadMoreEndGone = false;

    public void setLoadMoreStatus(int status) {
        this.loadMoreStatus = status;
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public void convert(BaseViewHolder holder) {
        // In STATUS_DEFAULT the library hides all three child views, while this stub shows the
        // loading view then as well.
        visible(holder, getLoadingViewId(), loadMoreStatus == STATUS_LOADING || loadMoreStatus == STATUS_DEFAULT);
        visible(holder, getLoadFailViewId(), loadMoreStatus == STATUS_FAIL);
        boolean end = loadMoreStatus == STATUS_END;
        if (getLoadEndViewId() != 0) {
            visible(holder, getLoadEndViewId(), end);
        }
        holder.itemView.setVisibility(end && isLoadEndGone() ? View.GONE : View.VISIBLE);
    }

    private static void visible(BaseViewHolder holder, int id, boolean show) {
        View v = holder.getView(id);
        if (v != null) {
            v.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** The footer view: the layout of getLayoutId(). */
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(getLayoutId(), parent, false);
    }

    public final void setLoadMoreEndGone(boolean gone) {
        this.loadMoreEndGone = gone;
    }

    public final boolean isLoadEndMoreGone() {
        return isLoadEndGone() || loadMoreEndGone;
    }

    public boolean isLoadEndGone() {
        return loadMoreEndGone;
    }

    public abstract int getLayoutId();

    public abstract int getLoadingViewId();

    public abstract int getLoadFailViewId();

    public abstract int getLoadEndViewId();
}
