package com.pelrotia.matchmaker.hongniang.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.MomoTabLayout;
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

    /**
     * The plain title tab keeps its look while the selection slides.
     */
    @Override
    protected void onAnimatorUpdate(@NonNull MomoTabLayout tabLayout, @NonNull View customView, float fraction) {
    }
}
