/*
 * Fills the profile's city line from the result of a location lookup. A missing or blank result
 * leaves the location prompt showing. Nothing changes once the activity is finishing.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import android.view.View;

import com.pelrotia.matchmaker.bean.LocationResponse;
import com.pelrotia.matchmaker.hongniang.UserManager;
import com.pelrotia.matchmaker.util.StringUtils;

/** The owner's location on their profile: a located city replaces the "开启定位" prompt. */
class ProfileLocationCallback implements UserManager.LocationCallback {
    private final PersonProfiler2Activity activity;

    ProfileLocationCallback(PersonProfiler2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationResult(LocationResponse response) {
        // Checks the response, its city and the city's name in turn, so a blank name never
        // replaces the prompt.
        if (activity.isFinishing() || response == null || response.city == null || !StringUtils.hasText(response.city.name)) {
            return;
        }
        activity.cityText.setText(response.city.name);
        activity.cityText.setVisibility(View.VISIBLE);
        activity.locationTipView.setVisibility(View.GONE);
    }
}
