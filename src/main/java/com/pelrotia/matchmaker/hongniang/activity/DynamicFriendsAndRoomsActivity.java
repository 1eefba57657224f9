/*
 * Hosts two swipeable tabs on top of the scroll-tab base activity: the friends-playing list and
 * the followed-rooms list. The base class builds the tabs from onLoadTabs and takes its layout
 * from getLayoutId. After the base onCreate runs, the tab strip is centred. A caller can choose
 * the starting tab by putting a TAB_* position in the intent under EXTRA_TAB_INDEX.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import com.google.android.material.tabs.MomoTabLayout;
import com.talvetra.framework.base.tab.ScaleTextTabInfo;
import com.talvetra.framework.base.tab.TabInfo;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.framework.baseview.GameBaseScrollTabGroupActivity;
import com.pelrotia.matchmaker.hongniang.fragment.FriendsPlayingFragment;
import com.pelrotia.matchmaker.hongniang.fragment.RoomsPlayingFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 动态：在线动态和房间动态
 */
public class DynamicFriendsAndRoomsActivity extends GameBaseScrollTabGroupActivity {
	/**
	 * 很重要：：：：：
	 * fragment 的 TAB 标识，常量，不要乱修改
	 */
	public final static int TAB_FRIENDS = 0;
	/**
	 * TAB_* values are positions in the list from onLoadTabs: friends first at 0, rooms second at
	 * 1. Reordering the tabs there means changing these values too.
	 */
	public final static int TAB_ROOMS = 1;
	/**
	 * The key string is not the same as the constant's name, so senders should pass this constant
	 * rather than a typed literal.
	 */
	public final static String EXTRA_TAB_INDEX = "EXTRA_TABDATA_INDEX";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tabLayout = findViewById(R.id.tablayout_id);
		tabLayout.setTabStripGravity(Gravity.CENTER);
	}

	private MomoTabLayout tabLayout;

	protected void selectTabFromIntent() {
		Intent intent = getIntent();
		if (intent != null) {
			// A missing extra falls back to the friends tab. The value is passed on unchecked, so
			// only 0 or 1 names a real tab.
			int tabIndex = intent.getIntExtra(EXTRA_TAB_INDEX, TAB_FRIENDS);
			setCurrentTab(tabIndex);
		}
	}

	@Override
	protected List<? extends TabInfo> onLoadTabs() {
		// Each fragment's getTabIndex returns the TAB_* value for its slot in this list.
		return Arrays.asList(
				new ScaleTextTabInfo("在线动态", FriendsPlayingFragment.class),
				new ScaleTextTabInfo("关注房间", RoomsPlayingFragment.class)
		);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.higame_activity_dynfrisrooms_layout;
	}

}
