package com.pelrotia.matchmaker.hongniang.activity;

import android.view.View;

import com.pelrotia.matchmaker.hongniang.AccountManager;
import com.pelrotia.matchmaker.view.profileview.UserProfilePhotoPager;

/** Swiping the profile's photos: the owner's edit-avatar button belongs to the first photo, the avatar. */
class ProfilePhotoPageListener implements UserProfilePhotoPager.PageSelectedListener {
    private final PersonProfiler2Activity activity;

    ProfilePhotoPageListener(PersonProfiler2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (AccountManager.isSelf(activity.userId)) {
            activity.editAvatarIcon.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
