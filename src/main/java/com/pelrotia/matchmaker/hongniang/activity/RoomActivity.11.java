package com.pelrotia.matchmaker.hongniang.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import com.talvetra.baseroom.RoomKit;
import com.talvetra.mmutil.toast.ToastUtil;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.dorviria.xeengine.somanager.XEngineSOManager;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.CloseCreateRoomView;
import com.pelrotia.matchmaker.bean.GiftGiftRechargeItem;
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.bean.RouletteSwitchBean;
import com.pelrotia.matchmaker.bean.eventbean.RoomReciver;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance;
import com.pelrotia.matchmaker.hongniang.dialogfragment.ApplyDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.FristPayRewardDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.GiftPanelDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.OnlineListDialog;
import com.pelrotia.matchmaker.hongniang.room.presenter.contract.MicContract;
import com.pelrotia.matchmaker.hongniang.socket.room.ImHeartbeatManager;
import com.pelrotia.matchmaker.hongniang.utils.ResourceCheckerUtils;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.hongniang.view.hongniang.VideoWindowView;
import com.pelrotia.matchmaker.webview.MomoMKWebActivity;
import com.pelrotia.matchmaker.mk.util.KeyBoardUtil;
import com.pelrotia.matchmaker.router.GotoUtils;
import com.pelrotia.matchmaker.util.AppraiseHelper;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.MapUtil;
import com.pelrotia.matchmaker.util.SingleClickUtil;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.UriUtil;
import com.pelrotia.matchmaker.view.RoomBroadcastView;
import com.pelrotia.matchmaker.widget.widgetimpl.IRequestCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * Room screen that acts as the mic view for its presenter and handles every click in the layout
 * through one switch.
 */
public class RoomActivity extends AppCompatActivity implements MicContract.MicView, View.OnClickListener {

