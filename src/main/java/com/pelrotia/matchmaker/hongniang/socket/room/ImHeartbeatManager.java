/*
 * Keeps the signed-in user's IM session alive with two heartbeat loops: a lobby beat every 30 s,
 * started whenever the IM state listener reports state 1, and a room beat every 5 s for the room
 * set by startRoomHeartbeat. Each loop runs on a main-looper Handler. Message 0 sends a beat and
 * schedules the next one, and message 1 cancels the pending beat, so start and stop requests from
 * any thread are carried out in queue order on the main thread. activeImWithToken registers the
 * connection, receive, resend and common listeners and then logs in. Its state listener starts the
 * lobby loop and rejoins a room after a reconnect, forces logout on state 3, and fetches a fresh
 * token through loginIm on state 2 with code 403. The room fields are shared between these paths
 * and the send callbacks, and every method first lets the Robust PatchProxy take over the call if
 * a patch supports it.
 */
package com.pelrotia.matchmaker.hongniang.socket.room;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cosmos.mdlog.MDLog;
import com.cosmos.photon.im.PhotonIMClient;
import com.cosmos.photon.im.PhotonIMMessage;
import com.cosmos.photon.im.messagebody.PhotonIMTextBody;
import com.google.gson.Gson;
import com.talvetra.mmutil.toast.ToastUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.AppKit;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.hongniang.Constants;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.SystemHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ImHeartbeatManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The instance is created eagerly when the class loads, so getInstance normally returns it
     * without taking the lock.
     */
    private static volatile ImHeartbeatManager instance = new ImHeartbeatManager();
    private String tag = ImHeartbeatManager.class.getSimpleName();
    /**
     * This id is the sender and receiver of every heartbeat message and the "fr" value in its
     * JSON. If it is empty when a beat is built, it is filled from HiGameKit.
     */
    private String currentUserHiId;
    /**
     * Counts room heartbeat sends that failed in a row. It goes back to 0 on any success and again
     * after the sixth failure is reported.
     */
    private int roomFailureCount = 0;
    /**
     * An empty or null value means the user is in no room. It gates room beats and rejoining, is
     * set by startRoomHeartbeat and is cleared by leaveRoom.
     */
    private String roomId;
    private String parentTraceId;
    private String serverType;
    /**
     * The clientTime and message id of the previous room beat, sent with the next one. They are
     * null before the first beat and reset to "" when the room loop gets message 1.
     */
    private String lastSendClientTime;
    private String lastSendMsgId;
    /**
     * Set when state 4 arrives while a room id is held, and consumed by the next state 1 to send a
     * join for that room. leaveRoom clears it.
     */
    private boolean needRejoin = false;
    private final static long ROOM_HEARTBEAT_INTERVAL_MS = 5 * 1000;
    private final static long LOBBY_HEARTBEAT_INTERVAL_MS = 30 * 1000;
    /**
     * Both handlers are bound to the main looper, so the heartbeat builders and the state fields
     * they read and write run on the main thread.
     */
    private Handler lobbyHandler = new LobbyHandler();
    private Handler roomHandler = new RoomHandler();

    public static ImHeartbeatManager getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 23851, new Class[0], ImHeartbeatManager.class);
        if (result.isSupported) {
            return (ImHeartbeatManager) result.result;
        }
        if (instance == null) {
            synchronized (ImHeartbeatManager.class) {
                if (instance == null) {
                    instance = new ImHeartbeatManager();
                }
            }
        }
        return instance;
    }

    @SuppressLint("HandlerLeak")
    public class RoomHandler extends Handler {
        public RoomHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 23894, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    removeMessages(0);
                    sendRoomHeartbeat();
                    // The next beat is scheduled even when sendRoomHeartbeat returned early
                    // because roomId was empty, so the loop keeps firing every 5 s until message 1
                    // arrives.
                    sendEmptyMessageDelayed(0, ROOM_HEARTBEAT_INTERVAL_MS);
                    break;
                case 1:
                    removeMessages(0);
                    // Clearing these means the first beat after a restart sends empty strings for
                    // the previous time and id.
                    lastSendClientTime = "";
                    lastSendMsgId = "";
                    break;
            }
        }
    }

    @SuppressLint("HandlerLeak")
    public class LobbyHandler extends Handler {
        public LobbyHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 23892, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    removeMessages(0);
                    sendLobbyHeartbeat();
                    sendEmptyMessageDelayed(0, LOBBY_HEARTBEAT_INTERVAL_MS);
                    break;
                case 1:
                    removeMessages(0);
                    break;
            }
        }
    }

    /**
     * Builds one room beat: a text message from the user to themselves whose JSON body carries the
     * room in roomid and target_id. It records this beat's time and id for the next one and counts
     * send failures in the callback.
     */
    private void sendRoomHeartbeat() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23852, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MDLog.i(tag, "HearBeat:------sendHearBeatToTarget-----------------" + System.currentTimeMillis() + "：：：" + roomId);
        if (StringUtils.isEmpty(roomId)) {
            // This returns only from this beat. The handler has already decided to reschedule, so
            // each skipped tick logs this event again.
            LogEventUtils.logEventWithInner("heart_start", "manager roomid null");
            return;
        }
        if (StringUtils.isEmpty(currentUserHiId)) {
            currentUserHiId = HiGameKit.getInstance().getCurrentUserHiID();
        }
        PhotonIMMessage thisMessage = ImMessageBuilder.createTextMessage(currentUserHiId, currentUserHiId);
        PhotonIMTextBody textBody = new PhotonIMTextBody();
        Map<String, Object> map = new HashMap<>();
        map.put("_", "PI");
        map.put("roomid", roomId);
        map.put("target_id", roomId);
        // A fresh random 8-character value for each beat. This is separate from thisMessage.id,
        // which is what gets stored in lastSendMsgId.
        map.put("id", ImMessageBuilder.randomString(8));
        map.put("PI_type", "0");
        map.put("osType", "android");
        map.put("parentTraceId", parentTraceId);
        map.put("fr", currentUserHiId);
        // These two fields still hold the previous beat's values at this point, because they are
        // overwritten just below, after being copied into the map.
        map.put("lastSendClientTime", lastSendClientTime);
        map.put("lastSendMsgId", lastSendMsgId);
        map.put("clientTime", System.currentTimeMillis());
        map.put("BUSI_type", "1");
        map.put("server_type", serverType);
        // clientTime was stored as a Long, so toString gives the decimal milliseconds. For
        // example, 1700000000000 becomes "1700000000000" in the next beat's lastSendClientTime.
        lastSendClientTime = map.get("clientTime").toString();
        lastSendMsgId = thisMessage.id;
        String content = new Gson().toJson(map);
        textBody.content = content;
        thisMessage.body = textBody;
        HnSendMessageInstance.Companion.getInstance().sendMessage(thisMessage, new PhotonIMClient.PhotonIMSendCallback() {
            @Override
            public void onSent(int code, String msg, long retTime) {
                if (PatchProxy.proxy(new Object[]{new Integer(code), msg, new Long(retTime)}, this, changeQuickRedirect, false, 23880, new Class[]{Integer.TYPE, String.class, Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Only code 0 counts as success. Any other code adds to the run of failures.
                if (code == 0) {
                    roomFailureCount = 0;
                } else {
                    ++roomFailureCount;
                    // after six failures in a row, report and notify the room
                    if (roomFailureCount == 6) {
                        if (StringUtils.isNotEmpty(msg)) {
                            LogEventUtils.logEventWithInner("heart_start", "send heart fail max " + code + " " + msg);
                        } else {
                            LogEventUtils.logEventWithInner("heart_start", "send heart fail max " + code);
                        }
                        RoomMessageEvent roomMessageEvent = new RoomMessageEvent();
                        roomMessageEvent.setEventType("bdmsg");
                        roomMessageEvent.setEventid("50000008");
                        roomMessageEvent.setRoomId(ImHeartbeatManager.this.roomId);
                        EventBus.getDefault().post(roomMessageEvent);
                        // Resetting after reporting means a long outage reports once per six
                        // failures. For example, 12 failures in a row post the event twice, while
                        // 5 failures, then a success, then 5 more post nothing.
                        roomFailureCount = 0;
                    }
                }

                MDLog.i(tag, "HearBeat:code-->" + code + ":msg-->" + msg + ":retTime-->" + retTime + ":RoomFailureCount-->" + roomFailureCount);
            }
        });
    }

    /**
     * Queued as message 1 instead of removing callbacks directly, so the cancel and the clearing
     * of the last-send fields happen on the main thread after any messages already queued.
     */
    private void stopRoomHeartbeat() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23854, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        roomHandler.sendEmptyMessage(1);
    }

    void stopLobbyHeartbeat() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23857, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        lobbyHandler.sendEmptyMessage(1);
    }


    /**
     * Builds one lobby beat addressed to the user's own id, with BUSI_type 2 and a fixed
     * server_type of "1". Unlike the room beat, it carries no previous-beat fields and its
     * callback only logs, with no failure counting.
     */
    private void sendLobbyHeartbeat() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23853, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MDLog.i(tag, "LobbyHearBeat:------sendLobbyHearBeatToTarget---------------" + System.currentTimeMillis() + "：：：" + Thread.currentThread().getName());
        if (StringUtils.isEmpty(currentUserHiId)) {
            currentUserHiId = HiGameKit.getInstance().getCurrentUserHiID();
        }
        PhotonIMMessage thisMessage = ImMessageBuilder.createTextMessage(currentUserHiId, currentUserHiId);
        PhotonIMTextBody textBody = new PhotonIMTextBody();
        Map<String, Object> map = new HashMap<>();
        map.put("_", "PI");
        map.put("target_id", currentUserHiId);
        map.put("id", ImMessageBuilder.randomString(8));
        map.put("PI_type", "0");
        // The token key is left out of the JSON entirely when Constants.token is empty.
        if (StringUtils.isNotEmpty(Constants.token)) {
            map.put("token", Constants.token);
        }
        map.put("BUSI_type", "2");
        map.put("osType", "android");
        map.put("parentTraceId", parentTraceId);
        map.put("fr", currentUserHiId);
        map.put("clientTime", System.currentTimeMillis());
        map.put("server_type", "1");
        // groundStatus is "1" if the app is in the foreground when the beat is built and "2"
        // otherwise, and it is re-evaluated on every 30 s beat.
        String loginStatus = "2";
        if (SystemHelper.isAppOnForeground(AppKit.getContext())) {
            loginStatus = "1";
        }
        map.put("groundStatus", loginStatus);
        String content = new Gson().toJson(map);
        textBody.content = content;
        thisMessage.body = textBody;
        HnSendMessageInstance.Companion.getInstance().sendMessage(thisMessage, new PhotonIMClient.PhotonIMSendCallback() {
            @Override
            public void onSent(int code, String msg, long retTime) {
                if (PatchProxy.proxy(new Object[]{new Integer(code), msg, new Long(retTime)}, this, changeQuickRedirect, false, 23882, new Class[]{Integer.TYPE, String.class, Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                MDLog.i(tag, "LobbyHearBeat:code-->" + code + ":msg-->" + msg + ":retTime-->" + retTime);
            }
        });
    }

    /**
     * The int server type is stored as its decimal string, so 3 becomes "3" in server_type.
     * Message 0 sends the first beat at once, and later beats follow every 5 s.
     */
    public void startRoomHeartbeat(String roomId, int serverType) {
        if (PatchProxy.proxy(new Object[]{roomId, new Integer(serverType)}, this, changeQuickRedirect, false, 23855, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.roomId = roomId;
        this.serverType = "" + serverType;
        roomHandler.sendEmptyMessage(0);
    }

    /**
     * roomId is cleared at once, while the stop is only queued. A room beat that runs before
     * message 1 is handled therefore takes the empty-room branch instead of sending. Clearing
     * needRejoin stops a later reconnect from joining this room.
     */
    public void leaveRoom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23858, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        stopRoomHeartbeat();
        roomId = "";
        needRejoin = false;
    }

    /**
     * The listeners are installed before login so that state changes caused by login reach the
     * state listener. When loginIm runs again after a 403, this method runs again and replaces all
     * four listeners.
     */
    public void activeImWithToken(String imToken) {
        if (PatchProxy.proxy(new Object[]{imToken}, this, changeQuickRedirect, false, 23859, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        MDLog.i("morgan--activeIMWithUserId->", Thread.currentThread().getName());
        currentUserHiId = HiGameKit.getInstance().getCurrentUserHiID();
        PhotonIMClient.getInstance().setPhotonIMStateListener(new PhotonIMClient.PhotonIMStateListener() {
            @Override
            public void onStateChange(int state, int code, String msg) {
                if (PatchProxy.proxy(new Object[]{new Integer(state), new Integer(code), msg}, this, changeQuickRedirect, false, 23884, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                MDLog.i(tag, String.format("state:%d,threadId:%d,threadName:%s", state,
                        Thread.currentThread().getId(), Thread.currentThread().getName()));
                MDLog.i("match_maker_im", "state-->" + state + ":code-->" + code + ":msg-->" + msg);
                if (state == 1) {
                    // Called on every state 1. The lobby handler drops any pending beat first, so
                    // repeated reconnects still leave a single 30 s loop.
                    startLobbyHeartbeat();
                    // rejoin the room that was left by a disconnect
                    if (needRejoin && StringUtils.isNotEmpty(roomId)) {
                        // The flag is cleared before the join is sent, so a second state 1
                        // arriving quickly does not send a second join for the same room.
                        needRejoin = false;
                        HnSendMessageInstance.Companion.getInstance().sendJoinRoom(roomId, new PhotonIMClient.PhotonIMSendCallback() {
                            @Override
                            public void onSent(int code, String msg, long retTime) {
                                if (PatchProxy.proxy(new Object[]{new Integer(code), msg, new Long(retTime)}, this, changeQuickRedirect, false, 23886, new Class[]{Integer.TYPE, String.class, Long.TYPE}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // The event is posted whatever the join's result code is, and it
                                // carries no room id.
                                RoomMessageEvent roomMessageEvent = new RoomMessageEvent();
                                roomMessageEvent.setEventid("10000004");
                                EventBus.getDefault().post(roomMessageEvent);
                                MDLog.i("match_maker_im", "code:" + code + "msg: " + msg);
                            }
                        });
                    }
                } else {
                    // Only state 4 with a room held returns early. State 4 with no room falls
                    // through the checks below and matches none of them, so nothing else happens.
                    if (state == 4) {
                        if (StringUtils.isNotEmpty(roomId)) {
                            needRejoin = true;
                            return;
                        }
                    }
                    if (state == 3) {
                        ToastUtil.show("你的账号已在其他设备登录");
                        HiGameKit.logoutAndGoToLoginPage();
                    } else {
                        if (state == 2) {
                            // Only this state and code pair triggers a new token fetch. Other
                            // codes for state 2 are only logged above.
                            if (code == 403) {
                                loginIm();
                            }
                        }
                    }
                }
            }
        });
        PhotonIMClient.getInstance().setPhotonIMMessageReceiver(new HnIMMessageReceiver());
        PhotonIMClient.getInstance().setPhotonIMReSendCallback(new PhotonIMClient.PhotonIMReSendCallback() {
            @Override
            public void onSent(int code, String msg, long retTime, int chatType, String chatWith, String msgId) {
                if (PatchProxy.proxy(new Object[]{new Integer(code), msg, new Long(retTime), new Integer(chatType), chatWith, msgId}, this, changeQuickRedirect, false, 23888, new Class[]{Integer.TYPE, String.class, Long.TYPE, Integer.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                MDLog.i("match_maker_im", "code-->" + code + ":msg-->" + msg + ":retTime-->" + retTime + ":chatType-->" + chatType + ":chatWith-->" + chatWith + ":msgId-->" + msgId);
            }
        });
        PhotonIMClient.getInstance().setPhotonIMCommonListener(new ImCommonListener(this));
        // Login needs both the user id and the token to be non-empty. Otherwise only an error is
        // logged, and the listeners registered above stay in place.
        if (StringUtils.isNotEmpty(currentUserHiId) && StringUtils.isNotEmpty(imToken)) {
            PhotonIMClient.getInstance().attachUserId(currentUserHiId);
            PhotonIMClient.getInstance().login(currentUserHiId, imToken, new HashMap<>());
        } else {
            MDLog.e("match_maker_im", "activeIMWithUserId Error, hi_id=" + currentUserHiId + "imToken=" + imToken);
        }
    }

    public void loginIm() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23860, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Fetches the signed-in user's IM token and logs in with it (after a sign-in, at a start with
        // a stored user, and after a 403). A failed token request is ignored.
        ApiHelper.getApiService().getImLogin(true)
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers()).subscribe(imTokenBean -> {
            // The token goes to activeImWithToken, which reads the current user id again and
            // performs the actual IM login.
            getInstance().activeImWithToken(imTokenBean.imToken);
        }, throwable -> {
        });
    }

    private void startLobbyHeartbeat() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23856, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        lobbyHandler.sendEmptyMessage(0);
    }

    /**
     * Unlike the stop methods, this clears both queues at once on the calling thread, including
     * any stop messages still pending. So lastSendClientTime and lastSendMsgId are not reset, and
     * roomId and needRejoin stay as they are.
     */
    public void removeHeartbeatCallbacks() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23862, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        roomHandler.removeCallbacksAndMessages(null);
        lobbyHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The value is read when each beat is built, so it appears in the parentTraceId of both lobby
     * and room beats from the next beat onward.
     */
    public void setParentTraceId(String parentTraceId) {
        if (PatchProxy.proxy(new Object[]{parentTraceId}, this, changeQuickRedirect, false, 23863, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.parentTraceId = parentTraceId;
    }

    /**
     * Queues the stop message for both loops but leaves roomId and needRejoin untouched, unlike
     * leaveRoom. A later state 4 can therefore still mark the room for rejoin.
     */
    public void stopHeartbeats() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23861, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        stopRoomHeartbeat();
        stopLobbyHeartbeat();
    }
}
