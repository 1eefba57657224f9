// Stand-in for the media engine's audio effects (com.talvetra.moment.mediautils.cmds): the clip's
// own sound and the background music mixed under it.
package com.talvetra.moment.mediautils.cmds;

import java.util.ArrayList;
import java.util.List;

public class AudioEffects {
    private AudioSource audioSource;
    private List<AudioBackground> audioBackgrounds = new ArrayList<>();

    public static class AudioSource {
        private boolean muted;
        private float volume = 1f;

        public void setMuted(boolean muted) {
            this.muted = muted;
        }

        public boolean isMuted() {
            return muted;
        }

        public void setVolume(float volume) {
            this.volume = volume;
        }

        public float getVolume() {
            return volume;
        }
    }

    public AudioSource getAudioSource() {
        return audioSource;
    }

    public void setAudioSource(AudioSource audioSource) {
        this.audioSource = audioSource;
    }

    public List<AudioBackground> getAudioBackgrounds() {
        return audioBackgrounds;
    }

    public void setAudioBackgrounds(List<AudioBackground> audioBackgrounds) {
        this.audioBackgrounds = audioBackgrounds;
    }
}
