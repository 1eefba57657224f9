package com.pelrotia.matchmaker.hongniang.fragment.homeFragment;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.MomoTabLayout;

/** The home tab strip: a chosen tab turns the pager to its page; the shown one chosen again scrolls its list to the top. */
class HomeTabSelectedListener extends MomoTabLayout.ViewPagerOnTabSelectedListener {
    private final HomeFragment fragment;

    HomeTabSelectedListener(HomeFragment fragment, ViewPager viewPager) {
        super(viewPager);
        this.fragment = fragment;
    }

    @Override
    public void onTabReselected(MomoTabLayout.Tab tab) {
        fragment.refreshCurrentList();
    }
}
