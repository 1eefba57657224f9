/*
 * Wraps one link engine from MomoPipelineModuleRegister for a live room and forwards each setter
 * to it once startLive has built it. Some setters also store their value in a field: broadcast
 * mode, audio and video flags, local mute, resolution, room mode, external video source, sinks,
 * listeners, codec adapter and stream URL. startLive replays those onto the new engine, so they
 * can be called before or after it, while the other setters are dropped when no engine exists.
 * startLive fills the register's parameter object from the stream config, room params and optional
 * MediaInfo, picks the link type from the push type, and leaves the engine muted and paused.
 * Without an engine, forwarders that return a value give -1, 0L or null.
 */
package com.talvetra.momomediaext;

import androidx.annotation.NonNull;

import com.core.glcore.config.PreviewConfig;
import com.core.glcore.filter.RenderFilter;
import com.talvetra.mediacore.callback.AudioSink;
import com.talvetra.mediacore.callback.DataSink;
import com.talvetra.mediacore.callback.ErrorListener;
import com.talvetra.mediacore.callback.ExtraSink;
import com.talvetra.mediacore.callback.VideoSink;
import com.talvetra.mediacore.callback.VideoSource;
import com.talvetra.medialog.LogCallback;
import com.talvetra.medialog.MediaConfigStore;
import com.talvetra.medialog.MediaLogParams;
import com.talvetra.medialog.MediaLogger;
import com.talvetra.medialog.RemoteConfigManager;
import com.talvetra.momomediaext.utils.AudioConfig;
import com.talvetra.momomediaext.utils.EngineConfig;
import com.talvetra.momomediaext.utils.MMLiveRoomParams;
import com.talvetra.momomediaext.utils.MMLiveRoomParams.MMLiveClientRole;
import com.talvetra.momomediaext.utils.MMLiveRoomParams.MMLivePushType;
import com.talvetra.momomediaext.utils.MMLiveRoomParams.MMLiveRoomMode;
import com.talvetra.momomediaext.utils.MediaInfo;
import com.dorviria.piplineext.codec.RtcEventAdapter;
import com.dorviria.piplineext.model.RtcConfig;
import com.dorviria.pub.MomoPipelineModuleRegister;
import com.dorviria.pub.MomoPipelineModuleRegister.LinkType;
import com.dorviria.pub.controller.SimplePipelineControl;
import com.dorviria.pub.engine.MediaEngine;
import com.dorviria.pub.bean.ChannelMediaOption;
import com.dorviria.pub.bean.PushWatchInfo;
import com.dorviria.pub.bean.ScreenCaptureInfo;

public class LiveRoomEngine {
    /**
     * Supplies the parameter object, the link engine and record controls. startLive uses it
     * without a null check, so it must be non-null before starting.
     */
    private MomoPipelineModuleRegister moduleRegister;
    /**
     * Null until startLive gets an engine from the register. Each forwarder checks it, and a later
     * startLive replaces it with a fresh engine.
     */
    private MediaEngine pipeline;

    /**
     * Config passed to the last startLive; getRoomConfig returns it, and it is null before the
     * first start.
     */
    private AudioConfig streamConfig;
    private MMLiveRoomParams roomParams;
    /**
     * Chooses the link type in startLive, where MMLiveTypeConfNONE makes startLive return -2.
     */
    private MMLivePushType pushType = MMLivePushType.MMLiveTypeConfNONE;

    /**
     * Cached settings replayed in startLive. isBroadcaster also picks the retry count (1 or 2),
     * and together with videoEnabled it decides whether a record control is created.
     */
    private boolean isBroadcaster = true;
    private boolean audioEnabled = true;
    private boolean videoEnabled = false;
    private boolean localMuted = false;
    /**
     * These are int fields, so 0 x 0 is forwarded at start unless setVideoResolution ran first.
     */
    private int videoWidth;
    private int videoHeight;

    /**
     * At most one record control is held: startLive releases the old one before creating another,
     * and stopRecording or a failed start releases and clears it.
     */
    private SimplePipelineControl recordSession;
    /**
     * Identity strings for the log params. startLive parses sdkType and businessType with
     * Integer.valueOf, so they must hold decimal integers.
     */
    private EngineConfig roomDefaults = new EngineConfig();

