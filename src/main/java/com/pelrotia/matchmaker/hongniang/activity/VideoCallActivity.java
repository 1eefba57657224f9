package com.pelrotia.matchmaker.hongniang.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talvetra.framework.base.BaseActivity;
import com.talvetra.mmutil.toast.ToastUtil;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.hongniang.Constants;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.VideoMatchEndActivity;
import com.pelrotia.matchmaker.hongniang.socket.room.ImEvent;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.VideoCallSendCall;
import com.pelrotia.matchmaker.widget.widgetimpl.IRequestCallBack;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The one-to-one video call screen, as caller or as receiver. The call's media runs on the RTC
 * engine, which is not here; its signalling runs through VideoCallSendCall: the caller asks the
 * server and tells the other user by IM event, the receiver answers, and either side hangs up on
 * the server, after which both see the end screen. The screen keeps the call state
 * (HiGameKit.isCalling) while it is open. When the call went into the floating window, backToCall
 * brings this screen back.
 */
public class VideoCallActivity extends BaseActivity {
    public static final String EXTRA_REMOTE_UID = "remoteUid";
    public static final String EXTRA_IS_CALLER = "isCaller";
    public static final String EXTRA_CALL_MODE = "callMode";
    public static final String EXTRA_ROOM_ID = "roomId";
    public static final String EXTRA_MODE = "mode";
    public static final String EXTRA_PRICE = "price";
    public static final String EXTRA_SOURCE = "source";
    public static final String EXTRA_INNER_SOURCE = "innerSource";
    public static final String EXTRA_ENTRY_TYPE = "entryType";
    public static final String EXTRA_FREE_COUNT = "freeCount";
    public static final String EXTRA_FREE_EXT_AWARD = "freeExtAward";
    public static final String EXTRA_IS_PAYER = "isPayer";
    public static final String EXTRA_TIME = "time";
    public static final String EXTRA_NEWBIE_TEXT = "newbieText";

    /** Opened by the incoming-call screen as the receiver accepts: the screen answers at once. */
    public static final String EXTRA_ANSWERED = "answered";

    private TextView stateView;
    private Button acceptButton;
    private Button hangUpButton;
    private boolean caller;
    private boolean connected;
    private String remoteUid;
    private String remoteName;

    /** Calls remoteUid from a chat or a guide: callMode is the server's call type. */
    public static void startVideoCall(Context context, String remoteUid, String callMode, int entryType, String source, String innerSource, boolean showGuide) {
        Intent intent = callIntent(context, remoteUid, true);
        intent.putExtra(EXTRA_CALL_MODE, callMode);
        intent.putExtra(EXTRA_ENTRY_TYPE, entryType);
        intent.putExtra(EXTRA_SOURCE, source);
        intent.putExtra(EXTRA_INNER_SOURCE, innerSource);
        context.startActivity(intent);
    }

    public static void startVideoCall(Context context, String remoteUid, int entryType, String source) {
        Intent intent = callIntent(context, remoteUid, true);
        intent.putExtra(EXTRA_ENTRY_TYPE, entryType);
        intent.putExtra(EXTRA_SOURCE, source);
        context.startActivity(intent);
    }

    /** Answers a call that a room passed on: the room's receiver carries the price and terms. */
    public static void startVideoCall(Context context, String remoteUid, String callTraceId, Float price, Boolean isPayer, Boolean overMinutes,
                                      Integer time, String newbieText, String videoDesc, String entranceType, String source) {
        Intent intent = callIntent(context, remoteUid, false);
        intent.putExtra(EXTRA_CALL_MODE, callTraceId);
        intent.putExtra(EXTRA_PRICE, price == null ? 0f : price);
        intent.putExtra(EXTRA_IS_PAYER, isPayer != null && isPayer);
        intent.putExtra(EXTRA_TIME, time == null ? 0 : time);
        intent.putExtra(EXTRA_NEWBIE_TEXT, newbieText);
        intent.putExtra(EXTRA_SOURCE, source);
        context.startActivity(intent);
    }

    public static void startCall(Context context, String remoteUid, String callMode, int entryType, String source, String innerSource, boolean showGuide) {
        startVideoCall(context, remoteUid, callMode, entryType, source, innerSource, showGuide);
    }

    public static void startCall(Context context, String remoteUid, int entryType, String source) {
        startVideoCall(context, remoteUid, entryType, source);
    }

    /** Calls remoteUid after the pre-call camera preview (BeforVideoRoomActiviy). */
    public static void start(Context context, String remoteUid, int entryType, String from) {
        startVideoCall(context, remoteUid, entryType, from);
    }

    public static void launchAsCaller(Context context, String remoteUid, String roomId, String mode, float price, int freeCount, String source, String freeExtAward) {
        Intent intent = callIntent(context, remoteUid, true);
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        intent.putExtra(EXTRA_MODE, mode);
        intent.putExtra(EXTRA_PRICE, price);
        intent.putExtra(EXTRA_FREE_COUNT, freeCount);
        intent.putExtra(EXTRA_SOURCE, source);
        intent.putExtra(EXTRA_FREE_EXT_AWARD, freeExtAward);
        context.startActivity(intent);
    }

    public static void launchAsReceiver(Context context, String remoteUid, float price, boolean isPayer, String roomId, String mode, boolean overMinutes, int freeCount, String freeExtAward) {
        Intent intent = callIntent(context, remoteUid, false);
        intent.putExtra(EXTRA_PRICE, price);
        intent.putExtra(EXTRA_IS_PAYER, isPayer);
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        intent.putExtra(EXTRA_MODE, mode);
        intent.putExtra(EXTRA_FREE_COUNT, freeCount);
        intent.putExtra(EXTRA_FREE_EXT_AWARD, freeExtAward);
        context.startActivity(intent);
    }

