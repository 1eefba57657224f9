/*
 * Emoji panel with a tab strip over a non-swiping pager, built from one title and one
 * EmotionFragment. The layout is inflated and the tab and fragment lists are built in the
 * constructor. setFragmentManager must be called afterwards to attach an EmotionPagerAdapter
 * sharing those same lists, and to give each tab its icon view. setGameInputPanel passes an input
 * panel through to the fragment, and show and hide toggle visibility.
 */
package com.pelrotia.matchmaker.hongniang.view.inputpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.h5lrs.face.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 带标签页的表情面板
 */
public class TabPanel extends LinearLayout implements View.OnClickListener, PanelToggle {
    public static ChangeQuickRedirect changeQuickRedirect;

    private TabLayout tabLayout;
    private NoScrollViewPager viewPager;

    private List<String> titles;
    private List<Fragment> fragments;
    private EmotionFragment emotionFragment;

    private Context context;

    public TabPanel(Context context) {
        super(context);
        titles = new ArrayList<>();
        // This constructor and the two-argument one inflate the layout and build the tabs and
        // fragments.
        initViews(context);
    }

    public TabPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        titles = new ArrayList<>();
        initViews(context);
    }

    public TabPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        titles = new ArrayList<>();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 26396, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
    }

    private void initViews(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 26394, new Class[]{Context.class}, Void.TYPE).isSupported)
            return;
        this.context = context;
        // Passing this as the root attaches the inflated layout inside the panel, so the returned
        // view is the panel itself.
        View view = View.inflate(context, R.layout.view_tab_chat_panel, this);
        viewPager = (NoScrollViewPager) view.findViewById(R.id.tab_viewpager);
        tabLayout = (TabLayout) view.findViewById(R.id.tab_tablayout);
        initTabs();
        initFragments();
    }

    private void initTabs() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26397, new Class[0], Void.TYPE).isSupported)
            return;
        // Replaces the list the constructor created; the adapter later receives this second list.
        titles = new ArrayList<>();
        titles.add("水滴");
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Adds one provisional tab, which setupWithViewPager later rebuilds from the adapter's
        // page titles.
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(0)));
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26402, new Class[0], Void.TYPE).isSupported)
            return;
        super.onDetachedFromWindow();
        // The adapter holds this same list, so clearing it leaves the pager with zero pages.
        fragments.clear();
        // With the field nulled, any later setGameInputPanel call returns without doing anything.
        emotionFragment = null;
    }

    /**
     * Requires the layout to be inflated first, since it reads viewPager, tabLayout and the lists
     * built there.
     */
    public void setFragmentManager(FragmentManager manager) {
        if (PatchProxy.proxy(new Object[]{manager}, this, changeQuickRedirect, false, 26395, new Class[]{FragmentManager.class}, Void.TYPE).isSupported)
            return;
        EmotionPagerAdapter adapter = new EmotionPagerAdapter(manager, context, fragments, titles);
        viewPager.setAdapter(adapter);
        // This replaces the tabs with one per adapter page, so the custom-view loop below runs
        // over the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // getTabAt can return null, and such positions are skipped rather than given a view.
            if (tab == null) continue;
            tab.setCustomView(adapter.createTabView(i));
        }
        viewPager.setCurrentItem(0);
    }

    private void initFragments() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26398, new Class[0], Void.TYPE).isSupported)
            return;
        fragments = new ArrayList<>();
        emotionFragment = EmotionFragment.newInstance("水滴");
        fragments.add(emotionFragment);
    }

    public void setGameInputPanel(BaseInputPanel panel) {
        if (PatchProxy.proxy(new Object[]{panel}, this, changeQuickRedirect, false, 26399, new Class[]{BaseInputPanel.class}, Void.TYPE).isSupported)
            return;
        // Guards against a call after detachment or before the fragment exists.
        if (emotionFragment == null) return;
        emotionFragment.setInputPanel(panel);
    }

    @Override
    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26400, new Class[0], Void.TYPE).isSupported)
            return;
        this.setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26401, new Class[0], Void.TYPE).isSupported)
            return;
        // GONE frees the panel's layout space as well as hiding it, unlike INVISIBLE.
        this.setVisibility(GONE);
    }
}