    /**
     * startLive replays it through setEncryptionKey, even when setStreamUrl never ran.
     */
    private String streamUrl = "";
    private MMLiveRoomMode roomMode = MMLiveRoomMode.MMLIVEROOMMODELIVE;

    /**
     * Listeners and sinks are kept so startLive can attach them to a newly created engine; any
     * that were never set are passed on as null.
     */
    private AudioSink audioSink = null;
    private VideoSink videoSink = null;
    private DataSink dataSink = null;
    private ExtraSink extraSink = null;
    private VideoSource externalVideo = null;
    private ErrorListener errorListener;
    private RenderFilter renderConfig;
    private RtcEventAdapter codecParams;


    /**
     * A null initCfg keeps a fresh EngineConfig whose five id strings are set to "0", so the
     * Integer.valueOf parses in startLive give 0 instead of failing.
     */
    public LiveRoomEngine(MomoPipelineModuleRegister register, EngineConfig initCfg, MMLivePushType pushType) {
        moduleRegister = register;
        this.pushType = pushType;

        if (initCfg != null) {
            roomDefaults = initCfg;
        } else {
            roomDefaults.appId = "0";
            roomDefaults.userId = "0";
            roomDefaults.roomId = "0";
            roomDefaults.sdkType = "0";
            roomDefaults.businessType = "0";
        }
    }

    /**
     * Forwards the flag to setDebugMode only. It is not cached, so like the other setters that
     * write no field it does nothing while pipeline is null and is not replayed by startLive.
     */
    public void setAudioCapture(boolean enabled) {
        if (pipeline != null) pipeline.setDebugMode(enabled);
    }

    public void setVideoCapture(boolean enabled) {
        if (pipeline != null) pipeline.setAgc(enabled);
    }

    /**
     * Returns the engine's setRegion result for the three arguments, or -1 before startLive has
     * created an engine.
     */
    public int configureEncoder(int i, int i2, int i3) {
        return pipeline != null ?
                pipeline.setRegion(i, i2, i3) : -1;
    }

    public int setRecordVolume(int i) {
        return pipeline != null ?
                pipeline.setMicVolume(i) : -1;
    }

    public int setVolumeGain(int i) {
        return pipeline != null ?
                pipeline.applyFilter(i) : -1;
    }

    public int setBeautyLevel(int i) {
        return pipeline != null ?
                pipeline.setRotation(i) : -1;
    }

    /**
     * Stores the size first so startLive can replay it; startLive calls this method itself once
     * the engine exists.
     */
    public void setVideoResolution(int w, int h) {
        videoWidth = w;
        videoHeight = h;

        if (pipeline != null) pipeline.setResolution(w, h);
    }

    public int setEarbackVolume(int i) {
        return pipeline != null ?
                pipeline.setFilterLevel(i) : -1;
    }

    public void setUid(int i) {
        if (pipeline != null) pipeline.setVideoBitrate(i);
    }

    /**
     * Broadcaster maps to 1 and audience to 2, and that value is passed to getAudioLevel. Any
     * other role leaves -1 and sends nothing. The role is not cached, isBroadcaster is not
     * changed, and a null role throws from the enum switch when an engine exists.
     */
    public void setClientRole(MMLiveClientRole role) {
        if (pipeline != null) {
            int level = -1;
            switch (role) {
                case MMLiveRTCClientRoleBroadcaster:
                    level = 1;
                    break;
                case MMLiveRTCClientRoleAudience:
                    level = 2;
                    break;
            }

            if (level > 0) {
                pipeline.getAudioLevel(level);
            }
        }
    }

    /**
     * Cached and replayed in startLive through setLowPower.
     */
    public void setAudioEnabled(boolean enabled) {
        audioEnabled = enabled;

        if (pipeline != null) pipeline.setLowPower(audioEnabled);
    }

    public void setMicEnabled(boolean enabled) {
        if (pipeline != null) pipeline.setScreenShare(enabled);
    }

    /**
     * Broadcaster mode turns setEchoCancel on with retry count 1; otherwise echo cancel is off and
     * the count is 2. startLive applies the same mapping from the cached flag.
     */
    public void setBroadcastMode(boolean enabled) {
        isBroadcaster = enabled;

        if (pipeline != null) {
            pipeline.setEchoCancel(isBroadcaster);

            if (isBroadcaster) {
                pipeline.setRetryCount(1);
            } else {
                pipeline.setRetryCount(2);
            }
        }
    }

