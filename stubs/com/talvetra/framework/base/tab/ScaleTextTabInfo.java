/*
 * Stand-in for the maker's UI framework (com.talvetra.framework.base.tab.ScaleTextTabInfo): a
 * text tab whose title grows while it is selected, when the tab layout allows scaling.
 */
package com.talvetra.framework.base.tab;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.MomoTabLayout;
import com.google.android.material.tabs.ScaleLayout;
import com.talvetra.framework.base.BaseTabOptionFragment;
import com.talvetra.framework.base.tabinfo.FragmentTabInfo;

public class ScaleTextTabInfo extends FragmentTabInfo {
    private static final float SELECTED_SCALE = 1.2f;
    protected TextView titleView;
    protected ScaleLayout scaleLayout;
    protected boolean showDot;

    public ScaleTextTabInfo(CharSequence title, Class<? extends BaseTabOptionFragment> c) {
        super(title, c);
    }

    public ScaleTextTabInfo(CharSequence title, Class<? extends BaseTabOptionFragment> c, Bundle args) {
        super(title, c, args);
    }

    public ScaleTextTabInfo(CharSequence title, Class<? extends BaseTabOptionFragment> c, Bundle args, boolean showDot) {
        super(title, c, args);
        this.showDot = showDot;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /** The title keeps its own text colours: the tab strip sets none. */
    protected void inheritTabLayoutStyle(TextView textView, MomoTabLayout tabLayout) {
    }

    @Override
    public View inflateCustomView(MomoTabLayout tabLayout) {
        scaleLayout = new ScaleLayout(tabLayout.getContext());
        titleView = new TextView(tabLayout.getContext());
        scaleLayout.addView(titleView);
        inheritTabLayoutStyle(titleView, tabLayout);
        setTitle(title);
        return scaleLayout;
    }

    @Override
    public void onAnimatorUpdate(MomoTabLayout tabLayout, View view, float percent) {
        super.onAnimatorUpdate(tabLayout, view, percent);
        if (tabLayout.isEnableScale() && scaleLayout != null) {
            float scale = 1f + (SELECTED_SCALE - 1f) * percent;
            scaleLayout.setChildScale(scale, scale);
        }
    }
}
