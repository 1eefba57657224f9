/*
 * Runs the screen of a matched voice call. It asks for the microphone permission and reads the
 * call parameters from the launching intent's bundle. It then either starts a new call through a
 * MatchVoiceChatRoomHandler or reattaches to one kept in VoiceHandler.INSTANCE after the call
 * moved to a floating window. The handler drives the call and calls back into the public methods
 * here to update the timer, income, mute, hands-free and mic icons, partner profile and task
 * banner. VoiceHandler.INSTANCE holds call state shared with the float window, and HiGameKit flags
 * mark a call in progress. EventBus delivers room, report and balance events on the main thread,
 * and onDestroy ends the call unless the page closed into the float window.
 */
package com.pelrotia.matchmaker.hongniang.activity.matchvoice;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talvetra.baseroom.RoomKit;
import com.talvetra.baseroom.utils.NumberUtil;
import com.talvetra.mmutil.toast.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.ChatItemTagBean;
import com.pelrotia.matchmaker.bean.ReportResult;
import com.pelrotia.matchmaker.bean.SenderNoMoney;
import com.pelrotia.matchmaker.bean.VideoCallTaskBean;
import com.pelrotia.matchmaker.bean.VideoFaceFloatEvent;
import com.pelrotia.matchmaker.bean.eventbean.FinishMatchVoiceChatEndActivity;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity;
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity;
import com.pelrotia.matchmaker.hongniang.Constants;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.voice.VoiceHandler;
import com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.GiftPanelDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.JubaoDialogFragment;
import com.pelrotia.matchmaker.hongniang.permission.FloatWindowPermission;
import com.pelrotia.matchmaker.hongniang.socket.room.ImEvent;
import com.pelrotia.matchmaker.hongniang.socket.room.ImHeartbeatManager;
import com.pelrotia.matchmaker.hongniang.utils.ResourceCheckerUtils;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.hongniang.view.floatview.VoiceMatchFloatManager;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.router.GotoUtils;
import com.pelrotia.matchmaker.util.FormatUtils;
import com.pelrotia.matchmaker.util.GsonUtils;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.SingleClickUtil;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.UriUtil;
import com.pelrotia.matchmaker.util.ViewUtils;
import com.pelrotia.matchmaker.view.RechargeView;
import com.pelrotia.matchmaker.view.banner.TextBanner;
import com.pelrotia.matchmaker.view.banner.listener.OnBannerClickListener;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own click listener: bindViews registers it on every clickable control, and
 * onClick dispatches by view id.
 */
public class MatchVoiceChatActivity extends GameBaseActivity implements View.OnClickListener {

    private TextView connectStatusText;
    private TextView connectStatusTipsText;
    private TextView timerText;
    private TextView muteText;
    private ImageView remoteMuteIcon;
    private TextView handsFreeButton;
    private TextView incomeText;
    private RechargeView rechargeView;
    private RelativeLayout taskLayout;
    private ImageView taskBgImage;
    private TextBanner taskBanner;
    private FrameLayout adContainer;
    private LinearLayout freeExtAwardLayout;
    private TextView extAwardDetailText;
    private TextView recoverPriceText;
    private GiftPanelDialogFragment giftPanelFragment;
    /**
     * True when onCreate found a handler already stored in VoiceHandler.INSTANCE, so
     * requestRecordPermission restores that call instead of starting a new one.
     */
    private boolean restoredFromHandler;
    /**
     * Set in onCreate and cleared at the end of onDestroy; the report callback checks it for null
     * because it can fire after teardown.
     */
    private MatchVoiceChatRoomHandler roomHandler;
    /**
     * Set only by bindPartnerInfo; showGiftPanel reads its avatar and name, so the panel needs
     * partner info bound first.
     */
    private ChatItemTagBean partnerInfo;
    /**
     * Income rate per minute from the bundle; updateIncomeText divides it by 60 to get a
     * per-second rate.
     */
    private double minIncome = 0;
    /**
     * Read from the bundle and forwarded both to VoiceHandler.setLevel and to startCall.
     */
    private int giftNum = 0;
    /**
     * A value above zero marks the call as having a free first minute, via
     * VoiceHandler.setRoomOpen.
     */
    private int freeCount = 0;
    private ImageView micStatusIcon;
    /**
     * Kept as text and parsed with Double.valueOf in updateIncomeText, so a non-empty value that
     * is not a number throws NumberFormatException there.
     */
    private String freeExtAward;
    private TextView freeTimeText;
    private AlertDialog reportDialog;
    private AlertDialog permissionDialog;
    /**
     * Kept as text and turned into an int with NumberUtil.safeParseInt wherever the recharge view
     * or dialog needs a category.
     */
    private String categoryId;
    private AlertDialog disconnectDialog;
    private boolean floatWindowClosed;    //点击了声音浮窗

