package com.pelrotia.matchmaker.hongniang.activity;

import android.view.View;

/** The profile's error page: a tap on retry loads the profile again. */
class ProfileRetryListener implements View.OnClickListener {
    private final PersonProfiler2Activity activity;

    ProfileRetryListener(PersonProfiler2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadUserProfile();
    }
}
