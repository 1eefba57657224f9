// Stand-in for the UI kit's page-state helper (com.pelrotia.matchmaker.view.state, a package with no
// file in the first commit): over a page's content it shows a spinner while loading, a retry text
// after an error, and nothing once the content is there.
package com.pelrotia.matchmaker.view.state;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingViewHelper {
    private final View container;
    private ProgressBar progress;
    private TextView error;

    public LoadingViewHelper(View container, View.OnClickListener retryListener) {
        this.container = container;
        if (container instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) container;
            progress = new ProgressBar(container.getContext());
            error = new TextView(container.getContext());
            error.setText("加载失败，点击重试");
            error.setGravity(Gravity.CENTER);
            error.setOnClickListener(retryListener);
            group.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            group.addView(error, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        } else if (container != null) {
            container.setOnClickListener(retryListener);
        }
    }

    public void showLoading() {
        show(true);
    }

    public void showError() {
        show(false);
    }

    public void showContent() {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    private void show(boolean loading) {
        if (container == null) {
            return;
        }
        container.setVisibility(View.VISIBLE);
        if (progress != null) {
            progress.setVisibility(loading ? View.VISIBLE : View.GONE);
            error.setVisibility(loading ? View.GONE : View.VISIBLE);
        }
    }
}
