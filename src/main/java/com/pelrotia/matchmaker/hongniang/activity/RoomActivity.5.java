package com.pelrotia.matchmaker.hongniang.activity;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.talvetra.baseroom.gift.widget.VideoEffectView;
import com.talvetra.mmutil.toast.ToastUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelrotia.matchmaker.bean.GiftListResponse;
import com.pelrotia.matchmaker.bean.GuardGIftBean;
import com.pelrotia.matchmaker.bean.PermissionDescBean;
import com.pelrotia.matchmaker.bean.PermissionType;
import com.pelrotia.matchmaker.bean.ReportRoomChatBean;
import com.pelrotia.matchmaker.bean.ShowPermissionDesc;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.hongniang.adapter.RoomMessageAdapter;
import com.pelrotia.matchmaker.hongniang.dialogfragment.GiftPanelDialogFragment;
import com.pelrotia.matchmaker.hongniang.room.presenter.contract.MicContract;
import com.pelrotia.matchmaker.hongniang.utils.FixSizeLinkedList;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.hongniang.view.hongniang.VideoWindowView;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.Exception.ApiException;
import com.pelrotia.matchmaker.net.response.BaseResponse;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.view.ProgressUtils;
import com.pelrotia.matchmaker.widget.widgetimpl.IRequestCallBack;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;
import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Room screen that records chat, appends messages to the list, applies for a mic seat, and plays
 * queued guard gift effects over bannerContainer.
 */
