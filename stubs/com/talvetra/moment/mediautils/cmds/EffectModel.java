// Stand-in for the media engine's edit command model (com.talvetra.moment.mediautils.cmds): a media
// file with its video and audio effects, written as the JSON command the editor reads.
package com.talvetra.moment.mediautils.cmds;

import com.google.gson.Gson;

public class EffectModel {
    private String mediaPath;
    private VideoEffects videoEffects;
    private AudioEffects audioEffects;

    public static String toEffectCmd(EffectModel model) {
        return new Gson().toJson(model);
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public VideoEffects getVideoEffects() {
        return videoEffects;
    }

    public void setVideoEffects(VideoEffects videoEffects) {
        this.videoEffects = videoEffects;
    }

    public AudioEffects getAudioEffects() {
        return audioEffects;
    }

    public void setAudioEffects(AudioEffects audioEffects) {
        this.audioEffects = audioEffects;
    }
}
