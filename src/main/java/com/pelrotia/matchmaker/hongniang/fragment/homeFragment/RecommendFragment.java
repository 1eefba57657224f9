package com.pelrotia.matchmaker.hongniang.fragment.homeFragment;

/** The home tab's recommend page (home type 1): recommended users as cards. */
public class RecommendFragment extends BaseHomeListFragment {
}
