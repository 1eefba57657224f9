/*
 * Stand-in for the maker's tab strip (com.google.android.material.tabs.MomoTabLayout, not in the
 * first commit): material's TabLayout, whose tabs carry a TabInfo that inflates the tab's own view
 * and follows the selection (onAnimatorUpdate with 1 for the selected tab, 0 for the others), with
 * an optional title scale and a sliding indicator drawn under the selected tab.
 */
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class MomoTabLayout extends TabLayout {
    private boolean enableScale = true;
    private ISlidingIndicator slidingIndicator;

    public MomoTabLayout(Context context) {
        this(context, null);
    }

    public MomoTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                updateTab(tab, 1f);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                updateTab(tab, 0f);
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    /** Adds a tab whose view info inflates; the tab's tag is its info. */
    public Tab addTab(TabInfo info) {
        Tab tab = newTab();
        tab.setTag(info);
        tab.setCustomView(info.inflateCustomView(this));
        addTab(tab);
        updateTab(tab, tab.isSelected() ? 1f : 0f);
        return tab;
    }

    public TabInfo getTabInfo(int position) {
        Tab tab = getTabAt(position);
        return tab != null && tab.getTag() instanceof TabInfo ? (TabInfo) tab.getTag() : null;
    }

    private void updateTab(Tab tab, float percent) {
        if (tab.getTag() instanceof TabInfo && tab.getCustomView() != null) {
            ((TabInfo) tab.getTag()).onAnimatorUpdate(this, tab.getCustomView(), percent);
        }
    }

    public void setEnableScale(boolean enableScale) {
        this.enableScale = enableScale;
    }

    public boolean isEnableScale() {
        return enableScale;
    }

    public void setTabStripGravity(int gravity) {
        setTabGravity(gravity == android.view.Gravity.CENTER ? GRAVITY_CENTER : GRAVITY_FILL);
    }

    /** Draws indicator under the selected tab in place of the underline; null draws none. */
    public void setSelectedTabSlidingIndicator(ISlidingIndicator indicator) {
        this.slidingIndicator = indicator;
        setSelectedTabIndicatorHeight(0);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int selected = getSelectedTabPosition();
        if (slidingIndicator == null || selected < 0 || getChildCount() == 0) {
            return;
        }
        View tabView = ((ViewGroup) getChildAt(0)).getChildAt(selected);
        if (tabView != null) {
            slidingIndicator.onDraw(canvas, tabView.getLeft(), tabView.getTop(), tabView.getRight(), tabView.getBottom(), 1f);
        }
    }

    /** What a tab shows: its own view, updated as the selection moves to or from it. */
    public abstract static class TabInfo {
        protected abstract View inflateCustomView(MomoTabLayout tabLayout);

        protected void onAnimatorUpdate(MomoTabLayout tabLayout, View customView, float percent) {
        }
    }

    public interface ISlidingIndicator {
        void onDraw(Canvas canvas, int startX, int startY, int right, int bottom, float fraction);
    }
}
