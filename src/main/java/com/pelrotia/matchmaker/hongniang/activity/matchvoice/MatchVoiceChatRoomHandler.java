package com.pelrotia.matchmaker.hongniang.activity.matchvoice;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.cosmos.photon.im.PhotonIMMessage;
import com.cosmos.photon.im.messagebody.PhotonIMTextBody;
import com.google.gson.Gson;
import com.pelrotia.matchmaker.bean.ChatItemTagBean;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.hongniang.Constants;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.socket.room.HnSendMessageInstance;
import com.pelrotia.matchmaker.hongniang.socket.room.ImEvent;
import com.pelrotia.matchmaker.hongniang.socket.room.ImMessageBuilder;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.talvetra.baseroom.utils.NumberUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The running match voice call behind MatchVoiceChatActivity: who is on the other side, the call's
 * clock and income, mute and hands-free, and the events the two sides send each other. It outlives
 * the page while the call sits in the floating window (setActivity(null)) and hands the page its
 * state again when it comes back. The call's audio runs on the RTC engine, which is not here.
 */
public class MatchVoiceChatRoomHandler {

    /** Why the call ended: 0 the user hung up, 1 the payer ran out of hearts, 2 the other side left, 3 the free time ran out. */
    public enum DisConnectReason {
        TYPE_0, TYPE_1, TYPE_2, TYPE_3
    }

    public boolean callable = true;
    public boolean handsFree = true;
    /** Income beyond the per-minute rate (gifts during the call), in yuan. */
    public double extraIncome = 0;

