/*
 * Shows a set of tab fragments in a paged view and keeps the visible tab in step with loading,
 * key, back and lifecycle events. Tabs are added as TabInfo entries. onPostCreate then removes any
 * tab fragments restored by the fragment manager and builds ActivityPagerAdapter over the live
 * tabs list. The adapter stores each instantiated fragment by class name, and getFragment maps a
 * tab index to that entry, so lookups find only pages already instantiated. The activity and the
 * adapter's onPageSelected share currentTab, which that method treats as the page being left.
 */
package com.talvetra.momo.android.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.MomoViewPager;
import androidx.viewpager.widget.ViewPager;

import com.talvetra.framework.view.viewpager.ScrollViewPager;
import com.talvetra.uiframework.old.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Tab组页面
 */
@Deprecated
public class ScrollTabGroupActivity extends BaseAccountActivity {


    public static final String TAB_GROUP_INDEX = "tab_group_index";

    private final ArrayList<TabInfo> tabs = new ArrayList<TabInfo>();
    /**
     * Keyed by fragment class name, so two tabs using the same class share one entry, and
     * getFragment returns the same fragment for both.
     */
    private Map<String, TabOptionFragment> fragmentsByClassName = new HashMap<String, TabOptionFragment>();
    protected MomoViewPager viewPager;
    /**
     * -1 means no tab has been selected yet; saved state, setCurrentTab and onPageSelected
     * overwrite it.
     */
    private int currentTab = -1;
    /**
     * Passed to getOrCreate and to setRetainInstance for each page the adapter creates.
     */
    private boolean retainFragments = true;

    /**
     * Set by the ActivityPagerAdapter constructor, so it refers to the most recently built
     * adapter.
     */
    private ActivityPagerAdapter pagerAdapter = null;

    public void addTab(TabInfo tabinfo) {
        tabs.add(tabinfo);
    }

    /**
     * 添加Tab
     */
    public void addTabs(Class<? extends TabOptionFragment>... fs) {
        for (Class<? extends TabOptionFragment> f : fs) {
            // Each class becomes a tab whose tag is its class name.
            addTab(new TabInfo(f));
        }
    }

    public void clearTabs() {
        // Only the tab list is cleared; fragments already stored by class name remain in the map.
        tabs.clear();
    }

    public TabOptionFragment getCurrentFragment() {
        return getFragment(getCurrentTabIndex());
    }

    public int getCurrentTabIndex() {
        // Requires onPostCreate to have assigned viewPager.
        return viewPager.getCurrentItem();
    }

    public TabOptionFragment getFragment(int index) {
        // Out-of-range indexes, including -1 before any selection, yield null.
        if (index >= 0 && index < tabs.size()) {
            TabInfo tab = tabs.get(index);
            return fragmentsByClassName.get(tab.fragmentClass.getName());
        } else {
            return null;
        }
    }

    public int getFragmentCount() {
        return fragmentsByClassName.size();
    }

    public boolean isAllTabsCreated() {
        return getFragmentCount() == tabs.size();
    }

    public void refreshAllFragments() {
        for (int i = 0; i < tabs.size(); i++) {
            TabOptionFragment fragment = getFragment(i);
            // Only fragments that report themselves initialized get onPreLoad; pages not yet
            // instantiated are skipped.
            if (fragment != null && fragment.isInitialized()) {
                fragment.onPreLoad();
            }
        }
    }

