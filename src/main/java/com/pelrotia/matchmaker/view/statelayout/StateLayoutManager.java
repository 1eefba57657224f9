/*
 * The constructor takes the content view out of its parent and puts a StateLayoutLayout in the
 * same index, with the content view's old layout params. The content view then fills that layout,
 * and three more views are added: a centered ProgressBar for loading, and full-size centered texts
 * for retry and empty. The layout starts on the content view. A tap on the retry text switches to
 * loading first, then calls the callback; a reload that fails needs showRetry again to bring the
 * retry text back.
 */
package com.pelrotia.matchmaker.view.statelayout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrotia.matchmaker.R;

/**
 * Puts a page's content view into a StateLayoutLayout in its place and switches it between
 * loading, content, retry (error) and empty; a tap on the retry view shows loading and calls the
 * callback to load again.
 */
public class StateLayoutManager {

    public interface LoadCallback {
        void onReload();
    }

    /** A LoadCallback whose callers implement either onReload or onRetry. */
    public static abstract class RefreshCallback implements LoadCallback {
        @Override
        public void onReload() {
            onRetry();
        }

        public void onRetry() {
        }
    }

    private final StateLayoutLayout stateLayout;

    public StateLayoutManager(View contentView, LoadCallback callback) {
        Context context = contentView.getContext();
        stateLayout = new StateLayoutLayout(context);
        // A content view with no parent is only wrapped. This code does not put the state layout
        // anywhere, so nothing new shows on screen.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(contentView);
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            // The content view is removed before the new layout goes in, because a view can have
            // only one parent. The saved index puts the state layout in the same slot.
            parent.removeViewAt(index);
            parent.addView(stateLayout, index, params);
        }
        // Its old params now belong to the state layout, so the content view gets new params that
        // fill it.
        contentView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        stateLayout.setContentView(contentView);

        ProgressBar loading = new ProgressBar(context);
        loading.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        stateLayout.setLoadingView(loading);

        TextView retry = centeredText(context, R.string.state_layout_retry);
        retry.setOnClickListener(v -> {
            // Loading shows before the callback runs, so the retry text disappears even when the
            // callback is null.
            showLoading();
            if (callback != null) {
                callback.onReload();
            }
        });
        stateLayout.setRetryView(retry);

        TextView empty = centeredText(context, R.string.state_layout_empty);
        empty.setId(R.id.tv_page_empty);
        stateLayout.setEmptyView(empty);
        // Only the content view is visible until the caller switches state.
        showContent();
    }

    private static TextView centeredText(Context context, int textRes) {
        TextView text = new TextView(context);
        text.setText(textRes);
        text.setGravity(Gravity.CENTER);
        text.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return text;
    }

    public void showLoading() {
        stateLayout.showLoading();
    }

    public void showContent() {
        stateLayout.showContent();
    }

    public void showRetry() {
        stateLayout.showRetry();
    }

    /**
     * Error and retry show the same view, and a tap on it reloads either way.
     */
    public void showError() {
        stateLayout.showRetry();
    }

    public void showDefaultEmpty() {
        // Shows the same string the empty view was created with.
        showEmpty(stateLayout.getContext().getString(R.string.state_layout_empty));
    }

    public void showEmpty(String message) {
        stateLayout.showEmptyMessage(message);
    }
}
