package com.pelrotia.matchmaker.hongniang.activity;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.im.SessionCallback;
import com.pelrotia.matchmaker.view.ProgressUtils;

/**
 * The like sent from a profile's chat, WeChat or call button went through: the button turns into
 * chat and the action the user asked for goes on (from: 1 WeChat, 3 call, else hello).
 */
class ProfileLikeCallback implements SessionCallback {
    private final PersonProfiler2Activity activity;
    private final int from;

    ProfileLikeCallback(PersonProfiler2Activity activity, int from) {
        this.activity = activity;
        this.from = from;
    }

    @Override
    public void onSuccess() {
        ProgressUtils.hideLoading();
        activity.followState = 1;
        activity.zanChatIcon.setImageResource(R.drawable.bg_profile_chat);
        activity.sayHelloIcon.setVisibility(View.GONE);
        activity.sayHelloText.setVisibility(View.GONE);
        activity.startChatOrZan(from);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        ProgressUtils.hideLoading();
    }

    @Override
    public void onComplete() {
    }
}