    void setLogCallback(LogCallback cb) {
        if (moduleRegister != null) {
            moduleRegister.setLogCallback(cb);
        }
    }

    /**
     * Needs both an engine and mi. The register's parameters take the encode size only when both
     * dimensions are positive (640 x 360 is applied, 640 x 0 is ignored), but the output path from
     * mi.toString() is set either way. startLive calls this after filling in mi.userId.
     */
    public void applyStreamConfig(MediaInfo mi) {
        if (pipeline == null || mi == null) return;

        PreviewConfig cfg = moduleRegister.getParameters();

        if (cfg != null) {
            if (mi.width > 0 && mi.height > 0) {
                cfg.encodeHeight = mi.height;
                cfg.encodeWidth = mi.width;
            }
        }
        pipeline.setOutputPath(mi.toString());
    }

    /**
     * Cached; startLive replays it through setSilent.
     */
    public void setLocalMute(boolean mute) {
        localMuted = mute;
        if (pipeline != null) pipeline.setMute(localMuted);
    }

    /**
     * Cached. Besides setRecordAudio, startLive uses it to decide whether to create a record
     * control.
     */
    public void setVideoEnabled(boolean enabled) {
        videoEnabled = enabled;

        if (pipeline != null) pipeline.setRecordAudio(enabled);
    }

    public void setEffectVolume(float vol) {
        if (pipeline != null) pipeline.setReverb(vol);
    }

    /**
     * Logs every call, even when no engine exists and the value is dropped.
     */
    public void setMusicVolume(int vol) {
        MediaLogger.getInstance().log("setMusicVolumeRTC:" + vol);
        if (pipeline != null) pipeline.setLatency(vol);
    }

    /**
     * Scales by 100 and truncates toward zero: 0.5 becomes 50 and 0.999 becomes 99.
     */
    public void setVoiceVolume(float vol) {
        if (pipeline != null) pipeline.setPriority((int) (vol * 100));
    }

    public void muteRemoteStream(int i, boolean flag) {
        if (pipeline != null) pipeline.setStreamMute(i, flag);
    }

    public void setCaptureMute(boolean flag) {
        if (pipeline != null) pipeline.setAudioOnly(flag);
    }

    public void muteRemoteAudio(int i, boolean flag) {
        if (pipeline != null) pipeline.setRemoteAudioEnabled(i, flag);
    }

    public void onMessage(String msg) {

    }

    /**
     * channelId must be a decimal long, or Long.valueOf throws NumberFormatException; this only
     * happens when an engine exists, since the parse is inside the check.
     */
    public void joinChannel(String channelId, int peerID) {
        if (pipeline != null) {
            pipeline.setStreamId(Long.valueOf(channelId).longValue(), peerID);
        }
    }

    /**
     * Communication mode sends 1 to setSampleRate2 and every other mode sends 0. The mode is
     * cached first so startLive can replay it, and a null mode throws from the switch when an
     * engine exists.
     */
    public void setRoomMode(MMLiveRoomMode mode) {
        roomMode = mode;

        if (pipeline != null) {
            int val = 0;
            switch (mode) {
                case MMLIVEROOMMODECOMMUNICATION:
                    val = 1;
                    break;
            }
            pipeline.setSampleRate2(val);
        }
    }

    /**
     * Cached and attached with the fixed 100 x 100 arguments, the same ones startLive uses when
     * replaying it; setPushResolution re-adds it with other sizes.
     */
    void setVideoSource(VideoSource customSource) {
        externalVideo = customSource;

        if (pipeline != null) pipeline.addStream(externalVideo, 100, 100);
    }

    /**
     * Only stored; startLive overwrites it with its own params argument.
     */
    public void setRoomParams(MMLiveRoomParams params) {
        roomParams = params;
    }

    /**
     * Each sink setter below caches its value and attaches it at once if an engine exists, and
     * startLive reattaches all of them.
     */
    void setAudioSink(AudioSink audioSink) {
        this.audioSink = audioSink;
        if (pipeline != null) pipeline.setErrorListener(audioSink);
    }

    public void setCodecParams(RtcEventAdapter listener) {
        codecParams = listener;
        if (pipeline != null) pipeline.setCodecListener(listener);
    }

    void setExtraSink(ExtraSink sink) {
        extraSink = sink;
        if (pipeline != null) pipeline.setVideoObserver(extraSink);
    }

