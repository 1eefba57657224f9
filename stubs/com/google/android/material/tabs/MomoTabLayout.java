// Stand-in for the maker's tab strip com.google.android.material.tabs.MomoTabLayout (not part of
// the material library): a scrollable row of tabs whose views come from their TabInfo, a sliding
// indicator drawn under the selected tab, and an optional link to a ViewPager.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class MomoTabLayout extends HorizontalScrollView {

    /** Draws the mark under the selected tab, between its edges. */
    public interface ISlidingIndicator {
        void onDraw(Canvas canvas, int startX, int startY, int right, int bottom, float fraction);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** What a tab shows: it inflates the tab's view and follows the selection animation. */
    public abstract static class TabInfo {
        @NonNull
        protected abstract View inflateCustomView(@NonNull MomoTabLayout tabLayout);

        protected abstract void onAnimatorUpdate(@NonNull MomoTabLayout tabLayout, @NonNull View customView, float fraction);
    }

    public static class Tab {
        private final MomoTabLayout parent;
        private TabInfo tabInfo;
        private View customView;
        private int position = -1;

        Tab(MomoTabLayout parent) {
            this.parent = parent;
        }

        public Tab setTabInfo(TabInfo tabInfo) {
            this.tabInfo = tabInfo;
            return this;
        }

        public TabInfo getTabInfo() {
            return tabInfo;
        }

        @Nullable
        public View getCustomView() {
            return customView;
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            parent.selectTab(this);
        }

        public boolean isSelected() {
            return parent.selected == this;
        }
    }

    /** Turns the pager to the page of the selected tab. */
    public static class ViewPagerOnTabSelectedListener implements OnTabSelectedListener {
        private final ViewPager viewPager;

        public ViewPagerOnTabSelectedListener(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public void onTabSelected(Tab tab) {
            if (viewPager != null) {
                viewPager.setCurrentItem(tab.getPosition());
            }
        }

        @Override
        public void onTabUnselected(Tab tab) {
        }

        @Override
        public void onTabReselected(Tab tab) {
        }
    }

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selected;
    private ISlidingIndicator indicator;
    private boolean enableScale = true;
    private ColorStateList tabTextColors;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageListener;
    private OnTabSelectedListener pagerTabListener;

    public MomoTabLayout(Context context) {
        this(context, null);
    }

    public MomoTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                if (indicator != null && selected != null && selected.customView != null) {
                    View v = selected.customView;
                    indicator.onDraw(canvas, v.getLeft(), v.getTop(), v.getRight(), v.getBottom(), 1f);
                }
            }
        };
        strip.setWillNotDraw(false);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        View view = tab.tabInfo != null ? tab.tabInfo.inflateCustomView(this) : new View(getContext());
        tab.customView = view;
        view.setOnClickListener(v -> selectTab(tab));
        strip.addView(view);
        if (selected == null) {
            selectTab(tab);
        } else if (tab.tabInfo != null) {
            tab.tabInfo.onAnimatorUpdate(this, view, 0f);
        }
    }

    public void addTab(TabInfo tabInfo) {
        addTab(newTab().setTabInfo(tabInfo));
    }

    public void removeAllTabs() {
        tabs.clear();
        strip.removeAllViews();
        selected = null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    @Nullable
    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getSelectedTabPosition() {
        return selected == null ? -1 : selected.position;
    }

    void selectTab(Tab tab) {
        Tab old = selected;
        if (old == tab) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabReselected(tab);
            return;
        }
        selected = tab;
        if (old != null) {
            if (old.tabInfo != null && old.customView != null) old.tabInfo.onAnimatorUpdate(this, old.customView, 0f);
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabUnselected(old);
        }
        if (tab.tabInfo != null && tab.customView != null) tab.tabInfo.onAnimatorUpdate(this, tab.customView, 1f);
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabSelected(tab);
        strip.invalidate();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.remove(listener);
    }

    /** Takes a material listener; it hears the tab as a TabLayout.Tab carrying the position. */
    public void addOnTabSelectedListener(TabLayout.OnTabSelectedListener listener) {
        addOnTabSelectedListener(new OnTabSelectedListener() {
            private TabLayout.Tab asMaterial(Tab tab) {
                TabLayout.Tab t = new TabLayout.Tab();
                t.setPosition(tab.getPosition());
                return t;
            }

            @Override
            public void onTabSelected(Tab tab) {
                listener.onTabSelected(asMaterial(tab));
            }

            @Override
            public void onTabUnselected(Tab tab) {
                listener.onTabUnselected(asMaterial(tab));
            }

            @Override
            public void onTabReselected(Tab tab) {
                listener.onTabReselected(asMaterial(tab));
            }
        });
    }

    public void setupWithViewPager(@Nullable ViewPager pager) {
        if (viewPager != null && pageListener != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        if (pagerTabListener != null) {
            listeners.remove(pagerTabListener);
        }
        viewPager = pager;
        if (pager == null) {
            return;
        }
        pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                if (tab != null && tab != selected) selectTab(tab);
            }
        };
        pager.addOnPageChangeListener(pageListener);
        pagerTabListener = new ViewPagerOnTabSelectedListener(pager);
        listeners.add(pagerTabListener);
    }

    public void setSelectedTabSlidingIndicator(@Nullable ISlidingIndicator indicator) {
        this.indicator = indicator;
        strip.invalidate();
    }

    public void setEnableScale(boolean enableScale) {
        this.enableScale = enableScale;
    }

    public boolean isEnableScale() {
        return enableScale;
    }

    /** TabLayout.MODE_SCROLLABLE lets the row scroll; MODE_FIXED spreads the tabs over the width. */
    public void setTabMode(int mode) {
        setFillViewport(mode != TabLayout.MODE_SCROLLABLE);
    }

    /** Title colours for the tab infos' views: normal, and selected. */
    public void setTabTextColors(int normalColor, int selectedColor) {
        tabTextColors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{selectedColor, normalColor});
    }

    @Nullable
    public ColorStateList getTabTextColors() {
        return tabTextColors;
    }

    public void setTabStripGravity(int gravity) {
        strip.setGravity(gravity);
    }
}
