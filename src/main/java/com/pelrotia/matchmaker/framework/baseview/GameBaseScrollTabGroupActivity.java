/*
 * Runs a tab screen from a few shared lists. onCreate finds the pager and tab strip by resource
 * name, copies the tabs and fills one null fragment slot per tab. The adapter makes each fragment
 * from its TabInfo and records it in its slot. Pager swipes and setCurrentTab go through
 * selectTab, which moves the tab strip to match and asks reportTab to fire onTabChanged.
 * getLayoutId and onLoadTabs are called once, in onCreate, after the base class has set up the
 * status bar.
 */
package com.pelrotia.matchmaker.framework.baseview;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.MomoTabLayout;
import com.talvetra.framework.base.BaseTabOptionFragment;
import com.talvetra.framework.base.tab.TabInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen of tabs: its layout (getLayoutId) holds a MomoTabLayout (id tablayout_id) over a
 * ViewPager (id pagertabcontent), with one tab and one fragment per TabInfo of onLoadTabs.
 * Choosing a tab or swiping the pager moves both, and onTabChanged reports the tab.
 */
public abstract class GameBaseScrollTabGroupActivity extends GameBaseActivity {
    private final List<TabInfo> tabs = new ArrayList<>();
    private final List<BaseTabOptionFragment> fragments = new ArrayList<>();
    private MomoTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * -1 means no tab is selected yet, so the first selectTab(0) is never skipped.
     */
    private int currentTab = -1;
    /**
     * The last tab passed to onTabChanged, so one tab is not reported twice in a row.
     */
    private int reportedTab = -1;

    protected abstract int getLayoutId();

    protected abstract List<? extends TabInfo> onLoadTabs();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        viewPager = findViewById(getResources().getIdentifier("pagertabcontent", "id", getPackageName()));
        tabLayout = findViewById(getResources().getIdentifier("tablayout_id", "id", getPackageName()));
        List<? extends TabInfo> loaded = onLoadTabs();
        // Without a pager or a tab list, tabs stays empty, so setCurrentTab does nothing and
        // getFragment returns null.
        if (viewPager == null || loaded == null) {
            return;
        }
        tabs.addAll(loaded);
        // The slots must exist before instantiateItem, because fragments.set throws on a position
        // past the end.
        for (int i = 0; i < tabs.size(); i++) {
            fragments.add(null);
        }
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                TabInfo info = tabs.get(position);
                Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                        .instantiate(getClassLoader(), info.getFragmentClass().getName());
                fragment.setArguments(info.getArgs());
                return fragment;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // super returns the fragment the manager already holds for this position, or makes
                // one through getItem, so the slot is filled either way. The cast needs every
                // tab's fragment class to extend BaseTabOptionFragment.
                Object item = super.instantiateItem(container, position);
                fragments.set(position, (BaseTabOptionFragment) item);
                // Reports a tab that was selected before its fragment existed.
                reportTab();
                return item;
            }

            @Override
            public int getCount() {
                return tabs.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        if (tabLayout != null) {
            for (TabInfo info : tabs) {
                tabLayout.addTab(tabLayout.newTab().setTabInfo(info));
            }
            tabLayout.setupWithViewPager(viewPager);
        }
        setCurrentTab(0);
    }

    private void selectTab(int position) {
        // Stops a loop: selecting a tab moves the pager, whose onPageSelected calls back here with
        // the same position.
        if (position == currentTab) {
            return;
        }
        currentTab = position;
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && tabLayout.getTabAt(position) != null) {
            tabLayout.getTabAt(position).select();
        }
        reportTab();
    }

    /** Reports the current tab once its fragment exists (the pager creates it lazily). */
    private void reportTab() {
        // For example, setCurrentTab(0) runs before the pager's first layout and reports nothing.
        // Later instantiateItem(0) fills slot 0 and onTabChanged(0, ...) fires once.
        if (currentTab >= 0 && currentTab != reportedTab && fragments.get(currentTab) != null) {
            reportedTab = currentTab;
            onTabChanged(currentTab, fragments.get(currentTab));
        }
    }

    public void setCurrentTab(int index) {
        if (viewPager == null || tabs.isEmpty()) {
            return;
        }
        // With 5 tabs, an index of 7 becomes 4 and -2 becomes 0.
        index = Math.max(0, Math.min(index, tabs.size() - 1));
        viewPager.setCurrentItem(index, false);
        // Needed when the pager is already on index, because setCurrentItem then calls no
        // onPageSelected.
        selectTab(index);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /** The fragment of tab index; one asked for before the pager's first layout is made now (an answer may come first). */
    public BaseTabOptionFragment getFragment(int index) {
        if (index < 0 || index >= fragments.size()) {
            return null;
        }
        if (fragments.get(index) == null) {
            PagerAdapter adapter = viewPager.getAdapter();
            // FragmentPagerAdapter commits its transaction in finishUpdate, so the fragment is
            // added before this returns.
            adapter.startUpdate(viewPager);
            adapter.instantiateItem(viewPager, index);
            adapter.finishUpdate(viewPager);
        }
        return fragments.get(index);
    }

    public BaseTabOptionFragment getCurrentFragment() {
        return getFragment(currentTab);
    }

    public MomoTabLayout getTabLayout() {
        return tabLayout;
    }

    /** The tab at position became the current one; fragment is its fragment. */
    protected void onTabChanged(int position, BaseTabOptionFragment fragment) {
    }
}
