/*
 * Stores each setting a caller passes in its own field and offers no getters, so its methods only
 * record state. The static initLog and initialize write into one shared map under a lock.
 * initialize's version and uid replace those of an earlier initLog. startRecording, leaveRoom and
 * release form the room lifecycle. Music moves through playMusic, pauseMusic, resumeMusic and
 * stopMusic. Beauty, makeup and style values share one map keyed by id and key.
 */
package com.talvetra.momomediaext;

import android.content.Context;
import android.view.SurfaceView;

import com.talvetra.momomediaext.l.PusherLogListener;
import com.talvetra.momomediaext.utils.AudioConfig;
import com.talvetra.momomediaext.utils.EngineConfig;
import com.talvetra.momomediaext.utils.MMLiveRoomParams;
import com.talvetra.momomediaext.utils.MediaInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The live engine that a room or a preview screen drives: it holds the room, capture, audio,
 * music and beauty state that its callers set. Camera capture, encoding and the RTC push are
 * devices and a media server that do not run here, so the engine keeps their settings and starts
 * no hardware.
 */
public class MMLiveEngine {

    public enum MMLiveEngineType {
        LIVE_ENGINE_TYPE_PUSH
    }

    /**
     * Shared by all engines and keyed by field name. Both static initializers write the version
     * and uid keys, so whichever call runs last wins.
     */
    private static final Map<String, String> logIdentity = new HashMap<>();

    private final Context context;
    private final MMLiveEngineType type;
    private EngineConfig config;
    private PusherLogListener listener;

    private AudioConfig streamConfig;
    private MMLiveRoomParams roomParams;
    private MediaInfo mediaInfo;
    /**
     * Starts as broadcaster. startRecording replaces it only when the room params carry a role.
     */
    private MMLiveRoomParams.MMLiveClientRole clientRole = MMLiveRoomParams.MMLiveClientRole.MMLiveRTCClientRoleBroadcaster;
    private final List<String> userIds = new ArrayList<>();
    private boolean recording;
    private boolean previewing;
    private boolean released;

    /**
     * Enabling and muting are kept as separate flags, so disabling local audio or video leaves its
     * mute flag as it was.
     */
    private boolean localAudioEnabled = true;
    private boolean localVideoEnabled = true;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private boolean muted;
    private int streamState;
    private int captureMode;
    private int captureWidth;
    private int captureHeight;
    private int encodeWidth;
    private int encodeHeight;
    private int previewWidth;
    private int previewHeight;
    private int videoWidth;
    private int videoHeight;
    private int frameRate;
    private int frameRateLevel;
    /**
     * Starts on the front camera. switchCamera toggles it, so two calls return to the front
     * camera.
     */
    private boolean frontCamera = true;
    private int volumeInterval;
    private int volumeSmooth;
    private float micVolume;
    private float audioGain;

    private String musicUrl;
    private String musicPath;
    private float musicLevel;
    private float musicVolume;
    private boolean musicPlaying;
    private boolean musicPublished;
    private int musicLoop;
    private int soundEffectId;
    private String soundEffectPath;

    private MomoMediaConstants.BEAUTY_TYPE beautyType;
    private String beautyResourcePath;
    private String beautyKey;
    private String engineAppId;
    private boolean beautyEnabled = true;
    private float beautyIntensity;
    private String filterPath;
    private float filterStrength;
    private boolean faceDetectEnabled;
    /**
     * Keys are id + "/" + key, e.g. updateEffectParam("lip", "alpha", 0.5) stores "lip/alpha" ->
     * 0.5. removeMakeup depends on this form.
     */
    private final Map<String, Double> effectValues = new HashMap<>();

    public MMLiveEngine(EngineConfig config, MMLiveEngineType type, Context context) {
        this.config = config;
        this.type = type;
        this.context = context;
    }

    /**
     * Names the log of the engines created afterwards: the app's key and secret, its version and
     * the user.
     */
    public static void initLog(String appKey, String appSecret, String versionName, String uid, String innerVersion, Object extra) {
        // Both static writers lock the map, so their puts do not interleave inside the HashMap.
        synchronized (logIdentity) {
            logIdentity.put("appKey", appKey);
            logIdentity.put("appSecret", appSecret);
            logIdentity.put("version", versionName);
            logIdentity.put("uid", uid);
            logIdentity.put("innerVersion", innerVersion);
        }
    }

    /**
     * Names the log of the engines created afterwards by the channel, stream and user of a room.
     */
    public static void initialize(String channelName, String streamUrl, String versionName, String uid, String pushUrl, Object extra) {
        synchronized (logIdentity) {
            logIdentity.put("channel", channelName);
            logIdentity.put("streamUrl", streamUrl);
            logIdentity.put("version", versionName);
            logIdentity.put("uid", uid);
            logIdentity.put("pushUrl", pushUrl);
        }
    }

    public void setEventListener(PusherLogListener listener) {
        this.listener = listener;
    }

    public void setPusherLogListener(PusherLogListener listener) {
        this.listener = listener;
    }

    public void updateConfig(EngineConfig config) {
        this.config = config;
    }

    /** Joins the room that the params name, pushing the stream that the config describes. */
    public void startRecording(AudioConfig streamConfig, MMLiveRoomParams roomParams, MediaInfo mediaInfo) {
        this.streamConfig = streamConfig;
        this.roomParams = roomParams;
        this.mediaInfo = mediaInfo;
        // A null params, or one without a role, keeps the role set earlier, e.g. through
        // setClientRole.
        if (roomParams != null && roomParams.clientRole != null) {
            clientRole = roomParams.clientRole;
        }
        recording = true;
    }

