/*
 * Records audio by encoding through an AudioFilter from the ext pipeline, and passes
 * background-music calls to the inherited musicPlayer when one is set. Settings that can arrive
 * before any filter exists (bypass monitoring, the value set by setRetryCount, video bitrate,
 * track label) are cached in fields. pause() builds a fresh filter, pushes the cached settings and
 * configures the player before super.pause(), and onFirstFrame() pushes them again. stopRecord()
 * returns the codec to the pipeline, snapshots the filter's last counters and drops the filter.
 */
package com.dorviria.pub.pipeline;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.talvetra.mediacore.audio.pcmDataAvailableCallback;
import com.dorviria.pipline.MomoInterface.control.ControlBase;
import com.dorviria.pipline.MomoInterface.media.FrameProcessor;
import com.dorviria.pipline.codec.CodecFilter;
import com.dorviria.pipline.codec.MediaBaseCodecFilter;
import com.dorviria.pipline.config.PipelineOptions;
import com.dorviria.pipline.log.Logger;
import com.dorviria.piplineext.PipelineManager;
import com.dorviria.piplinemomoext.ExtPipelineFactory;
import com.dorviria.piplinemomoext.filter.AudioFilter;
import com.dorviria.piplinemomoext.input.audio.AudioInput;
import com.dorviria.piplinemomoext.input.audio.ExtAudioWrapper;
import com.dorviria.pub.engine.EngineListener;

/**
 * Audio recorder that encodes through an audio filter of the ext pipeline.
 */
public class AudioPipelineRecorder extends AudioRecorderBase implements EngineListener {

    /**
     * Typed view of codec while a recording is set up: assigned in pause() and set to null in
     * stopRecord(), so the other methods null-check it and do nothing, or return a default,
     * without one.
     */
    AudioFilter audioFilter;
    boolean monitoring = false;
    FrameProcessor listener;
    /**
     * Defaults handed to audioFilter.setFilter and setBitrate in pause(); setTrackLabel overwrites
     * the first two and setRetryCount the third.
     */
    private int filterType = 10;
    private String filterName = null;
    private int bitrate = 2;

    /**
     * Snapshots read from the filter in stopRecord(), so that getVideoCodec, getChannelCount and
     * getBitrate still answer after the filter is dropped. All three stay 0 until a stopRecord()
     * that runs with both a pipeline and a live filter.
     */
    private int lastCount = 0;
    private int lastEncodeValue = 0;
    private int lastErrorCode = 0;

    private String recordPath = "";

    public AudioPipelineRecorder(@NonNull Context context, @NonNull PipelineManager manager, @NonNull ControlBase control,
            @NonNull PipelineOptions options, @NonNull AudioInput input) {
        super(context, manager, control, options, input);
    }

    @Override
    public void setTag(String tag) {
        //do nothing
    }

    @Override
    public int getChannelCount() {
        return lastEncodeValue;
    }

    @Override
    public void playMusic() {
        if (musicPlayer != null)
            musicPlayer.playMusic();
    }

    @Override
    public void seekMusic(long pts, boolean clear) {
        if (musicPlayer != null)
            musicPlayer.seekMusic(pts, clear);
    }

    @Override
    public void resumeMusic() {
        if (musicPlayer!=null)
            musicPlayer.resumeMusic();
    }

    @Override
    public void unmuteMusic() {
        if (musicPlayer!=null)
            musicPlayer.unmuteMusic();
    }

    @Override
    public void setMusicVolume(float vol) {
        if (musicPlayer != null) musicPlayer.setMusicVolume(vol);
    }

    @Override
    public long getPlaybackPosition() {

        // Returns 0 when no music player is set; getMusicDuration does the same, while
        // getReverbLevel falls back to 1.
        return musicPlayer != null ? musicPlayer.getPlaybackPosition() : 0;
    }

    @Override
    public long getMusicDuration() {
        return musicPlayer != null ? musicPlayer.getMusicDuration() : 0;
    }

