/*
 * Holds a player's settings and position as plain fields. No code here advances the position,
 * which changes only through setPlaybackRange, seek and stop. The range from startTime to endTime
 * bounds the position. The mute flag fixed in the constructor keeps the volume at 0 for the
 * object's whole life. Status, looping, pause, audio mode, state callback, audio input and output
 * pipeline are only stored.
 */
package com.dorviria.piplineext.request;

import com.dorviria.pipline.MomoInterface.control.ControlBase;
import com.dorviria.pipline.PipelineCallback;
import com.dorviria.pipline.PipelineListeners;
import com.dorviria.pipline.config.PipelineConfig;
import com.dorviria.piplinemomoext.input.audio.AudioInput;

import project.android.imageprocessing.output.FilterOutput;
import tv.danmaku.ijk.media.player.OnPlayerStateCallback;

/**
 * Stand-in for the media SDK's player control (a media codec: nothing is decoded). It keeps the
 * player's state: play range, position, looping, volume, pause and the pipeline output. (It
 * implements the project's ControlBase, so it lives here, not in stubs/.)
 */
public class MediaRequest implements ControlBase {
    public final PipelineConfig videoConfig;
    public final PipelineListeners.AudioConfig audioConfig;
    public final int type;
    private final boolean mute;
    private int status;
    private boolean looping;
    private boolean paused;
    private boolean stopped;
    private float volume;
    private int audioMode;
    private long startTime;
    private long endTime;
    private long position;
    private AudioInput audioInput;
    private OnPlayerStateCallback stateCallback;
    private PipelineCallback output;

    public MediaRequest(PipelineConfig videoConfig, PipelineListeners.AudioConfig audioConfig, int type, boolean mute) {
        this.videoConfig = videoConfig;
        this.audioConfig = audioConfig;
        this.type = type;
        this.mute = mute;
        // A muted request starts at volume 0, and setVolume keeps it there.
        this.volume = mute ? 0f : 1f;
    }

    /** Plays from startTime to endTime, beginning at playTime (clamped into the range). */
    public void setPlaybackRange(int startTime, int endTime, int playTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        // Clamps the start point into the range: with range 1000–5000, playTime 7000 gives 5000
        // and playTime 200 gives 1000. If endTime is below startTime, the max wins and the
        // position is startTime.
        position = Math.max(startTime, Math.min(playTime, endTime));
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void stop() {
        stopped = true;
        // Stopping rewinds to the range's start. resume clears the flag but does not move the
        // position.
        position = startTime;
    }

    public void setAudioInput(AudioInput audioInput) {
        this.audioInput = audioInput;
    }

    public long getCurrentPosition() {
        return position;
    }

    public long getDuration() {
        // Is 0 before any range is set, and negative when endTime is below startTime.
        return endTime - startTime;
    }

    public void setStateCallback(OnPlayerStateCallback stateCallback) {
        this.stateCallback = stateCallback;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        stopped = false;
    }

    public void seek(long time) {
        // With a real range, the time is clamped like in setPlaybackRange: in 1000–5000,
        // seek(6000) gives 5000. Without one (both 0, or end not past start), only negatives are
        // cut: seek(-5) gives 0 and seek(9000) stays 9000.
        position = endTime > startTime ? Math.max(startTime, Math.min(time, endTime)) : Math.max(0, time);
    }

    public void setVolume(float volume) {
        // The mute flag overrides the caller's volume.
        this.volume = mute ? 0f : volume;
    }

    public void setAudioMode(int audioMode) {
        this.audioMode = audioMode;
    }

    @Override
    public void setStatus(int state) {
        status = state;
    }

    @Override
    public FilterOutput getOutputFilter() {
        return null;
    }

    @Override
    public void setOutputPipeline(PipelineCallback pipelineCallback) {
        output = pipelineCallback;
    }
}