    public MatchVoiceChatActivity() {
    }

    /**
     * Fills in the free-minute banner and shows it if hidden. Example: startingSeconds 20 gives
     * "体验卡还剩40s", with the highlight starting at index 5, right after the five leading characters,
     * so only the count is colored.
     */
    private void refreshFreeTimeHint(long startingSeconds) {
        if (freeExtAwardLayout.getVisibility() == View.GONE) {
            freeExtAwardLayout.setVisibility(View.VISIBLE);
        }
        freeTimeText.setText(buildHighlightText("体验卡还剩" + (60L - startingSeconds) + "s", 5));
        if (StringUtils.isNotEmpty(freeExtAward)) {
            // The subsidy line is shown only when a non-empty award was passed in. The highlight
            // again starts after the five-character prefix, so the amount and unit are colored.
            extAwardDetailText.setText(buildHighlightText("，官方补贴" + freeExtAward + "元", 5));
        }
        // Formats minIncome with two decimals, for example 0.5 becomes "0.50". The third argument
        // is not consumed by the "%.2f" pattern.
        String recoverText = "收益即将恢复" + String.format("%.2f", Double.valueOf(minIncome), "0.##") + "元/分钟";
        recoverPriceText.setText(buildHighlightText(recoverText, 6));
    }

    /**
     * With the overlay permission, the call moves into a floating window and this page finishes.
     * Without it, the user is only offered a dialog that leads to the permission request.
     */
    private void checkFloatWindowPermission() {
        if (FloatWindowPermission.hasPermission(this)) {
            VoiceMatchFloatManager.show(this);
            // Marking this before finish() makes onDestroy skip the teardown, so the call keeps
            // running in the float window.
            floatWindowClosed = true;
            // The handler is detached from this activity before it finishes, so it stops calling
            // back into a destroyed page.
            roomHandler.setActivity(null);
            roomHandler.enterFloatWindow();
            // Storing the handler here is what lets the next onCreate find it through
            // getChatHandler and restore the call.
            VoiceHandler.INSTANCE.setChatHandler(roomHandler);
            finish();
        } else {
            AlertDialog.Builder message = new AlertDialog.Builder(this).setMessage("使用浮窗功能，需要您授权悬浮窗权限。");
            DialogInterface.OnClickListener openListener = new DialogInterface.OnClickListener() {
                @Override // android.content.DialogInterface.OnClickListener
                public void onClick(DialogInterface dialog, int which) {
                    FloatWindowPermission.requestPermission(MatchVoiceChatActivity.this, null);
                }
            };
            AlertDialog.Builder positiveButton = message.setPositiveButton("去开启", openListener);
            positiveButton.setNegativeButton("取消", null).show();
        }
    }