public class RoomActivity extends AppCompatActivity implements MicContract.MicView, View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    String roomId;
    MicContract.MicPresenter presenter;
    boolean hasJoined = false;
    private boolean animationRunning;
    private View contentView;
    private ImageView avatarBackground;

    private VideoWindowView seat2Window;

    private FrameLayout bannerContainer;
    private VideoEffectView videoEffectView;


    private GiftPanelDialogFragment giftPanel;

    private RoomMessageAdapter adapter;

    private boolean active;
    private boolean flag;
    private FixSizeLinkedList<ReportRoomChatBean> chatHistory;

    TextView titleView;
    private String freeUpseatTimes;
    private RelativeLayout bottomBar2;
    private String currentRoomId;
    private RecyclerView messageList;
    private TextView hotText;
    @SuppressLint("HandlerLeak")
    private Handler messageHandler;
    public static final int REQUEST_RECHARGE_CODE = 0x217;
    public static final int EVENT_ROOM_NOTICE = 0x21f;

    private void addChatMessage(RoomMessageEvent data) {
        // When a Robust patch supports this call, its result replaces the whole body. The same
        // guard opens every method in this class.
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 8880, new Class[]{RoomMessageEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ReportRoomChatBean message = new ReportRoomChatBean();
        $jacocoInit[630] = true;
        message.setType("text");
        $jacocoInit[631] = true;
        message.setUid(data.getFromId());
        $jacocoInit[632] = true;
        message.setMessage(data.getText());
        $jacocoInit[633] = true;
        // The time is stored as whole seconds in a string. For example, 12345678 ms becomes
        // "12345".
        message.setTime((System.currentTimeMillis() / 1000) + "");
        $jacocoInit[634] = true;
        chatHistory.add(message);
        $jacocoInit[635] = true;
    }

    /**
     * Asks for camera and audio permission and calls back onSuccess(null) only when the result is
     * granted.
     */
    final void requestAudioCameraPermission(IRequestCallBack<Object> callBack) {
        if (PatchProxy.proxy(new Object[]{callBack}, this, changeQuickRedirect, false, 8897, new Class[]{IRequestCallBack.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The permission description is only shown when a permission is still missing
        boolean showDesc = true;
        if (!new RxPermissions(this).j("android.permission.RECORD_AUDIO")) {
            $jacocoInit[983] = true;
        } else {
            RxPermissions rxPermissions = new RxPermissions(this);
            $jacocoInit[984] = true;
            if (rxPermissions.j("android.permission.CAMERA")) {
                $jacocoInit[985] = true;
                showDesc = false;
            } else {
                $jacocoInit[986] = true;
            }
        }
        // showDesc stays true unless both j checks, for RECORD_AUDIO and then CAMERA, return true.
        // So the description event is posted before the request whenever either check fails.
        if (showDesc) {
            EventBus.getDefault().post(new PermissionDescBean(PermissionType.PERMISSION_DESC_AUDIO_CAMERA));
            $jacocoInit[987] = true;
        }
        new RxPermissions(this).q("android.permission.CAMERA", "android.permission.RECORD_AUDIO").subscribe(granted -> {
            if (PatchProxy.proxy(new Object[]{callBack, granted}, null, changeQuickRedirect, true, 8919, new Class[]{IRequestCallBack.class, Boolean.class}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] $jacocoInit2 = $jacocoInit();
            // The description is dismissed on every result, granted or not, so it never stays on
            // screen after the request.
            EventBus.getDefault().post(new ShowPermissionDesc(false));
            $jacocoInit2[1170] = true;
            // Only a grant reaches the callback. A refusal shows a toast, and callBack.onFailed is
            // never called from here.
            if (granted.booleanValue()) {
                $jacocoInit2[1171] = true;
                callBack.onSuccess(null);
                $jacocoInit2[1172] = true;
            } else {
                ToastUtil.show("请打开相机，录音权限");
                $jacocoInit2[1173] = true;
            }
            $jacocoInit2[1174] = true;
        });
        $jacocoInit[988] = true;
    }

    private void appendMessage(RoomMessageEvent data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 8874, new Class[]{RoomMessageEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        adapter.addMessage(data);
        $jacocoInit[526] = true;
        // The index is taken after addMessage, so the count is at least one and the position is
        // never negative.
        messageList.scrollToPosition(adapter.getItemCount() - 1);
        $jacocoInit[527] = true;
    }


    /**
     * Applies for a mic seat. A free seat is used after confirmation when one is left; otherwise
     * the gift list is fetched and the balance is checked against the first price.
     */
    @SuppressLint("CheckResult")
    private void sendGift2(int guardType) {
        if (PatchProxy.proxy(new Object[]{new Integer(guardType)}, this, changeQuickRedirect, false, 8898, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        int free = StringUtils.toInt(this.freeUpseatTimes);
        // The confirm dialog appears only when animationRunning is set and the parsed free count
        // is above zero. If either fails, control falls through to the paid path below. For
        // example, freeUpseatTimes "3" shows a remaining count of 3 in the dialog.
        if (!this.animationRunning) {
            $jacocoInit[989] = true;
        } else if (free > 0) {
            $jacocoInit[991] = true;
            AlertUtil.showConfirmCancelDialog(this, "确认上麦", String.format("确认需要上麦相亲吗？免费上麦次数剩余：%d次", Integer.valueOf(free)), new AlertUtil.DialogCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;
                private static transient boolean[] $jacocoData;

                {
                    boolean[] $jacocoInit2 = $jacocoInit();
                    $jacocoInit2[0] = true;
                }

                @Override
                public void positiveClick() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9057, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    boolean[] $jacocoInit2 = $jacocoInit();
                    RoomActivity.this.requestAudioCameraPermission(new IRequestCallBack<Object>() {
                        private static transient boolean[] $jacocoData;
                        public static ChangeQuickRedirect changeQuickRedirect;

                        {
                            boolean[] $jacocoInit3 = $jacocoInit();
                            $jacocoInit3[0] = true;
                        }

                        @Override
                        public void onFailed() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9060, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            $jacocoInit()[1] = true;
                        }

                        @Override
                        public void onSuccess(@Nullable Object param) {
                            if (PatchProxy.proxy(new Object[]{param}, this, changeQuickRedirect, false, 9061, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            boolean[] $jacocoInit3 = $jacocoInit();
                            // Free seats apply with 1. The balance-checked path in this method
                            // applies with 0.
                            RoomActivity.this.presenter.applyMic(1);
                            $jacocoInit3[2] = true;
                        }

                        private static boolean[] $jacocoInit() {
                            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9062, new Class[0], boolean[].class);
                            if (result.isSupported) {
                                return (boolean[]) result.result;
                            }
                            boolean[] probes = $jacocoData;
                            if (probes == null) {
                                probes = Offline.getProbes(7028648008408447145L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$29$1", 3);
                                $jacocoData = probes;
                            }
                            return probes;
                        }
                    });
                    $jacocoInit2[1] = true;
                }

                @Override
                public void negativeClick() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9058, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    $jacocoInit()[2] = true;
                }

                private static boolean[] $jacocoInit() {
                    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9059, new Class[0], boolean[].class);
                    if (result.isSupported) {
                        return (boolean[]) result.result;
                    }
                    boolean[] probes = $jacocoData;
                    if (probes == null) {
                        probes = Offline.getProbes(3658011974533154956L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$29", 3);
                        $jacocoData = probes;
                    }
                    return probes;
                }
            });
            $jacocoInit[992] = true;
            $jacocoInit[997] = true;
            // The dialog path returns here, so no gift list is fetched while the user decides. A
            // confirmed free apply goes through the permission request and calls applyMic(1).
            return;
        } else {
            $jacocoInit[990] = true;
        }
        ProgressUtils.showLoading(this);
        $jacocoInit[993] = true;
        Observable giftList = ApiHelper.getGiftV2Service().getGiftList(guardType);
        $jacocoInit[994] = true;
        Observable compose = giftList.compose(TheadHelper.applySchedulers());
        Consumer<BaseResponse> consumer = response -> {
            if (PatchProxy.proxy(new Object[]{new Integer(guardType), response}, this, changeQuickRedirect, false, 8918, new Class[]{Integer.TYPE, BaseResponse.class}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] $jacocoInit2 = $jacocoInit();
            // Loading is hidden first in both the success and error consumers, so the indicator is
            // cleared whichever way the request ends.
            ProgressUtils.hideLoading();
            $jacocoInit2[1159] = true;
            // Code 508 goes straight to recharge without comparing the balance. It still reads the
            // first item of the first gift list, so the response data must carry a non-empty
            // gift_list whose first entry has a non-empty list, or get(0) throws.
            if (response.getCode() == 508) {
                $jacocoInit2[1160] = true;
                showRechargeDialog(guardType, ((GiftListResponse) response.getData()).gift_list.get(0).list.get(0).price, "1");
                $jacocoInit2[1161] = true;
            } else {
                float balance = 0.0f;
                // A balance that does not parse stays 0.0f, so any positive price sends the user
                // to recharge instead of applying.
                try {
                    $jacocoInit2[1162] = true;
                    balance = Float.parseFloat(((GiftListResponse) response.getData()).balance);
                    $jacocoInit2[1163] = true;
                } catch (NumberFormatException e) {
                    $jacocoInit2[1164] = true;
                    e.printStackTrace();
                    $jacocoInit2[1165] = true;
                }
                float price = StringUtils.toFloat(((GiftListResponse) response.getData()).gift_list.get(0).list.get(0).price);
                // The comparison is strict, so a balance equal to the price still leads to the
                // recharge dialog. For example, balance "10" and price "10" recharges, while
                // balance "10.5" applies with applyMic(0).
                if (balance > price) {
                    $jacocoInit2[1166] = true;
                    this.presenter.applyMic(0);
                    $jacocoInit2[1167] = true;
                } else {
                    showRechargeDialog(guardType, ((GiftListResponse) response.getData()).gift_list.get(0).list.get(0).price, "1");
                    $jacocoInit2[1168] = true;
                }
            }
            $jacocoInit2[1169] = true;
        };
        Consumer<Throwable> consumer1 = error -> {
            if (PatchProxy.proxy(new Object[]{error}, null, changeQuickRedirect, true, 8917, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] $jacocoInit2 = $jacocoInit();
            ProgressUtils.hideLoading();
            // Host lookup failures and socket timeouts share the same no-network toast.
            // ApiException shows its own display message. Any other error only clears the loading
            // indicator.
            if (error instanceof UnknownHostException) {
                $jacocoInit2[1152] = true;
                ToastUtil.show("当前无网络，请检查网络连接");
                $jacocoInit2[1154] = true;
            } else if (error instanceof SocketTimeoutException) {
                $jacocoInit2[1153] = true;
                ToastUtil.show("当前无网络，请检查网络连接");
                $jacocoInit2[1154] = true;
            } else if (error instanceof ApiException) {
                $jacocoInit2[1156] = true;
                ToastUtil.show(((ApiException) error).getDisplayMessage());
                $jacocoInit2[1157] = true;
            } else {
                $jacocoInit2[1155] = true;
            }
            $jacocoInit2[1158] = true;
        };
        $jacocoInit[995] = true;
        compose.subscribe(consumer, consumer1);
        $jacocoInit[996] = true;
        $jacocoInit[997] = true;
    }


    private void setupVideoEffectView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8905, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The effect view is created lazily, once, and then reused on every later call.
        if (this.videoEffectView != null) {
            $jacocoInit[1069] = true;
        } else {
            $jacocoInit[1070] = true;
            this.videoEffectView = new VideoEffectView(this);
            $jacocoInit[1071] = true;
            // -1 is MATCH_PARENT in both directions, so the effect fills bannerContainer.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
            $jacocoInit[1072] = true;
            this.videoEffectView.setLayoutParams(params);
            $jacocoInit[1073] = true;
        }
        // A view can have only one parent, and adding it again throws IllegalStateException. The
        // check lets this method run repeatedly, including after completion or error has detached
        // the view.
        if (this.bannerContainer.indexOfChild(this.videoEffectView) >= 0) {
            $jacocoInit[1074] = true;
        } else {
            $jacocoInit[1075] = true;
            this.bannerContainer.addView(this.videoEffectView);
            $jacocoInit[1076] = true;
        }
        // Each call installs a fresh listener, replacing the one set by an earlier call.
        this.videoEffectView.setOnVideoCompleteListener(new VideoEffectView.OnVideoCompleteListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit2 = $jacocoInit();
                $jacocoInit2[0] = true;
            }

            @Override
            public void onVideoEffectComplete() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9070, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit2 = $jacocoInit();
                RoomActivity.this.guardAnimQueue.pollFirst();
                $jacocoInit2[1] = true;
                // Once the queue is empty the effect view is detached. The next
                // setupVideoEffectView call re-attaches it.
                if (RoomActivity.this.guardAnimQueue.isEmpty()) {
                    $jacocoInit2[2] = true;
                    RoomActivity.this.bannerContainer.removeView(RoomActivity.this.videoEffectView);
                    $jacocoInit2[3] = true;
                } else {
                    GuardGIftBean mostRecentGuardGiftBean = (GuardGIftBean) RoomActivity.this.guardAnimQueue.pollFirst();
                    if (mostRecentGuardGiftBean == null) {
                        $jacocoInit2[4] = true;
                    } else {
                        $jacocoInit2[5] = true;
                        RoomActivity.this.videoEffectView.showGiftAnim(mostRecentGuardGiftBean.giftEffect, mostRecentGuardGiftBean.avatarList, mostRecentGuardGiftBean.nameList);
                        $jacocoInit2[6] = true;
                    }
                }
                $jacocoInit2[7] = true;
            }

            @Override
            public void onError() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9071, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit2 = $jacocoInit();
                RoomActivity.this.bannerContainer.removeView(RoomActivity.this.videoEffectView);
                $jacocoInit2[8] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9072, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-7191937690160646837L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$31", 9);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit[1077] = true;
    }
}
