package com.pelrotia.matchmaker.hongniang.fragment.homeFragment;

import com.pelrotia.matchmaker.util.StringUtils;

/** The home tab's recommend page (home type 1): recommended users as cards. */
public class RecommendFragment extends BaseHomeListFragment {
    /** The home's title shows the chosen filter, or "全国" when it chose none. */
    @Override
    protected void onFilterChosen(HomeFragment home, String title) {
        if (StringUtils.isEmpty(title)) {
            home.updateTitleForCurrentTab();
        } else {
            home.setFilterTitle(title);
        }
    }
}