    /**
     * Both values are cached together and replayed at start through setStatsListener and
     * setGlFilter.
     */
    public void setRenderConfig(ErrorListener errorListener, RenderFilter renderConfig) {
        this.errorListener = errorListener;
        this.renderConfig = renderConfig;

        if (pipeline != null) {
            pipeline.setStatsListener(this.errorListener);
            pipeline.setGlFilter(this.renderConfig);
        }
    }

    void setVideoSink(VideoSink sink) {
        videoSink = sink;
        if (pipeline != null) pipeline.setEventListener(videoSink);
    }

    public void setVideoRotation(int rot) {
        if (pipeline != null) pipeline.setMaxFps(rot);
    }

    void setDataSink(DataSink sink) {
        dataSink = sink;
        if (pipeline != null) pipeline.setCaptureListener(dataSink);
    }

    public int configureRegion(int i, int i2, int i3) {
        return pipeline != null ?
                pipeline.mixStream(i, i2, i3) : -1;
    }

    public int getRemoteVolume(int i) {
        return pipeline != null ?
                pipeline.setEncodeBitrate(i) : -1;
    }

    public int setAudioProfile(boolean p, boolean q) {
        return pipeline != null ?
                pipeline.configureAudio(p, q) : -1;
    }

    public int getAudioLevel(int i) {
        return pipeline != null ?
                pipeline.selectVideoProfile(i) : -1;
    }

    /**
     * Re-adds the cached externalVideo with the given width and height; externalVideo is null if
     * setVideoSource never ran.
     */
    public void setPushResolution(int i, int i2, boolean z) {
        if (pipeline != null) pipeline.addStream(externalVideo, i, i2);
    }

    public void setPreview(boolean enabled) {
        if (pipeline != null) pipeline.setMusicMute(enabled);
    }

    public void setMirror(boolean enabled) {
        if (pipeline != null) pipeline.enableDualStream(enabled);
    }

