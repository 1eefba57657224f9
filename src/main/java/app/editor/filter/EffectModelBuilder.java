/*
 * Collects effect settings for one media path and assembles them into an EffectModel. Audio and
 * video effect containers are created lazily the first time an option needs them, and build fills
 * in any still missing with empty ones, so the model always receives non-null video and audio
 * effects. Build stores those defaults in the fields, so repeated builds pass the same effect
 * objects.
 */
package app.editor.filter;

import com.talvetra.moment.mediautils.cmds.AudioBackground;
import com.talvetra.moment.mediautils.cmds.AudioEffects;
import com.talvetra.moment.mediautils.cmds.EffectModel;
import com.talvetra.moment.mediautils.cmds.VideoCut;
import com.talvetra.moment.mediautils.cmds.VideoEffects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class EffectModelBuilder {

    public String mediaPath;

    public VideoEffects videoEffects;

    public AudioEffects audioEffects;

    public AudioEffects.AudioSource audioSourceEffects;

    public List<VideoCut> videoCuts;

    public List<AudioBackground> audioBackgrounds;

    public EffectModelBuilder(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public EffectModelBuilder setAudioOptions(float volume, boolean muted) {
        // The first call creates the source and attaches it to the audio effects, creating those
        // too if needed; later calls only overwrite muted and volume on that same source.
        if (null == audioSourceEffects) {
            audioSourceEffects = new AudioEffects.AudioSource();
            if (null == audioEffects) {
                audioEffects = new AudioEffects();
            }
            audioEffects.setAudioSource(audioSourceEffects);
        }

        audioSourceEffects.setMuted(muted);
        audioSourceEffects.setVolume(volume);

        return this;
    }

    public EffectModelBuilder addVideoCuts(Collection<VideoCut> videoCuts) {
        // A null collection changes nothing and creates nothing; the first non-null call creates
        // the list and registers it with the video effects before appending, so later calls only
        // append.
        if (null != videoCuts) {
            if (null == this.videoCuts) {
                this.videoCuts = new ArrayList<>();
                if (null == videoEffects) {
                    videoEffects = new VideoEffects();
                }
                videoEffects.setVideoCuts(this.videoCuts);
            }
            this.videoCuts.addAll(videoCuts);
        }

        return this;
    }

    public final EffectModel build() {
        EffectModel effectModel = new EffectModel();
        effectModel.setMediaPath(mediaPath);

        if (null == videoEffects) {
            videoEffects = new VideoEffects();
        }
        effectModel.setVideoEffects(videoEffects);

        if (null == audioEffects) {
            audioEffects = new AudioEffects();
        }
        effectModel.setAudioEffects(audioEffects);

        return effectModel;
    }
}
