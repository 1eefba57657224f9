package com.pelrotia.matchmaker.hongniang.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.talvetra.framework.base.BaseActivity;
import com.talvetra.mmutil.toast.ToastUtil;
import com.pelrotia.matchmaker.bean.User;
import com.pelrotia.matchmaker.bean.VideoCallRoomEntity;
import com.pelrotia.matchmaker.bean.VideoCallStatus;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.hongniang.Constants;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.VideoMatchEndActivity;
import com.pelrotia.matchmaker.hongniang.config.VChatRoomHandlerInstance;
import com.pelrotia.matchmaker.hongniang.socket.room.ImEvent;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.VideoCallSendCall;
import com.pelrotia.matchmaker.widget.widgetimpl.IRequestCallBack;
import com.pelrotia.matchmaker.widget.widgetimpl.manager.VideoCallWidgetManager;
import com.pelrotia.matchmaker.widget.widgetimpl.viewmodel.VideoCallViewModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The one-to-one video call screen, as caller or as receiver: the host of the call's widgets
 * (VideoCallWidgetManager, over the whole screen), which share the call's view model
 * (VideoCallViewModel, given this screen's extras). The widgets show the call and hold its controls:
 * answer, refuse and hang up, the microphone, the camera tools, the other side's card, the gift,
 * the notices and the floating window. The call's media run on the RTC engine, which is not here;
 * its signalling runs through VideoCallSendCall: the caller asks the server and tells the other
 * user by IM event, the receiver's answer goes to the server and the caller, the end of the call
 * goes to the other side, and a connected call ends on the server, after which both see the end
 * screen. The screen keeps the call state (HiGameKit.isCalling) while it is open. When the call
 * went into the floating window, backToCall brings it back as it was left there.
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

    private VideoCallViewModel viewModel;
    private VideoCallWidgetManager widgetManager;
    private boolean caller;
    private boolean connected;
    /** The other user ended the call (refused, cancelled or hung up): they are not told again. */
    private boolean endedByRemote;
    private String remoteUid;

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
        RelativeLayout widgetEnter = new RelativeLayout(this);
        setContentView(widgetEnter, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(VideoCallViewModel.class);
        VideoCallRoomEntity floating = VChatRoomHandlerInstance.Companion.getInstance().getVideoCallRoom();
        boolean restored = getIntent().getStringExtra(EXTRA_REMOTE_UID) == null && floating != null;
        if (restored) {
            // backToCall: the call that went into the floating window comes back as it was
            viewModel.restore(floating);
            VChatRoomHandlerInstance.Companion.getInstance().setVideoCallRoom(null);
        } else {
            viewModel.init(getIntent().getExtras());
        }
        caller = viewModel.isCaller();
        remoteUid = viewModel.getRemoteId();
        connected = restored;
        widgetManager = new VideoCallWidgetManager(this);
        widgetManager.setViewEnter(widgetEnter);
        viewModel.getVideoCallStatus().observe(this, this::onCallStatus);
        EventBus.getDefault().register(this);
        if (getIntent().getBooleanExtra(EXTRA_ANSWERED, false)) {
            widgetManager.getInvoker().getBottomButtonWidget().invokeReceiveClick();
        } else if (caller && !restored && getIntent().getStringExtra(EXTRA_ROOM_ID) == null) {
            // the call: the server opens it and the other user hears of it by IM (VideoCallSendCall)
            VideoCallSendCall.INSTANCE.sendCallRequest(remoteUid, "", getIntent().getStringExtra(EXTRA_SOURCE), new IRequestCallBack<JSONObject>() {
                @Override
                public void onSuccess(JSONObject data) {
                    viewModel.getLovePrice().setValue(data.optDouble("price", 0)); // the payer's hearts a minute, which each minute's gift costs
                }

                @Override
                public void onFailed() {
                    finish();
                }
            });
        }
    }

    /**
     * The call's stage, as the view model has it: the widgets hear of it; the receiver's answer goes
     * to the server and the caller; the end goes to the other side, and a call that was connected
     * ends on the server and shows the end screen.
     */
    private void onCallStatus(VideoCallStatus status) {
        EventBus.getDefault().post(status);
        if (status == VideoCallStatus.VIDEO_CALL_STATUS_START && !connected) {
            connected = true;
            if (!caller) {
                VideoCallSendCall.INSTANCE.answerCall2(remoteUid);
                VideoCallSendCall.INSTANCE.sendEventMessage(ImEvent.VOICCE_MATCHING_RECIVER_RECIVE_CAL.eventId, remoteUid);
            }
        } else if (status == VideoCallStatus.VIDEO_CALL_STATUS_END) {
            if (connected) {
                endCall(!endedByRemote);
                return;
            }
            if (!endedByRemote) {
                // a cancel while it rings, or a refusal
                VideoCallSendCall.INSTANCE.sendEventMessage(caller ? ImEvent.VIDEO_SEND_CANCEL_CALL_VIDEO.eventId : ImEvent.VIDEO_SEND_WOMAN_REFUSE_CALL_VIDEO.eventId, remoteUid);
            }
            finish();
        }
    }

    /** Ends the call on the server; the end screen shows its time and gifts. */
    private void endCall(boolean tellRemote) {
        Map<String, String> map = new HashMap<>();
        map.put("callTraceId", Constants.callTraceId);
        map.put("remoteUid", remoteUid);
        User remote = viewModel.getOtherInfo().getValue();
        String remoteName = remote == null ? "" : remote.userProfile.userName;
        ApiHelper.getApiService().exitCallRoom(map).compose(ResponseTransformer.handleResult()).compose(TheadHelper.applySchedulers())
                .subscribe(data -> {
                    if (tellRemote) {
                        VideoCallSendCall.INSTANCE.sendEventMessage(ImEvent.VIDEO_SEND_CANCEL_CALL_VIDEO.eventId, remoteUid);
                    }
                    VideoMatchEndActivity.launch(this, viewModel.getIsPayer().getValue() == Boolean.TRUE, Constants.callTraceId, remoteUid, remoteName, new Gson().toJson(data), "", false);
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
            viewModel.startCall(viewModel.getRoomId());
        } else if (eventId == ImEvent.VIDEO_SEND_WOMAN_REFUSE_CALL_VIDEO.eventId || eventId == ImEvent.VIDEO_SEND_CANCEL_CALL_VIDEO.eventId) {
            if (eventId == ImEvent.VIDEO_SEND_WOMAN_REFUSE_CALL_VIDEO.eventId) {
                ToastUtil.show("对方已拒绝");
            }
            endedByRemote = true;
            viewModel.onRefuse();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        HiGameKit.isCalling = false;
        super.onDestroy();
    }
}