    /**
     * Cached, and startLive replays it through setEncryptionKey.
     */
    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
        if (pipeline != null) pipeline.setEncryptionKey(this.streamUrl);
    }

    public int startScreenCapture(ScreenCaptureInfo info) {
        return pipeline != null ?
                pipeline.startScreenCapture(info) : -1;
    }

    public void setBackgroundMusic(String path) {
        if (pipeline != null) pipeline.isFormatSupported(path);
    }

    /**
     * Sends the same flag to both setAutoReconnect and setBeautyEnabled.
     */
    public void setLowLatency(boolean enabled) {
        if (pipeline == null) return;

        pipeline.setAutoReconnect(enabled);
        pipeline.setBeautyEnabled(enabled);
    }

    public int getStreamStatus() {
        return pipeline != null ? pipeline.getBufferSize() : -1;
    }

    // Returns 0 on success, -1 when user id or token is missing, -2 without a push type,
    // -3 when the engine could not be created.
    public int startLive(@NonNull AudioConfig streamCfg, @NonNull MMLiveRoomParams params, MediaInfo mi) {
        // Both objects are stored before any check, so getRoomConfig reflects this call even when
        // the start fails.
        this.streamConfig = streamCfg;
        this.roomParams = params;

        // Capture and preview take the stream config size, and encode starts from it. A positive
        // MediaInfo size replaces only the encode size below: 720 x 1280 capture with a 540 x 960
        // MediaInfo encodes at 540 x 960.
        RtcConfig config = moduleRegister.getParameters();
        config.captureWidth = config.previewWidth = streamConfig.width;
        config.encodeWidth = streamCfg.width;

        config.captureHeight = config.previewHeight = streamConfig.height;
        config.encodeHeight = streamCfg.height;

        config.frameRate = streamCfg.frameRate;
        config.videoBitrate = streamCfg.videoBitrate;
        config.timeout = streamCfg.timeout;
        config.audioChannels = streamCfg.audioChannels;
        config.audioSampleRate = streamCfg.audioSampleRate;
        config.audioBitrate = streamCfg.audioBitrate;

        config.roomType = params.roomType;
        // codecType 2 turns on the alternate codec; any other value turns it off.
        config.altCodecEnabled = streamCfg.codecType == 2;
        try {
            // A null or empty userId or token reports -100 to errorListener, if one is set, and
            // fails before the parameters are passed to the register.
            if (params.userId == null ||
                    params.token == null ||
                    params.userId.length() <= 0 || params.token.length() <= 0) {
                if (errorListener != null) errorListener.onError(-100);
                return -1;
            }
            // The id is parsed as a long and narrowed to int, so values past the int range keep
            // only their low 32 bits. A non-numeric id is only printed by the catch below, which
            // leaves userId and linkUserId unchanged, and the start goes on.
            config.userId = config.linkUserId = (int) Long.parseLong(params.userId);

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if (mi != null) {
            if (mi.width > 0 && mi.height > 0) {
                config.encodeWidth = mi.width;
                config.encodeHeight = mi.height;
            }
        }

        config.token = params.token;
        // Audience becomes 2 and any other role, null included, becomes 1; the same value later
        // goes to setFps.
        config.clientRole = params.clientRole == MMLiveRoomParams.MMLiveClientRole.MMLiveRTCClientRoleAudience ? 2:1;
        config.extraInfo = params.extraInfo;
        // Throws NumberFormatException if roomDefaults.sdkType is not a decimal integer.
        config.sdkType = Integer.valueOf(roomDefaults.sdkType);

        // The parameters are passed to the register before the push type is checked, so this has
        // already happened when -2 is returned.
        moduleRegister.setParameters(config);
        // AGORALINK is kept for any push type the switch does not list, and a null pushType throws
        // from the switch.
        LinkType type = LinkType.AGORALINK;
        switch (pushType) {
            case MMLiveTypeConfMM:
                type = LinkType.MOMORTCLINK;
                break;
            case MMLiveTypeConfTX:
                type = LinkType.TXLINK;
                break;
            case MMLiveTypeConfWL:
                type = LinkType.WEILALINK;
                break;
            case MMLiveTypeConfAG:
                type = LinkType.AGORALINK;
                break;
            case MMLiveTypeConfNONE:
                return -2;
        }

        String key = params.appKey;
        // A record control is needed when video is enabled or the role is not broadcaster. Any
        // previous one is released first so only one is held; in the other cases an existing
        // control is kept as is.
        if(videoEnabled || !isBroadcaster){
            if (recordSession != null) moduleRegister.releaseRecordControl(recordSession);
            recordSession = moduleRegister.createRecordControl();
        }

        // The log identity comes from roomDefaults, not from params, so its userId can differ from
        // the one parsed above.
        MediaLogParams stats = new MediaLogParams();
        stats.setAppId(roomDefaults.appId);
        stats.setUserId(roomDefaults.userId);
        stats.setRoomId(roomDefaults.roomId);
        stats.setSdkType(Integer.valueOf(roomDefaults.sdkType));
        stats.setBusinessType(Integer.valueOf(roomDefaults.businessType));
        pipeline = moduleRegister.createLinkEngine(type, key, stats);

        // Replays the cached state onto the new engine. setVideoResolution and setRoomMode are
        // called as methods because pipeline is now non-null, and this also re-stores their
        // fields.
        if (pipeline != null) {
            pipeline.setTimeout(streamCfg.timeout);
            pipeline.setChannelName(roomParams.channelName);

            pipeline.setLogListener(config);
            pipeline.setRecordAudio(videoEnabled);
            pipeline.setSilent(localMuted);
            pipeline.setEchoCancel(isBroadcaster);
            pipeline.setLowPower(audioEnabled);
            setVideoResolution(videoWidth, videoHeight);
            setRoomMode(roomMode);
            if (externalVideo != null) pipeline.addStream(externalVideo, 100, 100);
            if (isBroadcaster) {
                pipeline.setRetryCount(1);
            } else {
                pipeline.setRetryCount(2);
            }
            pipeline.setFps(config.clientRole);
            // Passes the parsed businessType to setVideoBitrate; setUid reaches the same engine
            // call later with its own value.
            pipeline.setVideoBitrate(Integer.valueOf(roomDefaults.businessType));

            pipeline.setStatsListener(errorListener);
            pipeline.setGlFilter(renderConfig);
            pipeline.setCodecListener(codecParams);

            // Remote options for this appId are pushed into MediaConfigStore and copied onto
            // config. Integer flags equal to 1 become true and any other value false; this runs
            // after setParameters above.
            RemoteConfigManager.Entry pRemote = RemoteConfigManager.getInstance().getEntry(roomDefaults.appId);

            if (pRemote != null) {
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

            // Cropping is applied only for a positive cropMode, using the final frame rate and
            // encode size. A null or empty MediaInfo userId is filled from roomParams before
            // applyStreamConfig runs.
            if (mi != null) {
                if (mi.cropMode > 0) {
                    if (mi.cropMode > 0) pipeline.setCropRect(mi.cropMode, config.frameRate, config.encodeWidth, config.encodeHeight);
                }

                if (mi.userId == null || mi.userId.length() <= 0) mi.userId = roomParams.userId;
                applyStreamConfig(mi);
            }

            pipeline.setEncryptionKey(streamUrl);

            if (type == LinkType.WEILALINK) pipeline.setAutoFocus(true);

            pipeline.setErrorListener(audioSink);
            pipeline.setEventListener(videoSink);
            pipeline.setCaptureListener(dataSink);
            pipeline.setVideoObserver(extraSink);
            // On success the engine is left with audio muted and paused; this is the only path
            // that returns 0.
            pipeline.setAudioMute(true);
            pipeline.pause();
            return 0;
        }
        // On failure the record control created above is released and cleared, and pipeline stays
        // null.
        if (recordSession != null) {
            moduleRegister.releaseRecordControl(recordSession);
            recordSession = null;
        }
        return -3;
    }

    /**
     * The music controls map onto pipeline calls with other names: stopMusic uses
     * stopSurroundMusic, pauseMusic uses stopMusic, resumeMusic uses pauseMusic and seekMusic uses
     * setEndTime.
     */
    public void stopMusic() {
        if (pipeline != null) pipeline.stopSurroundMusic();
    }

    public int getSendBitrate() {
        return pipeline != null ? pipeline.getVideoState() : -1;
    }

    /**
     * uid must be a decimal long; a non-numeric one throws NumberFormatException when an engine
     * exists.
     */
    public void setRemoteUid(String uid) {
        if (pipeline != null) pipeline.setStartTime2(Long.valueOf(uid).longValue());
    }

    public PushWatchInfo getWatchInfo() {
        return pipeline != null ? pipeline.getWatchInfo() : null;
    }

    public void setChannelName(String str) {
        if (pipeline != null) pipeline.setServerUrl(str);
    }

    public void onCameraStatus(boolean z) {

    }

    public AudioConfig getRoomConfig() {
        return streamConfig;
    }


    public int updateMediaOption(ChannelMediaOption option) {
        return pipeline != null ? pipeline.joinWithOption(option) : -1;
    }

    /**
     * The duration getters return 0L instead of -1 when there is no engine.
     */
    public long getPushDuration() {
        return pipeline != null ? pipeline.getUptime() : 0L;
    }

    public void onVolumeChanged(int i, float v) {

    }

    public void onWarning(String warning) {

    }

    public long getRecordDuration() {
        return pipeline != null ? pipeline.getMusicTime() : 0L;
    }

    public void onMuteChanged(boolean muted) {

    }

    public int updateScreenCapture(ScreenCaptureInfo screenCaptureInfo) {
        return pipeline != null ?
                pipeline.updateScreenCapture(screenCaptureInfo) : -1;
    }

    public long getPlayDuration() {
        return pipeline != null ? pipeline.getRemainingTime() : 0L;
    }

    /**
     * The record control is released only when an engine exists. With no engine both steps are
     * skipped and recordSession is kept.
     */
    public void stopRecording() {
        if (pipeline != null) {
            if(recordSession != null) {
                moduleRegister.releaseRecordControl(recordSession);
                recordSession = null;
            }
            pipeline.stopRecord();
        }
    }

    public void onConnected(boolean connected) {

    }

    public void pauseMusic() {
        if (pipeline != null) pipeline.stopMusic();
    }

    public void resumeMusic() {
        if (pipeline != null) pipeline.pauseMusic();
    }

    public void seekMusic(long j) {
        if (pipeline != null) pipeline.setEndTime(j);
    }

    public int selectAudioTrack(int track) {
        return pipeline != null ?
                pipeline.selectAudioTrack(track) : -1;
    }

    public void onFirstFrame(boolean z) {

    }

    /**
     * Returns pushExternalData's result, or -1 before startLive has created an engine.
     */
    public int sendCustomData(int i, byte[] data) {
        return pipeline != null ? pipeline.pushExternalData(i, data) : -1;
    }
}