    @SuppressLint({"CheckResult"})
    private void requestRecordPermission() {
        // Everything below runs only after RECORD_AUDIO is granted. A denial only shows a toast,
        // and no call starts.
        new RxPermissions(this).request("android.permission.RECORD_AUDIO").subscribe(granted -> {
            if (granted) {
                // The launching intent must carry this bundle; getString on a null bundle would
                // throw here.
                Bundle bundleExtra = getIntent().getBundleExtra(BaseMVVMActivity.getBUNDLE_KEY());
                String roomMessageJson = bundleExtra.getString("roomMessageEvent");
                String remoteUid = bundleExtra.getString("remoteUid");
                String giftId = bundleExtra.getString("giftId");
                this.giftNum = bundleExtra.getInt("giftNum");
                this.freeCount = bundleExtra.getInt("freeCount");
                this.freeExtAward = bundleExtra.getString("freeExtAward", "");
                this.categoryId = bundleExtra.getString("categoryId");
                this.minIncome = bundleExtra.getDouble("minIncome", 0.0d);
                // The raw room-message JSON and the other extras are copied into the shared
                // VoiceHandler, so a later restore or the float window can read them without the
                // intent.
                VoiceHandler.INSTANCE.setPeerName(roomMessageJson);
                VoiceHandler.INSTANCE.setMatchTag(remoteUid);
                VoiceHandler.INSTANCE.setLevel(this.giftNum);
                VoiceHandler.INSTANCE.setMessage(giftId);
                VoiceHandler.INSTANCE.setPeerId(this.categoryId);
                VoiceHandler.INSTANCE.setRate(this.minIncome);
                VoiceHandler.INSTANCE.setRoomOpen(this.freeCount > 0);
                // The same JSON is parsed here to get the trace id and room id.
                // Constants.callTraceId is later used by sendNoMoneyEvent and cleared in
                // onDestroy.
                RoomMessageEvent roomMessageEvent = GsonUtils.getGson().fromJson(roomMessageJson, RoomMessageEvent.class);
                Constants.callTraceId = roomMessageEvent.callTraceId;
                VoiceHandler.INSTANCE.setChannelId(roomMessageEvent.getRoomid());
                this.rechargeView.setCategory(NumberUtil.safeParseInt(this.categoryId));
                // Restore path: the existing handler is re-pointed at this page, its state and
                // views are rebuilt, and the icons are set from the values saved in VoiceHandler.
                if (this.restoredFromHandler) {
                    LogEventUtils.logEvent("voice_match_page_restore");
                    // callable is copied back from the shared state before restoreState runs, so
                    // the restored handler continues with the value saved for the call.
                    this.roomHandler.callable = VoiceHandler.INSTANCE.isCallable();
                    this.roomHandler.setActivity(this);
                    this.roomHandler.restoreState();
                    this.roomHandler.restoreViews();
                    this.roomHandler.startTimer();
                    this.roomHandler.restoreIncome();
                    setMicStatus(VoiceHandler.INSTANCE.isChargeAllowed());
                    // the free period only lasts the first minute of the call
                    if (System.currentTimeMillis() - VoiceHandler.INSTANCE.getStartTime() < 60000L
                            && VoiceHandler.INSTANCE.isRoomOpen()) {
                        this.roomHandler.startFreeCountDown();
                    }
                    // The mute icon is set with the inverse of isVideoEnabled, matching
                    // setMuteState's argument meaning.
                    setMuteState(!VoiceHandler.INSTANCE.isVideoEnabled());
                    setHandsFreeState(VoiceHandler.INSTANCE.isAutoAnswer());
                } else {
                    LogEventUtils.logEvent("voice_match_page_show");
                    // New call: the handler receives the parsed event and the extras, and
                    // connect() is called only after startCall.
                    this.roomHandler.startCall(roomMessageEvent, remoteUid, giftId, this.giftNum, this.categoryId, this.freeCount);
                    this.roomHandler.connect();
                }
            } else {
                ToastUtil.show("你还没有打开麦克风权限，请前往系统设置页面打开权限");
            }
        });
    }

    /**
     * Looks up every view the other methods touch. It must run before the handler is built in
     * onCreate, because adContainer is passed to its constructor.
     */
    private void bindViews() {
        this.connectStatusText = (TextView) findViewById(R.id.connect_status);
        this.connectStatusTipsText = (TextView) findViewById(R.id.connect_status_tips);
        this.timerText = (TextView) findViewById(R.id.timer);
        this.muteText = (TextView) findViewById(R.id.mute);
        this.remoteMuteIcon = (ImageView) findViewById(R.id.iv_remote_mute);
        // The view under this id is both stored as handlersFree's button and registered for
        // clicks; onClick routes the same id to switchHandsFree.
        this.handsFreeButton = (TextView) findViewById(2131362642);
        this.incomeText = (TextView) findViewById(R.id.gain_money);
        this.rechargeView = (RechargeView) findViewById(R.id.fl_for_recharge);
        this.taskLayout = (RelativeLayout) findViewById(R.id.rl_task);
        this.taskBgImage = (ImageView) findViewById(R.id.iv_task_bg);
        this.taskBanner = (TextBanner) findViewById(R.id.task_banner);
        this.adContainer = (FrameLayout) findViewById(2131362549);
        this.freeExtAwardLayout = (LinearLayout) findViewById(R.id.income_free_extAward);
        this.extAwardDetailText = (TextView) findViewById(R.id.tv_extAward_detail);
        this.recoverPriceText = (TextView) findViewById(R.id.tv_recover_price);
        this.micStatusIcon = (ImageView) findViewById(R.id.iv_mic_status);
        this.freeTimeText = (TextView) findViewById(R.id.tv_free_time_down);
        findViewById(R.id.ll_report).setOnClickListener(this);
        findViewById(R.id.ll_suspend).setOnClickListener(this);
        findViewById(R.id.iv_top_up).setOnClickListener(this);
        findViewById(R.id.disconnect).setOnClickListener(this);
        findViewById(2131362642).setOnClickListener(this);
        // onClick opens the gift panel for this id. Any id registered here needs a matching case
        // there, or the default branch throws.
        findViewById(2131364822).setOnClickListener(this);
        this.muteText.setOnClickListener(this);
    }

    /**
     * Colors the text from spanStart to the end in a yellow tone. Flag 33 is
     * Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
     */
    private SpannableString buildHighlightText(String originalText, int spanStart) {
        SpannableString spannableString = new SpannableString(originalText);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F9CB18")), spanStart, originalText.length(), 33);
        return spannableString;
    }