    protected void refreshTabs() {
        // Needs an adapter built first by onPostCreate or reloadTabs. That adapter reads the
        // shared tabs list, so this notification picks up added or removed tabs.
        pagerAdapter.notifyDataSetChanged();
        if (currentTab != -1) {
            viewPager.setCurrentItem(currentTab);
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * 重新加载所有Tab
     */
    public void reloadTabs() {
        new ActivityPagerAdapter(viewPager);

        // Falls back to page 0 when the remembered tab no longer exists, e.g. currentTab 4 after
        // the list shrinks to three tabs.
        if (currentTab != -1 && currentTab < tabs.size()) {
            viewPager.setCurrentItem(currentTab);
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * 选中某一个Tab
     */
    public void setCurrentTab(final int tab) {
        if (viewPager != null) {
            // Reselecting the current tab gives its initialized fragment an onShown call before
            // the pager is moved.
            if (tab == currentTab && getCurrentFragment() != null
                    && getCurrentFragment().isInitialized()) {
                getCurrentFragment().onShown();
            }

            viewPager.setCurrentItem(tab);
        }
        // Assigned after setCurrentItem, so that if that call triggers onPageSelected, it still
        // sees the previous index as the page being left.
        currentTab = tab;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    public void onBackPressed() {
        BaseFragment fg = getFragment(currentTab);
        // An initialized fragment that can swipe back consumes the back press, and the activity's
        // own handling is skipped.
        if (fg != null && fg.isInitialized() && fg.canSwipeBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        TabOptionFragment fragment = getFragment(currentTab);
        if (fragment != null && fragment instanceof TabOptionFragment) {
            // The fragment gets the key first; the activity's handler runs only when the fragment
            // returns false.
            return ((TabOptionFragment) fragment).onTabKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        TabOptionFragment fragment = getFragment(currentTab);
        if (fragment != null && fragment instanceof TabOptionFragment) {
            return ((TabOptionFragment) fragment).onTabKeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TabOptionFragment f = getFragment(currentTab);
        if (f != null && f.isInitialized()) {
            // When the activity pauses, the visible tab's initialized fragment is given
            // reloadIfReady.
            f.reloadIfReady();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        viewPager = (ScrollViewPager) findViewById(R.id.tabcontent);
        if (savedInstanceState != null) {
            // Remove the tab fragments restored by the fragment manager.
            FragmentTransaction transa = getSupportFragmentManager().beginTransaction();
            // Fragments the manager restored under a tab's class-name tag are removed before the
            // adapter is built; only tabs added before this point are searched.
            for (TabInfo t : tabs) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(t.fragmentClass.getName());
                if (fragment != null) {
                    transa.remove(fragment);
                }
            }
            // commitAllowingStateLoss lets this commit proceed even if the activity's state has
            // already been saved.
            transa.commitAllowingStateLoss();
            // getInt yields 0 when the key is absent.
            currentTab = savedInstanceState.getInt("tab");
        }
        // The constructor registers the adapter with the pager and stores it in pagerAdapter.
        new ActivityPagerAdapter(viewPager);

        if (currentTab != -1) {
            viewPager.setCurrentItem(currentTab);
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        TabOptionFragment f = getFragment(currentTab);
        if (f != null && f.isInitialized()) {
            // A load is requested only when isToastEnabled returns false, the opposite of the
            // check in the group fragment's adapter.
            if (!f.isToastEnabled()) {
                f.requestLoad();
            }

        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // Saved under the same key that onPostCreate reads back.
        outState.putInt("tab", viewPager.getCurrentItem());
        super.onSaveInstanceState(outState);
        // Runs after the superclass has written its state, and drops the entry stored under that
        // key from the bundle.
        outState.remove("android:support:fragments");
    }

    /**
     * 设置预加载页面数；如果页面上的内容比较多，切换时耗时可能比较久， 建议设置为0，方便点击时流畅
     */
    public void setOffscreenPageLimit(int limit) {
        // The limit is not stored, so a call made before onPostCreate assigns viewPager has no
        // effect.
        if (viewPager != null) {
            viewPager.setOffscreenPageLimit(limit);
        }
    }

    public void setScrollHorizontalEnabled(boolean enabled) {
        if (viewPager != null)
            viewPager.setScrollHorizontalEnabled(enabled);
    }

    public void setRetainFragments(boolean retain) {
        // Affects only pages that getItem creates after this call.
        retainFragments = retain;
    }

    public final static class TabInfo {
        private final String tag;
        private final Class<? extends TabOptionFragment> fragmentClass;
        private final Bundle arguments;

        public TabInfo(String tag, Class<? extends TabOptionFragment> fragmentClass, Bundle args) {
            super();
            this.tag = tag;
            this.fragmentClass = fragmentClass;
            this.arguments = args;
        }

        public TabInfo(String tag, Class<? extends TabOptionFragment> fragmentClass) {
            super();
            this.tag = tag;
            this.fragmentClass = fragmentClass;
            this.arguments = null;
        }

        public TabInfo(Class<? extends TabOptionFragment> fragmentClass) {
            super();
            this.tag = fragmentClass.getName();
            this.fragmentClass = fragmentClass;
            this.arguments = null;
        }
    }

    /**
     * Unlike the group fragment's adapter, it reads the activity's tabs list directly rather than
     * a copy, and it uses the activity's support fragment manager.
     */
    public class ActivityPagerAdapter extends FragmentPagerAdapter
            implements
            ViewPager.OnPageChangeListener {
        private final MomoViewPager viewPager;
        private boolean firstLoad = true;

        public ActivityPagerAdapter(MomoViewPager viewPager) {
            super(getSelf().getSupportFragmentManager());
            this.viewPager = viewPager;
            viewPager.setOnPageChangeListener(this);
            this.viewPager.setAdapter(this);
            pagerAdapter = this;
        }

        public void addTab(String id, Class<? extends TabOptionFragment> tab, Bundle args) {
            TabInfo tabinfo = new TabInfo(id, tab, args);
            tabs.add(tabinfo);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            super.finishUpdate(container);
            // Selection is otherwise reported only when the page changes, so the initial page is
            // announced once, after instantiateItem has stored its fragment.
            if (firstLoad) {
                firstLoad = false;
                onPageSelected(viewPager.getCurrentItem());
            }
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public Fragment getItem(int index) {
            TabInfo tab = tabs.get(index);
            // Uses the application context, and the retain flag is applied again on the returned
            // fragment.
            TabOptionFragment fragment = TabOptionFragment.getOrCreate(getApplicationContext(),
                    tab.fragmentClass, retainFragments);
            fragment.setRetainInstance(retainFragments);
            onTabFragmentCreated(fragment, index);
            return fragment;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Notify the previously selected page
            TabOptionFragment current = getFragment(currentTab);
            // The page being left gets reloadIfReady and then onRefresh, but only when a different
            // position is selected.
            if (currentTab >= 0 && currentTab != position && current != null) {
                current.reloadIfReady();
                current.onRefresh();
            }

            // Reload the new page
            TabOptionFragment newFragment = getFragment(position);
            if (newFragment != null) {
                // The new page is always asked to load here, whatever isToastEnabled returns.
                newFragment.requestLoad();
                onTabSelected(newFragment, position);
                // currentTab is updated only if the new page's fragment has been instantiated.
                currentTab = position;
            }
        }

        @Override
        public void startUpdate(ViewGroup container) {
            super.startUpdate(container);
        }

        /**
         * This adapter never removes a page fragment, so entries in fragmentsByClassName stay in
         * place once stored.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // No super!
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object object = super.instantiateItem(container, position);
            // Stored under the runtime class name of the returned fragment, which getFragment
            // matches against the tab's fragmentClass.
            fragmentsByClassName.put(object.getClass().getName(), (TabOptionFragment) object);
            return object;
        }
    }

    /**
     * Hook called from getItem each time a page fragment is obtained, before it is handed to the
     * pager.
     */
    protected void onTabFragmentCreated(TabOptionFragment fragment, int position) {
    }

    /**
     * Hook called from onPageSelected with the newly selected page's fragment and its position.
     */
    protected void onTabSelected(Fragment newFragment, int index) {

    }
}
