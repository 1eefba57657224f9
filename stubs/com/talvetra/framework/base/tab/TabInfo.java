/*
 * Stand-in for the maker's UI framework (com.talvetra.framework.base.tab.TabInfo): one tab of a
 * BaseScrollTabGroupFragment: its title, the fragment it shows and that fragment's arguments. By
 * default the tab shows its title in the tab layout's text colours.
 */
package com.talvetra.framework.base.tab;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.MomoTabLayout;
import com.talvetra.framework.base.BaseTabOptionFragment;

public abstract class TabInfo extends MomoTabLayout.TabInfo {
    protected CharSequence title;
    private final Class<? extends BaseTabOptionFragment> fragmentClass;
    private final Bundle args;

    public TabInfo(CharSequence title, Class<? extends BaseTabOptionFragment> fragmentClass, Bundle args) {
        this.title = title;
        this.fragmentClass = fragmentClass;
        this.args = args;
    }

    public CharSequence getTitle() {
        return title;
    }

    public Class<? extends BaseTabOptionFragment> getFragmentClass() {
        return fragmentClass;
    }

    public Bundle getArgs() {
        return args;
    }

    @Override
    protected View inflateCustomView(MomoTabLayout tabLayout) {
        TextView textView = new TextView(tabLayout.getContext());
        textView.setText(title);
        return textView;
    }

    @Override
    protected void onAnimatorUpdate(MomoTabLayout tabLayout, View customView, float percent) {
        customView.setSelected(percent > 0.5f);
    }
}
