/*
 * Stand-in for the maker's UI framework (com.talvetra.framework.base.tabinfo.FragmentTabInfo): a
 * tab that shows a fragment, as the tab-group fragments list them in onLoadTabs.
 */
package com.talvetra.framework.base.tabinfo;

import android.os.Bundle;

import com.talvetra.framework.base.BaseTabOptionFragment;
import com.talvetra.framework.base.tab.TabInfo;

public abstract class FragmentTabInfo extends TabInfo {
    public FragmentTabInfo(CharSequence title, Class<? extends BaseTabOptionFragment> fragmentClass) {
        this(title, fragmentClass, null);
    }

    public FragmentTabInfo(CharSequence title, Class<? extends BaseTabOptionFragment> fragmentClass, Bundle args) {
        super(title, fragmentClass, args);
    }
}
