/*
 * Hosts a group of tab fragments in a horizontally paged view and forwards loading, cancelling and
 * key events to them. Tabs are registered as TabInfo entries before the pager is built in
 * onPostActivityCreated. GroupPagerAdapter then copies that list, creates each page fragment on
 * demand and records it by position in the shared fragments map. Both the outer class and the
 * adapter read the map and currentTab, and onPageSelected uses currentTab to find the page being
 * left before overwriting it with the new position.
 */
package com.talvetra.momo.android.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.MomoViewPager;
import androidx.viewpager.widget.ViewPager;

import com.talvetra.framework.view.viewpager.ScrollViewPager;
import com.talvetra.uiframework.old.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * tab组的父类
 * ViewPager在onPostActivityCreated()里面初始化
 */
@Deprecated
public abstract class ScrollGroupFragment extends TabOptionFragment
{

	/**
	 * Tab definitions in display order. The adapter takes a copy when it is built, so tabs added
	 * later appear only once setupViewPager or reloadTabs builds a new adapter.
	 */
	private final ArrayList<TabInfo> tabs = new ArrayList<>();
	private boolean				scrollEnabled							= true;

	/**
	 * Fragments keyed by page position, filled by the adapter's instantiateItem; a position has no
	 * entry until its page has been instantiated.
	 */
	protected Map<Integer, TabOptionFragment> fragments = new HashMap<Integer, TabOptionFragment>();

	/**
	 * Index of the selected page, or -1 before any selection; set from saved state, by
	 * setCurrentTab or by onPageSelected.
	 */
	private int						currentTab								= -1;

	/**
	 * Kept here so that a limit set before the pager exists is applied in setupViewPager.
	 */
	private int						offscreenPageLimit						= 1;

	protected ScrollViewPager viewPager;

	private View cachedView = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onPostActivityCreated(Bundle state)
	{
		super.onPostActivityCreated(state);
		setupViewPager();
		if (state != null)
		{
			// Restores the page saved by onSaveInstanceState under "tab", falling back to page 0
			// if the key is absent.
			currentTab = state.getInt("tab",0); 
		}
		// With no saved or requested tab (-1) the pager opens on page 0.
		if (currentTab != -1)
		{
			viewPager.setCurrentItem(currentTab);
		} else
		{
			viewPager.setCurrentItem(0);
		}
	}

	@Override
	protected void onLoadData()
	{
		super.onLoadData();
		if (getCurrentFragment() != null)
		{
			// Only the visible page is told to load; other created pages are not touched here.
			getCurrentFragment().onLoadData();
		}
	}

