/*
 * Playback source for the pipeline that adds pause, resume and seek by a long position. It also
 * sets looping or a loop range between start and end frames, volume, audio mode and input, and a
 * player state callback.
 */
package com.dorviria.pub.controller;

import com.dorviria.piplinemomoext.input.audio.AudioInput;

import tv.danmaku.ijk.media.player.OnPlayerStateCallback;

public interface PlayerController extends PipelineControl {

    void setAudioMode(int mode);

    void setAudioInput(AudioInput input);

    void setPlaybackRange(int loop, int startFrame, int endFrame);

    void setLooping(boolean looping);

    void pause();

    void resume();

    void seek(long position);

    void setStateCallback(OnPlayerStateCallback callback);

    void setVolume(float volume);

    long getDuration();

    long getCurrentPosition();
}
