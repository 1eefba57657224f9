/*
 * Stand-in for the maker's UI framework (com.talvetra.framework.base.BaseScrollTabGroupFragment):
 * a fragment whose layout holds a MomoTabLayout (id tablayout_id) over a ViewPager (id
 * pagertabcontent). After initViews it shows one tab and one child fragment per TabInfo of
 * onLoadTabs; choosing a tab or swiping the pager moves both, and onTabChanged reports the tab.
 */
package com.talvetra.framework.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.MomoTabLayout;
import com.talvetra.framework.base.tab.TabInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseScrollTabGroupFragment extends BaseTabOptionFragment {
    private final List<TabInfo> tabs = new ArrayList<>();
    private final List<BaseTabOptionFragment> fragments = new ArrayList<>();
    protected MomoTabLayout tabLayout;
    /** The child fragment of each tab position, as the pager creates them. */
    protected final Map<Integer, BaseTabOptionFragment> tabFragments = new LinkedHashMap<>();
    private ViewPager viewPager;
    private int currentTab = -1;
    private int reportedTab = -1;
    private int pendingTab;

    protected abstract List<? extends TabInfo> onLoadTabs();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (viewPager == null) {
            setUpTabs();
        }
        return view;
    }

    private int idOf(String name) {
        return getResources().getIdentifier(name, "id", requireContext().getPackageName());
    }

    /** The ViewPager's id in the layout. */
    protected int getViewPagerId() {
        return idOf("pagertabcontent");
    }

    private void setUpTabs() {
        viewPager = findView(getViewPagerId());
        tabLayout = findView(idOf("tablayout_id"));
        List<? extends TabInfo> loaded = onLoadTabs();
        if (viewPager == null || loaded == null) {
            return;
        }
        tabs.addAll(loaded);
        for (int i = 0; i < tabs.size(); i++) {
            fragments.add(null);
        }
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                TabInfo info = tabs.get(position);
                Fragment fragment = getChildFragmentManager().getFragmentFactory()
                        .instantiate(requireContext().getClassLoader(), info.getFragmentClass().getName());
                fragment.setArguments(info.getArgs());
                return fragment;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                fragments.set(position, (BaseTabOptionFragment) item);
                tabFragments.put(position, (BaseTabOptionFragment) item);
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
        setCurrentTab(pendingTab);
    }

    private void selectTab(int position) {
        if (position == currentTab) {
            return;
        }
        currentTab = position;
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && tabLayout.getTabAt(position) != null) {
            tabLayout.getTabAt(position).select();
        }
        reportTab();
    }

    /** Reports the current tab once its child fragment exists (the pager creates it lazily). */
    private void reportTab() {
        if (currentTab >= 0 && currentTab != reportedTab && fragments.get(currentTab) != null) {
            reportedTab = currentTab;
            onTabChanged(currentTab, fragments.get(currentTab));
        }
    }

    /** Shows tab index; before the tabs exist the index is kept for when they do. */
    public void setCurrentTab(int index) {
        if (viewPager == null || tabs.isEmpty()) {
            pendingTab = index;
            return;
        }
        index = Math.max(0, Math.min(index, tabs.size() - 1));
        viewPager.setCurrentItem(index, false);
        selectTab(index);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public BaseTabOptionFragment getCurrentFragment() {
        return currentTab < 0 || currentTab >= fragments.size() ? null : fragments.get(currentTab);
    }

    public MomoTabLayout getTabLayout() {
        return tabLayout;
    }

    /** The tabs that onLoadTabs gave, in order. */
    public List<TabInfo> getTabOptions() {
        return tabs;
    }

    /** The tab at position became the current one; fragment is its child fragment. */
    protected void onTabChanged(int position, BaseTabOptionFragment fragment) {
    }
}
