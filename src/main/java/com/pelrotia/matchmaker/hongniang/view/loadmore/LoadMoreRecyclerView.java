/*
 * Extends RecyclerView so that the loaded items can trigger more loading when the list reaches its
 * end. A ScrollListener is attached in the instance initializer, so it is attached for every
 * constructor. That listener calls the OnLoadMoreListener once the end is reached. The footer view
 * from a LoadMoreAdapter is moved between view-more, loading and all-loaded states, and the footer
 * methods do nothing until such an adapter is set. Each method first asks PatchProxy whether a
 * patch takes the call; when isSupported is true, the body is skipped.
 */
package com.pelrotia.matchmaker.hongniang.view.loadmore;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.hongniang.view.LoadMoreButton;

/**
 * RecyclerView that asks its listener for more items when scrolled to the end.
 */
public class LoadMoreRecyclerView extends RecyclerView {
    public static ChangeQuickRedirect changeQuickRedirect;

    public interface OnLoadMoreListener {

        void onLoadMore();
    }

    /** A load-more listener that is also told the list's load-more state. */
    public interface LoadMoreListener extends OnLoadMoreListener {

        void onLoadMoreState(int state);
    }

    /**
     * Read directly by ScrollListener; while null, reaching the end of the list does nothing.
     */
    OnLoadMoreListener loadMoreListener;
    /**
     * Set only by setAdapter for LoadMoreAdapter instances; ScrollListener reads it without a null
     * check, so one must be set before the list is scrolled down.
     */
    LoadMoreAdapter adapter;
    /**
     * ScrollListener acts only when the layout manager holds more items than this: with 5, a list
     * of 5 items never loads more and a list of 6 can.
     */
    int loadMoreThreshold = 5;

    // runs for every constructor, after the fields above are set
    {
        addScrollListener();

    }

    private void addScrollListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26514, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        addOnScrollListener(new ScrollListener(this));
    }

    public LoadMoreRecyclerView(Context context) {
        super(context);
    }

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        if (PatchProxy.proxy(new Object[]{loadMoreListener}, this, changeQuickRedirect, false, 26512, new Class[]{OnLoadMoreListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 26513, new Class[]{Adapter.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null adapter, or one that is not a LoadMoreAdapter, still reaches super.setAdapter but
        // leaves the field unchanged, so footer calls keep using any earlier LoadMoreAdapter.
        if (adapter == null) {
        } else if (!(adapter instanceof LoadMoreAdapter)) {

        } else {
            this.adapter = (LoadMoreAdapter) adapter;
        }
        super.setAdapter(adapter);
    }

    public void hideLoadMore() {
        LoadMoreButton loadMoreButton;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26515, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The assignment inside the condition fetches the footer once; the call is skipped when
        // there is no adapter or it has no footer, and otherwise the footer is put in its
        // view-more state.
        if (adapter != null && (loadMoreButton = adapter.getLoadMoreView()) != null) {
            loadMoreButton.showViewMore();
        }
    }

    public void showLoadMore() {
        LoadMoreButton loadMoreButton;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26517, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (adapter != null && (loadMoreButton = adapter.getLoadMoreView()) != null) {
            // Puts the footer in its all-loaded state.
            loadMoreButton.showAllLoaded();
        }
    }

    public void setLoadMoreStart(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 26516, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (adapter != null) {
            // Unlike the two methods above, this does not check the footer for null, so the
            // adapter must already provide one.
            adapter.getLoadMoreView().showLoading(z);
        }
    }

    /** A page has arrived: the footer goes back to its idle state, ready for the next page. */
    public void resetLoadMore() {
        hideLoadMore();
    }

    /** The last page has arrived: the footer says that all is loaded. */
    public void setNoMoreData() {
        showLoadMore();
    }
}
