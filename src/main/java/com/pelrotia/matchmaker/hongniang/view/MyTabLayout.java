/*
 * Builds tabs from a list of titles using a custom item layout, and restyles each tab's text and
 * indicator image whenever the selection changes. It also moves a ViewPager to the selected tab's
 * position. The color, typeface and indicator setters only store values, which the selection
 * listener reads at event time, so they affect the next selection change rather than tabs already
 * styled. A pager must be set before any tab becomes selected, because the listener uses it
 * without a null check.
 */
package com.pelrotia.matchmaker.hongniang.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelrotia.matchmaker.R;

import java.util.ArrayList;
import java.util.List;

public class MyTabLayout extends TabLayout {
    private ViewPager viewPager;
    private List<String> tabTitles;
    /**
     * Drawable resource for the indicator image; the listener uses it only when it is greater than
     * zero, so the default -1 selects the built-in indicator drawable.
     */
    private int tabBgDrawableRes = -1;
    /**
     * Applies only together with a custom drawable; the indicator image is then resized to wrap
     * its content.
     */
    private boolean indicatorWrapWidthHeight = false;
    /**
     * Holds a color resource id, not a color value, since it is passed to
     * getResources().getColor(); zero or the default -1 selects the built-in fallback color.
     */
    private int selectedTextColor = -1;
    private int unSelectedTextColor = -1;
    // 被选中Tab字体粗细
    private int selectedTypeface = Typeface.NORMAL;

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    public int getUnSelectedTextColor() {
        return unSelectedTextColor;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Every constructor runs initTabs, so the selection listener is registered however the view is
     * created.
     */
    public MyTabLayout(Context context) {
        super(context);
        initTabs();
    }
    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTabs();
    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTabs();
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public void setTitlesAndPager(List<String> tabTitles, ViewPager viewPager) {
        // The pager is stored before any tab is added because adding the first tab to an empty
        // TabLayout selects it, which fires onTabSelected and reads viewPager.
        setViewPager(viewPager);
        this.tabTitles = tabTitles;

        // Tabs are appended after any that already exist, and the titles list is not consulted
        // again after this loop.
        for (String title : tabTitles) {
            Tab tab = newTab();
            tab.setCustomView(R.layout.bbc_tablayout_item);
            if (tab.getCustomView() != null) {
                TextView tabTextView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                tabTextView.setText(title);
            }
            addTab(tab);
        }
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public void setSelectedTypeface(int selectedTypeface) {
        this.selectedTypeface = selectedTypeface;
    }

    public void setTabBgDrawbleRes(int tabBgDrawbleRes) {
        this.tabBgDrawableRes = tabBgDrawbleRes;
    }

    public void setTabIndicatorWrapWidthHeight(boolean tabIndicatorWrapWidthHeight) {
        this.indicatorWrapWidthHeight = tabIndicatorWrapWidthHeight;
    }

    public void setUnSelectedTextColor(int unSelectedTextColor) {
        this.unSelectedTextColor = unSelectedTextColor;
    }

    /**
     * Replaces tabTitles with an empty list and registers the listener that applies all selected
     * and unselected styling.
     */
    private void initTabs() {
        tabTitles = new ArrayList<>();
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (tab == null) {
                    return;
                }

                if (tab.getCustomView() == null) {
                    return;
                }

                TextView tabTextView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                // Fake bold is switched on regardless of selectedTypeface, so a selected tab reads
                // as bold even when the typeface is NORMAL.
                tabTextView.getPaint().setFakeBoldText(true);
                tabTextView.setTypeface(Typeface.defaultFromStyle(selectedTypeface));
                if (selectedTextColor > 0) {
                    tabTextView.setTextColor(getResources().getColor(selectedTextColor));
                } else {
                    tabTextView.setTextColor(getResources().getColor(R.color.color_000000));
                }

                ImageView tabIndicator = (ImageView) tab.getCustomView().findViewById(R.id.tab_indicator);
                tabIndicator.setVisibility(View.VISIBLE);

                // A custom drawable replaces the default indicator; for example, with the default
                // -1 the else branch uses bbc_tablayout_item_indicator.
                if (tabBgDrawableRes > 0) {
                    if (indicatorWrapWidthHeight) {
                        LinearLayout.LayoutParams indicatorParams = (LinearLayout.LayoutParams) tabIndicator.getLayoutParams();
                        indicatorParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                        indicatorParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                        tabIndicator.setLayoutParams(indicatorParams);
                    }

                    tabIndicator.setBackgroundResource(tabBgDrawableRes);
                } else {
                    tabIndicator.setBackgroundResource(R.drawable.bbc_tablayout_item_indicator);
                }

                // Skips the call when the pager is already on this page, as happens when the pager
                // itself caused the selection, so no redundant page change is requested.
                if (viewPager.getCurrentItem() != tab.getPosition()) {
                    viewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (tab == null) {
                    return;
                }

                if (tab.getCustomView() == null) {
                    return;
                }

                TextView tabTextView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // Unlike the selected case, the fallback here is a literal grey rather than a
                // resource.
                if (unSelectedTextColor > 0) {
                    tabTextView.setTextColor(getResources().getColor(unSelectedTextColor));
                } else {
                    tabTextView.setTextColor(Color.parseColor("#999999"));
                }

                tabTextView.getPaint().setFakeBoldText(false); // 没选中的时候取消粗体设置
                ImageView tabIndicator = (ImageView) tab.getCustomView().findViewById(R.id.tab_indicator);
                // With a custom drawable and wrap sizing, the indicator keeps its drawable but is
                // hidden. Otherwise it stays visible with its background removed by resource 0. In
                // both cases the indicator keeps its layout space, so tab text does not shift
                // between states.
                if (tabBgDrawableRes > 0) {
                    if (indicatorWrapWidthHeight) {
                        LinearLayout.LayoutParams indicatorParams = (LinearLayout.LayoutParams) tabIndicator.getLayoutParams();
                        indicatorParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                        indicatorParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                        tabIndicator.setLayoutParams(indicatorParams);
                        tabIndicator.setBackgroundResource(tabBgDrawableRes);

                        tabIndicator.setVisibility(View.INVISIBLE);
                        return;
                    }
                }
                tabIndicator.setVisibility(View.VISIBLE);
                tabIndicator.setBackgroundResource(0);
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }
}
