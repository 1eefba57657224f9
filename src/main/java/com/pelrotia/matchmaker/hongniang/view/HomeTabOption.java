package com.pelrotia.matchmaker.hongniang.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvetra.framework.base.BaseTabOptionFragment;
import com.talvetra.framework.base.tabinfo.FragmentTabInfo;

/**
 * One tab of the home and ranking pages: its title and the fragment class (with its arguments) shown under it.
 */
public class HomeTabOption extends FragmentTabInfo {

    public HomeTabOption(@Nullable CharSequence title, @NonNull Class<? extends BaseTabOptionFragment> fragmentClass) {
        super(title, fragmentClass);
    }

    public HomeTabOption(@Nullable CharSequence title, @NonNull Class<? extends BaseTabOptionFragment> fragmentClass, @Nullable Bundle args) {
        super(title, fragmentClass, args);
    }
}
