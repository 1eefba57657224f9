package com.pelrotia.matchmaker.hongniang.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvetra.framework.base.BaseTabOptionFragment;
import com.talvetra.framework.base.tabinfo.FragmentTabInfo;

/**
 * One tab of the profile page: its title and the fragment class (with its arguments) shown under it.
 */
public class TabItem extends FragmentTabInfo {

    public TabItem(@Nullable CharSequence title, @NonNull Class<? extends BaseTabOptionFragment> fragmentClass) {
        super(title, fragmentClass);
    }

    public TabItem(@Nullable CharSequence title, @NonNull Class<? extends BaseTabOptionFragment> fragmentClass, @Nullable Bundle args) {
        super(title, fragmentClass, args);
    }
}
