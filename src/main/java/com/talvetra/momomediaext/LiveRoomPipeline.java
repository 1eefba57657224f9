/*
 * Drives a push-only engine. startLive fills the register's parameter object from an AudioConfig,
 * creates a push engine whose log identity comes from the stored EngineConfig, applies remote log
 * options for the app id and leaves the engine paused. The register constructor leaves the engine
 * null until startLive. The other constructor builds an AudioPipelineRecorder directly and keeps
 * no register, so startLive, which uses moduleRegister without a check, needs the first
 * constructor. The remaining methods forward to the engine when one exists.
 */
package com.talvetra.momomediaext;

import android.content.Context;

import com.talvetra.mediacore.callback.VideoSource;
import com.talvetra.medialog.LogCallback;
import com.talvetra.medialog.MediaConfigStore;
import com.talvetra.medialog.MediaLogParams;
import com.talvetra.medialog.RemoteConfigManager;
import com.talvetra.momomediaext.utils.AudioConfig;
import com.talvetra.momomediaext.utils.EngineConfig;
import com.dorviria.pipline.MomoInterface.control.ControlBase;
import com.dorviria.pipline.source.PipelineSource;
import com.dorviria.piplineext.PipelineSink;
import com.dorviria.piplineext.model.RtcConfig;
import com.dorviria.piplinemomoext.input.audio.AudioInput;
import com.dorviria.pub.MomoPipelineModuleRegister;
import com.dorviria.pub.engine.EngineListener;
import com.dorviria.pub.bean.PushWatchInfo;
import com.dorviria.pub.pipeline.AudioPipelineRecorder;

public class LiveRoomPipeline {
    private EngineListener pipeline;
    private MomoPipelineModuleRegister moduleRegister;
    private EngineConfig defaultConfig = new EngineConfig();

    /**
     * A null cfg keeps the fresh EngineConfig and sets its five id strings to "0", which the
     * Integer.valueOf calls in startLive parse as 0.
     */
    private void applyConfig(EngineConfig cfg){
        if (cfg != null) {
            defaultConfig = cfg;
        } else {
            defaultConfig.appId = "0";
            defaultConfig.userId = "0";
            defaultConfig.roomId = "0";
            defaultConfig.sdkType = "0";
            defaultConfig.businessType = "0";
        }
     }

    public LiveRoomPipeline(MomoPipelineModuleRegister reg, EngineConfig config) {
        moduleRegister = reg;
        applyConfig(config);
    }

    /**
     * No register is kept here, so setLogCallback does nothing and startLive cannot be used with
     * this instance.
     */
    public LiveRoomPipeline(Context context, EngineConfig config, PipelineSink sink, ControlBase control, PipelineSource source,
                            AudioInput input) {
        pipeline = new AudioPipelineRecorder(context, sink, control, source, input);
        applyConfig(config);
    }

    /**
     * Not stored, so a source set before startLive is not attached to the engine startLive
     * creates.
     */
    void setVideoSource(VideoSource customSource) {
        if (pipeline != null) pipeline.addStream(customSource, 100, 100);
    }

    public void setMuted(boolean mute){
        if (pipeline != null) pipeline.setMute(mute);
    }

    public PushWatchInfo getWatchInfo() {
        return pipeline != null ? pipeline.getWatchInfo() : null;
    }

    public long getPushDuration() {
        return pipeline != null ? pipeline.getUptime() : 0L;
    }

    void setLogCallback(LogCallback cb) {
        if (moduleRegister != null) {
            moduleRegister.setLogCallback(cb);
        }
    }

    /**
     * Only capture size, frame rate, bitrates, timeout and audio settings are filled in; codecType
     * 2 enables the alternate codec and any other value disables it.
     */
    public int startLive(AudioConfig streamCfg) {
        RtcConfig config = moduleRegister.getParameters();
        config.captureWidth = streamCfg.width;
        config.captureHeight = streamCfg.height;
        config.frameRate = streamCfg.frameRate;
        config.videoBitrate = streamCfg.videoBitrate;
        config.timeout = streamCfg.timeout;
        config.audioChannels = streamCfg.audioChannels;
        config.audioSampleRate = streamCfg.audioSampleRate;
        config.audioBitrate = streamCfg.audioBitrate;
        config.altCodecEnabled = streamCfg.codecType == 2;

        MediaLogParams stats = new MediaLogParams();
        stats.setAppId(defaultConfig.appId);
        stats.setUserId(defaultConfig.userId);
        stats.setRoomId(defaultConfig.roomId);
        stats.setSdkType(Integer.valueOf(defaultConfig.sdkType));
        stats.setBusinessType(Integer.valueOf(defaultConfig.businessType));

        // Replaces any engine built by the second constructor; a null result leaves pipeline null
        // and startLive returns -1.
        pipeline = moduleRegister.createPushEngine(stats);

        if (pipeline != null) {
            moduleRegister.setInputSource(moduleRegister.getInputSource());
            // Uses retry count 1 and the parsed businessType as video bitrate, the same values
            // LiveRoomEngine uses for a broadcaster.
            pipeline.setRetryCount(1);
            pipeline.setVideoBitrate(Integer.valueOf(defaultConfig.businessType));

            // Remote options for this appId go to MediaConfigStore and onto config, with 1-valued
            // flags read as true.
            RemoteConfigManager.Entry pRemote = RemoteConfigManager.getInstance().getEntry(defaultConfig.appId);

            if(pRemote != null) {
                if (pRemote.options != null) {
                    MediaConfigStore.getInstance().update(pRemote.options);
                    config.logUploadEnabled = (pRemote.options.uploadEnabled == 1);
                    config.logUploadInterval = pRemote.options.uploadInterval;
                    config.logUploadLevel = pRemote.options.uploadLevel;
                    config.logDumpEnabled = (pRemote.options.dumpEnabled == 1);
                    config.logDumpDuration = pRemote.options.dumpDuration;
                    config.setLogExtraConfig(pRemote.options.extraConfig);
                    config.setLogExtraParams(pRemote.options.extraParams);
                }
            }
            if(pipeline != null) pipeline.pause();
            return 0;
        }
        return -1;
    }

    public void setBackgroundMusic(String path) {
        if (pipeline != null) pipeline.isFormatSupported(path);
    }

    public void stopRecording() {
        if (pipeline != null) pipeline.stopRecord();
    }

    public void stopMusic() {
        if (pipeline != null) pipeline.stopSurroundMusic();
    }


}
