package com.pelrotia.matchmaker.hongniang.activity;

import com.pelrotia.matchmaker.util.MomoPhoneWatcher;

/** A phone call starts while a profile plays its voice intro: the intro stops. */
class ProfilePhoneStateListener implements MomoPhoneWatcher.CallStateListener {
    private final PersonProfiler2Activity activity;

    ProfilePhoneStateListener(PersonProfiler2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallActive() {
        activity.audioPlayer.stop();
        activity.stopVoicePlayback();
    }

    @Override
    public void onCallIdle() {
    }
}
