package com.pelrotia.matchmaker.hongniang.fragment.homeFragment;

/** The home tab's online page (home type 2, the first of the default tabs): recommended users as cards. */
public class RecommendFragmentV2 extends BaseHomeListFragment {
}
