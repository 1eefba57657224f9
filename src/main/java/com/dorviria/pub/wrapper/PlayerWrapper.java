/*
 * Wraps a media player control built by PlayerFactory from the pipeline's video and audio configs.
 * The shorter constructors fill in mute as true and logger as null. The control's status is set
 * before it is passed to startControl and then removeControl. Playback calls are forwarded to the
 * control and are skipped after release nulls it. setFrameRate writes the status into
 * options.defaultStatus, so a later stop reapplies that same value.
 */
package com.dorviria.pub.wrapper;

import android.content.Context;

import com.talvetra.medialog.MediaLogger;
import com.dorviria.pipline.MomoInterface.MomoPipeline;
import com.dorviria.pipline.MomoInterface.control.ControlBase;
import com.dorviria.pipline.PipelineCallback;
import com.dorviria.pipline.config.PipelineOptions;
import com.dorviria.piplineext.PlayerFactory;
import com.dorviria.piplineext.request.MediaRequest;
import com.dorviria.piplinemomoext.input.audio.AudioInput;
import com.dorviria.pub.controller.PlayerController;

import tv.danmaku.ijk.media.player.OnPlayerStateCallback;

public class PlayerWrapper extends BaseWrapper implements PlayerController {
    MediaRequest player;
    OnPlayerStateCallback stateCallback;

    /**
     * Defaults to a muted player with no logger.
     */
    public PlayerWrapper(PipelineOptions options, MomoPipeline pipeline, Context context, int type) {
        this(options, pipeline, context, type, true);
    }

    @Override
    public void setPlaybackRange(int startTime, int endTime, int playTime) {
        if (null != player) {
            player.setPlaybackRange(startTime, endTime, playTime);
        }
    }

    @Override
    public void setLooping(boolean looping) {
        if (null != player) {
            player.setLooping(looping);
        }
    }

    /**
     * Releases the pipeline output callback before stopping the player, then clears the state
     * callback and the player reference. super.release runs even on a second call.
     */
    @Override
    public void release() {
        if (null != player) {
            PipelineCallback callback = pipeline.getOutput(player);
            callback.release();
            player.stop();
            stateCallback = null;
            player = null;
        }
        super.release();
    }

    @Override
    public void setAudioInput(AudioInput audioInput) {
        if (null != player) {
            player.setAudioInput(audioInput);
        }
    }

    /**
     * Returns 0 when there is no player.
     */
    @Override
    public long getCurrentPosition() {
        if (null != player) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    /**
     * Returns 0 when there is no player.
     */
    @Override
    public long getDuration() {
        if (null != player) {
            return player.getDuration();
        }
        return 0;
    }

    @Override
    public ControlBase getPipeline() {
        return player;
    }

    /**
     * Stores the callback even when the player is null, and forwards it only while the player
     * exists.
     */
    @Override
    public void setStateCallback(OnPlayerStateCallback stateCallback) {
        this.stateCallback = stateCallback;
        if (null != player) {
            player.setStateCallback(stateCallback);
        }
    }

    @Override
    public void pause() {
        if (null != player) {
            player.pause();
        }
    }

    /**
     * Reapplies options.defaultStatus. After setFrameRate(3) that is 3, so stop sets status 3
     * again.
     */
    @Override
    public void stop() {
        if (null != player) {
            player.setStatus(options.defaultStatus);
        }
    }

    @Override
    public void resume() {
        if (null != player) {
            player.resume();
        }
    }

    /**
     * Updates the shared default as well, which is the value stop reapplies.
     */
    @Override
    public void setFrameRate(int status) {
        if (null != player) {
            options.defaultStatus = status;
            player.setStatus(status);
        }
    }

    @Override
    public void seek(long time) {
        if (null != player) {
            player.seek(time);
        }
    }

    @Override
    public void setVolume(float volume) {
        if (null != player) {
            player.setVolume(volume);
        }
    }

    @Override
    public void setAudioMode(int audioMode) {
        if (null != player) {
            player.setAudioMode(audioMode);
        }
    }

    public PlayerWrapper(PipelineOptions options, MomoPipeline pipeline, Context context, int type, boolean mute) {
        this(options, pipeline, context, type, mute, null);
    }

    /**
     * The type, mute and logger arguments are passed straight to PlayerFactory.create. options and
     * pipeline must be non-null, since options.videoConfig and the pipeline's audio config are
     * both read.
     */
    public PlayerWrapper(PipelineOptions options, MomoPipeline pipeline, Context context, int type, boolean mute, MediaLogger logger) {
        this.options = options;
        this.pipeline = pipeline;
        player = PlayerFactory.create(context, options.videoConfig, pipeline.getAudioConfig(), type, mute, logger);
        control = player;
        player.setStatus(options.defaultStatus);
        this.pipeline.startControl(player);
        this.pipeline.removeControl(player);
        if (null != stateCallback) {
            player.setStateCallback(stateCallback);
        }
    }

    @Override
    public int getState() {
        return 0;
    }
}