	@Override
	public boolean onTabKeyDown(int keyCode, KeyEvent event)
	{
		Fragment fragment = fragments.get(currentTab);
		if (fragment != null && fragment instanceof TabOptionFragment)
		{
			// The child gets the key first; because of the short-circuit, the parent handler runs
			// only when the child returns false.
			return ((TabOptionFragment) fragment).onTabKeyDown(keyCode, event) || super.onTabKeyDown(keyCode, event);
		}
		return super.onTabKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onTabKeyUp(int keyCode, KeyEvent event)
	{
		Fragment fragment = fragments.get(currentTab);
		if (fragment != null && fragment instanceof TabOptionFragment)
		{
			return ((TabOptionFragment) fragment).onTabKeyUp(keyCode, event) || super.onTabKeyUp(keyCode, event);
		}
		return super.onTabKeyUp(keyCode, event);
	}

	public void addTab(TabInfo tabinfo)
	{
		tabs.add(tabinfo);
	}

	@Override
	public void cancelLoad()
	{
		super.cancelLoad();
		// Cancels every page created so far, not just the visible one.
		for (TabOptionFragment fragment : fragments.values())
		{
			if (fragment != null)
			{
				fragment.cancelLoad();
			}
		}
	}

	protected void clearTabs()
	{
		if (viewPager != null)
		{
			// The tab list is cleared only when the pager exists; before setupViewPager runs it is
			// left as is.
			viewPager.removeAllViews();
			tabs.clear();
		}
	}

	@Override
	public void startLoad()
	{
		super.startLoad();
		for (TabOptionFragment fragment : fragments.values())
		{
			if (fragment != null)
			{
				fragment.startLoad();
			}
		}
		// After starting all created pages, the group returns to the first tab.
		setCurrentTab(0);
	}

	public TabOptionFragment getCurrentFragment()
	{
		// Looks up by the pager's current item rather than by currentTab, so it returns null when
		// that page has not been instantiated yet.
		return fragments.get(getCurrentTabIndex());
	}

	public int getCurrentTabIndex()
	{
		if (viewPager != null)
			return viewPager.getCurrentItem();
		// Before the pager is set up, this reports page 0.
		return 0;
	}

	public TabOptionFragment getFragment(int index)
	{
		return fragments.get(index);
	}

	public int getFragmentCount()
	{
		return fragments.size();
	}

	protected void setupViewPager()
	{
		viewPager = (ScrollViewPager) findCachedView(R.id.pagertabcontent);
		viewPager.setScrollHorizontalEnabled(scrollEnabled);
		viewPager.setOffscreenPageLimit(offscreenPageLimit);
		// The adapter's constructor registers itself with the pager as both adapter and page
		// listener, so the instance need not be kept.
		new GroupPagerAdapter(this, viewPager, tabs);
	}

	public boolean isAllTabsCreated()
	{
		// For example, with three tabs and only pages 0 and 1 instantiated, the map holds two
		// entries and this returns false.
		return getFragmentCount() == tabs.size();
	}

	public boolean isScrollHorizontalEnabled()
	{
		return scrollEnabled;
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		if (viewPager != null)
		{
			outState.putInt("tab", getCurrentTabIndex());
		}
		super.onSaveInstanceState(outState);
	}
	
	public void reloadTabs()
	{
		// A fresh adapter re-reads the current tabs list; setupViewPager must have run first,
		// since viewPager is used directly.
		new GroupPagerAdapter(this, viewPager, tabs);
		if (currentTab != -1)
		{
			viewPager.setCurrentItem(currentTab);
		} else
		{
			viewPager.setCurrentItem(0);
		}
	}

	public void setCurrentTab(int tab)
	{
		if (viewPager != null)
		{
			viewPager.setCurrentItem(tab);
		}
		// Assigned after setCurrentItem, so that if that call triggers onPageSelected, it still
		// sees the previous index as the page being left.
		currentTab = tab;
	}

	/**
	 * 设置预加载页面数；默认为1，如果页面上的内容比较多，切换时耗时可能比较久， 建议设置为0，方便点击时流畅
	 */
	public void setOffscreenPageLimit(int limit)
	{
		// Stored first so the value also applies when the pager is created later.
		offscreenPageLimit = limit;
		if (viewPager != null)
			viewPager.setOffscreenPageLimit(limit);
	}

	public void setScrollHorizontalEnabled2(boolean enabled)
	{
		scrollEnabled = enabled;
		if (viewPager != null)
			viewPager.setScrollHorizontalEnabled(enabled);
	}

	public final static class TabInfo
	{
		private final String tag;
		private final Class<? extends TabOptionFragment> fragmentClass;
		private final Bundle arguments;
		private String title;

		@SuppressWarnings("unused")
		public TabInfo(String tag, Class<? extends TabOptionFragment> fragmentClass, Bundle args, String title)
		{
			super();
			this.tag = tag;
			this.fragmentClass = fragmentClass;
			this.arguments = args;
			this.title = title;
		}

		public TabInfo(String id, Class<? extends TabOptionFragment> fragmentClass, String title)
		{
			super();
			this.tag = id;
			this.fragmentClass = fragmentClass;
			this.arguments = null;
			this.title = title;
		}

		public TabInfo(Class<? extends TabOptionFragment> fragmentClass, String title)
		{
			super();
			// With no tag given, the fragment's class name serves as the tag.
			this.tag = fragmentClass.getName();
			this.fragmentClass = fragmentClass;
			this.arguments = null;
			this.title = title;
		}
	}

	/**
	 * Builds pages from its own copy of the tab list and reports selection changes back to the
	 * enclosing fragment.
	 */
	public class GroupPagerAdapter extends FragmentStatePagerAdapter implements
			ViewPager.OnPageChangeListener
	{
		private final Context					context;
		private final MomoViewPager							viewPager;
		private ArrayList<TabInfo>		tabs	= null;
		private boolean firstLoad = true;

		public GroupPagerAdapter(Fragment activity,
				MomoViewPager viewPager, ArrayList<TabInfo> tabs)
		{
			// Uses the host fragment's child fragment manager, so page fragments are nested under
			// this fragment.
			super(activity.getChildFragmentManager());
			this.tabs = new ArrayList<>();
			this.context = activity.getActivity();
			this.viewPager = viewPager;
			if (tabs != null)
			{
				for (TabInfo tab : tabs)
				{
					this.tabs.add(tab);
				}
			}
			
			viewPager.setOnPageChangeListener(this);
			viewPager.setAdapter(this);
		}
		
		public void addTab(String id, Class<? extends TabOptionFragment> tab, Bundle args, String title)
		{
			TabInfo tabinfo = new TabInfo(id, tab, args, title);
			tabs.add(tabinfo);
		}
		
		@Override
		public void finishUpdate(ViewGroup container)
		{
			super.finishUpdate(container);
			// Selection is otherwise reported only when the page changes, so the initial page is
			// announced once, after instantiateItem has put its fragment into the map.
			if (firstLoad)
			{
				firstLoad = false;
				onPageSelected(viewPager.getCurrentItem());
			}
		}
		
		@Override
		public int getCount()
		{
			return tabs.size();
		}

		@Override
		public Fragment getItem(int index)
		{
			TabInfo tab = tabs.get(index);
			
			// Every page is obtained through getOrCreate with true passed through, and then gets
			// this group's custom view.
			TabOptionFragment fragment = TabOptionFragment.getOrCreate(context,
					tab.fragmentClass, true);
			fragment.setCustomView(getCustomView());
			onTabFragmentCreated(fragment, index);
			return fragment;
		}

		@Override
		public CharSequence getPageTitle(int position)
		{
			TabInfo info = tabs.get(position);
			if (info != null)
			{
				return info.title;
			}
			return super.getPageTitle(position);
		}

		@Override
		public void onPageScrollStateChanged(int state)
		{

		}

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels)

		{
		}

		@Override
		public void onPageSelected(int position)
		{
			// Notify the previously selected page
			if (currentTab >= 0 && currentTab != position)
			{
				// The page being left gets reloadIfReady, but only when a different position is
				// selected and that page's fragment exists.
				if (fragments.get(currentTab) != null)
				{
					fragments.get(currentTab).reloadIfReady();
				}
			}

			// Reload the new page
			TabOptionFragment newFragment = fragments.get(position);
			if (newFragment != null)
			{
				// The new page is asked to load only when isToastEnabled returns true;
				// onTabSelected is called either way.
				if (isToastEnabled())
				{
					newFragment.requestLoad();
				}
				onTabSelected(newFragment, position);
				// currentTab moves only when the new page's fragment exists, so selecting a page
				// that is not yet instantiated leaves the previous index in place.
				currentTab = position;
			}
		}

		@Override
		public void startUpdate(ViewGroup container)
		{
			super.startUpdate(container);
		}

		/**
		 * This adapter never removes a page fragment, so once a position is in the fragments map
		 * its entry stays there.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object)
		{
			// No super!
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position)
		{
			Object object = super.instantiateItem(container, position);
			// Records whatever the superclass returns, whether newly made through getItem or
			// reused.
			fragments.put(position, (TabOptionFragment) object);
			return object;
		}
	}

	/**
	 * Hook called from getItem each time a page fragment is obtained, before it is handed to the
	 * pager.
	 */
	protected void onTabFragmentCreated(TabOptionFragment fragment,
			int position)
	{
	}

	/**
	 * Hook called from onPageSelected with the newly selected page's fragment and its position.
	 */
	protected void onTabSelected(Fragment newFragment, int index)
	{
	
	}
}
