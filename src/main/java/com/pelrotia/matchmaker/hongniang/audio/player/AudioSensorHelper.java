package com.pelrotia.matchmaker.hongniang.audio.player;

import com.pelrotia.matchmaker.hongniang.audio.AudioRouteSensorListener;

/**
 * While a voice message plays, the proximity sensor moves it to the earpiece when the phone is held
 * to the ear.
 */
public class AudioSensorHelper {
    private final AudioRouteSensorListener listener;

    private AudioSensorHelper(AudioRouteSensorListener listener) {
        this.listener = listener;
    }

    public static AudioSensorHelper create() {
        return new AudioSensorHelper(AudioRouteSensorListener.create());
    }

    public void onPlayStart() {
        listener.start();
    }

    public void stopListen() {
        listener.stop();
    }

    /** Back to the normal audio route. */
    public void release() {
        listener.resetAudioMode();
    }
}