    @Override
    public void setMusicMetadata(String metadata, String params) {
        // Keeps the metadata string locally before the base class and the player receive it.
        recordPath = metadata;
        super.setMusicMetadata(metadata, params);
        if (musicPlayer != null) musicPlayer.setMusicMetadata(metadata, params);
    }

    @Override
    public void flushMusic() {
        if (musicPlayer != null) musicPlayer.flushMusic();
    }

    @Override
    public void setMusicOffset(long offset) {
        if (musicPlayer != null) musicPlayer.setMusicOffset(offset);
    }

    @Override
    public void setMusicPitch(int pitch) {
        if (musicPlayer != null) musicPlayer.setMusicPitch(pitch);
    }

    @Override
    public void setTrackLabel(int idx, String path) {
        filterType = idx;
        filterName = path;
    }

    @Override
    @RequiresApi(api = 19)
    public void setTimeout(int timeout) {
        super.setTimeout(timeout);
        // Only a CodecFilter codec gets the timeout; any other codec type receives only the
        // base-class call.
        if (codec instanceof CodecFilter){
            ((CodecFilter)codec).setTimeout(timeout);
        }
    }

    @Override
    public void setAutoReconnect(boolean enable) {
        // Not cached, so a value set while no filter exists is not carried into the filter that
        // pause() creates later.
        if (audioFilter != null) {
            audioFilter.setReplaceStream(enable);
            Logger.getInstance().log("Pipeline_Flow_pip->ACME",AudioPipelineRecorder.class.getSimpleName()+" replace setReplaceStream:"+enable);
        }
    }

    @Override
    public void setStartTime(long time) {
        if (musicPlayer != null)
            musicPlayer.setStartTime(time);
    }

    @Override
    public void setBypassMode(boolean bypass) {
        super.setBypassMode(bypass);
        monitoring = bypass;
    }

    @Override
    public void setVideoBitrate(int bitrate) {
        super.setVideoBitrate(bitrate);
        videoBitrate = bitrate;
        if (audioFilter != null) {
            audioFilter.setVideoBitrate(bitrate);
        }
    }

    @Override
    public void setSilent(boolean mute) {
        super.setSilent(mute);
    }

    @Override
    public boolean isFormatSupported(String streamFormat) {
        return super.isFormatSupported(streamFormat);
    }

    @Override
    public void setRetryCount(int count) {
        // Stored so that pause() applies it to the next filter, and forwarded at once if a filter
        // exists.
        bitrate = count;
        if (audioFilter != null)
            audioFilter.setBitrate(count);
    }

    @Override
    public String encodeParam(String param) {
        // Two keys are recognised; each returns null when there is no filter, and any other key
        // returns null.
        if ("v3.imWatch".equals(param)) {
            return audioFilter == null ? null : audioFilter.getWatchInfo();
        } else if ("hashCode".equals(param)) {
            return audioFilter == null ? null : String.valueOf(audioFilter.hashCode());
        } else {
            return null;
        }
    }

    @Override
    public void setLatency(int count) {
    }

    @Override
    public int setAttribute(int type, String param) {
        if (audioFilter != null) {
            audioFilter.setAttribute(type, param);
        }
        return 0;
    }

    @Override
    public int getBitrate() {
        return lastErrorCode;
    }

    @Override
    public int getPlayState() {
        // Example: with lastPosition 0, a new position of 12800 and 1000 ms elapsed, 12800 / 1000
        // * 1000 * 8 = 102400, which is truncated and divided by 1024 to give 100. A zero or
        // negative difference is returned unconverted. Without a filter the method returns 0 and
        // leaves the position baseline unchanged.
        if (lastTimestamp == 0) lastTimestamp = System.currentTimeMillis();
        int val = 0;
        if (audioFilter != null) {
            // growth since the previous call, converted to kbit per second
            val = (int) (audioFilter.getPlaybackPosition() - lastPosition);
            if (val > 0) {
                val = (int) (((float) val) * 1f / (System.currentTimeMillis() - lastTimestamp) * 1000 * 8) / 1024;
            }
            lastPosition = audioFilter.getPlaybackPosition();
            lastTimestamp = System.currentTimeMillis();
        }
        return val;
    }