    private MatchVoiceChatActivity activity;
    private final FrameLayout adContainer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RoomMessageEvent roomInfo = new RoomMessageEvent();
    private String remoteUid;
    private String remoteAvatar;
    private String remoteName;
    /** The other side's card (name, avatar, labels), as the page shows it. */
    private ChatItemTagBean partner;
    private String giftId;
    private String categoryId;
    private int giftNum;
    private int freeCount;
    private boolean muted;
    private boolean inFloatWindow;
    private boolean released;
    private long seconds;
    private int balance;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            showClock();
            handler.postDelayed(this, 1000);
        }
    };

    public MatchVoiceChatRoomHandler(MatchVoiceChatActivity activity, FrameLayout adContainer) {
        this.activity = activity;
        this.adContainer = adContainer;
    }

    public void setActivity(MatchVoiceChatActivity activity) {
        this.activity = activity;
        if (activity != null) {
            inFloatWindow = false;
        }
    }

    /** The page goes; the call goes on in the floating window. */
    public void enterFloatWindow() {
        inFloatWindow = true;
        activity = null;
    }

    /** Starts the call that a match found: the room's event, the other side and the gift that opened it. */
    public void startCall(RoomMessageEvent event, String remoteUid, String giftId, int giftNum, String categoryId, int freeCount) {
        if (event != null) {
            this.roomInfo = event;
        }
        this.remoteUid = remoteUid;
        this.giftId = giftId;
        this.giftNum = giftNum;
        this.categoryId = categoryId;
        this.freeCount = freeCount;
        seconds = 0;
        released = false;
        ApiHelper.getApiService().getUserChatMiniCard("getUserChatMiniCard", remoteUid)
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe(card -> {
                    partner = card;
                    if (activity != null) {
                        activity.bindPartnerInfo(card);
                    }
                }, e -> { });
    }

    /** Joins the call: it runs from here, its clock counting. */
    public void connect() {
        if (activity != null) {
            activity.setConnectStatusTips("", View.GONE);
        }
        startTimer();
    }

    public void startTimer() {
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
    }

    /** The first minute is free when the match came with free time: the page counts it down. */
    public void startFreeCountDown() {
        if (activity != null) {
            activity.refreshIncome(seconds, true);
        }
    }

    public void restoreState() {
        if (activity != null) {
            activity.setMuteState(!muted);
            activity.setHandsFreeState(handsFree);
        }
    }

    public void restoreViews() {
        if (activity != null) {
            activity.showTimer(seconds, View.VISIBLE);
            activity.updateRechargeView(false, balance);
            if (partner != null) {
                activity.bindPartnerInfo(partner);
            }
        }
    }

    public void restoreIncome() {
        if (activity != null) {
            activity.refreshIncome(seconds, freeCount > 0);
        }
    }

    private void showClock() {
        if (activity != null) {
            activity.showTimer(seconds, View.VISIBLE);
            activity.refreshIncome(seconds, freeCount > 0);
        }
    }

    public String getRemoteUid() {
        return remoteUid;
    }

    public RoomMessageEvent getRoomInfo() {
        return roomInfo;
    }

    public void setRemoteUser(String avatar, String userName) {
        this.remoteAvatar = avatar;
        this.remoteName = userName;
    }

    /** Turns hands-free the other way from current. */
    public void switchHandsFree(boolean current) {
        handsFree = !current;
        if (activity != null) {
            activity.setHandsFreeState(handsFree);
        }
    }

    /** Mutes or unmutes the user's microphone, and tells the other side. */
    public void toggleMute() {
        muted = !muted;
        if (activity != null) {
            activity.setMuteState(!muted);
        }
        sendImEvent((muted ? ImEvent.CALL_REMOTE_CLOSE_MIC : ImEvent.CALL_REMOTE_OPEN_MIC).getEventId(), Constants.callTraceId, remoteUid);
    }

    /** Shows the user's balance again (after a recharge). */
    public void refreshBalance() {
        if (activity != null) {
            activity.updateRechargeView(false, balance);
        }
    }

    /** What the other side sends during the call: its microphone, its leaving, the payer's balance. */
    public void onRoomMessage(RoomMessageEvent event) {
        if (event == null) {
            return;
        }
        ImEvent type = ImEvent.getByEventId(NumberUtil.safeParseInt(event.getEventid()));
        if (type == null) {
            return;
        }
        switch (type) {
            case CALL_REMOTE_CLOSE_MIC:
                if (activity != null) {
                    activity.setRemoteMuteVisible(true);
                }
                break;
            case CALL_REMOTE_OPEN_MIC:
                if (activity != null) {
                    activity.setRemoteMuteVisible(false);
                }
                break;
            case VOICCE_MATCHING_SEND_CANCEL_CALL:
            case VOICCE_MATCHING_RECIVER_REFUSE_CALL:
                disconnect(DisConnectReason.TYPE_2, null);
                break;
            case VIDEO_RECIVER_RECIVE_NO_MONEY:
                disconnect(DisConnectReason.TYPE_1, null);
                break;
            default:
                break;
        }
    }

    /**
     * Ends the call: the call ends on the server, which answers its time and the receiver's
     * income, the other side is told when the user hung up, the end page shows the server's answer
     * and the reason, and the call page closes.
     */
    public void disconnect(DisConnectReason reason, String message) {
        if (released) {
            return;
        }
        MatchVoiceChatActivity page = activity;
        String callTraceId = Constants.callTraceId;
        release();
        Map<String, String> map = new HashMap<>();
        map.put("callTraceId", callTraceId);
        map.put("remoteUid", remoteUid);
        ApiHelper.getApiService().exitCallRoom(map).compose(ResponseTransformer.handleResult()).compose(TheadHelper.applySchedulers())
                .subscribe(data -> showEnd(page, reason, callTraceId, new Gson().toJson(data)),
                        e -> showEnd(page, reason, callTraceId, "{\"isShow\":0,\"callTime\":" + seconds + "}"));
    }

    private void showEnd(MatchVoiceChatActivity page, DisConnectReason reason, String callTraceId, String data) {
        if (reason == DisConnectReason.TYPE_0) {
            sendImEvent(ImEvent.VOICCE_MATCHING_SEND_CANCEL_CALL.getEventId(), callTraceId, remoteUid);
        }
        if (page != null) {
            Intent intent = new Intent(page, MatchVoiceChatEndActivity.class);
            intent.putExtra("remoteUid", remoteUid);
            intent.putExtra("roomId", roomInfo.getRoomid());
            intent.putExtra("reason", reason);
            intent.putExtra("data", data);
            page.startActivity(intent);
            page.dismissDialogs();
            page.finish();
        }
    }

    public void onActivityDestroy() {
        activity = null;
        if (!inFloatWindow) {
            release();
        }
    }

    public void release() {
        released = true;
        handler.removeCallbacks(tick);
        activity = null;
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
    }

    /** Sends the other side a call event (eventid) of this call, as the IM's "event" message. */
    public static void sendImEvent(int eventId, String callTraceId, String remoteUid) {
        String userId = HiGameKit.getInstance().getCurrentUserHiID();
        PhotonIMMessage message = ImMessageBuilder.createTextMessage(userId, remoteUid);
        Map<String, Object> params = ImMessageBuilder.buildCommonParams(userId, remoteUid, "", 1, "", "", "2", false, "", "");
        params.put("_", "event");
        params.put("eventid", eventId);
        params.put("callTraceId", callTraceId);
        // the call's room is named after the call
        params.put("roomid", callTraceId);
        params.put("senderID", userId);
        params.put("clientTime", String.valueOf(System.currentTimeMillis()));
        PhotonIMTextBody body = new PhotonIMTextBody();
        body.content = new Gson().toJson(params);
        message.body = body;
        HnSendMessageInstance.getInstance().sendMessage(true, message, (code, reason, time) -> { });
    }
}
