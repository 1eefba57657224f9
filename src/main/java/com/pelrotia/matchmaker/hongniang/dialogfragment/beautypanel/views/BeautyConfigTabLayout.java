package com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * The tab row of the beauty panel: one tab view a page, tapping a tab turns the pager to its
 * page, and a reset button at the end that the panel shows for the pages that can be reset.
 */
public class BeautyConfigTabLayout extends LinearLayout {
    private final LinearLayout tabs;
    private final RelativeLayout resetBtn;
    private ViewPager viewPager;

    public BeautyConfigTabLayout(Context context) {
        this(context, null);
    }

    public BeautyConfigTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tabs = new LinearLayout(context);
        tabs.setOrientation(HORIZONTAL);
        addView(tabs, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        resetBtn = new RelativeLayout(context);
        TextView resetText = new TextView(context);
        resetText.setText("重置");
        resetText.setTextColor(Color.WHITE);
        resetBtn.addView(resetText);
        addView(resetBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /** Clears the tabs of an earlier setup; the pages' tab views are added after it. */
    public void finishSetup() {
        tabs.removeAllViews();
    }

    public void addTab(View tabView) {
        final int index = tabs.getChildCount();
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(index);
                }
            }
        });
        tabs.addView(tabView);
    }

    @Nullable
    public View getTabView(int index) {
        return index >= 0 && index < tabs.getChildCount() ? tabs.getChildAt(index) : null;
    }

    public RelativeLayout getResetBtn() {
        return resetBtn;
    }
}
