/*
 * Base fragment that keeps at most one PageLayout for full-screen pages and overlays. It builds
 * that layout on first use from the fragment's activity, and shows the loading indicator through
 * ProgressUtils. All show variants pass their arguments to showPageLayoutFull or showOverlayFull.
 * Whichever of these runs while no layout exists fixes its content. The layout is dropped by
 * releasePageLayout, by a retry from an overlay, or in onDestroy, and the next show then builds a
 * fresh one.
 */
package com.pelrotia.matchmaker.framework.baseview;

import android.view.View;

import com.talvetra.framework.base.BaseTabOptionFragment;
import com.pelrotia.matchmaker.view.ProgressUtils;
import com.pelrotia.matchmaker.view.emplylayout.PageLayout;

public abstract class HnBaseFragment extends BaseTabOptionFragment {
    /**
     * Shared by the page and overlay paths. Null means nothing is built, so the next show call
     * constructs a layout.
     */
    private PageLayout pageLayout;

    public abstract void onRetry();

    /**
     * Call this before showing with different arguments, because an existing layout is reused
     * unchanged. Repeated calls do nothing once the field is null.
     */
    public void releasePageLayout() {
        if (pageLayout == null) {
            return;
        }
        pageLayout.release();
        pageLayout = null;
    }

    @Override
    public void onDestroy() {
        // Does the same release as releasePageLayout, and does it before the superclass teardown
        // runs.
        if (pageLayout == null) {
        } else {
            pageLayout.release();
            pageLayout = null;
        }
        super.onDestroy();
    }

    public void showPageLayout(View anchorView) {
        // The empty text, image id -1 and null footer are passed to the builder as they are.
        showPageLayoutFull(anchorView, -1, "", null);
    }

    public void showPageLayoutAt(View anchorView, int resourceId) {
        showPageLayoutFull(anchorView, resourceId, "", null);
    }

    public void showPageLayoutWithText(View anchorView, int imgResourceId, String text) {
        showPageLayoutFull(anchorView, imgResourceId, text, null);
    }

    public void showPageLayoutMessage(View anchorView, String text) {
        showPageLayoutFull(anchorView, -1, text, null);
    }

    public void showPageLayoutFull(View anchorView, int imgResourceId, String text, View footView) {
        // Without an attached activity the builder has no context, so the call does nothing and
        // leaves the field untouched.
        if (getActivity() == null) {
            return;
        }
        // The layout is built only when absent. If showPageLayoutFull or showOverlayFull already
        // built one, these arguments are ignored and the existing layout is shown again.
        if (pageLayout == null) {
            pageLayout = new PageLayout.Builder(getActivity())
                    .setAnchorView(anchorView)
                    .setFullScreen(true)
                    .setText(text)
                    .setImageResource(imgResourceId)
                    .setFooterView(footView)
                    .build();
        }
        pageLayout.show();
    }

    public void showOverlay(View anchorView) {
        showOverlayFull(anchorView, -1, "", null);
    }

    public void showOverlayAt(View anchorView, int resourceId) {
        showOverlayFull(anchorView, resourceId, "", null);
    }

    public void showOverlayMessage(View anchorView, String text) {
        showOverlayFull(anchorView, -1, text, null);
    }

    public void showOverlayFull(View anchorView, int resourceId, String text, View footView) {
        if (getActivity() == null) {
            return;
        }
        if (pageLayout == null) {
            pageLayout = new PageLayout.Builder(getActivity())
                    .setAnchorView(anchorView)
                    .setFullScreen(true)
                    .setRetryListener(new PageLayout.RetryListener() {
                        @Override
                        public void onRetry() {
                            // The field is cleared before the subclass hook runs. If onRetry shows
                            // a page or overlay again, a new layout is built instead of reusing
                            // the released one.
                            if (pageLayout == null) {
                            } else {
                                pageLayout.release();
                                pageLayout = null;
                            }
                            HnBaseFragment.this.onRetry();
                        }
                    })
                    .setRetryText(text)
                    .setRetryImageResource(resourceId)
                    .setFooterView(footView)
                    .build();
        }
        pageLayout.showOverlay();
    }

    public void showLoading() {
        // Unlike the show methods, this does not check for a detached activity; getActivity() is
        // passed on as is.
        ProgressUtils.showLoading(getActivity());
    }

    public void hideLoading() {
        ProgressUtils.hideLoading();
    }
}
