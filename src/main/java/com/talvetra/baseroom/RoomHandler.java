/*
 * Connects an app's room screen to a room server, a media engine and an IM stream. Room actions
 * such as enter, create, exit, the seat apply and invite steps, opening and muting the mic, and
 * banning speech are posted through RoomKit's HTTP client as a map with an "action" key plus the
 * stored room keys, and each reply goes to a RoomCallback. Replies from enter, create and
 * room-detail queries are parsed into roomParams, roomInfo, the IM config roomBridge and the media
 * config mediaSession, which postEnterRoom then uses to start media and apply the stream config.
 * Most media setters forward to mediaManager and do nothing while it is null. Gift maps from the
 * IM proxy become continuous gift animations, and a face gift sent to this user loads a mask on
 * the media side.
 */
package com.talvetra.baseroom;

import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.cosmos.mdlog.MDLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvetra.baseroom.gift.bean.ContinuityGiftPlayBean;
import com.talvetra.baseroom.gift.bean.SendGiftInfoBean;
import com.talvetra.baseroom.gift.widget.ContinuityGiftPassagewayHandler;
import com.talvetra.baseroom.gift.widget.GiftContinuityGiftPlayManager;
import com.talvetra.baseroom.gift.widget.GiftPlayWholeView;
import com.talvetra.baseroom.media.AbsRoomMediaAdapter;
import com.talvetra.baseroom.media.AgoraUserBean;
import com.talvetra.baseroom.media.MediaServiceConfig;
import com.talvetra.baseroom.media.RoomMediaInfo;
import com.talvetra.baseroom.media.RoomMediaService;
import com.talvetra.baseroom.utils.BuildParamsUtil;
import com.talvetra.baseroom.utils.LogUploadUtil;
import com.talvetra.baseroom.utils.NumberUtil;
import com.talvetra.mmutil.StringUtils;
import com.talvetra.mmutil.toast.ToastUtil;
import com.talvetra.mmutil.task.TaskExecutor;
import com.talvetra.mmutil.task.BackgroundTaskExecutor;
import com.talvetra.baseroom.api.RoomApi;
import com.talvetra.baseroom.api.RoomCallback;
import com.talvetra.baseroom.im.ImServiceConfig;
import com.talvetra.baseroom.im.RoomIMXService;
import com.talvetra.baseroom.im.adapter.AbsRoomImAdapter;
import com.talvetra.baseroom.im.adapter.IMAdapterProxy;
import com.talvetra.baseroom.packet.Packet;
import com.talvetra.baseroom.transport.Transport;
import com.pelrotia.matchmaker.bean.ChannelInfoBean;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class RoomHandler implements RoomApi {
    private static final String TAG = "RoomHandler";
    public static final String APP_KEY = "YOUR_APP_KEY";

    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;

    /**
     * Static, so it is shared by every RoomHandler; requestUnmute passes it to resetSeatState.
     */
    public static int seatCode;

    /**
     * Holds every subscription made by subscribeTask and the roomInfo write that parseRoomInfo
     * posts; clearRoom clears it, and CompositeDisposable.clear disposes each one, so replies
     * still in flight never reach their subscribers.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    protected RoomIMXService streamManager;
    protected RoomMediaService mediaManager;

    /**
     * Filled from reply data by BuildParamsUtil.applyRoomInfo, then handed to streamManager by
     * setStreamCallback after entering and by reconnect after a room-detail query.
     */
    protected ImServiceConfig roomBridge = new ImServiceConfig();
    /**
     * Filled from reply data by BuildParamsUtil.applyRtcParams or from a ChannelInfoBean in
     * setChannelInfo, and passed to setupMedia to start the media room.
     */
    protected MediaServiceConfig mediaSession = new MediaServiceConfig();
    /**
     * Within this class it is only written by releaseResources, which resets it to 0.
     */
    protected int state;
    /**
     * Its state, data and success listeners are set once in the constructor; setRoomListener
     * installs this proxy, not the caller's adapter, on streamManager.
     */
    private IMAdapterProxy seatManager;
    /**
     * Gson target type for a Map<String, Object>; used by parseRoomInfo, showSendGift and
     * deliverResultAsMap, and Gson reads JSON numbers in such a map as Double.
     */
    final Type mapType = new TypeToken<Map<String, Object>>() {
    }.getType();
    /**
     * Null until a reply's data parses; getExtraParams returns it, and every request method copies
     * roomInfo into its params only when it is non-null.
     */
    private Map<String, Object> roomParams;
    private RoomCallback callback;
    Gson gson = new Gson();
    public long roomTimestamp = 0;
    /**
     * String room keys (roomId, roomType, roomMode and so on) merged into outgoing requests;
     * isConnected looks only at roomId, and clearRoom empties it.
     */
    HashMap<String, String> roomInfo = new HashMap<>();

    /**
     * Runs the flowable on an io thread and delivers on the main thread, so the blocking doPost
     * inside each request's map function stays off the main thread. The caller's subscriber is
     * wrapped in a DelegatingSubscriber that also gets this handler, and the result is added to
     * disposables so clearRoom can cancel it.
     */
    private <T> DisposableSubscriber subscribeTask(Flowable<T> flowable, DisposableSubscriber<T> subscriber) {
        DisposableSubscriber subscribe = flowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DelegatingSubscriber(this, subscriber));
        disposables.add(subscribe);
        return subscribe;
    }

    public RoomHandler() {
        seatManager = new IMAdapterProxy();
        streamManager = new RoomIMXService();
        mediaManager = new RoomMediaService();
        // A state change refetches the room detail; a true flag also reconnects the stream with
        // the refreshed roomBridge. A reconnect event exits the room with reason "1" and the last
        // stored callback.
        seatManager.setStateListener(new IMAdapterProxy.StateListener() {
            @Override
            public void onStateChanged(boolean success) {
                queryRoomDetail(success);
            }

            @Override
            public void onReconnect() {
                exitRoomInternal();
            }
        });
        // Each data map from the proxy is read as a gift send and queued for animation.
        seatManager.setDataListener(new IMAdapterProxy.DataListener() {
            @Override
            public void onData(Map<String, Object> map) {
                showSendGift(map);
            }
        });
        // The result chooses the media role through setKeepAlive: true publishes, false turns to
        // audience.
        seatManager.setSuccessListener(new IMAdapterProxy.SuccessListener() {
            @Override
            public void onResult(boolean isSuccess) {
                setKeepAlive(isSuccess);
            }
        });
    }


    /**
     * Any exception from sendPacket is printed and swallowed, so the caller gets no sign that the
     * packet was not sent.
     */
    public void startStream(Packet packet) {
        if (streamManager == null) {
            return;
        }
        try {
            streamManager.sendPacket(packet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does the same as setPublishing(true, false).
     */
    public void startPreview(int videoFormat, int videoQuality) {
        if (mediaManager == null) {
            return;
        }
        mediaManager.startBroadcast(true, false);
    }

    public void setPublishing(boolean push, boolean pause) {
        if (mediaManager == null) {
            return;
        }
        mediaManager.startBroadcast(push, pause);
    }

    /**
     * The behavior log is uploaded before the null check, so it is sent even when there is no
     * media service.
     */
    public void releaseMedia() {
        LogUploadUtil.uploadBehaviorLog("release_media", "releaseMedia");
        if (mediaManager == null) {
            return;
        }
        mediaManager.leaveChannel();
    }

    public void stopEngine() {
        if (mediaManager == null) {
            return;
        }
        mediaManager.onCameraError();
    }

    public void resumePlayback() {
        if (mediaManager == null) {
            return;
        }
        mediaManager.pauseMusic();
    }

    /**
     * Creates the view when none exists yet, by passing true for create.
     */
    public View getUserView(Long uin) {
        return getUserView(uin, true);
    }

    @Nullable
    private View getUserView(Long uin, boolean create) {
        if (mediaManager == null) {
            return null;
        }
        return mediaManager.resolveView(uin, create);
    }

    public void resumeVideo() {
        if (mediaManager == null) {
            return;
        }
        mediaManager.pauseMusic();
    }

    /** The room's screen shows again after its floating window: its video goes on there. */
    public void onBackFromFloat() {
        resumeVideo();
    }

    /**
     * Unlike the other media methods this one has no null check, so mediaManager must be set when
     * it is called.
     */
    public TextureView getVideoView() {
        return mediaManager.createTextureView();
    }

    public void stopMedia() {
        if (mediaManager == null) {
            return;
        }
        mediaManager.switchCamera();
    }

    public void setSpeakerMuted(boolean muted) {
        if (mediaManager == null) {
            return;
        }
        mediaManager.setMuted(muted);
    }

    public void setVideoSize(int width, int height) {
        if (mediaManager == null) {
            return;
        }
        mediaManager.changeEncodeSize(width, height);
    }

    public void setVideoEncode(int width, int height) {
        if (mediaManager == null) {
            return;
        }
        mediaManager.changePreviewSize(width, height);
    }

    public void setStreamUrl(String serverNode, String streamUrl, String accessKey, String secretKey, int[] videoParams) {
        if (mediaManager == null) {
            return;
        }
        mediaManager.configureRoom(serverNode, streamUrl, accessKey, secretKey, videoParams);
    }

    public void enableAudio() {
        if (mediaManager == null) {
            return;
        }
        mediaManager.startPreview(true);
    }

    /**
     * Passes the flag straight to startPreview; enableAudio is the same call with true.
     */
    public void setAudioEnabled(boolean mute) {
        if (mediaManager == null) {
            return;
        }
        mediaManager.startPreview(mute);
    }

    public void setMuted(boolean muted) {
        if (mediaManager == null) {
            return;
        }
        mediaManager.setAudioMuted(muted);
    }

    public void setAudioVolume(int volume) {
        if (mediaManager == null) {
            return;
        }
        mediaManager.setEffectMode(volume);
    }

    public void setBeautyConfig(String path, String type, float value) {
        if (mediaManager == null) {
            return;
        }
        mediaManager.addEffectParam(path, type, value);
    }

    public void setFilterLevel(String type, float value) {
        if (mediaManager == null) {
            return;
        }
        mediaManager.setMusicParams(type, value);
    }

    public void setSpeakerVolume(float value) {
        if (mediaManager == null) {
            return;
        }
        mediaManager.setAudioGain(value);
    }

    public void setBeautyLevel(float value) {
        if (mediaManager == null) {
            return;
        }
        mediaManager.setBeautyIntensity(value);
    }

    public void setSpeakerGain(float gain) {
        if (mediaManager == null) {
            return;
        }
        mediaManager.setMusicVolume(gain);
    }

    public void setMicGain(float gain) {
        if (mediaManager == null) {
            return;
        }
        mediaManager.setMicVolume(gain);
    }

    /**
     * Called on the io thread from postEnterRoom and from setChannelInfo. The stream flag that
     * isMicOpen reads is cleared before the room starts with the given configuration.
     */
    private void setupMedia(RoomMediaInfo configuration) {
        mediaManager.setStreamEnabled(false);
        mediaManager.startRoom(configuration);
    }

    /**
     * Subclass overrides must call this. It tears down IM messages, the stream, the media channel
     * and the gift player, but leaves roomInfo and pending requests alone; clearRoom handles
     * those, and requestMicApply calls both.
     */
    @CallSuper
    public void releaseResources() {
        if (seatManager != null) {
            seatManager.clearMessages();
        }
        if (streamManager != null) {
            streamManager.disconnect();
        }
        if (mediaManager != null) {
            mediaManager.leaveChannel();
        }
        if (giftPlayManager != null) {
            // With the field null, the next showSendGift or playGiftAnim builds a new manager.
            giftPlayManager.hideAndDestroy();
            giftPlayManager = null;
        }
        state = 0;
    }

    /**
     * Unique per instance, for example "RoomHandler" followed by the hex hash code; clearRoom
     * cancels only the TaskExecutor runnables posted under this tag.
     */
    protected Object getTag() {
        return RoomHandler.class.getSimpleName() + Integer.toHexString(hashCode());
    }

    /**
     * Posts queryRoomDetail with the stored room keys and, on the io thread, parses the reply's
     * data into the room state. The reply itself goes to IgnoreResultSubscriber, so nothing here
     * reports it to a caller.
     */
    private void queryRoomDetail(boolean syncConfig) {
        if (!isConnected()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("action", "queryRoomDetail");
        params.putAll(roomInfo);
        subscribeTask(Flowable.just(params).map(new Function<Map<String, String>, JSONObject>() {
            @Override
            public JSONObject apply(Map<String, String> params) throws Exception {
                String result = RoomKit.getInstance().getHttpClient().doPost(params);
                MDLog.i(TAG, "queryRoomDetail" + result);
                String data = new JSONObject(result).optString("data");
                // Runs on the io thread, so the roomInfo update inside parseRoomInfo lands later,
                // on the main thread.
                parseRoomInfo(data);
                if (syncConfig) {
                    if (streamManager == null) {
                        // With no stream service there is nothing to reconnect, and the reply is
                        // returned as on the normal path.
                        return new JSONObject(result);
                    }
                    streamManager.reconnect(roomBridge);
                }
                return new JSONObject(result);
            }
        }), new IgnoreResultSubscriber(this));

    }

    /**
     * The room keys and roomId come from roomInfo inside requestMicApply, so this exit only goes
     * out while a roomId is stored.
     */
    private void exitRoomInternal() {
        HashMap<String, String> params = new HashMap<>();
        params.put("reason", "1");
        requestMicApply(params, callback);
    }

    /**
     * Emptying roomInfo makes isConnected false and stops later requests from carrying room keys.
     */
    public void clearRoom() {
        TaskExecutor.cancelAllRunnables(getTag());
        if (disposables.size() > 0) {
            disposables.clear();
        }
        roomInfo.clear();
    }

    private void setStreamCallback(ImServiceConfig roomBridge) {
        streamManager.applyConfig(roomBridge);
    }

    /**
     * Whatever the argument, switches the media side to publishing through setKeepAlive(true).
     */
    @Override
    public void setGiftType(int giftType) {
        setKeepAlive(true);
    }

    @Override
    public void setRoomMode(int giftList) {
        // Whatever the argument, switches the media side to audience through setKeepAlive(false).
        setKeepAlive(false);
    }

    @Override
    public void setKeepAlive(boolean didLive) {
        if (mediaManager == null) {
            return;
        }

        mediaManager.setStreamEnabled(didLive);
        if (didLive) {
            mediaManager.startBroadcast(false,false);
        } else {
            mediaManager.startAudience();
        }
    }

    @Override
    public boolean isConnected() {
        // True only when roomInfo holds a non-null roomId. Because parseRoomInfo posts its
        // roomInfo write to the main thread, this stays false after a reply until that posted task
        // has run.
        return roomInfo != null && roomInfo.containsKey("roomId") ? roomInfo.get("roomId") != null ? true : false : false;
    }

    @Override
    public void showLoading(boolean syncConfig) {
        if (!isConnected()) {
            return;
        }
        queryRoomDetail(syncConfig);
    }

    @Override
    public int getOnlineCount() {
        if (!isMicOpen() || mediaManager == null) {
            return 0;
        }
        // The value from mediaSession.getStartTime() selects whose info is read.
        AgoraUserBean info = mediaManager.getUserInfo(mediaSession.getStartTime());
        if (info == null) {
            return 0;
        }
        int audioStatus = info.isSubscribed() ? 1 : 1 | 2;
        audioStatus = info.isMuted() ? audioStatus : audioStatus | 4;
        return audioStatus;
    }

    @Override
    public void setChannelInfo(ChannelInfoBean bean) {
        if (bean == null) {
            return;
        }
        if (mediaManager != null) {
            mediaManager.setStreamEnabled(true);
            mediaManager.setVideoMuted(false);
            mediaManager.leaveChannel();
            releaseMedia();
            mediaManager = null;
        }
        mediaSession.setAppId(bean.getAppId());
        mediaSession.setServerAddress(bean.getSecretKey());
        mediaSession.setStreamUrl(bean.getUserSign());
        mediaSession.setTimestamp(NumberUtil.safeParseLong(bean.getMid()));
        mediaSession.setMediaType(NumberUtil.safeParseInt(bean.getServerType()));
        mediaManager = new RoomMediaService();
        // setCallback was only called on the old service, so the stored adapter has to be attached
        // to the new one again.
        setMediaConfig(mediaConfig);
        setupMedia(mediaSession);
    }

    @Override
    public boolean isMicOpen() {
        if (mediaManager != null) {
            return mediaManager.isStreamEnabled();
        }
        return false;
    }

    @Override
    public Map<String, Object> getExtraParams() {
        return roomParams;
    }

    /**
     * A parse error from the first Gson call is outside the try, so it reaches the caller; inside
     * the Rx map functions it ends that request as an error. Gson returns null for empty data,
     * which stops here with roomParams null.
     */
    private void parseRoomInfo(String data) {
        roomParams = new Gson().fromJson(data, mapType);
        if (roomParams == null) {
            return;
        }

        try {
            BuildParamsUtil.applyRoomInfo(data, roomBridge);
            BuildParamsUtil.applyRtcParams(data, mediaSession);

            // optString turns a missing field into "", so roomInfo can hold an empty roomId that
            // isConnected still counts as present. The keys reach roomInfo on the main thread, once
            // all of them have been read.
            JSONObject roomJson = new JSONObject(data);
            String roomId = roomJson.optString("roomId");
            final HashMap<String, String> info = new HashMap<>();
            info.put("roomId", roomId);
            if (seatManager != null) {
                // The proxy gets the roomId at once on the parsing thread, before roomInfo is
                // updated on the main thread.
                seatManager.setRoomId(roomId);
            }
            info.put("roomLocation", roomJson.optString("roomLocation"));
            info.put("roomType", roomJson.optString("roomType"));
            info.put("roomName", roomJson.optString("roomName"));
            info.put("roomMode", roomJson.optString("roomMode"));
            info.put("serverType", roomJson.optString("serverType"));
            // The posted task is held in disposables, so a clearRoom before it runs drops the
            // write.
            disposables.add(AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    roomInfo.putAll(info);
                }
            }));
        } catch (Exception e) {
            // malformed room info is ignored
        }
    }

    /** The media server type of the room's channel, as the room info last gave it ("" before). */
    public String getServerType() {
        String type = roomInfo.get("serverType");
        return type == null ? "" : type;
    }

    /**
     * Returns the room mode as text, for example "2", or an empty string when mediaSession is
     * null.
     */
    public String getEngineInfo() {
        if (mediaSession != null) {
            return "" + mediaSession.getRoomMode();
        }
        return "";
    }

    /**
     * Created lazily from the gift view, with the value 71 as its second argument, and destroyed
     * by releaseResources.
     */
    private GiftContinuityGiftPlayManager giftPlayManager;
    private GiftPlayWholeView giftPlayView;
    /**
     * Set by clearGiftView; playGiftAnim reads it to build a new manager for the next view and
     * then clears it.
     */
    private boolean pendingGiftView;

    /**
     * Drops only the view reference; an existing manager keeps the view it was built with until
     * playGiftAnim replaces it. showSendGift does not read the pending flag and reuses any
     * existing manager.
     */
    public void clearGiftView() {
        if (giftPlayView == null) {
            return;
        }
        giftPlayView = null;
        pendingGiftView = true;
    }

    /**
     * The view is created once with the first container's context and then moved between
     * containers.
     */
    public void attachGiftView(ViewGroup container) {
        if (container == null) return;

        if (giftPlayView == null) {
            giftPlayView = new GiftPlayWholeView(container.getContext());
        }

        if (container.indexOfChild(giftPlayView) == -1) {
            ViewGroup vp = (ViewGroup) giftPlayView.getParent();
            // removeAllViews empties the old parent completely, not just the gift view, so the
            // gift view should be the only child of any container it is attached to.
            if (vp != null) {
                vp.removeAllViews();
            }
            container.addView(giftPlayView);
        }
    }

    public void pauseStream() {
        if (mediaManager == null) {
            return;
        }
        mediaManager.keepSurface = true;
    }

    public void resetPublishing() {
        if (mediaManager == null) {
            return;
        }
        mediaManager.keepSurface = false;
    }

    /**
     * Kept so setChannelInfo can attach the same adapter to the media service it creates.
     */
    protected AbsRoomMediaAdapter mediaConfig;

    /**
     * The adapter is stored even with no media service, so a service created later still receives
     * it.
     */
    public void setMediaConfig(AbsRoomMediaAdapter agoraCilent) {
        mediaConfig = agoraCilent;
        if (mediaManager == null) {
            return;
        }
        mediaManager.setCallback(mediaConfig);
    }

    @Override
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private String userId;

    /**
     * Does nothing without a stream service. The caller's adapter becomes the proxy's next
     * adapter, and the proxy is what the stream service receives.
     */
    public void setRoomListener(AbsRoomImAdapter bridge) {
        if (streamManager == null) {
            return;
        }
        if (seatManager == null) {
            seatManager = new IMAdapterProxy();
        }
        seatManager.setNext(bridge);
        streamManager.setAdapter(seatManager);
    }

    /**
     * 向服务器请求进入房间
     */
    @Override
    public void requestGiftWithPackage(Map<String, String> queryMap, Transport callback, RoomCallback roomCallback) {
        // Room keys are added only once a reply has filled roomParams, so a first entry carries
        // just the caller's keys.
        if (getExtraParams() == null) {
        } else {
            queryMap.putAll(roomInfo);
        }
        postEnterRoom(queryMap, callback, roomCallback);
    }

    /**
     * Goes through ApiHelper instead of RoomKit and is not added to disposables, so clearRoom does
     * not cancel it. Success reports code 0 and any error reports 110101, both with an empty
     * message and no data; roomCallback must not be null.
     */
    public void exitCallRoom(Map<String, String> paramMap, RoomCallback roomCallback) {
        if (getExtraParams() == null) {
        } else {
            paramMap.putAll(roomInfo);
        }
        ApiHelper.getApiService().exitCallRoom(paramMap)
                .compose(TheadHelper.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object result) throws Exception {
                        roomCallback.callback(0, "", null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        roomCallback.callback(110101, "", null);
                    }
                });
    }

    /**
     * On the io thread: a non-zero "ec" returns the reply without touching room state, and optInt
     * reads a missing "ec" as 0, which counts as success. Otherwise room info is parsed first so
     * mediaSession has its RTC values before setupMedia runs, and the Transport is put on
     * roomBridge before the stream applies it. Whatever the outcome, ResultForwardSubscriber hands
     * the reply to roomCallback.
     */
    private void postEnterRoom(Map<String, String> queryMap, Transport callback, RoomCallback roomCallback) {
        queryMap.put("action", "enterRoom");
        subscribeTask(Flowable.just(queryMap).map(new Function<Map<String, String>, JSONObject>() {
            @Override
            public JSONObject apply(Map params) throws Exception {
                String result = RoomKit.getInstance().getHttpClient().doPost(params);
                MDLog.i(TAG, "enterRoom" + result);
                if (new JSONObject(result).optInt("ec") != 0) {
                    return new JSONObject(result);
                }
                String data = new JSONObject(result).optString("data");
                parseRoomInfo(data);
                setupMedia(mediaSession);
                roomBridge.setCallback(callback);
                setStreamCallback(roomBridge);
                return new JSONObject(result);
            }
        }), new ResultForwardSubscriber(this, roomCallback));
    }

    @Override
    public void requestMicApply(Map<String, String> paramMap, RoomCallback roomCallback) {
        if (roomCallback == null) {
        } else {
            callback = roomCallback;
        }
        if (getExtraParams() == null) {
        } else {
            paramMap.putAll(roomInfo);
        }
        // A caller's reason is kept; only a missing one defaults to "1".
        if (paramMap.containsKey("reason")) {
        } else {
            paramMap.put("reason", "1");
        }
        // Without a roomId from the caller or from roomInfo, the callback gets code 10000 and
        // nothing local is torn down.
        if (!paramMap.containsKey("roomId")) {
            if (roomCallback == null) return;
            roomCallback.callback(10000, "roomid为空", null);
            return;
        }

        paramMap.put("action", "exitRoom");

        // This request is not added to disposables, so the clearRoom below cannot cancel it, and
        // its reply reaches roomCallback on the executor's thread, not through main-thread
        // delivery. paramMap is read on that thread, so the caller must not change it afterwards;
        // roomInfo was copied into it, so clearing roomInfo below leaves the request unchanged.
        BackgroundTaskExecutor.execute(1, new Runnable() {
            @Override
            public void run() {
                try {
                    String result = RoomKit.getInstance().getHttpClient().doPost(paramMap);
                    onExitSuccess(roomCallback, new JSONObject(result));
                    MDLog.i(TAG, "result = " + result);
                } catch (Exception e) {
                    e.printStackTrace();
                    onExitFailure(roomCallback, e);
                }
            }
        });
        // Local teardown runs right after the request is posted, without waiting for the server's
        // reply.
        LogUploadUtil.uploadBehaviorLog("release_media", "exitRoom");
        releaseResources();
        clearRoom();
    }

    @Override
    public void exitRoomWithReason(String tip, String roomId, int reason) {
        if (!TextUtils.isEmpty(tip)) {
            ToastUtil.show(tip);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("reason", String.valueOf(reason));
        params.put("roomId", roomId);
        requestMicApply(params, callback);
    }

    final void onExitSuccess(RoomCallback callback, JSONObject result) {
        // A missing "ec" reads as 0 and a missing "em" or "data" as an empty string.
        if (callback == null) return;
        callback.callbackOb(result.optInt("ec"), result.optString("em"), result.optString("data"));
    }

    final void onExitFailure(RoomCallback callback, Throwable error) {
        // Reports code 10000; a fixed message stands in when there is no error object.
        if (callback == null) return;
        String msg = error == null ? "网络连接错误" : error.getMessage();
        callback.callback(10000, msg, null);
    }

    @Override
    public void requestGiftList(Map<String, String> paramMap, RoomCallback roomCallback) {
        paramMap.put("action", "cancelApplyUpSeat");
        if (getExtraParams() == null) {
        } else {
            paramMap.putAll(roomInfo);
        }
        subscribeTask(Flowable.just(paramMap).map(new Function<Map<String, String>, JSONObject>() {
            @Override
            public JSONObject apply(Map<String, String> paramMap) throws Exception {
                String result = RoomKit.getInstance().getHttpClient().doPost(paramMap);
                MDLog.i(TAG, "cancelApplyUpSeat:" + result);
                return new JSONObject(result);
            }
        }), new CancelApplyUpSeatSubscriber(this, roomCallback));
    }

    @Override
    public void requestRank(Map<String, String> paramMap, RoomCallback roomCallback) {
        paramMap.put("action", "confirmApplyUpSeat");
        if (getExtraParams() == null) {
        } else {
            paramMap.putAll(roomInfo);
        }
        subscribeTask(Flowable.just(paramMap).map(new Function<Map<String, String>, JSONObject>() {
            @Override
            public JSONObject apply(Map<String, String> paramMap) throws Exception {
                String result = RoomKit.getInstance().getHttpClient().doPost(paramMap);
                MDLog.i(TAG, "confirmApplyUpSeat:" + result);
                return new JSONObject(result);
            }
        }), new SeatPositionSubscriber(this, roomCallback));
    }

    @Override
    public void requestUnmute(Map<String, String> paramMap, RoomCallback roomCallback) {
        paramMap.put("action", "leaveSeat");
        if (getExtraParams() == null) {
        } else {
            paramMap.putAll(roomInfo);
        }
        resetSeatState(seatCode);
        subscribeTask(Flowable.just(paramMap).map(new Function<Map<String, String>, JSONObject>() {
            @Override
            public JSONObject apply(Map<String, String> paramMap) throws Exception {
                String result = RoomKit.getInstance().getHttpClient().doPost(paramMap);
                MDLog.i(TAG, "leaveSeat:" + result);
                return new JSONObject(result);
            }
        }), new LeaveSeatSubscriber(this, roomCallback));
    }

    /**
     * The argument is not read. Unlike setKeepAlive(false) it leaves the stream flag alone, so
     * isMicOpen does not change.
     */
    public void resetSeatState(int i) {
        if (mediaManager == null) {
            return;
        }
        mediaManager.startAudience();
    }

    @Override
    public void requestMute(Map<String, String> paramMap, RoomCallback roomCallback) {
        paramMap.put("action", "rejectInviteUpSeat");
        if (getExtraParams() == null) {
        } else {
            paramMap.putAll(roomInfo);
        }
        subscribeTask(Flowable.just(paramMap).map(new Function<Map<String, String>, JSONObject>() {
            @Override
            public JSONObject apply(Map<String, String> paramMap) throws Exception {
                String result = RoomKit.getInstance().getHttpClient().doPost(paramMap);
                MDLog.i(TAG, "rejectInviteUpSeat:" + result);
                return new JSONObject(result);
            }
        }), new RejectInviteUpSeatSubscriber(this, roomCallback));
    }

    @Override
    public void requestBlock(Map<String, String> paramMap, RoomCallback roomCallback) {
        paramMap.put("action", "confirmInviteUpSeat");
        if (getExtraParams() == null) {
        } else {
            paramMap.putAll(roomInfo);
        }
        subscribeTask(Flowable.just(paramMap).map(new Function<Map<String, String>, JSONObject>() {
            @Override
            public JSONObject apply(Map<String, String> paramMap) throws Exception {
                String result = RoomKit.getInstance().getHttpClient().doPost(paramMap);
                MDLog.i(TAG, "confirmInviteUpSeat:" + result);
                return new JSONObject(result);
            }
        }), new ConfirmInviteMediaSubscriber(this, roomCallback));
    }

    /**
     * 向服务器请求解麦
     */
    @Override
    public void requestUnlock(Map<String, String> paramMap, RoomCallback roomCallback) {
        paramMap.put("action", "openMicrophone");
        if (getExtraParams() == null) {
        } else {
            paramMap.putAll(roomInfo);
        }
        subscribeTask(Flowable.just(paramMap).map(new Function<Map<String, String>, JSONObject>() {
            @Override
            public JSONObject apply(Map<String, String> paramMap) throws Exception {
                String result = RoomKit.getInstance().getHttpClient().doPost(paramMap);
                MDLog.i(TAG, "openMicrophone:" + result);
                return new JSONObject(result);
            }
        }), new OpenMicrophoneSubscriber(this, roomCallback));
    }

    @Override
    public void requestLock(Map<String, String> paramMap, RoomCallback roomCallback) {
        paramMap.put("action", "clearCandidateQueue");
        if (getExtraParams() == null) {
        } else {
            paramMap.putAll(roomInfo);
        }
        subscribeTask(Flowable.just(paramMap).map(new Function<Map<String, String>, JSONObject>() {
            @Override
            public JSONObject apply(Map<String, String> paramMap) throws Exception {
                String result = RoomKit.getInstance().getHttpClient().doPost(paramMap);
                MDLog.i(TAG, "clearCandidateQueue:" + result);
                return new JSONObject(result);
            }
        }), new ClearCandidateQueueSubscriber(this, roomCallback));
    }

    @Override
    public void requestSendGift(Map<String, String> paramMap, RoomCallback roomCallback) {
        paramMap.put("action", "applyUpSeat");
        if (getExtraParams() == null) {
        } else {
            paramMap.putAll(roomInfo);
        }
        subscribeTask(Flowable.just(paramMap).map(new Function<Map<String, String>, JSONObject>() {
            @Override
            public JSONObject apply(Map<String, String> paramMap) throws Exception {
                String result = RoomKit.getInstance().getHttpClient().doPost(paramMap);
                MDLog.i(TAG, "applyUpSeat:" + result);
                return new JSONObject(result);
            }
        }), new ApplyUpSeatSubscriber(this, roomCallback));
    }

    /**
     * 向服务器禁言
     */
    @Override
    public void requestFollow(Map<String, String> paramMap, RoomCallback roomCallback) {
        paramMap.put("action", "forbidSpeak");
        if (getExtraParams() == null) {
        } else {
            paramMap.putAll(roomInfo);
        }
        subscribeTask(Flowable.just(paramMap).map(new Function<Map<String, String>, JSONObject>() {
            @Override
            public JSONObject apply(Map<String, String> paramMap) throws Exception {
                String result = RoomKit.getInstance().getHttpClient().doPost(paramMap);
                MDLog.i(TAG, "forbidSpeak:" + result);
                return new JSONObject(result);
            }
        }), new ForbidChannelSubscriber(this, roomCallback));
    }

    @Override
    public void requestJoinRoom(Map<String, String> paramMap, RoomCallback roomCallback) {
        paramMap.put("action", "muteMicrophone");
        if (getExtraParams() == null) {
        } else {
            paramMap.putAll(roomInfo);
        }
        subscribeTask(Flowable.just(paramMap).map(new Function<Map<String, String>, JSONObject>() {
            @Override
            public JSONObject apply(Map<String, String> paramMap) throws Exception {
                String result = RoomKit.getInstance().getHttpClient().doPost(paramMap);
                MDLog.i(TAG, "muteMicrophone:" + result);
                return new JSONObject(result);
            }
        }), new MuteMicrophoneSubscriber(this, roomCallback));
    }

    @Override
    public void requestUserList(Map<String, String> paramMap, RoomCallback roomCallback) {
        paramMap.put("action", "rejectApplyUpSeat");
        if (getExtraParams() == null) {
        } else {
            paramMap.putAll(roomInfo);
        }
        subscribeTask(Flowable.just(paramMap).map(new Function<Map<String, String>, JSONObject>() {
            @Override
            public JSONObject apply(Map<String, String> paramMap) throws Exception {
                String result = RoomKit.getInstance().getHttpClient().doPost(paramMap);
                MDLog.i(TAG, "rejectApplyUpSeat:" + result);
                return new JSONObject(result);
            }
        }), new RejectApplyUpSeatSubscriber(this, roomCallback));
    }

    @Override
    public void requestBanList(Map<String, String> paramMap, RoomCallback roomCallback) {
        paramMap.put("action", "directUpSeat");
        if (getExtraParams() == null) {
        } else {
            paramMap.putAll(roomInfo);
        }
        subscribeTask(Flowable.just(paramMap).map(new Function<Map<String, String>, JSONObject>() {
            @Override
            public JSONObject apply(Map<String, String> paramMap) throws Exception {
                String result = RoomKit.getInstance().getHttpClient().doPost(paramMap);
                MDLog.i(TAG, "applyUpSeat:" + result);
                return new JSONObject(result);
            }
        }), new ApplyUpSeatAckSubscriber(this, roomCallback));
    }

    @Override
    public void requestAdminList(Map<String, String> paramMap, RoomCallback roomCallback) {
        paramMap.put("action", "inviteUpSeat");
        if (getExtraParams() == null) {
        } else {
            paramMap.putAll(roomInfo);
        }
        subscribeTask(Flowable.just(paramMap).map(new Function<Map<String, String>, JSONObject>() {
            @Override
            public JSONObject apply(Map<String, String> paramMap) throws Exception {
                String result = RoomKit.getInstance().getHttpClient().doPost(paramMap);
                MDLog.i(TAG, "inviteUpSeat:" + result);
                return new JSONObject(result);
            }
        }), new InviteUpSeatSubscriber(this, roomCallback));
    }

    /**
     * 向服务器先创建房间
     *
     * @param paramMap    路径和参数
     * @param roomCallback 回调
     */
    @Override
    public void requestKickOut(Map<String, String> paramMap, RoomCallback roomCallback) {
        paramMap.put("action", "createRoom");
        if (getExtraParams() == null) {
        } else {
            paramMap.putAll(roomInfo);
        }
        subscribeTask(Flowable.just(paramMap).map(new Function<Map<String, String>, JSONObject>() {
            @Override
            public JSONObject apply(Map<String, String> paramMap) throws Exception {
                String result = RoomKit.getInstance().getHttpClient().doPost(paramMap);
                MDLog.i(TAG, "createRoom:" + result);
                JSONObject jsonObject = new JSONObject(result);
                String data = jsonObject.optString("data");
                parseRoomInfo(data);
                return jsonObject;
            }
        }), new CreateRoomSubscriber(this, roomCallback));
    }

    /**
     * Only sets the stream flag that isMicOpen reads, with true turning it on; publishing and
     * audience role are unchanged.
     */
    public void stopAudio(boolean mute) {
        if (mediaManager == null) {
            return;
        }
        mediaManager.setStreamEnabled(mute);
    }

    /**
     * Starts the media preview with the page's stream on, or off while the page is loading. Before
     * the room's answer has given its media channel there is nothing to preview (the engine needs
     * the channel); the room's media start then starts the engine itself.
     */
    public void setPreviewEnabled(boolean enabled) {
        if (mediaManager == null || !mediaSession.isValid()) {
            return;
        }
        mediaManager.startPreview(enabled);
    }

    /**
     * Inverts the flag: true unmutes video and false mutes it.
     */
    public void enableVideo(boolean needVideo) {
        if (mediaManager == null) {
            return;
        }
        mediaManager.setVideoMuted(!needVideo);
    }

    /**
     * The map is turned back into JSON and read as a SendGiftInfoBean. The manager is created with
     * whatever gift view is held at that moment, which is null before attachGiftView.
     */
    public void showSendGift(Map<String, Object> paramMap) {
        SendGiftInfoBean giftInfo = gson.fromJson(gson.toJson(paramMap, mapType), SendGiftInfoBean.class);
        ContinuityGiftPlayBean playBean = ContinuityGiftPlayBean.fromSendGiftInfoBean(giftInfo);
        if (giftPlayManager == null) {
            giftPlayManager = new GiftContinuityGiftPlayManager(giftPlayView, 71);
            giftPlayManager.setOnGiftPlayListener(giftPlayListener);
        }
        giftPlayManager.addGiftAnim(playBean);
    }

    /**
     * A pending flag from clearGiftView forces a new manager bound to the view held now, so later
     * animations draw there.
     */
    public void playGiftAnim(SendGiftInfoBean bean) {
        ContinuityGiftPlayBean playBean = ContinuityGiftPlayBean.fromSendGiftInfoBean(bean);
        if (giftPlayManager == null || pendingGiftView) {
            giftPlayManager = new GiftContinuityGiftPlayManager(giftPlayView, 71);
            giftPlayManager.setOnGiftPlayListener(giftPlayListener);
            pendingGiftView = false;
            giftPlayManager.addGiftAnim(playBean);
        } else {
            giftPlayManager.addGiftAnim(playBean);
        }
    }

    /**
     * After each gift plays, a gift whose extra text is a "faceGift" JSON object addressed to this
     * user loads a mask on the media side. Missing "type", "effectId", "zip" or "duration" keys
     * throw and the gift is skipped.
     */
    private ContinuityGiftPassagewayHandler.OnGiftPlayListener giftPlayListener = new ContinuityGiftPassagewayHandler.OnGiftPlayListener() {
        private String removeWhitespace(String data) {
            // The pattern removes every whitespace character, including inside JSON string values,
            // so "a b" becomes "ab"; null becomes an empty string.
            return data == null ? "" : Pattern.compile("\\s*|\t|\r|\n").matcher(data).replaceAll("");
        }

        @Override
        public void onGiftPlay(ContinuityGiftPlayBean bean) {
            if (StringUtils.isEmpty(bean.getGiftInfoExt())) {
                return;
            }
            try {
                String dataSource = removeWhitespace(bean.getGiftInfoExt()).trim();
                JSONObject dataObject = new JSONObject(dataSource);
                String type = dataObject.getString("type");
                if ("faceGift".equals(type)) {
                    if (TextUtils.equals(getUserId(), bean.getReceiverId()) && mediaManager != null) {
                            int effectId = dataObject.getInt("effectId");
                            String url = dataObject.getString("zip");
                            int duration = dataObject.getInt("duration");
                        // Duration is read in seconds and passed in milliseconds: 3 becomes 3000,
                        // while 0 or a negative value becomes 5000.
                        mediaManager.loadMask(effectId, url, duration > 0 ? duration * 1000 : 5000);
                    }
                }
            } catch (Exception e) {
                // invalid gift info is ignored
            }
        }
    };

    /** Hands a request's answer to its caller: code ("ec"), message ("em") and the whole answer as a map. */
    static void deliverResult(RoomHandler handler, RoomCallback callback, JSONObject response) {
        // Static entry that takes the handler explicitly; it forwards to processSuccess, which
        // passes the data field as text.
        handler.processSuccess(callback, response);
    }

    /**
     * Static entry that takes the handler explicitly and forwards to processThrowable.
     */
    static void deliverError(RoomHandler handler, RoomCallback callback, Throwable throwable) {
        handler.processThrowable(callback, throwable);
    }

    /**
     * Gives static callers this handler's shared Gson instance.
     */
    static Gson getGson(RoomHandler handler) {
        return handler.gson;
    }

    /** A server reply reaches its caller as callbackOb: code, message and the data text. */
    final void processSuccess(RoomCallback callback, JSONObject response) {
        // With no callback the reply is dropped. A missing "ec" reads as 0, and a missing "em" or
        // "data" as an empty string.
        if (callback == null) {
            return;
        }
        callback.callbackOb(response.optInt("ec"), response.optString("em"), response.optString("data"));
    }

    /** For the requests whose callers also read the reply parsed to a map (confirm invite, leave seat). */
    static void deliverResultAsMap(RoomHandler handler, RoomCallback callback, JSONObject response) {
        if (callback == null) {
            return;
        }
        // The whole reply, not just its data field, becomes the map, and Gson reads numbers as
        // Double: {"ec":0,"em":"ok"} gives a map with ec 0.0 and em "ok", while the code argument
        // stays the int 0.
        Map<String, Object> data = handler.gson.fromJson(response.toString(), handler.mapType);
        callback.callback(response.optInt("ec"), response.optString("em"), data);
    }

    /** A failed request reaches its caller with code 10000, as an exit failure does. */
    final void processThrowable(RoomCallback callback, Throwable throwable) {
        if (callback == null) {
            return;
        }
        // An error with a message passes it on unchanged, so IOException("timeout") gives
        // "timeout"; a null error or a null message gives the fixed text instead.
        String msg = throwable == null || throwable.getMessage() == null ? "网络连接错误" : throwable.getMessage();
        callback.callback(10000, msg, null);
    }
}