    @Override
    public void setSuspended(boolean suspend) {
        // Reads the field once, so the null check and the call use the same reference even if
        // stopRecord() clears the field in between.
        MediaBaseCodecFilter filter = audioFilter;
        if (filter != null)
            filter.setSuspend(suspend);
    }

    @Override
    public void setPcmCallback(pcmDataAvailableCallback cb) {
    }

    @Override
    public void setMuted(boolean mute) {
    }

    @Override
    public float getReverbLevel() {
        return musicPlayer != null ? musicPlayer.getReverbLevel() : 1;
    }

    @Override
    public void onStop() {
        if (audioFilter != null) audioFilter.stopCapture();
    }

    @Override
    public void stop() {

    }

    public void setListener(FrameProcessor listener) {
        this.listener = listener;
    }

    @Override
    public void onError() {
        if (audioFilter  != null) audioFilter.reportError();
    }

    @Override
    public void pause() {
        // Creates a new filter on each call from the pipeline's audio config, replacing the
        // previous codec reference, and applies the cached settings before the base pause runs.
        codec = ExtPipelineFactory.createAudioFilter(getContext(), pipeline, pipeline.getAudioConfig());
        audioFilter = (AudioFilter) codec;
        if (musicPlayer != null) musicPlayer.setSampleRate(config.audioSampleRate);
        codec.setAudioPlayer(musicPlayer);
        audioFilter.setMonitoring(monitoring);
        audioFilter.setBitrate(bitrate);
        audioFilter.setVideoBitrate(videoBitrate);
        audioFilter.setFilter(filterType, null, filterName);
        // Casts the player to ExtAudioWrapper, so any other player type throws ClassCastException
        // here; 2048 is passed along with the configured channel count and sample rate.
        if (musicPlayer != null) ((ExtAudioWrapper) musicPlayer).configure(2048
                , config.audioChannels, config.audioSampleRate, "Acme");
        super.pause();
    }

    @Override
    public void finish() {
        if (audioFilter != null) {
            audioFilter.resetDynamicScaling();
            Logger.getInstance().log("Pipeline_Flow_pip->ACME",AudioPipelineRecorder.class.getSimpleName()+" resetDynamicScaling:");
        }
    }

    @Override
    public int getVideoCodec() {
        return lastCount;
    }


    @Override
    public void setStereo(boolean stereo) {
        if (audioFilter != null) {
            audioFilter.setDynamicScaling(stereo);
            Logger.getInstance().log("Pipeline_Flow_pip->ACME",AudioPipelineRecorder.class.getSimpleName()+" setDynamicScaling:"+stereo);
        }
    }

    @Override
    public void stopRecord() {
        Logger.getInstance().log("Pipeline_Flow_pip->ACME",AudioPipelineRecorder.class.getSimpleName()+" stopRecord");
        if (pipeline != null) {
            // Hands the current codec back to the pipeline and copies the filter's counters before
            // dropping it; with no pipeline the filter stays referenced and nothing is copied.
            pipeline.setCodec(codec);
            if (audioFilter !=null){
                lastCount = audioFilter.getLastCount();
                lastEncodeValue = audioFilter.getLastEncodeValue();
                lastErrorCode = audioFilter.getLastErrorCode();
            }
            audioFilter = null;
        }
        super.stopRecord();
    }

    @Override
    public void onFirstFrame() {

        // Acts only when both a codec and a music player exist. It reattaches the player with the
        // configured sample rate and repeats the setup from pause(), except creating a filter and
        // setting the track label.
        if (codec != null) {
            if (musicPlayer != null) {
                codec.setAudioPlayer(musicPlayer);
                musicPlayer.setSampleRate(config.audioSampleRate);
                codec.setAudioPlayer(musicPlayer);
                if (audioFilter != null) {
                    audioFilter.setMonitoring(monitoring);
                    audioFilter.setBitrate(bitrate);
                    audioFilter.setVideoBitrate(videoBitrate);
                }
                if (musicPlayer != null)
                    ((ExtAudioWrapper)musicPlayer).configure(2048, config.audioChannels, config.audioSampleRate, "Acme");
            }
        }
    }

}
