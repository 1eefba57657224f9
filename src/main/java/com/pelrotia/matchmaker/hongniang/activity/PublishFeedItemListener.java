package com.pelrotia.matchmaker.hongniang.activity;

import com.pelrotia.matchmaker.hongniang.dialogfragment.UpAvatarDialog;

/**
 * Publishing a feed from the profile first checks the avatar: when no avatar prompt was needed
 * the feed check goes on; when the prompt showed, the user uploads an avatar first.
 */
class PublishFeedItemListener implements UpAvatarDialog.OnUploadAvatarShowListener {
    private final PersonProfiler2Activity activity;

    PublishFeedItemListener(PersonProfiler2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isShow) {
        if (!isShow) {
            activity.checkFeedStatus();
        }
    }
}
