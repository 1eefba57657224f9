/*
 * Runs a live room's audio and video engine from UI-facing calls. Most public methods check that
 * the worker Handler exists and post a message. handleMessage then runs the matching *Internal
 * method on one HandlerThread, so those engine calls run in posting order. The lifecycle is:
 * MSG_INIT builds the engine, startRoom posts MSG_INIT then MSG_JOIN, role, mute and camera
 * changes follow, and onStart or leaveChannel posts MSG_RELEASE and quits the thread. TextureView
 * callbacks post MSG_SET_RENDER_SURFACE, and handlePreview starts the engine preview on the main
 * thread under this object's monitor, which initInternal and releaseInternal also hold.
 */
package com.talvetra.baseroom.media;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.OrientationEventListener;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.cosmos.mdlog.MDLog;
import com.talvetra.baseroom.RoomKit;
import com.talvetra.baseroom.api.ImConfig;
import com.talvetra.baseroom.api.ResultListener;
import com.talvetra.baseroom.faceeffect.FaceEffectResourceHelper;
import com.talvetra.baseroom.utils.ByteBeautyResourceDownloader;
import com.talvetra.baseroom.utils.ImageFaceDetector;
import com.talvetra.baseroom.utils.LogUploadUtil;
import com.talvetra.baseroom.utils.MediaUtils;
import com.talvetra.framework.utils.AppContext;
import com.talvetra.mmutil.task.TaskUtils;
import com.talvetra.mmutil.toast.ToastUtil;
import com.talvetra.momomediaext.MMLiveEngine;
import com.talvetra.momomediaext.MomoMediaConstants;
import com.talvetra.momomediaext.filter.beauty.ByteDanceHelper;
import com.talvetra.momomediaext.l.PusherLogListener;
import com.talvetra.momomediaext.utils.AudioConfig;
import com.talvetra.momomediaext.utils.EngineConfig;
import com.talvetra.momomediaext.utils.MMLiveRoomParams;
import com.talvetra.momomediaext.utils.MediaInfo;
import com.dorviria.mcamera.mask.MaskModel;
import com.dorviria.mcamera.mask.MaskStore;
import com.dorviria.mcamera.mask.Sticker;
import com.dorviria.xeengine.XEnginePreferences;
import com.pelrotia.matchmaker.MomoKit2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RoomMediaService implements ResultListener, Handler.Callback {
    /**
     * Process-wide camera failure flag. initEngine replaces it with a fresh false instance, and
     * onCameraError consumes it.
     */
    public static AtomicBoolean cameraError;
    private static final int MSG_JOIN = 2;
    private static final int MSG_PLAY_MUSIC = 32;
    private static final int MSG_SET_VOLUME_INDICATION = 19;
    private static final int MSG_SET_ROLE = 6;
    private static final int MSG_SET_VIDEO_ENABLED = 3;
    private static final int MSG_STOP_MUSIC = 28;
    private static final int MSG_RESUME_MUSIC = 29;
    private static final int MSG_SET_MUSIC_VOLUME = 31;
    private static final String TAG = "RoomMediaService";
    private static final int MSG_FACE_DETECT_RESUME = 30;
    private static final int MSG_INIT = 1;
    private static final int MSG_SET_MUSIC_LIST = 34;
    private static final int MSG_APPLY_MASK = 37;
    private static final int MSG_SET_RENDER_SURFACE = 9;
    private static final int MSG_STOP_PLAYBACK = 21;
    private static final int MSG_CHANGE_ENCODE_SIZE = 22;
    private static final int MSG_RELEASE = 8;
    private static final int MSG_SET_AUDIO_GAIN = 14;
    private static final int MSG_PLAY_MUSIC_URL = 27;
    private static final int MSG_SET_CAPTURE_MODE = 33;
    private static final int MSG_FACE_DETECT = 39;
    private static final int MSG_SET_EFFECT_MODE = 38;
    private static final int MSG_RESET_CAMERA = 7;
    private static final int MSG_SET_AUDIO_MUTE = 5;
    private static final int MSG_SET_MUTE = 26;
    private static final int MSG_SWITCH_CAMERA = 18;
    private static final int MSG_SET_MIC_VOLUME = 15;
    private static final int MSG_SET_PUBLISH_STATE = 4;
    private static final int MSG_STOP_CAMERA = 23;


    /**
     * When true, handlePreview turns on engine face detection for the local preview;
     * setOrientationEnabled clears it again if its detector setup throws.
     */
    boolean orientationEnabled;
    /**
     * Face detector used by MSG_FACE_DETECT; it is rebuilt by setOrientationEnabled and released
     * by leaveChannel.
     */
    ImageFaceDetector orientationHelper;
    private OrientationEventListener orientationListener;
    /**
     * Rotation passed to detectFace; it starts at 90 until setStreamRotation updates it.
     */
    int faceOrientation = 90;

    RoomMediaInfo roomInfo;
    private boolean streamEnabled;
    /**
     * Pushed to the engine by MSG_SET_MUSIC_LIST, and by handlePreview only when it holds at least
     * two entries.
     */
    private List<String> userIds;
    /**
     * Effect params kept as bundles with "id", "key" and "value"; addEffectParam upserts by id and
     * key, and applyPendingParams replays all of them after each preview start.
     */
    private List<Bundle> effectParams = new ArrayList<>();
    /**
     * Only the last setMusicParams call is kept; it is applied on the next preview start.
     */
    private Bundle pendingMusicParams;

    private EngineConfig engineConfig;
    private PusherLogListener engineListener;
    /**
     * Starts true, so leaveChannel does nothing until MSG_INIT has run initInternal on the worker
     * thread; releaseInternal sets it back to true.
     */
    private volatile boolean released = true;
    /**
     * Records role and mute changes made while isStatusActive() is false; startRoom sets its state
     * to 1.
     */
    volatile PipMediaStatus streamState = new PipMediaStatus();
    private HandlerThread handlerThread;
    /**
     * Worker handler on handlerThread; it is null before ensureHandlerThread and after
     * leaveChannel, and most public methods return early on null.
     */
    Handler handler;
    protected MMLiveEngine engine;
    private boolean leaving;
    /**
     * Mirrors the role last sent to the engine by joinChannelInternal or applyRole.
     */
    protected MMLiveRoomParams.MMLiveClientRole clientRole = MMLiveRoomParams.MMLiveClientRole.MMLiveRTCClientRoleBroadcaster;
    protected boolean localVideoMuted = false;
    private TextureView textureView;

    /**
     * Remote render views keyed by the remote user's id; postJoin and leaveChannel clear the map.
     */
    ConcurrentHashMap<Long, SurfaceView> surfaceViews = new ConcurrentHashMap<>(6);
    AbsRoomMediaAdapter callback;
    public boolean keepSurface;
    MMLiveRoomParams roomParams;
    private AudioConfig audioConfig;
    // last encode size, restored after switching camera
    private int[] encodeSize = new int[2];

    static {
        cameraError = new AtomicBoolean(false);
    }

    public RoomMediaService() {
        // The listener is built once per service and attached to each new engine in initInternal.
        engineListener = new RoomEngineListener(this);
        engineConfig = new EngineConfig();
        userIds = new ArrayList<>();
    }

    private void resetCameraInternal() {

    }

    public void configureRoom(String extraInfo, String token, String uid, String innerVersion, int[] resolution) {
        // The cast requires any earlier roomInfo to be a MediaServiceConfig, and resolution must
        // hold at least two entries (width, height).
        if (roomInfo == null) {
            roomInfo = new MediaServiceConfig();
        }

        ((MediaServiceConfig) roomInfo).setExtraInfo(extraInfo);
        ((MediaServiceConfig) roomInfo).setToken(token);
        ((MediaServiceConfig) roomInfo).setUid(uid);
        ((MediaServiceConfig) roomInfo).setInnerVersion(innerVersion);
        ((MediaServiceConfig) roomInfo).setFrameWidth(resolution[0]);
        ((MediaServiceConfig) roomInfo).setFrameHeight(resolution[1]);
        ensureHandlerThread();
        // TRUE makes initInternal set the capture size to the screen's width and height after
        // creating the engine.
        handler.obtainMessage(MSG_INIT, Boolean.TRUE).sendToTarget();
    }

    public void setMusicVolume(float value) {
        if (handler == null) {
            return;
        }
        handler.obtainMessage(MSG_SET_MUSIC_VOLUME, value).sendToTarget();
    }

    public void startPreview(boolean isStreamEnableByPage) {
        ensureHandlerThread();
        handler.obtainMessage(MSG_INIT, isStreamEnableByPage).sendToTarget();
        MDLog.i(TAG, "from startPreview");
    }

    // synchronized: the room's start (on the enter answer's thread) and the screen (on the main
    // thread) both make the thread, and neither may see it before its handler
    private synchronized void ensureHandlerThread() {
        // The thread is created once and reused until leaveChannel quits it and nulls both fields.
        if (handlerThread == null) {
            handlerThread = new HandlerThread("RoomMediaService StreamerThread");
            handlerThread.start();
            // Passing this as the Callback routes every message on this looper to handleMessage.
            handler = new Handler(handlerThread.getLooper(), this);
        }
    }

    /**
     * The mask path and values travel in the message's data bundle; applyMaskInternal reads them
     * back under the same three keys.
     */
    public void applyMaskAsync(int effectId, String filePath, int duration) {
        if (engine == null || handler == null) {
            return;
        }
        Bundle data = new Bundle();
        data.putInt("effectId", effectId);
        data.putString("effectPath", filePath);
        data.putInt("duration", duration);
        Message msg = handler.obtainMessage(MSG_APPLY_MASK);
        msg.setData(data);
        msg.sendToTarget();
    }

    public void resumeMusicInternal() {
        if (engine == null) {
            return;
        }
        engine.resumeMusic();
    }

    private void stopMusicInternal() {
        if (engine == null) {
            return;
        }
        engine.stopMusic();
    }

    private void applyMaskInternal(int effectId, String filePath, int duration) {
        if (engine == null) {
            return;
        }
        // Loads the mask from filePath and stamps it with effectId. A positive duration overrides
        // every sticker's duration, while zero or a negative value leaves them unchanged.
        MaskModel maskModel = MaskStore.getInstance().getMask(RoomKit.getInstance().getAppContext(), filePath);
        maskModel.setModelType(effectId);
        if (duration > 0) {
            List<Sticker> stickers = maskModel.getStickers();
            for (Sticker sticker : stickers) {
                sticker.setDuration(duration);
            }
        }
    }

    /**
     * Tears down the session from the caller's thread. It drops views, queues MSG_RELEASE, stops
     * the worker thread, and disables orientation tracking.
     */
    public void leaveChannel() {
        MDLog.d(TAG, "leaveChannel");
        if (released) {
            return;
        }

        MDLog.e(TAG, "release camera");
        surfaceViews.clear();
        if (textureView != null) {
            textureView = null;
        }

        if (handler != null) {
            // MSG_RELEASE is queued before quitSafely, so it still runs after earlier queued
            // messages and releases the engine before the looper exits.
            handler.obtainMessage(MSG_RELEASE).sendToTarget();
        }

        if (handlerThread != null) {
            handlerThread.quitSafely();
            handlerThread = null;
            // Nulling handler makes later public calls return early instead of posting to a dead
            // looper.
            handler = null;
        }
        // Resets the video mute so the next join starts with video published, matching
        // joinChannelInternal.
        localVideoMuted = false;
        if (orientationHelper != null) {
            orientationHelper.release();
        }
        if (orientationListener != null) {
            orientationListener.disable();
        }
    }

    public SurfaceView getRemoteSurfaceView(long agoraId) {
        SurfaceView surfaceView = findSurfaceView(agoraId);
        if (surfaceView == null) {
            return null;
        }
        return surfaceView;
    }

    public View resolveView(long agoraId) {
        return resolveView(agoraId, true);
    }

    /**
     * Returns the local TextureView when agoraId equals roomInfo.getStartTime(), the same value
     * joinChannelInternal sends as the room user id. It creates that view only when isPreview is
     * true; any other id maps to a remote SurfaceView or null.
     */
    @Nullable
    public View resolveView(long agoraId, boolean isPreview) {
        if (roomInfo != null && agoraId == roomInfo.getStartTime()) {
            if (textureView == null) {
                if (!isPreview) {
                    return null;
                }
                textureView = createTextureView();
            }

            return textureView;
        }

        return getRemoteSurfaceView(agoraId);
    }

    /**
     * 切换画面
     */
    public void switchRole(final int role) {
        // Role code 2 means audience and any other code broadcaster here. The role message is
        // queued first, and the callback and volume-control stream change on the caller's thread
        // right away.
        if (roomInfo == null) {
            return;
        }
        if (handler != null) {
            handler.obtainMessage(MSG_SET_ROLE, role).sendToTarget();
        }
        if (!isStatusActive()) {
            // While the stream is not active, the role is also kept as pending in streamState.
            streamState.setPendingWidth(role);
        }

        if (role == 2) {
            streamEnabled = false;
            if (callback != null) {
                callback.onSwitchToAudience(roomInfo.getStartTime());
            }
            // Audience volume keys control the music stream; broadcaster keys control the
            // voice-call stream.
            setVolumeStream(RoomKit.getInstance().getCurrentActivity(), AudioManager.STREAM_MUSIC);
        } else {
            streamEnabled = true;
            if (callback != null) {
                callback.onSwitchToBroadcaster(roomInfo.getPullUrl(), roomInfo.getStartTime(), true);
            }
            setVolumeStream(RoomKit.getInstance().getCurrentActivity(), AudioManager.STREAM_VOICE_CALL);
        }
    }

    /**
     * Posts MSG_STOP_CAMERA, while forceResetCamera posts MSG_RESET_CAMERA; each is dispatched to
     * its own internal handler.
     */
    public void resetCamera() {
        if (handler == null) {
            return;
        }
        MDLog.d(TAG, " forceResetCamera");
        handler.obtainMessage(MSG_STOP_CAMERA).sendToTarget();
    }

    public void forceResetCamera() {
        if (handler == null) {
            return;
        }
        MDLog.d(TAG, " forceResetCamera");
        handler.obtainMessage(MSG_RESET_CAMERA).sendToTarget();
    }

    public boolean isFrontCamera() {
        return VideoChatConstants.isEnabled();
    }

    /**
     * Sends the mute to the worker thread and records it as pending if the stream is not active.
     * It then tells the callback; muting also reports the local user as not speaking before the
     * mute event.
     */
    public void setAudioMuted(boolean muted) {
        if (roomInfo == null) {
            return;
        }
        if (handler != null) {
            handler.obtainMessage(MSG_SET_AUDIO_MUTE, muted).sendToTarget();
        }
        if (!isStatusActive()) {
            streamState.setPendingScale(muted);
        }
        if (callback == null) {
            return;
        }
        if (muted) {
            callback.onSpeakingChanged(roomInfo.getStartTime(), false);
        }
        callback.onLocalAudioMuted(roomInfo.getStartTime(), muted);
    }

    public void switchCamera() {
        if (handler == null) {
            return;
        }
        handler.obtainMessage(MSG_SWITCH_CAMERA).sendToTarget();
    }

    /**
     * Stores the flag at once so readers on this thread see it before the worker applies it.
     * Unmuting also makes sure a local TextureView exists and reports the local preview as ready.
     */
    public void setVideoMuted(boolean muted) {
        if (roomInfo == null) {
            return;
        }
        localVideoMuted = muted;
        if (handler != null) {
            handler.obtainMessage(MSG_SET_PUBLISH_STATE, muted).sendToTarget();
        }

        if (callback != null) {
            callback.onLocalVideoMuted(roomInfo.getStartTime(), muted);
        }
        if (!isStatusActive()) {
            streamState.setPendingMode(muted);
        }

        if (!muted) {
            if (textureView == null) {
                textureView = createTextureView();
            }
            if (callback != null) {
                callback.onLocalPreviewReady(roomInfo.getStartTime());
            }
        }
    }

    public void setMuted(boolean muted) {
        if (handler == null) {
            return;
        }
        handler.obtainMessage(MSG_SET_MUTE, muted).sendToTarget();
    }

    /**
     * Lazily creates the single local preview view. Its listener feeds surface create and resize
     * events into onPreviewSurfaceChanged.
     */
    public TextureView createTextureView() {
        if (textureView != null) {
            return textureView;
        }

        textureView = new TextureView(RoomKit.getInstance().getAppContext());
        textureView.setSurfaceTextureListener(new TextureViewListener());

        return textureView;
    }

    /**
     * Runs on the caller's thread, not the worker thread. It does nothing without a view, engine
     * or live SurfaceTexture, or when either dimension is non-positive.
     */
    public void changePreviewSize(int width, int height) {

        if (null != textureView) {
            if (engine == null) {
                return;
            }

            if (textureView.getSurfaceTexture() == null) {
                return;
            }

            // SurfaceTexture.isReleased exists only from API 26, so older devices skip this check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && textureView.getSurfaceTexture().isReleased()) {
                return;
            }

            MDLog.i(TAG, "changePreViewSize：-->" + width + ":height ->" + height);
            if (width > 0 && height > 0) {
                textureView.getSurfaceTexture().setDefaultBufferSize(width, height);
                engine.setPreviewSize(width, height);
            }
        }
    }

    /**
     * Wraps the surface and size in PreviewData and queues it. create ends up as renderOnSurface,
     * which decides whether handlePreview starts the engine preview.
     */
    public void onPreviewSurfaceChanged(SurfaceTexture surfaceTexture, int width, int height, boolean create) {
        if (handler == null) {
            return;
        }
        PreviewData previewData = new PreviewData(surfaceTexture, width, height, create);
        handler.obtainMessage(MSG_SET_RENDER_SURFACE, previewData).sendToTarget();
    }


    /**
     * Unparents the remote view so it can be attached elsewhere; the view stays in surfaceViews.
     */
    @Nullable
    public SurfaceView detachSurfaceView(long agoraId) {
        SurfaceView surfaceView = surfaceViews.get(agoraId);

        if (surfaceView != null && surfaceView.getParent() != null) {
            ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        }
        return surfaceView;
    }

    @Nullable
    public SurfaceView findSurfaceView(long agoraId) {
        return surfaceViews.get(agoraId);
    }


    public void setCaptureMode(int value) {
        if (engine == null || handler == null) {
            return;
        }

        // The mode travels in arg1 rather than obj, so it is not boxed.
        handler.obtainMessage(MSG_SET_CAPTURE_MODE, value, 0).sendToTarget();
    }

    private void applyCaptureMode(int mode) {
        if (engine == null) {
            return;
        }
        engine.setCaptureMode(mode);
    }

    public void setEffectMode(int mode) {
        if (engine == null || handler == null) {
            return;
        }

        handler.obtainMessage(MSG_SET_EFFECT_MODE, mode).sendToTarget();
    }

    /**
     * Fits the surface's aspect ratio to the engine frame held in getMemberCount() (width) and
     * getChannelId() (height), using integer math. It needs roomInfo set and non-zero
     * getMemberCount() and width. Example: frame width 640 and a 1920x1080 surface give
     * 6400/640=10 >= 1080*10/1920=5, so the result is 640x360.
     */
    public int[] computePreviewSize(int width, int height) {

        int engineWidth = roomInfo.getMemberCount();
        int engineHeight = roomInfo.getChannelId();

        int[] result = new int[2];

        // A taller surface fails this test. Example: 1080x1920 gives 10 < 1920*10/1080=17, so the
        // height is pinned to the frame height and the width is scaled: with frame height 360,
        // 360*1080/1920=202.
        if (6400 / engineWidth >= height * 10 / width) {
            result[0] = engineWidth;
            result[1] = engineWidth * height / width;
        } else {
            result[1] = engineHeight;
            result[0] = engineHeight * width / height;
        }
        return result;
    }

    public AgoraUserBean getUserInfo(long uid) {
        if (callback != null) {
            return callback.getUser(uid);
        }
        return null;
    }

    /**
     * Needs roomInfo set. Room mode 1 leaves the volume keys unchanged, and only STREAM_MUSIC or
     * STREAM_VOICE_CALL are applied.
     */
    public void setVolumeStream(Activity activity, int streamType) {
        if (roomInfo.getRoomMode() == 1) {
            return;
        }

        if (activity == null) {
            return;
        }

        if (streamType == AudioManager.STREAM_MUSIC || streamType == AudioManager.STREAM_VOICE_CALL) {
            activity.setVolumeControlStream(streamType);
        } else {
            return;
        }
    }

    /**
     * Negative inputs fall back to a frame rate value of 2 and a level of 3. The engine must
     * already exist, because no null check is made here.
     */
    private void setVideoFrameRate(int videoFrameRate, int level) {
        if (videoFrameRate < 0) {
            videoFrameRate = 2;
        }

        if (level < 0) {
            level = 3;
        }
        engine.setVideoFrameRate(videoFrameRate, level);
    }

    private void setMutedInternal(boolean muted) {
        if (engine == null) {
            return;
        }
        engine.setMuted(muted);
    }

    protected int getDefaultStreamType() {
        return 2;
    }

    public boolean isStatusActive() {
        return streamState.isActive();
    }

    private String getRtcLogFileName() {
        return "pipline-rtc-" + roomInfo.getPullUrl() + ".log";
    }

    private void joinChannelAsAudience() {
        postJoin(2);
    }

    /**
     * On the single worker looper, MSG_INIT is handled before MSG_JOIN, so the engine is created
     * before joinChannelInternal uses it. FALSE skips the screen-size capture setup.
     */
    private void postJoin(int role) {
        surfaceViews.clear();
        ensureHandlerThread();
        handler.obtainMessage(MSG_INIT, Boolean.FALSE).sendToTarget();
        MDLog.i(TAG, "from joinChannel");
        handler.obtainMessage(MSG_JOIN, role).sendToTarget();
    }

    /**
     * Builds audio, room and media settings from roomInfo and starts recording. An invalid room or
     * any failure is reported and a toast is shown.
     */
    private void joinChannelInternal(int role) {
        if (callback != null) {
            callback.reportEvent(7, 9911L, 11, "joinChannelInternal isRoomValid:" + roomInfo.isValid());
        }
        if (roomInfo.isValid()) {
            try {
                MMLiveRoomParams.MMLiveClientRole toRole = roleFromCode(role);
                // Audience members join with local audio and video already muted, so nothing is
                // published before the role takes effect.
                if (toRole == MMLiveRoomParams.MMLiveClientRole.MMLiveRTCClientRoleAudience) {
                    setAudioMuteInternal(true);
                    setPublishStateInternal(true);
                }
                if (roomInfo != null && engine != null) {
                    engineConfig.pullUrl = roomInfo.getPullUrl();
                    engine.updateConfig(engineConfig);
                }
                audioConfig = new AudioConfig();
                // Fixed audio: 64000 bps stereo at 44100 Hz. Video comes from roomInfo, and the
                // bitrate is getSeatCount() times 1000 (e.g. 800 becomes 800000).
                audioConfig.audioBitrate = 64000;
                audioConfig.audioChannels = 2;
                audioConfig.audioSampleRate = 44100;
                audioConfig.videoWidth = roomInfo.getMemberCount();
                audioConfig.videoHeight = roomInfo.getChannelId();
                audioConfig.videoFps = roomInfo.getMaxSeats();
                audioConfig.videoBitrate = roomInfo.getSeatCount() * 1000;

                roomParams = new MMLiveRoomParams();
                roomParams.clientRole = toRole;
                roomParams.pushType = toPushType(roomInfo.getRoomMode());
                roomParams.appId = roomInfo.getAppId();
                roomParams.userId = String.valueOf(roomInfo.getStartTime());
                roomParams.pullUrl = roomInfo.getPullUrl();
                roomParams.channelKey = roomInfo.getAuthToken();
                roomParams.roomExtra = roomInfo.getChannelName();
                roomParams.audioOnly = false;


                // A fresh join always starts with local video unmuted; setVideoMuted can change
                // that afterwards.
                localVideoMuted = false;
                clientRole = toRole;

                setVideoFrameRate(roomInfo.getQuality(), roomInfo.getState());
                MediaInfo mediaInfo = new MediaInfo();
                mediaInfo.videoWidth = roomInfo.getMemberCount();
                mediaInfo.videoHeight = roomInfo.getChannelId();
                mediaInfo.videoBitrate = roomInfo.getSeatCount() * 1000;
                try {
                    engine.startRecording(audioConfig, roomParams, mediaInfo);
                    MDLog.i(TAG, "startRecording....");
                } catch (Exception e) {
                    reportError(111000, 0, e.getMessage());
                    MDLog.e(TAG, "startRecording fail ...." + e.toString());
                }
            } catch (Exception e) {
                reportError(1110001, 0, e.getMessage());
                ToastUtil.show("加入失败 请稍后重试");
            }
        } else {
            reportError(111000, 0, "room not valid");
            ToastUtil.show("加入失败 请稍后重试");
        }
    }

    /**
     * Maps 1 to broadcaster and 2 to audience; any other code yields null.
     */
    private MMLiveRoomParams.MMLiveClientRole roleFromCode(int role) {
        switch (role) {
            case 1:
                return MMLiveRoomParams.MMLiveClientRole.MMLiveRTCClientRoleBroadcaster;
            case 2:
                return MMLiveRoomParams.MMLiveClientRole.MMLiveRTCClientRoleAudience;
            default:
                return null;
        }
    }

    /**
     * Maps room modes 1 to 4 to the four conference push types; any other value selects NONE.
     */
    private MMLiveRoomParams.MMLivePushType toPushType(int type) {
        switch (type) {
            case 1:
                return MMLiveRoomParams.MMLivePushType.MMLiveTypeConfAG;
            case 2:
                return MMLiveRoomParams.MMLivePushType.MMLiveTypeConfWL;
            case 3:
                return MMLiveRoomParams.MMLivePushType.MMLiveTypeConfTX;
            case 4:
                return MMLiveRoomParams.MMLivePushType.MMLiveTypeConfMM;
            default:
                return MMLiveRoomParams.MMLivePushType.MMLiveTypeConfNONE;
        }
    }

    private void setAudioMuteInternal(boolean muted) {
        if (engine == null) {
            return;
        }

        // Muting only stops sending the local stream. Unmuting first re-enables local audio, then
        // resumes sending.
        if (muted) {
            engine.muteLocalAudioStream(true);
        } else {
            engine.enableLocalAudio(true);
            engine.muteLocalAudioStream(false);
        }
    }

    private void setVideoEnabledInternal(boolean value) {
        if (engine == null) {
            return;
        }
        engine.muteLocalVideoStream(value);
    }


    private void setPublishStateInternal(boolean muted) {
        if (engine == null) {
            return;
        }

        // Same pattern as the audio mute: unmuting re-enables local video before it resumes
        // sending the stream.
        if (muted) {
            engine.muteLocalVideoStream(true);
        } else {
            engine.enableLocalVideo(true);
            engine.muteLocalVideoStream(false);
        }
    }

    private void applyRole(int role) {
        if (engine == null) {
            return;
        }

        MMLiveRoomParams.MMLiveClientRole newRole = roleFromCode(role);
        // Switching to audience stops sending both local streams before the engine changes role.
        if (newRole == MMLiveRoomParams.MMLiveClientRole.MMLiveRTCClientRoleAudience) {
            engine.muteLocalVideoStream(true);
            engine.muteLocalAudioStream(true);
        }

        clientRole = newRole;
        engine.setClientRole(newRole);
    }

    /**
     * Synchronized with releaseInternal and the preview runnable, so the engine is not created
     * while it is being released or used for preview.
     */
    private synchronized void initInternal(boolean isStreamEnableByPage) {
        MDLog.i(TAG, "initInternal");
        // Set before the engine exists, so a later leaveChannel posts MSG_RELEASE even if engine
        // creation failed.
        released = false;
        if (engine == null) {
            initEngine();
        }

        // initEngine leaves engine null when there is no current activity or no roomInfo.
        if (engine == null) {
            return;
        }

        engine.setPusherLogListener(engineListener);

        if (isStreamEnableByPage) {
            MDLog.e(TAG, "initInternal !!!!!!!!!!!!!!!!" + roomInfo.getMemberCount() + roomInfo.getChannelId());
            engine.setCaptureSize(AppContext.getScreenWidth(), AppContext.getScreenHeight());
        }
    }

    public void setStreamState(int status) {
        if (engine == null) {
            return;
        }

        engine.setStreamState(status);
    }

    private void initEngine() {
        // Each new engine starts with a cleared camera error flag.
        cameraError = new AtomicBoolean(false);

        if (RoomKit.getInstance().getCurrentActivity() == null || roomInfo == null) {
            ToastUtil.show("初始化摄像头失败 请退出重试");
            return;
        }
        MMLiveEngine.initialize(roomInfo.getChannelName(), roomInfo.getStreamUrl(), RoomKit.getInstance().getVersionName(), roomInfo.getUid(), roomInfo.getPushUrl(), null);
        engineConfig.channelName = roomInfo.getChannelName();
        // Encode and capture both run at 16 fps.
        engineConfig.encodeFps = String.valueOf(16);
        engineConfig.captureFps = String.valueOf(16);
        engineConfig.pullUrl = roomInfo.getPullUrl();
        engineConfig.userId = roomInfo.getUid();
        XEnginePreferences.setApplicationContext(MomoKit2.getContext());
        engine = new MMLiveEngine(engineConfig, MMLiveEngine.MMLiveEngineType.LIVE_ENGINE_TYPE_PUSH, RoomKit.getInstance().getAppContext());
        // Byte beauty is used only when its resources are downloaded and the feature is enabled,
        // with license, model and resource paths taken from the downloader. Otherwise the engine's
        // built-in beauty is used.
        if (ByteBeautyResourceDownloader.INSTANCE.isResourceReady() && ByteBeautyResourceDownloader.INSTANCE.getIsEnabled()) {
            engine.setBeautyType(MomoMediaConstants.BEAUTY_TYPE.BEAUTY_TYPE_BYTE);
            ByteDanceHelper.setLicensePath(ByteBeautyResourceDownloader.INSTANCE.getLicenseFile().getAbsolutePath());
            ByteDanceHelper.setModelPath(ByteBeautyResourceDownloader.INSTANCE.getModelDir().getAbsolutePath());
            engine.setBeautyResourcePath(ByteBeautyResourceDownloader.INSTANCE.getResourceFile().getAbsolutePath());
        } else {
            engine.setEngineAppId("YOUR_ENGINE_APP_ID");
            engine.setBeautyType(MomoMediaConstants.BEAUTY_TYPE.BEAUTY_TYPE_ENGINE);
        }
    }

    /**
     * isLoop becomes a loop count of -1 (endless) or 0. Empty paths are dropped, as are calls made
     * before the engine exists.
     */
    public void playMusic(int soundId, String filePath, boolean isLoop, boolean isPub) {
        if (TextUtils.isEmpty(filePath) || engine == null || handler == null) {
            return;
        }
        MusicBean bean = new MusicBean();
        bean.setSoundId(soundId);
        bean.setFilePath(filePath);
        bean.setLoop(isLoop ? -1 : 0);
        bean.setPublish(isPub);
        handler.obtainMessage(MSG_PLAY_MUSIC, bean).sendToTarget();
    }

    /**
     * Unlike playMusic, this passes the caller's loop value and does not check the path or engine
     * before queueing.
     */
    public void playMusicUrl(String url, String filePath, boolean isPub, int loop) {
        if (handler == null) {
            return;
        }
        MusicBean bean = new MusicBean();
        bean.setFileUrl(url);
        bean.setFilePath(filePath);
        bean.setLoop(loop);
        bean.setPublish(isPub);
        handler.obtainMessage(MSG_PLAY_MUSIC_URL, bean).sendToTarget();
    }

    public void stopMusic() {
        if (handler == null) {
            return;
        }
        handler.obtainMessage(MSG_STOP_MUSIC).sendToTarget();
    }

    public void pauseMusic() {
        if (handler == null) {
            return;
        }
        handler.obtainMessage(MSG_STOP_PLAYBACK).sendToTarget();
    }

    private void pauseMusicInternal() {
        // Set even when there is no engine, so the flag tracks the pause request itself.
        leaving = true;
        if (engine == null) {
            return;
        }
        engine.pauseMusic();
    }

    public void resumeMusic() {
        if (handler == null) {
            return;
        }
        handler.obtainMessage(MSG_RESUME_MUSIC).sendToTarget();
    }

    private void changeMusicBean(MusicBean bean) {
        if (bean == null) {
            return;
        }
        // Any non-zero loop value means looping for a sound effect.
        engine.playSoundEffect(bean.getSoundId(), bean.getFilePath(), bean.getLoop() != 0, bean.isPublish());
    }

    public void resumeFaceDetect() {
        if (handler == null) {
            return;
        }
        handler.obtainMessage(MSG_FACE_DETECT_RESUME).sendToTarget();
    }

    public void resumeFaceDetectInternal() {
        if (engine == null) {
            return;
        }
        engine.resumeFaceDetect();
    }

    public void setAudioVolumeIndication(int interval, int smooth) {
        if (handler == null) {
            return;
        }
        handler.obtainMessage(MSG_SET_VOLUME_INDICATION, interval, smooth).sendToTarget();
    }

    public void changeEncodeSize(int width, int height) {
        if (handler == null) {
            return;
        }
        handler.obtainMessage(MSG_CHANGE_ENCODE_SIZE, width, height).sendToTarget();
    }

    public void setMusicParams(String path, float value) {
        pendingMusicParams = new Bundle();
        pendingMusicParams.putString("path", path);
        pendingMusicParams.putFloat("value", value);
    }

    /**
     * Upserts by id and key: every stored bundle that matches both gets the new value, and
     * otherwise a new bundle is appended. Values reach the engine only when applyPendingParams
     * runs.
     */
    public void addEffectParam(String id, String key, float value) {
        boolean isExist = false;
        if (effectParams.size() > 0) {
            for (Bundle item : effectParams) {
                if (TextUtils.equals(item.getString("id"), id)) {
                    if (TextUtils.equals(item.getString("key"), key)) {
                        item.putFloat("value", value);
                        isExist = true;
                    }
                }
            }
        }
        if (!isExist) {
            Bundle pair = new Bundle();
            pair.putString("id", id);
            pair.putString("key", key);
            pair.putFloat("value", value);
            effectParams.add(pair);
        }
    }

    private void setAudioVolumeIndicationInternal(int interval, int smooth) {
        if (engine == null) {
            return;
        }
        engine.setVolumeIndication(interval, smooth);
    }

    /**
     * Sets both capture and encode size. encodeSize is saved only when an engine exists, but
     * audioConfig is updated whenever it is present.
     */
    private void changeEncodeSizeInternal(int width, int height) {
        if (engine != null) {
            MDLog.i(TAG, "changeEncodeSizeInternal w = " + width + ", h = " + height);
            engine.setCaptureSize(width, height);
            engine.setEncodeSize(width, height);
            encodeSize[0] = width;
            encodeSize[1] = height;
        }
        if (audioConfig != null) {
            audioConfig.videoWidth = width;
            audioConfig.videoHeight = height;
        }

    }

    private void switchCameraInternal() {
        if (engine == null) {
            return;
        }

        engine.switchCamera();
        // The engine may change the encode size while switching camera, so a positive saved size
        // is applied again.
        if (encodeSize[0] > 0 && encodeSize[1] > 0) {
            MDLog.i(TAG, "switchCameraInternal w = " + encodeSize[0] + ", h = " + encodeSize[1]);
            engine.setEncodeSize(encodeSize[0], encodeSize[1]);
        }
        // Flips the shared camera mode that handlePreview passes to engine.startPreview.
        VideoChatConstants.toggleMode();
    }

    private void stopCameraInternal() {
    }

    public void onCameraError() {
        if (handler == null) {
            return;
        }

        // Continues only when the flag was true, clearing it in the same atomic step, so each
        // raised error causes at most one MSG_RESET_CAMERA.
        if (!cameraError.getAndSet(false)) {
            return;
        }
        MDLog.e(TAG, "wtf camera error????? ");
        handler.obtainMessage(MSG_RESET_CAMERA).sendToTarget();
    }

    /** The screen's rotation as the orientation listener reads it; face detection uses it. */
    void setStreamRotation(int rotation) {
        faceOrientation = rotation;
    }

    /**
     * Stores the flag even without an engine. When enabling with an engine, it replaces any
     * previous detector and listener before loading the model and starting sensor updates.
     */
    public void setOrientationEnabled(boolean enabled) {
        orientationEnabled = enabled;
        if (engine == null) {
            return;
        }

        if (!enabled) {
            return;
        }

        if (orientationListener != null) {
            orientationListener.disable();
        }
        if (orientationHelper != null) {
            orientationHelper.release();
        }
        try {
            orientationHelper = new ImageFaceDetector();
            orientationHelper.loadVideoProcessorModel();
            orientationListener =
                    new RoomOrientationListener(this, RoomKit.getInstance().getAppContext(), SensorManager.SENSOR_DELAY_NORMAL);
            orientationListener.enable();
        } catch (Exception e) {
            // A failed model load or listener start turns orientation off, so handlePreview will
            // not enable face detection.
            orientationEnabled = false;
            e.printStackTrace();
        }
    }

    private void applyMicVolume(float volume) {
        if (engine == null) {
            return;
        }
        engine.setMicVolume(volume);
    }

    private void applyAudioGain(float gain) {
        if (engine == null) {
            return;
        }

        engine.setAudioGain(gain);
    }

    /**
     * Null values are ignored; msg.obj was already type-checked in handleMessage.
     */
    private void applyMusicVolume(Float value) {
        if (engine == null) {
            return;
        }
        if (value != null) {
            engine.setMusicVolume(value);
        }
    }

    private void applyEffectMode(int effectMode) {
        if (engine == null) {
            return;
        }
    }

    /**
     * Starts the engine preview on the given surface, then replays every queued effect param and
     * the pending music path and level. Errors thrown while replaying are swallowed, but a failing
     * startPreview still reaches the caller.
     */
    protected void applyPendingParams(int mode, Object surfaceTexture) {
        engine.startPreview(mode, surfaceTexture);
        try {
            if (effectParams != null && effectParams.size() > 0) {
                for (Bundle item : effectParams) {
                    engine.updateEffectParam(item.getString("id"), item.getString("key"), item.getFloat("value"));
                }
            }
            if (pendingMusicParams != null) {
                engine.setMusicPath(pendingMusicParams.getString("path"));
                engine.setMusicLevel(pendingMusicParams.getFloat("value"));
            }
        } catch (Throwable e) {
            // failures while applying pending params are ignored
        }
    }

    public void loadMask(int effectId, String bundlePath, int total) {
        // The resource resolves asynchronously; the callback forwards the resolved path to
        // applyMaskAsync, which drops it if the engine or handler is gone by then.
        FaceEffectResourceHelper.Companion.getInstance().getResource(String.valueOf(effectId), bundlePath, new Function1<String, Unit>() {

            public Unit applyResult(String rawResourcePath) {
                applyMaskAsync(effectId, rawResourcePath, total);
                return null;
            }

            @Override
            public Unit invoke(String rawResourcePath) {
                return applyResult(rawResourcePath);
            }
        });
    }

    /**
     * The null surface makes handlePreview return at its null check, so no preview is started for
     * an audience.
     */
    public void startAudience() {
        switchRole(2);
        pauseMusic();
        onPreviewSurfaceChanged(null, 0, 0, false);
    }

    /**
     * Role, camera reset and mute messages are queued in this order and handled in the same order
     * on the worker thread.
     */
    public void startBroadcast(boolean videoMuted, boolean audioMuted) {
        switchRole(1);
        forceResetCamera();
        setVideoMuted(videoMuted);
        setAudioMuted(audioMuted);
    }

    public void setStreamEnabled(boolean streamEnabled) {
        this.streamEnabled = streamEnabled;
    }

    public boolean isStreamEnabled() {
        return streamEnabled;
    }

    /**
     * Calls the engine directly on the caller's thread rather than through the handler.
     */
    public void setBeautyIntensity(float intensity) {
        if (engine == null) {
            return;
        }
        engine.setBeautyIntensity(intensity);
    }

    public void setFilterStrength(float strength) {
        if (engine == null) {
            return;
        }
        engine.setFilterStrength(strength);
    }

    public void setAudioGain(float gain) {
        if (handler == null) {
            return;
        }
        handler.obtainMessage(MSG_SET_AUDIO_GAIN, gain).sendToTarget();
    }

    public void setMicVolume(float value) {
        if (handler == null) {
            return;
        }
        handler.obtainMessage(MSG_SET_MIC_VOLUME, value).sendToTarget();
    }

    @Override
    public void onSuccess(ImConfig rawConfig) {
        // Expects rawConfig to be a RoomMediaInfo; other ImConfig types throw ClassCastException.
        startRoom((RoomMediaInfo) rawConfig);
    }

    /**
     * Leaves the room and releases the engine under the monitor, then marks the service released.
     * notifyAll wakes any thread waiting on this object's monitor.
     */
    private synchronized void releaseInternal() {
        if (engine != null) {
            MDLog.e(TAG, "release");
            engine.leaveRoom();
            engine.release();
            engine = null;
            clearEngine();
        }
        released = true;
        notifyAll();
    }

    private void clearEngine() {
    }

    /**
     * Moves the work to the main thread and takes the same monitor as initInternal and
     * releaseInternal, so a release cannot null the engine partway through. It returns early when
     * there is no engine, data, surface or local view.
     */
    protected void handlePreview(final PreviewData previewData) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (RoomMediaService.this) {
                if (engine == null || previewData == null || previewData.surfaceTexture == null || textureView == null) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && previewData.surfaceTexture.isReleased()) {
                    return;
                }
                // A surface other than the local view's is sized to the engine frame through
                // computePreviewSize. The local view's own surface uses its raw size and may turn
                // on face detection.
                if (previewData.surfaceTexture != textureView.getSurfaceTexture()) {
                    if (previewData.width > 0 && previewData.height > 0) {
                        int[] size = computePreviewSize(previewData.width, previewData.height);
                        MDLog.d(TAG, "surfaceView w= " + previewData.width + ", h=" + previewData.height + "preview w=" + size[0] + ", h=" + size[1]);
                        // setDefaultBufferSize needs API 15 or later.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                            previewData.surfaceTexture.setDefaultBufferSize(size[0], size[1]);
                        }
                        engine.setPreviewSize(size[0], size[1]);
                    }
                    // Only the first availability (create) starts the preview; size changes just
                    // resize.
                    if (previewData.renderOnSurface) {
                        try {
                            applyPendingParams(VideoChatConstants.getMode(), previewData.surfaceTexture);
                        } catch (Exception e) {
                            if (MDLog.isConsoleLogOpen()) {
                                ToastUtil.show("打开摄像头失败");
                            }
                            MDLog.printErrStackTrace(TAG, e);
                        }
                        // User ids are pushed only when at least two are known.
                        if (userIds != null && userIds.size() >= 2) {
                            engine.updateUserIds(userIds);
                        }
                    }
                    return;
                }
                MDLog.i(TAG, "localTextureView：-->" + previewData.width + ":height ->" + previewData.height);
                if (previewData.width > 0 && previewData.height > 0) {
                    previewData.surfaceTexture.setDefaultBufferSize(previewData.width, previewData.height);
                    engine.setPreviewSize(previewData.width, previewData.height);
                }
                if (previewData.renderOnSurface) {
                    try {
                        applyPendingParams(VideoChatConstants.getMode(), previewData.surfaceTexture);
                        // Checked again because applyPendingParams runs engine calls that may
                        // throw before this line.
                        if (engine != null && orientationEnabled) {
                            engine.setFaceDetectEnabled(true);
                        }
                    } catch (Exception e2) {
                        if (MDLog.isConsoleLogOpen()) {
                            ToastUtil.show("打开摄像头失败");
                        }
                        MDLog.printErrStackTrace(TAG, e2);
                    }
                    if (userIds != null && userIds.size() >= 2) {
                        engine.updateUserIds(userIds);
                    }
                }
                }
            }
        });
    }

    /**
     * Codes that MediaUtils accepts for the room mode are reported as event type 9 with a FATAL
     * prefix; all others as type 7. It needs roomInfo set whenever a callback exists.
     */
    final void reportError(int code, int errCode, String msg) {
        if (callback != null) {
            if (MediaUtils.isSupportedMediaCode(roomInfo.getRoomMode(), errCode)) {
                callback.reportEvent(9, code, errCode, "[FATAL]" + msg);
            } else {
                callback.reportEvent(7, code, errCode, msg);
            }
        }
        MDLog.d(TAG, String.format("onError err:%1$d", errCode));
    }

    public void setCallback(AbsRoomMediaAdapter callback) {
        this.callback = callback;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_INIT:
                initInternal((Boolean) msg.obj);
                return true;
            case MSG_JOIN:
                joinChannelInternal((Integer) msg.obj);
                return true;
            case MSG_SET_VIDEO_ENABLED:
                setVideoEnabledInternal((Boolean) msg.obj);
                return true;
            case MSG_SET_ROLE:
                applyRole((Integer) msg.obj);
                return true;
            case MSG_SET_AUDIO_MUTE:
                setAudioMuteInternal((Boolean) msg.obj);
                return true;
            case MSG_SET_PUBLISH_STATE:
                setPublishStateInternal((Boolean) msg.obj);
                return true;
            case MSG_RESET_CAMERA:
                resetCameraInternal();
                return true;
            case MSG_STOP_CAMERA:
                stopCameraInternal();
                return true;
            case MSG_RELEASE:
                releaseInternal();
                return true;
            case MSG_SET_RENDER_SURFACE:
                handlePreview((PreviewData) msg.obj);
                return true;
            case MSG_SET_AUDIO_GAIN:
                applyAudioGain((Float) msg.obj);
                return true;
            case MSG_SET_MIC_VOLUME:
                applyMicVolume((Float) msg.obj);
                return true;
            case MSG_SWITCH_CAMERA:
                switchCameraInternal();
                return true;
            case MSG_SET_VOLUME_INDICATION:
                setAudioVolumeIndicationInternal(msg.arg1, msg.arg2);
                return true;
            case MSG_STOP_PLAYBACK:
                pauseMusicInternal();
                return true;
            case MSG_CHANGE_ENCODE_SIZE:
                changeEncodeSizeInternal(msg.arg1, msg.arg2);
                break;
            case MSG_SET_MUTE:
                setMutedInternal((Boolean) msg.obj);
                break;
            case MSG_PLAY_MUSIC_URL:
                if (msg.obj instanceof MusicBean) {
                    playMusicUrlInternal((MusicBean) msg.obj);
                }
                break;
            case MSG_STOP_MUSIC:
                stopMusicInternal();
                break;
            case MSG_RESUME_MUSIC:
                resumeMusicInternal();
                break;
            case MSG_FACE_DETECT_RESUME:
                resumeFaceDetectInternal();
                break;
            case MSG_SET_MUSIC_VOLUME:
                if (msg.obj instanceof Float) {
                    applyMusicVolume((Float) msg.obj);
                }
                break;
            case MSG_PLAY_MUSIC:
                if (msg.obj instanceof MusicBean) {
                    changeMusicBean((MusicBean) msg.obj);
                }
                break;
            case MSG_APPLY_MASK: {
                Bundle data = msg.getData();
                applyMaskInternal(data.getInt("effectId"), data.getString("effectPath"), data.getInt("duration"));
                break;
            }
            case MSG_SET_CAPTURE_MODE:
                applyCaptureMode(msg.arg1);
                break;
            case MSG_SET_MUSIC_LIST:
                if (engine != null) {
                    engine.updateUserIds(userIds);
                }
                break;
            case MSG_SET_EFFECT_MODE:
                applyEffectMode((Integer) msg.obj);
                break;
            case MSG_FACE_DETECT: {
                if (msg.obj instanceof FaceDetectBean) {
                    FaceDetectBean bean = (FaceDetectBean) msg.obj;
                    // Detection runs on the worker thread using the latest rotation; only the
                    // result hops to the UI thread, reported to the callback as 1 or 0.
                    final boolean hasFace = orientationHelper.detectFace(bean.faceData, bean.width, bean.height, faceOrientation);
                    TaskUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onFaceDetected(hasFace ? 1 : 0);
                            }
                        }

                    });
                }
                break;
            }
            default:
                break;
        }
        return false;
    }

    private void playMusicUrlInternal(MusicBean bean) {
        if (engine == null) {
            return;
        }
        engine.playMusic(bean.getFileUrl(), bean.getFilePath(), bean.isPublish(), bean.getLoop());
    }

    @Override
    public void onStart() {
        LogUploadUtil.uploadBehaviorLog("release_media", "roomClose");
        streamEnabled = false;
        stopMusic();
        if (callback != null) {
            callback.release();
            callback = null;
        }
        leaving = false;
        leaveChannel();
    }

    /**
     * 开始房间流程
     */
    public void startRoom(RoomMediaInfo roomMediaInfo) {
        // Rooms without an app id are ignored, and no state changes.
        if (TextUtils.isEmpty(roomMediaInfo.getAppId())) {
            return;
        }
        streamState.setState(1);
        if (callback != null) {
            callback.onRoomStart();
        }
        // roomInfo is set before postJoin, so the queued MSG_INIT and MSG_JOIN read this room's
        // values.
        roomInfo = roomMediaInfo;
        postJoin(streamEnabled ? 1 : 2);
        if (streamEnabled) {
            setVolumeStream(RoomKit.getInstance().getCurrentActivity(), AudioManager.STREAM_VOICE_CALL);
        } else {
            setVolumeStream(RoomKit.getInstance().getCurrentActivity(), AudioManager.STREAM_MUSIC);
        }
        // Asks for a volume report every 1000 ms with a smoothing value of 3.
        setAudioVolumeIndication(1000, 3);
    }


    /**
     * Forwards surface lifecycle events to onPreviewSurfaceChanged. Availability passes
     * create=true, which starts the preview; size changes pass false.
     */
    public class TextureViewListener implements TextureView.SurfaceTextureListener {

        public TextureViewListener() {

        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            MDLog.e(TAG, "onSurfaceTextureAvailable %d - %d - %s ", width, height, "");
            onPreviewSurfaceChanged(surface, width, height, true);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            MDLog.e(TAG, "onSurfaceTextureDestroyed %s", surface);
            // Returning true lets the TextureView release the SurfaceTexture itself once it is
            // destroyed.
            return true;
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            MDLog.e(TAG, "onSurfaceTextureSizeChanged %d - %d - %s ", width, height, "");
            onPreviewSurfaceChanged(surface, width, height, false);
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    }


    /**
     * Carries one surface event to the worker thread and then to the main thread. renderOnSurface
     * is true only for a newly available surface.
     */
    public static class PreviewData {
        public SurfaceTexture surfaceTexture;
        public int width;
        public int height;
        public boolean renderOnSurface;

        public PreviewData(SurfaceTexture texture, int width, int height, boolean byUser) {
            surfaceTexture = texture;
            this.width = width;
            this.height = height;
            this.renderOnSurface = byUser;
        }
    }
}
