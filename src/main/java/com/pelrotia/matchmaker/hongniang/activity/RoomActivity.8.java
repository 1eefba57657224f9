package com.pelrotia.matchmaker.hongniang.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.google.gson.Gson;
import com.talvetra.baseroom.RoomHandler;
import com.talvetra.baseroom.gift.widget.VideoEffectView;
import com.talvetra.mmutil.toast.ToastUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.bean.GuardListResponse;
import com.pelrotia.matchmaker.bean.ReportRoomChatBean;
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.bean.eventbean.RoomReciver;
import com.pelrotia.matchmaker.bean.eventbean.WxChatEvent;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.adapter.OnlineAdapter;
import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeDialogFragment;
import com.pelrotia.matchmaker.hongniang.room.presenter.contract.MicContract;
import com.pelrotia.matchmaker.hongniang.mvp.presenter.impl.MarchRoomPresenterImpl;
import com.pelrotia.matchmaker.hongniang.utils.FixSizeLinkedList;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.hongniang.view.hongniang.VideoWindowView;
import com.pelrotia.matchmaker.hongniang.Constants;
import com.pelrotia.matchmaker.webview.MomoMKWebActivity;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.AppraiseHelper;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.TimeUtil;
import com.pelrotia.matchmaker.util.statics.RoomStatics;
import com.pelrotia.matchmaker.widget.widgetimpl.model.YoungModeUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class RoomActivity extends AppCompatActivity implements MicContract.MicView, View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private OnlineAdapter onlineAdapter;
    public static final int REQUEST_RECHARGE_CODE = 535;
    private VideoEffectView videoEffectView;
    private View footerView;
    public static final int CODE_INIT = 503;
    public static final int CODE_SHOW_MIC = 542;
    private boolean isActive;
    private VideoWindowView firstSeatWindow;
    RoomHandler roomHelper;
    MicContract.MicPresenter presenter;
    TextView titleView;
    private VideoWindowView seat1Window;
    private VideoWindowView seat2Window;

    String roomId;
    private String roomName;
    private FixSizeLinkedList<ReportRoomChatBean> chatHistory;
    RoomResponse roomResponse;

    private TextView familyNameView;
    private boolean callInProgress;
    private FrameLayout effectLayout;
    private RoomReciver roomReceiver;
    private boolean animationRunning;
    boolean applyListOpen = false;
    private ImageView avatarBackground;
    private View bottomView;
    private View attentionView;
    private TextView applyCountText;
    private String currentRoomId;

    private String freeUpseatTimes;

    @SuppressLint("CheckResult")
    @Override
    public void loadCandidateQueue() {
        // If a hot patch is registered for this method, PatchProxy runs it and reports
        // isSupported, and the body below is skipped. Every method and callback here opens with
        // the same guard, each with its own id.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8859, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The boolean array records which branches ran, one flag per index. Writing to it has no
        // effect on what the method does.
        boolean[] zArr = $jacocoInit();
        HashMap<String, Object> hashMap = new HashMap<>();
        zArr[207] = true;
        hashMap.put("action", "queryCandidateQueueMember");
        zArr[208] = true;
        hashMap.put("queueName", "join");
        zArr[209] = true;
        hashMap.put("roomId", this.roomId);
        zArr[210] = true;
        // Asks for the first three members of the "join" queue, starting at offset 0.
        hashMap.put("start", 0);
        zArr[211] = true;
        hashMap.put("limit", 3);
        zArr[212] = true;
        Observable queryCandidateQueueMember = ApiHelper.getApiService().queryCandidateQueueMember(hashMap);
        zArr[213] = true;
        Observable compose = queryCandidateQueueMember.compose(ResponseTransformer.handleResult());
        zArr[214] = true;
        Observable scheduled = compose.compose(TheadHelper.applySchedulers());
        Consumer onSuccess = (Consumer<GuardListResponse>) response -> {
            if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 8930,
                    new Class[]{GuardListResponse.class}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] zArr1 = $jacocoInit();
            // When infos is empty the adapter keeps whatever it showed before, so an empty reply
            // never clears the list.
            if (!ListUtil.isNotEmpty(response.infos)) {
                zArr1[1227] = true;
            } else {
                zArr1[1228] = true;
                this.onlineAdapter.setNewData(response.infos);
                zArr1[1229] = true;
            }
            zArr1[1230] = true;
        };
        // Errors are dropped without any message, and the list stays as it was.
        Consumer onError = (Consumer<Throwable>) th -> {
            if (PatchProxy.proxy(new Object[]{th}, null, changeQuickRedirect, true, 8929, new Class[]{Throwable.class},
                    Void.TYPE).isSupported) {
                return;
            }
            $jacocoInit()[1226] = true;
        };
        zArr[215] = true;
        scheduled.subscribe(onSuccess, onError);
        zArr[216] = true;
    }

    public void showRechargeDialog(int code, String content, String payRecomment) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(code), content, payRecomment}, this, changeQuickRedirect, false, 8900, new Class[]{Integer.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // With the recharge entry hidden, the user only sees the short balance toast. Nothing is
        // logged and no dialog opens.
        if (YoungModeUtil.INSTANCE.isHideRechargeEnter()) {
            zArr[1025] = true;
            ToastUtil.show("余额不足");
            zArr[1026] = true;
            return;
        }
        // The log event fires only for code 11004. Every other code goes straight to the dialog.
        if (code != 11004) {
            zArr[1027] = true;
        } else {
            zArr[1028] = true;
            LogEventUtils.logEventInner("fjxq006");
            zArr[1029] = true;
        }
        // The content argument is the missing amount. It is wrapped into the on-mic message for
        // 11004 and into the add-friend message for any other code.
        if (code == 11004) {
            content = String.format("你当前余额度不足%s爱心，需要充值后才能上麦相亲哦", content);
            zArr[1030] = true;
        } else {
            content = String.format("你当前余额度不足%s爱心，需要充值后才能加好友哦", content);
            zArr[1031] = true;
        }
        AlertUtil.showCommonDialog(this, "提醒", content, "去充值", "取消", new AlertUtil.DialogCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;
            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9067,
                        new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-6023590214159603784L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$30", 8);
                    $jacocoData = probes;
                }
                return probes;
            }

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void positiveClick() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9065, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                String str2;
                // Only 11002 gets paysource005. Every other code, 11004 included, is tagged
                // paysource006.
                if (code == 11002) {
                    $jacocoInit[1] = true;
                    str2 = "paysource005";
                } else {
                    $jacocoInit[2] = true;
                    str2 = "paysource006";
                }
                // Any value of payRecomment other than "1", null included, opens the wallet web
                // page. Only "1" shows the in-app recharge dialog.
                if (!"1".equals(payRecomment)) {
                    $jacocoInit[3] = true;
                    MomoMKWebActivity.launch(RoomActivity.this, Constants.walletExitChargeUrl);
                    $jacocoInit[4] = true;
                } else {
                    RechargeDialogFragment.showRecharge(new RechargeDialogFragment.PayCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;
                        private static transient boolean[] $jacocoData;

                        private static boolean[] $jacocoInit() {
                            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true,
                                    9069, new Class[0], boolean[].class);
                            if (result.isSupported) {
                                return (boolean[]) result.result;
                            }
                            boolean[] probes = $jacocoData;
                            if (probes == null) {
                                probes = Offline.getProbes(-588980536667622666L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$30$1", 2);
                                $jacocoData = probes;
                            }
                            return probes;
                        }

                        {
                            $jacocoInit()[0] = true;
                        }

                        @Override
                        public void payCallBack(WxChatEvent.PayResponse response) {
                            if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 9068, new Class[]{WxChatEvent.PayResponse.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            $jacocoInit()[1] = true;
                        }
                    }, "", str2, RoomActivity.this, code);
                    $jacocoInit[5] = true;
                }
                $jacocoInit[6] = true;
            }

            @Override
            public void negativeClick() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9066, new Class[0], Void.TYPE).isSupported) {
                    $jacocoInit()[7] = true;
                }
            }
        });
        zArr[1032] = true;
    }

    public void pauseRoom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8849, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        MicContract.MicPresenter micPresenter = this.presenter;
        // presenter stays null when initFromIntent rejected the intent, so it must be checked
        // before use.
        if (micPresenter == null) {
            zArr[12] = true;
        } else {
            zArr[13] = true;
            micPresenter.onStop();
            zArr[14] = true;
        }
        zArr[15] = true;
    }

    public RoomActivity getActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8858, new Class[0],
                RoomActivity.class);
        if (result.isSupported) {
            return (RoomActivity) result.result;
        }
        $jacocoInit()[206] = true;
        return this;
    }

    /**
     * Returns applyListOpen as it stands.
     */
    public boolean isLeaving() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8851, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] zArr = $jacocoInit();
        boolean z = this.applyListOpen;
        zArr[17] = true;
        return z;
    }

    public String getReportChatJson() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8907, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] zArr = $jacocoInit();
        String json;
        // chatHistory must already exist here. An empty history yields "" rather than "[]", and
        // otherwise all entries are serialised as one JSON array.
        if (this.chatHistory.isEmpty()) {
            zArr[1086] = true;
            json = "";
        } else {
            json = new Gson().toJson(this.chatHistory);
            zArr[1085] = true;
        }
        zArr[1087] = true;
        return json;
    }

    public String getRoomId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8850, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] zArr = $jacocoInit();
        String str = this.roomId;
        zArr[16] = true;
        return str;
    }

    @Override
    public void exitRoom() {
        boolean isOverMinutes = false;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8870, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // Statistics are stopped and the presenter is released before the seat views are cleared.
        // This also happens on the path that later returns without finishing.
        RoomStatics.INSTANCE.stopRoomStatics();
        MicContract.MicPresenter micPresenter = this.presenter;
        if (micPresenter == null) {
            zArr[361] = true;
        } else {
            zArr[362] = true;
            micPresenter.release();
            zArr[363] = true;
        }
        // Each seat window and its live view may be null, so each one is cleared and hidden (8 is
        // View.GONE) only when both exist.
        if (this.firstSeatWindow == null) {
            zArr[364] = true;
        } else if (this.firstSeatWindow.getLiveView() == null) {
            zArr[365] = true;
        } else {
            zArr[366] = true;
            this.firstSeatWindow.getLiveView().removeAllViews();
            zArr[367] = true;
            this.firstSeatWindow.getLiveView().setVisibility(8);
            zArr[368] = true;
        }
        if (this.seat1Window == null) {
            zArr[369] = true;
        } else if (this.seat1Window.getLiveView() == null) {
            zArr[370] = true;
        } else {
            zArr[371] = true;
            this.seat1Window.getLiveView().removeAllViews();
            zArr[372] = true;
            this.seat1Window.getLiveView().setVisibility(8);
            zArr[373] = true;
        }
        if (this.seat2Window == null) {
            zArr[374] = true;
        } else if (this.seat2Window.getLiveView() == null) {
            zArr[375] = true;
        } else {
            zArr[376] = true;
            this.seat2Window.getLiveView().removeAllViews();
            zArr[377] = true;
            this.seat2Window.getLiveView().setVisibility(8);
            zArr[378] = true;
        }
        // The evaluation request needs four things: no call in progress, a presenter,
        // applyListOpen false, and more than three minutes since going up on the seat.
        // roomResponse must be non-null when all four hold.
        if (this.callInProgress) {
            zArr[379] = true;
        } else if (this.presenter == null) {
            zArr[380] = true;
        } else if (this.applyListOpen) {
            zArr[381] = true;
        } else if (!TimeUtil.isOverMinutes(this.presenter.getUpSeatTime(), 3)) {
            zArr[382] = true;
        } else {
            zArr[383] = true;
            AppraiseHelper.INSTANCE.requestBeforeEvaluation(this.roomResponse.getOwner(), 1);
            zArr[384] = true;
        }
        if (!this.callInProgress) {
            zArr[385] = true;
        } else if (this.roomReceiver == null) {
            // With callInProgress set but no roomReceiver, no call screen is opened and the
            // activity simply finishes.
            zArr[386] = true;
        } else if (HiGameKit.isCalling) {
            zArr[387] = true;
            ToastUtil.show("正在通话中，无法进入");
            zArr[388] = true;
            return;
        } else {
            String str = this.roomReceiver.remoteUid;
            String str2 = this.roomReceiver.callTraceId;
            Float f = this.roomReceiver.lovePrice;
            Boolean bool = this.roomReceiver.isPayer;
            // callType 2 is the only value that passes true into the flag argument of
            // startVideoCall. Any other callType passes false.
            if (this.roomReceiver.callType == 2) {
                zArr[389] = true;
                isOverMinutes = true;
            } else {
                zArr[390] = true;
            }
            Boolean valueOf = isOverMinutes;
            Integer num = this.roomReceiver.time;
            RoomReciver roomReciver = this.roomReceiver;
            VideoCallActivity.startVideoCall(this, str, str2, f, bool, valueOf, num, roomReciver.newbieText, roomReciver.videoDesc,
                    roomReciver.entranceType, "");
            zArr[391] = true;
        }
        finish();
        zArr[392] = true;
    }

    @Override
    public void updateLoveCost(String cost) {
        if (PatchProxy.proxy(new Object[]{cost}, this, changeQuickRedirect, false, 8906, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // The cost string is stored in currentRoomId and is the value shown in the label below.
        this.currentRoomId = cost;
        zArr[1078] = true;
        int freeCount = StringUtils.toInt(this.freeUpseatTimes);
        // The label changes only when animationRunning is true, there are no free up-seat times
        // left (count 0 or less), and applyListOpen is false. In every other case the cost is
        // stored but not shown.
        if (!this.animationRunning) {
            zArr[1079] = true;
        } else if (freeCount > 0) {
            zArr[1080] = true;
        } else if (this.applyListOpen) {
            zArr[1081] = true;
        } else {
            zArr[1082] = true;
            this.applyCountText.setText("花费" + this.currentRoomId + "爱心");
            zArr[1083] = true;
        }
        zArr[1084] = true;
    }

    public void initFromIntent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8854, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // roomId comes from "room_id", while roomName is filled from the "user_id" extra.
        this.roomId = getIntent().getStringExtra("room_id");
        zArr[47] = true;
        String stringExtra = getIntent().getStringExtra("slot");
        zArr[48] = true;
        this.roomName = getIntent().getStringExtra("user_id");
        zArr[49] = true;
        String stringExtra2 = getIntent().getStringExtra("from_source");
        zArr[50] = true;
        // Fall back to the logged-in user's uid when no user id was passed
        if (!StringUtils.isEmpty(this.roomName)) {
            zArr[51] = true;
        } else {
            // If reading the user throws, roomName becomes "", which fails the check below, so the
            // room is left with a toast.
            try {
                zArr[52] = true;
                this.roomName = HiGameKit.getInstance().getUser().userAccount.uid;
                zArr[53] = true;
            } catch (Exception unused) {
                this.roomName = "";
                zArr[54] = true;
            }
        }
        // Both roomId and roomName must be non-empty. Otherwise the "enter room failed" toast is
        // shown and the activity finishes without creating a presenter or registering for events.
        if (StringUtils.isEmpty(this.roomId)) {
            zArr[55] = true;
        } else if (StringUtils.isEmpty(this.roomName)) {
            zArr[56] = true;
        } else {
            // Views are created before the presenter is built and started.
            initViews();
            zArr[59] = true;
            this.presenter = new MarchRoomPresenterImpl(this);
            zArr[60] = true;
            this.presenter.setRoomAndSlot(this.roomId, stringExtra);
            zArr[61] = true;
            this.presenter.setSource(stringExtra2);
            zArr[62] = true;
            this.presenter.start();
            zArr[63] = true;
            // The room model is read only after start(). It may still be null, in which case no
            // effect container is set.
            this.roomHelper = this.presenter.getRoomModel();
            zArr[64] = true;
            this.presenter.loadGiftList();
            if (this.roomHelper == null) {
                zArr[65] = true;
            } else {
                zArr[66] = true;
                this.roomHelper.setEffectContainer(this.effectLayout);
                zArr[67] = true;
            }
            // Registration happens only on this success path, so any unregistering must expect it
            // to be missing when entry failed.
            EventBus.getDefault().register(this);
            zArr[68] = true;
            RoomStatics.INSTANCE.startRoomStatics(this, null);
            zArr[69] = true;
            return;
        }
        ToastUtil.show("进房失败");
        zArr[57] = true;
        finish();
        zArr[58] = true;
    }
}
