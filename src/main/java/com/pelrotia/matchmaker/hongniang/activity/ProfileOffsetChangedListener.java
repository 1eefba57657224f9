package com.pelrotia.matchmaker.hongniang.activity;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Scrolling the profile's header: once the photos have scrolled mostly away, the toolbar shows
 * the user's avatar and name (the tip views); back at the top they hide again.
 */
class ProfileOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {
    private final PersonProfiler2Activity activity;

    ProfileOffsetChangedListener(PersonProfiler2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        boolean collapsed = range > 0 && -verticalOffset >= range * 2 / 3;
        int visibility = collapsed ? View.VISIBLE : View.GONE;
        activity.tipAvatar.setVisibility(visibility);
        activity.tipNameText.setVisibility(visibility);
    }
}
