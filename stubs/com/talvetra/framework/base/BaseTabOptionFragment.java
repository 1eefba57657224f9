/*
 * Stand-in for the maker's UI framework (com.talvetra.framework.base): a fragment shown as one
 * tab. onFragmentResume and onFragmentPause follow whether the tab is on screen: resumed and
 * not hidden.
 */
package com.talvetra.framework.base;

import android.content.Intent;

public abstract class BaseTabOptionFragment extends BaseFragment {
    private boolean shown;

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            dispatchShown(true);
        }
    }

    @Override
    public void onPause() {
        dispatchShown(false);
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchShown(!hidden);
        }
    }

    private void dispatchShown(boolean show) {
        if (show == shown) {
            return;
        }
        shown = show;
        if (show) {
            onFragmentResume();
        } else {
            onFragmentPause();
        }
    }

    public boolean isFragmentShown() {
        return shown;
    }

    protected void onFragmentResume() {
    }

    protected void onFragmentPause() {
    }

    /** The tab host calls this when the tab is chosen again while on screen. */
    public void resetFragment() {
        onFragmentReset();
    }

    /** The tab was chosen again while on screen. */
    protected void onFragmentReset() {
    }

    /** Scrolls the tab's list back to its top and reloads it; its host calls this to (re)show it. */
    public void scrollToTopAndRefresh() {
        refreshData();
    }

    /** Reloads the tab's data from its first page. */
    protected void refreshData() {
    }

    /** The first time the tab is resumed, its data loads from the first page. */
    @Override
    protected void onLoad() {
        refreshData();
    }

    /** The tab host's tab at this position was selected. */
    public void onTabSelected(int position) {
    }

    /** A result that the host activity received for a screen this tab opened through it. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