    public void leaveRoom() {
        recording = false;
        roomParams = null;
        // The user list is cleared too, so a later room starts with no users until updateUserIds
        // runs.
        userIds.clear();
    }

    public void release() {
        // Reuses leaveRoom for the room state, then stops preview and music playback and drops the
        // listener. The stored settings, such as sizes, music paths and effect values, are kept.
        leaveRoom();
        previewing = false;
        musicPlaying = false;
        listener = null;
        released = true;
    }

    public void setClientRole(MMLiveRoomParams.MMLiveClientRole role) {
        clientRole = role;
        // Also writes the role into the current room params, so the field and the params hold the
        // same role.
        if (roomParams != null) {
            roomParams.clientRole = role;
        }
    }

    public void updateUserIds(List<String> ids) {
        userIds.clear();
        // A null list only clears the users. The entries are copied into the engine's own list, so
        // later changes to the caller's list do not reach it.
        if (ids != null) {
            userIds.addAll(ids);
        }
    }

    public void setStreamState(int state) {
        streamState = state;
    }

    public void enableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
    }

    public void enableLocalVideo(boolean enabled) {
        localVideoEnabled = enabled;
    }

    public void muteLocalAudioStream(boolean mute) {
        localAudioMuted = mute;
    }

    public void muteLocalVideoStream(boolean mute) {
        localVideoMuted = mute;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void startPreview(SurfaceView surfaceView) {
        // Previewing is set only when a surface is given, so passing null acts like stopPreview.
        previewing = surfaceView != null;
    }

    public void startPreview(int mode, Object surfaceTexture) {
        captureMode = mode;
        // Also records the capture mode. As above, a null texture leaves preview off.
        previewing = surfaceTexture != null;
    }

    public void stopPreview() {
        previewing = false;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void setCaptureMode(int mode) {
        captureMode = mode;
    }

    public void setCaptureSize(int width, int height) {
        captureWidth = width;
        captureHeight = height;
    }

    public void setEncodeSize(int width, int height) {
        encodeWidth = width;
        encodeHeight = height;
    }

    public void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }

    public void setVideoResolution(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    public void setVideoFrameRate(int frameRate, int level) {
        this.frameRate = frameRate;
        this.frameRateLevel = level;
    }

    public void setVolumeIndication(int interval, int smooth) {
        volumeInterval = interval;
        volumeSmooth = smooth;
    }

    public void setMicVolume(float volume) {
        micVolume = volume;
    }

    public void setAudioGain(float gain) {
        audioGain = gain;
    }

    public void playMusic(String url, String path, boolean publish, int loop) {
        musicUrl = url;
        musicPath = path;
        musicPublished = publish;
        musicLoop = loop;
        musicPlaying = true;
    }

    public void pauseMusic() {
        musicPlaying = false;
    }

    public void resumeMusic() {
        // Resumes only if a track is known from playMusic or setMusicPath. After stopMusic both
        // are null, so resume leaves music stopped.
        musicPlaying = musicUrl != null || musicPath != null;
    }

    public void stopMusic() {
        musicPlaying = false;
        // Clearing both sources is what keeps a later resumeMusic from restarting the old track.
        musicUrl = null;
        musicPath = null;
    }

    public void setMusicVolume(float volume) {
        musicVolume = volume;
    }

    public void setMusicPath(String path) {
        musicPath = path;
    }

    public void setMusicLevel(float level) {
        musicLevel = level;
    }

    public void playSoundEffect(int soundId, String path, boolean loop, boolean publish) {
        soundEffectId = soundId;
        soundEffectPath = path;
    }

    public void setBeautyType(MomoMediaConstants.BEAUTY_TYPE type) {
        beautyType = type;
    }

    public void setBeautyResourcePath(String path) {
        beautyResourcePath = path;
    }

    public void setBeautyKey(String key) {
        beautyKey = key;
    }

    public void setEngineAppId(String appId) {
        engineAppId = appId;
    }

    public void setBeautyEnabled(boolean enabled) {
        beautyEnabled = enabled;
    }

    public void setBeautyIntensity(float intensity) {
        beautyIntensity = intensity;
    }

    /** Sets one effect item (a beauty item, a makeup or a makeup style) to a value. */
    public void updateEffectParam(String id, String key, double value) {
        effectValues.put(id + "/" + key, value);
    }

    public void updateMakeupValue(String makeup, String item, double value) {
        // Makeup items go into the shared effect map under "makeup/item".
        updateEffectParam(makeup, item, value);
    }

    public void updateMakeupStyleValue(String style, String item, double value) {
        updateEffectParam(style, item, value);
    }

    public void removeMakeup(String makeup) {
        String prefix = makeup + "/";
        // Removes every item of the makeup, e.g. all keys that start with "lip/". Because the
        // slash is part of the prefix, removing "lip" leaves "lipstick/..." keys alone.
        effectValues.keySet().removeIf(k -> k.startsWith(prefix));
    }

    public void removeMakeupStyle(String style, String item) {
        // Removes a single item of a style, unlike removeMakeup, which removes all of a makeup's
        // items.
        effectValues.remove(style + "/" + item);
    }

    public void setFilterPath(String path) {
        filterPath = path;
    }

    public void setFilterStrength(double strength) {
        // The double is narrowed to float.
        filterStrength = (float) strength;
    }

    public void setFaceDetectEnabled(boolean enabled) {
        faceDetectEnabled = enabled;
    }

    public void resumeFaceDetect() {
        // Same effect as setFaceDetectEnabled(true).
        faceDetectEnabled = true;
    }
}