    /**
     * The panel is created once, on first use, and reused after that; the receiver and panel
     * contents are refreshed on every open.
     */
    private void showGiftPanel() {
        if (this.giftPanelFragment == null) {
            MatchVoiceChatRoomHandler matchVoiceChatRoomHandler = this.roomHandler;
            String roomid = matchVoiceChatRoomHandler.getRoomInfo().getRoomid();
            this.giftPanelFragment = GiftPanelDialogFragment.newInstance(roomid, "", "4", "callVoice", "paysource010", 11047, false, "", this);
        }
        this.giftPanelFragment.show(getSupportFragmentManager());
        GiftPanelDialogFragment giftPanelDialogFragment = this.giftPanelFragment;
        String remoteUid = this.roomHandler.getRemoteUid();
        // Reads partnerInfo without a null check, so this needs bindPartnerInfo to have run.
        String avatar = this.partnerInfo.getAvatar();
        ChatItemTagBean chatItemTagBean = this.partnerInfo;
        String userName = chatItemTagBean.getUserName();
        giftPanelDialogFragment.setReceiver(remoteUid, avatar, userName, "p_giftboard", "6", -1, false, true, true);
        this.giftPanelFragment.refreshPanel();
    }

    public void setRemoteMuteVisible(boolean visible) {
        this.remoteMuteIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @SuppressLint({"DefaultLocale"})
    public void refreshIncome(Long seconds, boolean isRoomOpen) {
        if (isRoomOpen) {
            if (seconds.longValue() < 60) {
                refreshFreeTimeHint(seconds.longValue());
            } else {
                if (this.freeExtAwardLayout.getVisibility() == View.VISIBLE) {
                    this.freeExtAwardLayout.setVisibility(View.GONE);
                }
                updateIncomeText(seconds.longValue() - 60);
            }
        } else if (HiGameKit.getInstance().firstNoDivideSwitch == 0) {
            updateIncomeText(seconds.longValue());
        } else {
            if (seconds.longValue() < 60 && seconds.longValue() >= 30) {
                updateIncomeText(seconds.longValue() - 30);
            }
            if (seconds.longValue() >= 60) {
                updateIncomeText(seconds.longValue());
            }
        }
    }

    public void showTimer(long duration, int visibility) {
        // Duration is cast to int and shown in hours-minutes-seconds form. Showing the timer also
        // hides the connect status text.
        this.timerText.setText(FormatUtils.formatSecondsAsHms((int) duration));
        this.timerText.setVisibility(visibility);
        this.connectStatusText.setVisibility(View.GONE);
    }

    @SuppressLint({"UseCompatLoadingForDrawables"})
    public void setMuteState(boolean allowed) {
        Drawable drawable = null;
        if (allowed) {
            drawable = getResources().getDrawable(R.drawable.icon_mute_off);
        } else {
            drawable = getResources().getDrawable(R.drawable.icon_mute_on);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        this.muteText.setCompoundDrawables(null, drawable, null, null);
    }

    @SuppressLint({"UseCompatLoadingForDrawables"})
    public void setHandsFreeState(boolean autoAnswerEnabled) {
        Drawable drawable = null;
        if (autoAnswerEnabled) {
            drawable = getResources().getDrawable(R.drawable.icon_hands_free_on);
        } else {
            drawable = getResources().getDrawable(R.drawable.icon_hands_free_off);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        this.handsFreeButton.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Income is the per-second rate times duration, plus the handler's extraIncome and the
     * optional subsidy. Example: minIncome 0.6, duration 90 s, extraIncome 0.1, no subsidy gives
     * 0.9 + 0.1, displayed as "收益：1.000元".
     */
    public void updateIncomeText(long duration) {
        double challengeGain;
        if (StringUtils.isNotEmpty(this.freeExtAward)) {
            challengeGain = this.minIncome / 60.0d * duration + this.roomHandler.extraIncome + Double.valueOf(this.freeExtAward).doubleValue();
        } else {
            challengeGain = this.minIncome / 60.0d * duration + this.roomHandler.extraIncome;
        }
        TextView textView = this.incomeText;
        StringBuilder sb = new StringBuilder();
        sb.append("收益：");
        DecimalFormat decimalFormat = new DecimalFormat("0.000");
        String format = decimalFormat.format(challengeGain);
        sb.append(format);
        sb.append("元");
        textView.setText(sb.toString());
    }

    /**
     * Each dialog field is nulled after dismissal, so a repeated call, or a dialog that already
     * closed itself, is skipped.
     */
    public void dismissDialogs() {
        AlertDialog alertDialog = this.permissionDialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
            this.permissionDialog = null;
        }
        AlertDialog alertDialog2 = this.reportDialog;
        if (alertDialog2 != null) {
            alertDialog2.dismiss();
            this.reportDialog = null;
        }
        AlertDialog alertDialog3 = this.disconnectDialog;
        if (alertDialog3 != null) {
            alertDialog3.dismiss();
            this.disconnectDialog = null;
        }
    }

    public void onReserved() {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After super.onBackPressed, an open gift panel dialog is also dismissed.
        if (this.giftPanelFragment != null
                && this.giftPanelFragment.getDialog() != null
                && this.giftPanelFragment.getDialog().isShowing()) {
            this.giftPanelFragment.dismiss();
        }
    }

    @Override // android.view.View.OnClickListener
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Clicks that come too soon after the previous one are dropped before any action.
        if (SingleClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case 2131362642:
                // Passes the handler's current handsFree flag, so the handler decides the new
                // state from it.
                this.roomHandler.switchHandsFree(this.roomHandler.handsFree);
                return;
            case 2131364822:
                showGiftPanel();
                return;
            case R.id.disconnect:
                showDisconnectDialog();
                return;
            case R.id.iv_top_up:
                LogEventUtils.logEvent("c_match_voice_recharge");
                // Only a payment response with status 0 triggers a balance refresh, and only while
                // the handler still exists.
                RechargeDialogFragment.PayCallback payCallback = payResponse -> {
                    if (payResponse.status == 0 && this.roomHandler != null) {
                        this.roomHandler.refreshBalance();
                    }
                };
                RechargeDialogFragment.showDialog(payCallback, "", "c_match_voice_recharge", thisActivity(), NumberUtil.safeParseInt(this.categoryId));
                return;
            case R.id.ll_report:
                BaseDialogFragment reportFragment = JubaoDialogFragment.Factory.newRoomReport(this.roomHandler.getRemoteUid(), this.roomHandler.getRoomInfo().getRoomid(), "", true);
                if (reportFragment != null) {
                    reportFragment.show(getSupportFragmentManager());
                }
                return;
            case R.id.ll_suspend:
                checkFloatWindowPermission();
                return;
            case R.id.mute:
                this.roomHandler.toggleMute();
                return;
            default:
                // Any view that uses this listener without a case above makes the click throw.
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These global flags, set here, are reset in onDestroy only when the page did not close
        // into the float window.
        HiGameKit.isBreakRedManUpDialog = true;
        setContentView(R.layout.activity_match_voice_chat);
        setFullScreenWindow();
        RoomKit.getInstance().init(getApplication());
        // Registration comes before the post below, and the post tells any open
        // FinishMatchVoiceChatEndActivity subscriber to close.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new FinishMatchVoiceChatEndActivity());
        HiGameKit.getInstance().isInRoom = true;
        HiGameKit.getInstance().isInMatching = true;
        bindViews();
        // A handler left in VoiceHandler means a call is running in the float window. It is
        // reused, and restoredFromHandler switches requestRecordPermission to the restore path.
        if (VoiceHandler.INSTANCE.getChatHandler() != null) {
            this.roomHandler = VoiceHandler.INSTANCE.getChatHandler();
            this.restoredFromHandler = true;
        } else {
            this.roomHandler = new MatchVoiceChatRoomHandler(this, this.adContainer);
        }
        // Both outcomes lead to requestRecordPermission: directly when checkResource returns true,
        // or from the callback's onSuccess.
        if (ResourceCheckerUtils.checkResource(this, null, new ResourceCheckerUtils.SuccessCallback() {
            @Override // com.pelrotia.matchmaker.hongniang.utils.ResourceCheckerUtils.SuccessCallback
            public void onSuccess() {
                MatchVoiceChatActivity.this.requestRecordPermission();
            }
        })) {
            requestRecordPermission();
        }
        LogEventUtils.logEvent("c_quickmatch_voice_start");
        HiGameKit.isCalling = true;
        // A VideoFaceFloatEvent with value 1 is posted when the call page opens.
        EventBus.getDefault().post(new VideoFaceFloatEvent(1));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is always told the page is gone. The rest of the teardown below runs only
        // when the call did not move into the float window.
        this.roomHandler.onActivityDestroy();
        if (!this.floatWindowClosed) {
            HiGameKit.isBreakRedManUpDialog = false;
            HiGameKit.getInstance().isInRoom = false;
            HiGameKit.getInstance().isInMatching = false;
            ImHeartbeatManager.getInstance().leaveRoom();
            this.roomHandler.release();
            HiGameKit.isCalling = false;
            // After reset, chargeAllowed and callable are set back to true and the trace id is
            // cleared, so the next call starts from those values.
            VoiceHandler.INSTANCE.reset();
            VoiceHandler.INSTANCE.setChargeAllowed(true);
            VoiceHandler.INSTANCE.setCallable(true);
            Constants.callTraceId = "";
        }
        // Dropping the reference happens in both cases; in the float-window case the handler stays
        // reachable through VoiceHandler.INSTANCE.
        this.roomHandler = null;
        if (this.giftPanelFragment != null) {
            this.giftPanelFragment.release();
        }
        // Unregistering last keeps event handlers from running on this page after the handler is
        // nulled.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // the back key is swallowed, every other key is left unhandled
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RoomMessageEvent event) {
        // Room messages go straight to the handler, which reacts to call events and updates this
        // page through its public methods.
        this.roomHandler.onRoomMessage(event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The screen stays awake only while this page is in the foreground.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Stores the status in VoiceHandler as chargeAllowed, so a restored page (see
     * requestRecordPermission) shows the same mic icon.
     */
    public void setMicStatus(boolean status) {
        VoiceHandler.INSTANCE.setChargeAllowed(status);
        if (status) {
            this.micStatusIcon.setImageResource(R.drawable.icon_remote_mic_open);
        } else {
            this.micStatusIcon.setImageResource(R.drawable.icon_remote_mic_close);
        }
    }

    /**
     * Below Lollipop, a translucent status bar is requested. From Lollipop on, the layout extends
     * behind a transparent status bar while stable insets are kept.
     */
    public void setFullScreenWindow() {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | attributes.flags;
            window.setAttributes(attributes);
        } else {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Only makes the timer visible; the text argument is not applied.
     */
    public void showTimerOnly(String text) {
        this.timerText.setVisibility(View.VISIBLE);
    }

    public void sendNoMoneyEvent() {
        // Sends the no-money IM event for this call, identified by Constants.callTraceId and the
        // partner's uid.
        MatchVoiceChatRoomHandler.sendImEvent(ImEvent.VIDEO_RECIVER_RECIVE_NO_MONEY.getEventId(), Constants.callTraceId, this.roomHandler.getRemoteUid());
    }

    /**
     * Builds a custom confirm dialog and keeps it in disconnectDialog, so dismissDialogs can close
     * it. Its three controls each clear that field after dismissing.
     */
    public void showDisconnectDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_common_pink, (ViewGroup) null);
        TextView titleText = (TextView) dialogView.findViewById(R.id.tv_dialog_title);
        TextView infoText = (TextView) dialogView.findViewById(R.id.tv_dialog_info);
        TextView positiveButton = (TextView) dialogView.findViewById(R.id.tv_btn_positive);
        TextView negativeButton = (TextView) dialogView.findViewById(com.talvetra.baseroom.R.id.tv_btn_negtive);
        // The "再想想" (negative) button gets the highlighted pink style and the hang-up button gets
        // the plain one.
        negativeButton.setBackgroundResource(R.drawable.bg_dialog_positive_pink);
        negativeButton.setTextColor(getResources().getColor(R.color.white));
        positiveButton.setBackgroundResource(R.drawable.bg_dialog_negtive);
        positiveButton.setTextColor(getResources().getColor(R.color.hn_color_veryLightPinkFour));
        titleText.setText("确定要挂断吗?");
        // The message depends on whether the current user is male.
        if (HiGameKit.getInstance().getCurrentUserIsMan()) {
            infoText.setText("相遇是一种缘分，不要轻易放弃\n不再聊一会儿吗？");
        } else {
            infoText.setText("主动挂断通话会影响收益\n确定要放弃吗？");
        }
        positiveButton.setText("狠心挂断");
        negativeButton.setText("再想想");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        builder.setCancelable(true);
        this.disconnectDialog = builder.create();
        this.disconnectDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.disconnectDialog.show();
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                LogEventUtils.logEvent("c_quickmatch_off01");
                // Hang-up uses DisConnectReason.TYPE_0 with no extra data, the same reason used
                // after a submitted report.
                MatchVoiceChatActivity.this.roomHandler.disconnect(MatchVoiceChatRoomHandler.DisConnectReason.TYPE_0, null);
                if (MatchVoiceChatActivity.this.disconnectDialog != null) {
                    MatchVoiceChatActivity.this.disconnectDialog.dismiss();
                    MatchVoiceChatActivity.this.disconnectDialog = null;
                }
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                if (MatchVoiceChatActivity.this.disconnectDialog != null) {
                    MatchVoiceChatActivity.this.disconnectDialog.dismiss();
                    MatchVoiceChatActivity.this.disconnectDialog = null;
                }
            }
        });
        dialogView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                if (MatchVoiceChatActivity.this.disconnectDialog != null) {
                    MatchVoiceChatActivity.this.disconnectDialog.dismiss();
                    MatchVoiceChatActivity.this.disconnectDialog = null;
                }
            }
        });
    }

    /**
     * Moves the timer up by 130 dp and reveals the income_layout1 block.
     */
    public void adjustTimerMargin() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.timerText.getLayoutParams();
        layoutParams.bottomMargin = ViewUtils.dpToPx(130.0f);
        this.timerText.setLayoutParams(layoutParams);
        findViewById(R.id.income_layout1).setVisibility(View.VISIBLE);
    }

    @SuppressLint({"DefaultLocale"})
    public void updateRechargeView(Boolean isSVip, int balance) {
        this.rechargeView.updateBalance(isSVip, balance);
        this.rechargeView.setScene(1);
    }

    public void setConnectStatusTips(String text, int visibility) {
        this.connectStatusTipsText.setText(text);
        this.connectStatusTipsText.setVisibility(visibility);
    }

    /**
     * Hides the task area for a null model or an empty challenge list. Otherwise the banner
     * scrolls the tasks, and a background image loads only if a URL is given.
     */
    public void updateTaskBanner(VideoCallTaskBean model) {
        if (model == null) {
            this.taskLayout.setVisibility(View.GONE);
        } else if (ListUtil.isNotEmpty(model.getChallengeTasks())) {
            this.taskLayout.setVisibility(View.VISIBLE);
            this.taskBanner.setData(model.getChallengeTasks());
            this.taskBanner.startScroll();
            if (StringUtils.isNotEmpty(model.getImg())) {
                ImageLoaderUtil.loadUrl(this, model.getImg(), this.taskBgImage);
            }
            this.taskBanner.setOnItemClickListener(new OnBannerClickListener() {
                @Override // com.pelrotia.matchmaker.view.banner.listener.OnBannerClickListener
                public void onBannerClick(int position) {
                    // Every banner item opens the same model-level gotoUrl, whatever position was
                    // clicked.
                    GotoUtils.openUri(MatchVoiceChatActivity.this.thisActivity(), UriUtil.normalizeGotoUrl(model.getGotoUrl()));
                }
            });
        } else {
            this.taskLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills in the partner profile and passes avatar and name to the handler. Labels, wants and
     * description each fall back to entries of getChatTopic, which removes the first entry each
     * time, so the three fallbacks take successive topics.
     */
    public void bindPartnerInfo(ChatItemTagBean partnerInfo2) {
        this.partnerInfo = partnerInfo2;
        // The default avatar is the female one unless getSex() is exactly "1".
        int defaultAvatar = R.drawable.avatar_default_all_nv;
        if ("1".equals(partnerInfo2.getSex())) {
            defaultAvatar = R.drawable.avatar_default_all_nan;
        }
        ImageLoaderUtil.loadUrlWithPlaceholderForActivity(this, partnerInfo2.getAvatar(), (ImageView) findViewById(R.id.iv_avatar), defaultAvatar);
        this.roomHandler.setRemoteUser(partnerInfo2.getAvatar(), partnerInfo2.getUserName());
        ((TextView) findViewById(R.id.tv_name)).setText(partnerInfo2.getUserName());
        String age = partnerInfo2.getAge();
        String cityName = partnerInfo2.getCityName();
        // Example: age "25" with an empty city gives "25岁 | "; an empty age with a city gives just
        // the city.
        StringBuilder ageAddress = new StringBuilder();
        if (!TextUtils.isEmpty(age)) {
            ageAddress.append(age);
            ageAddress.append("岁");
            ageAddress.append(" | ");
        }
        if (!TextUtils.isEmpty(cityName)) {
            ageAddress.append(cityName);
        }
        TextView labelTitleText = (TextView) findViewById(R.id.label_title);
        TextView wantTitleText = (TextView) findViewById(R.id.want_title);
        TextView describeText = (TextView) findViewById(R.id.describe);
        TextView labelText = (TextView) findViewById(R.id.label);
        TextView wantText = (TextView) findViewById(R.id.want);
        ((TextView) findViewById(R.id.tv_age_address)).setText(ageAddress.toString());
        View realPersonLabel = findViewById(R.id.tv_user_zhengren_label);
        realPersonLabel.setVisibility("1".equals(partnerInfo2.getRealPersonStatus()) ? View.VISIBLE : View.GONE);
        View realNameLabel = findViewById(R.id.tv_user_shiming_label);
        realNameLabel.setVisibility("1".equals(partnerInfo2.getRealStatus()) ? View.VISIBLE : View.GONE);
        List<String> chatTopic = partnerInfo2.getChatTopic();
        ChatItemTagBean.SelfLabelsBean selfLabels = partnerInfo2.getSelfLabels();
        // getSelfLabels() and, further down, getExpectLabels() and getChatTopic() are dereferenced
        // without null checks, so the bean must supply all three.
        List<ChatItemTagBean.ExpectLabelsBean.TagsBeanX> tags = selfLabels.getTags();
        if (tags != null && tags.size() > 0) {
            labelTitleText.setVisibility(View.VISIBLE);
            labelText.setVisibility(View.VISIBLE);
            int size = tags.size();
            StringBuilder selfTags = new StringBuilder();
            // Joins tag texts with " |" between them and none after the last, for example
            // ["a","b","c"] gives "a |b |c".
            for (int i = 0; i < size; i++) {
                if (i == size - 1) {
                    selfTags.append(tags.get(i).getTag_content());
                } else {
                    selfTags.append(tags.get(i).getTag_content());
                    selfTags.append(" |");
                }
            }
            labelText.setText(selfTags);
            labelTitleText.setText(partnerInfo2.getSelfLabels().getName());
        } else if (chatTopic.size() > 0) {
            // without own labels, a chat topic is shown in their place
            labelTitleText.setText(chatTopic.remove(0));
            labelTitleText.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the empty label's space in the layout.
            labelText.setVisibility(View.INVISIBLE);
        } else {
            labelTitleText.setVisibility(View.GONE);
            labelText.setVisibility(View.GONE);
        }
        ChatItemTagBean.ExpectLabelsBean expectLabels = partnerInfo2.getExpectLabels();
        List<ChatItemTagBean.ExpectLabelsBean.TagsBeanX> tags2 = expectLabels.getTags();
        if (tags2 != null && tags2.size() > 0) {
            wantTitleText.setVisibility(View.VISIBLE);
            wantText.setVisibility(View.VISIBLE);
            int size2 = tags2.size();
            StringBuilder expectTags = new StringBuilder();
            for (int i = 0; i < size2; i++) {
                if (i == size2 - 1) {
                    expectTags.append(tags2.get(i).getTag_content());
                } else {
                    expectTags.append(tags2.get(i).getTag_content());
                    expectTags.append(" |");
                }
            }
            wantText.setText(expectTags);
            wantTitleText.setText(partnerInfo2.getExpectLabels().getName());
        } else if (chatTopic.size() > 0) {
            // Takes the next remaining topic, so it differs from the one used for the self-label
            // title when both fall back.
            wantTitleText.setText(chatTopic.remove(0));
            wantTitleText.setVisibility(View.VISIBLE);
            wantText.setVisibility(View.INVISIBLE);
        } else {
            wantTitleText.setVisibility(View.GONE);
            wantText.setVisibility(View.GONE);
        }
        // Own text has priority; otherwise whatever topic is left after the two fallbacks above is
        // used.
        if (TextUtils.isEmpty(partnerInfo2.getText())) {
            if (chatTopic.size() > 0) {
                describeText.setText(chatTopic.remove(0));
                describeText.setVisibility(View.VISIBLE);
            } else {
                describeText.setVisibility(View.GONE);
            }
        } else {
            describeText.setText(partnerInfo2.getText());
            describeText.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReportResult event) {
        // After a report is submitted, the user is asked whether to hang up. Hang-up checks
        // roomHandler for null because the page may already be torn down.
        AlertUtil.showConfirmDialog(this, null, "举报已提交，是否挂断电话?", "挂断", "继续通话", new AlertUtil.DialogCallback() {
            @Override // com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil.DialogCallback
            public void positiveClick() {
                if (MatchVoiceChatActivity.this.roomHandler != null) {
                    MatchVoiceChatActivity.this.roomHandler.disconnect(MatchVoiceChatRoomHandler.DisConnectReason.TYPE_0, null);
                }
            }

            @Override // com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil.DialogCallback
            public void negativeClick() {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SenderNoMoney event) {
        // The low-balance notice is shown only to users who are not male, on whatever activity is
        // on top.
        if (HiGameKit.getInstance().getCurrentUserIsMan()) {
            return;
        }
        AlertUtil.showOneButtonDialog(HiGameKit.getTopActivity(), "对方余额不足，可能导致通话结束，可以提醒一下对方充值哦~", "我知道了", new AlertUtil.DialogCallback() {
            @Override // com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil.DialogCallback
            public void positiveClick() {
            }

            @Override // com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil.DialogCallback
            public void negativeClick() {
            }
        });
    }
}
