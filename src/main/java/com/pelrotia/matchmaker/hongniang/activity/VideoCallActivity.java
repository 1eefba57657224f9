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

import com.talvetra.framework.base.BaseActivity;
import com.pelrotia.matchmaker.hongniang.HiGameKit;

/**
 * The one-to-one video call screen, as caller or as receiver. The call's media runs on the RTC
 * engine, which is not here; the screen keeps the call state (HiGameKit.isCalling) while it is
 * open, shows who is called, lets the receiver answer and either side hang up. When the call went
 * into the floating window, backToCall brings this screen back.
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

    private TextView stateView;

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
        boolean caller = getIntent().getBooleanExtra(EXTRA_IS_CALLER, true);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.rgb(0x22, 0x22, 0x2A));
        TextView remote = new TextView(this);
        remote.setTextColor(Color.WHITE);
        remote.setTextSize(20);
        remote.setText(String.valueOf(getIntent().getStringExtra(EXTRA_REMOTE_UID)));
        root.addView(remote);
        stateView = new TextView(this);
        stateView.setTextColor(Color.LTGRAY);
        stateView.setPadding(0, 24, 0, 48);
        stateView.setText(caller ? "正在等待对方接听…" : "邀请你视频通话");
        root.addView(stateView);
        if (!caller) {
            Button accept = new Button(this);
            accept.setText("接听");
            accept.setOnClickListener(v -> {
                stateView.setText("通话中");
                root.removeView(v);
            });
            root.addView(accept);
        }
        Button hangUp = new Button(this);
        hangUp.setText(caller ? "挂断" : "拒绝");
        hangUp.setBackgroundColor(Color.rgb(0xE5, 0x39, 0x35));
        hangUp.setTextColor(Color.WHITE);
        hangUp.setOnClickListener(v -> finish());
        root.addView(hangUp);
        setContentView(root);
    }

    @Override
    protected void onDestroy() {
        HiGameKit.isCalling = false;
        super.onDestroy();
    }
}