    /** Brings the running call back to the front, as its floating window is closed. */
    public static void backToCall(Context context) {
        Context from = context == null ? HiGameKit.getApp() : context;
        Intent intent = new Intent(from, VideoCallActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    private static Intent callIntent(Context context, String remoteUid, boolean caller) {
        Intent intent = new Intent(context, VideoCallActivity.class);
        intent.putExtra(EXTRA_REMOTE_UID, remoteUid);
        intent.putExtra(EXTRA_IS_CALLER, caller);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HiGameKit.isCalling = true;
        caller = getIntent().getBooleanExtra(EXTRA_IS_CALLER, true);
        remoteUid = getIntent().getStringExtra(EXTRA_REMOTE_UID);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.rgb(0x22, 0x22, 0x2A));
        TextView remote = new TextView(this);
        remote.setTextColor(Color.WHITE);
        remote.setTextSize(20);
        ApiHelper.getApiService().getUserChatMiniCard("getUserChatMiniCard", remoteUid).compose(ResponseTransformer.handleResult()).compose(TheadHelper.applySchedulers())
                .subscribe(card -> remote.setText(remoteName = card.getUserName()), Throwable::printStackTrace);
        root.addView(remote);
        stateView = new TextView(this);
        stateView.setTextColor(Color.LTGRAY);
        stateView.setPadding(0, 24, 0, 48);
        stateView.setText(caller ? "正在等待对方接听…" : "邀请你视频通话");
        root.addView(stateView);
        if (!caller) {
            acceptButton = new Button(this);
            acceptButton.setText("接听");
            acceptButton.setOnClickListener(v -> answer());
            root.addView(acceptButton);
        }
        hangUpButton = new Button(this);
        hangUpButton.setText(caller ? "挂断" : "拒绝");
        hangUpButton.setBackgroundColor(Color.rgb(0xE5, 0x39, 0x35));
        hangUpButton.setTextColor(Color.WHITE);
        hangUpButton.setOnClickListener(v -> hangUp());
        root.addView(hangUpButton);
        setContentView(root);
        EventBus.getDefault().register(this);
        if (getIntent().getBooleanExtra(EXTRA_ANSWERED, false)) {
            answer();
        } else if (caller && getIntent().getStringExtra(EXTRA_ROOM_ID) == null) {
            // the call: the server opens it and the other user hears of it by IM (VideoCallSendCall)
            VideoCallSendCall.INSTANCE.sendCallRequest(remoteUid, "", getIntent().getStringExtra(EXTRA_SOURCE), new IRequestCallBack<JSONObject>() {
                @Override
                public void onSuccess(JSONObject data) {
                }

                @Override
                public void onFailed() {
                    finish();
                }
            });
        }
    }

    /** The receiver answers: the server hears of it, then the caller. */
    private void answer() {
        VideoCallSendCall.INSTANCE.answerCall2(remoteUid);
        VideoCallSendCall.INSTANCE.sendEventMessage(ImEvent.VOICCE_MATCHING_RECIVER_RECIVE_CAL.eventId, remoteUid);
        onConnected();
    }

    private void onConnected() {
        connected = true;
        stateView.setText("通话中");
        hangUpButton.setText("挂断");
        if (acceptButton != null) {
            ((LinearLayout) acceptButton.getParent()).removeView(acceptButton);
            acceptButton = null;
        }
    }

    /** Hangs up (or refuses, or cancels): the call ends on the server and the other user hears of it. */
    private void hangUp() {
        if (!connected) {
            VideoCallSendCall.INSTANCE.cancelCall();
            VideoCallSendCall.INSTANCE.sendEventMessage(caller ? ImEvent.VIDEO_SEND_CANCEL_CALL_VIDEO.eventId : ImEvent.VIDEO_SEND_WOMAN_REFUSE_CALL_VIDEO.eventId, remoteUid);
            finish();
            return;
        }
        endCall(true);
    }

    /** Ends the call on the server; the end screen shows its time and gifts. */
    private void endCall(boolean tellRemote) {
        Map<String, String> map = new HashMap<>();
        map.put("callTraceId", Constants.callTraceId);
        map.put("remoteUid", remoteUid);
        ApiHelper.getApiService().exitCallRoom(map).compose(ResponseTransformer.handleResult()).compose(TheadHelper.applySchedulers())
                .subscribe(data -> {
                    if (tellRemote) {
                        VideoCallSendCall.INSTANCE.sendEventMessage(ImEvent.VIDEO_SEND_CANCEL_CALL_VIDEO.eventId, remoteUid);
                    }
                    VideoMatchEndActivity.launch(this, caller, Constants.callTraceId, remoteUid, remoteName, new Gson().toJson(data), "", false);
                    finish();
                }, throwable -> finish());
    }

    /** The other user's call events: answered, refused, cancelled or hung up. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RoomMessageEvent event) throws JSONException {
        if (event.dataString == null || !new JSONObject(event.dataString).optString("fr").equals(remoteUid)) {
            return;
        }
        int eventId = StringUtils.parseInt(event.getEventid());
        if (eventId == ImEvent.VOICCE_MATCHING_RECIVER_RECIVE_CAL.eventId && caller) {
            onConnected();
        } else if (eventId == ImEvent.VIDEO_SEND_WOMAN_REFUSE_CALL_VIDEO.eventId) {
            ToastUtil.show("对方已拒绝");
            finish();
        } else if (eventId == ImEvent.VIDEO_SEND_CANCEL_CALL_VIDEO.eventId) {
            if (connected) {
                endCall(false);
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        HiGameKit.isCalling = false;
        super.onDestroy();
    }
}