    public static final int REQUEST_CODE_LOVER = 533;
    public static final int ROOM_CODE_534 = 534;
    public static final int ROOM_CODE_536 = 536;
    public static final int ROOM_CODE_52101 = 52101;
    public static final int CODE_INIT = 503;
    public static final int CODE_SHOW_MIC = 542;
    MicContract.MicPresenter presenter;
    TextView titleView;
    RoomResponse roomResponse;
    String roomId;
    boolean isOnMic = false;
    boolean applyListOpen = false;
    protected boolean isKeyboardShown;
    protected boolean hasRecharged;
    private VideoWindowView firstSeatWindow;
    private VideoWindowView seat1Window;
    private ImageView avatarIcon1;
    private MomoSVGAImageView svgaView;
    private ImageView avatarBackground, applyImage;
    private RoomBroadcastView broadcastView;
    private TextView titleText;
    private RoomReciver roomReceiver;
    private GiftGiftRechargeItem giftRechargeItem;
    private GiftPanelDialogFragment giftPanel;
    private ImageView attentionIcon;
    private EditText chatInput;
    private RelativeLayout bottomBar2;
    private ImageView avatarIcon1ClearBg;
    /**
     * animationRunning is set in onCreate from whether the current user's sex is "1"; it stays
     * false if that lookup throws.
     */
    private boolean animationRunning, isApplyingMic = false;
    /**
     * True only when the native library is present and the engine SO loaded.
     */
    private boolean flag;
    private RouletteSwitchBean rouletteSwitch;
    private boolean controlsVisible = false;
    @SuppressLint("HandlerLeak") private Handler messageHandler;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_icon:
                onBackPressed();
                break;
            case R.id.send_btn:
                String msgText = chatInput.getText().toString();
                // Whitespace-only input is ignored, but a message that passes is sent untrimmed.
                // The text is captured before the field is cleared, so clearing it and hiding the
                // keyboard first does not lose the message.
                if (!StringUtils.isEmpty(msgText.trim())) {
                    chatInput.setText("");
                    KeyBoardUtil.hideKeyboard(RoomActivity.this);
                    sendRoomMessage(msgText);
                }
                break;
            case R.id.btn_goto_other:
                // Returns RESULT_OK to the caller before closing, unlike the empty-room close
                // button, which sets no result.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.iv_first_recharge1:
                if (giftRechargeItem == null) {
                    return;
                }
                FristPayRewardDialogFragment.createForProduct(giftRechargeItem.product_id, giftRechargeItem.price, giftRechargeItem.coin).show(getSupportFragmentManager());
                break;
            case R.id.iv_first_recharge2:
                if (roomResponse == null) {
                    return;
                }
                // The first seat is used as the gift target, so an empty seat list has no target
                // and the click is dropped.
                if (roomResponse.getRoomSeatInfos().isEmpty()) {
                    return;
                }
                if (giftPanel == null) {
                    return;
                }
                giftPanel.show(getSupportFragmentManager());
                giftPanel.setGiftTarget(roomResponse.getRoomSeatInfos().get(0).getUid(), roomResponse.getRoomSeatInfos().get(0).getAvatar(), roomResponse.getRoomSeatInfos().get(0).getName(), "fjxq008", "1", 1, hasRecharged, roomResponse.getExt().isOpenPackageGift());
                break;
            case R.id.video_view_feman_empty:
            case R.id.video_view_man_empty:
                // Debounces repeated taps so only one permission request and mic application
                // start.
                if (SingleClickUtil.isRapidClick()) {
                    return;
                }
                requestAudioCameraPermission(new IRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(@Nullable Object result) {
                        // These checks run when permission is granted, not at tap time, so they
                        // see the state current at that moment. This path also declines when
                        // hasRecharged is set; the apply button path does not.
                        if (isApplyingMic) {
                            return;
                        }
                        if (hasRecharged) {
                            return;
                        }
                        if (isOnMic) {
                            // A user already on the mic is routed to handleMicCode rather than
                            // applying a second time.
                            handleMicCode(11004);
                        } else {
                            presenter.applyMic(0);
                        }
                    }

                    @Override
                    public void onFailed() {

                    }
                });
                break;
            case R.id.btn_apply:
                LogEventUtils.logEventInner("fjxq002");
                // The branches do not overlap: with applyListOpen the owner's apply list opens;
                // otherwise a pending application asks for confirmation to cancel; otherwise a new
                // application starts after permission is granted.
                if (applyListOpen) {
                    ApplyDialogFragment.newOwnerInstance(roomId, roomResponse.getOwner(), false).show(this.getSupportFragmentManager());
                } else if (isApplyingMic) {
                    AlertUtil.showConfirmCancelDialog(this, "", "当前已申请连麦相亲，确认要取消吗？", new AlertUtil.DialogCallback() {
                        @Override
                        public void positiveClick() {
                            presenter.cancelApplyMic();
                        }

                        @Override
                        public void negativeClick() {

                        }
                    });
                } else {
                    requestAudioCameraPermission(new IRequestCallBack<Object>() {
                        @Override
                        public void onSuccess(@Nullable Object result) {
                            if (isOnMic) {
                                handleMicCode(11004);
                            } else {
                                presenter.applyMic(0);
                            }
                        }

                        @Override
                        public void onFailed() {

                        }
                    });
                }
                break;
            case R.id.btn_video_end:
                if (roomResponse == null) {
                    return;
                }
                if (applyListOpen) {
                    OnlineListDialog.newInstance(roomId, roomResponse.getOwner(), false).show(this.getSupportFragmentManager());
                } else {
                    // Without visible controls the click does nothing; ending the link always goes
                    // through a confirmation.
                    if (controlsVisible) {
                        AlertUtil.showConfirmCancelDialog(this, "", "确认结束视频相亲连麦吗？", new AlertUtil.DialogCallback() {
                            @Override
                            public void positiveClick() {
                                // endLink runs even when the detail report below is skipped. The
                                // report goes out only for a non-empty seat map with seat "0"
                                // filled and room ext data present.
                                presenter.endLink("0");
                                if (MapUtil.isNotEmpty(seatInfoMap) && roomResponse != null && roomResponse.getExt() != null) {
                                    if (seatInfoMap.get("0") != null) {
                                        AutoPollingInstance.getInstance().sendRoomDetail(roomId, seatInfoMap.get("0").getUid(), "4", "3",
                                                roomResponse.getExt().ownerSignId, roomResponse.getExt().signId, roomResponse.getExt().ownerGuildId, roomResponse.getExt().guildId, "");
                                    }
                                }
                            }

                            @Override
                            public void negativeClick() {

                            }
                        });
                    }
                }
                break;
            case R.id.tv_online_more:
            case R.id.online_list:
                if (roomResponse == null) {
                    return;
                }
                OnlineListDialog.newInstance(roomId, roomResponse.getOwner(), false).show(this.getSupportFragmentManager());
                break;
            case R.id.tv_room_text:
                showInputKeyboard();
                break;
            case R.id.btn_all:
                if (roomResponse == null) {
                    return;
                }
                showShareOrBindDialog();
                break;
            case 2131364150:
                break;
            case R.id.gift_btn:
                if (roomResponse == null) {
                    return;
                }
                if (roomResponse.getRoomSeatInfos().isEmpty()) {
                    return;
                }
                if (giftPanel == null) {
                    return;
                }
                giftPanel.show(getSupportFragmentManager());
                giftPanel.setGiftTarget(roomResponse.getRoomSeatInfos().get(0).getUid(), roomResponse.getRoomSeatInfos().get(0).getAvatar(), roomResponse.getRoomSeatInfos().get(0).getName(), "fjxq008", "1", 1, hasRecharged, roomResponse.getExt().isOpenPackageGift());
                break;
            case R.id.mic_btn:
                // Toggles the current user's mic state using their own id.
                if (isOnMic) {
                    presenter.leaveMic(HiGameKit.getInstance().getCurrentUserHiID());
                } else {
                    presenter.joinMic(HiGameKit.getInstance().getCurrentUserHiID());
                }
                break;
            case R.id.rank_layout:
                // The rank page URL lives in ext, so both roomResponse and ext are required.
                if (roomResponse == null) return;
                if (roomResponse.getExt() == null) return;
                LogEventUtils.logEventInner("click_house_billboard_1");
                MomoMKWebActivity.start(RoomActivity.this, roomResponse.getExt().roomRankUrl);
                break;
            case R.id.iv_appraise:
                // When applyListOpen is set, appraisal is refused with a toast saying the user
                // cannot rate themself.
                if (applyListOpen) {
                    ToastUtil.show("不可以评价自己哦~");
                    return;
                }
                AppraiseHelper.INSTANCE.requestBeforeEvaluation(roomResponse.getOwner(), 0);
                break;
            case R.id.iv_rouletteIcon:
                // Needs both the switch data and a non-empty goto; either missing makes the icon
                // inert.
                if (rouletteSwitch == null) {
                    return;
                }
                if (TextUtils.isEmpty(rouletteSwitch.getRouletteGoto())) {
                    return;
                }
                LogEventUtils.logEventInner("click_roombar_cube");
                GotoUtils.openUri(this, UriUtil.normalizeGotoUrl(rouletteSwitch.getRouletteGoto()));
                break;
            case R.id.iv_close_room_empty:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
        setContentView(R.layout.activity_room);
        // Posted to the default EventBus right after the layout is set, before any room setup.
        EventBus.getDefault().post(new CloseCreateRoomView());

        // Any missing user, profile or sex throws here; the catch keeps onCreate going with
        // animationRunning left false.
        try {
            animationRunning = HiGameKit.getInstance().getUser().userProfile.sex.equals("1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Short-circuit: loading the engine SO is tried only when the native library check passes.
        flag = ResourceCheckerUtils.hasNativeLibrary(this) && XEngineSOManager.loadEngineSO();
        // Initialized before the resource check so RoomKit is ready whichever path ends up calling
        // initFromIntent.
        RoomKit.getInstance().init(getApplication());
        // When the check fails, initFromIntent is handed over as the callback instead; returning
        // here keeps it from being called directly as well.
        if (!ResourceCheckerUtils.checkResource(this, null, this::initFromIntent)) {
            return;
        }
        initFromIntent();
    }

    @Override
    public void onDestroy() {
        // Room playback and the broadcast view are released before super.onDestroy. The presenter,
        // heartbeat and EventBus are torn down after it.
        pauseRoom();
        if (broadcastView != null) {
            broadcastView.release();
        }
        HiGameKit.getInstance().isInRoom = false;
        if (isKeyboardShown) KeyBoardUtil.hideKeyboard(this);
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
        ImHeartbeatManager.getInstance().leaveRoom();
        EventBus.getDefault().unregister(this);
        // Clears all pending callbacks and messages so none run against the destroyed activity.
        messageHandler.removeCallbacksAndMessages(null);
    }
}
