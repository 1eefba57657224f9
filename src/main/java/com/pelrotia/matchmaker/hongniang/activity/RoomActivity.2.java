package com.pelrotia.matchmaker.hongniang.activity;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.cosmos.mdlog.MDLog;
import com.cosmos.photon.im.PhotonIMClient;
import com.cosmos.photon.im.PhotonIMMessage;
import com.cosmos.photon.im.messagebody.PhotonIMTextBody;
import com.google.gson.Gson;
import com.talvetra.baseroom.gift.widget.VideoEffectView;
import com.talvetra.mmutil.toast.ToastUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.bean.GiftListResponse;
import com.pelrotia.matchmaker.bean.GuardGIftBean;
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance;
import com.pelrotia.matchmaker.hongniang.room.presenter.contract.MicContract;
import com.pelrotia.matchmaker.hongniang.socket.room.HnSendMessageInstance;
import com.pelrotia.matchmaker.hongniang.socket.room.ImMessageBuilder;
import com.pelrotia.matchmaker.hongniang.view.hongniang.VideoWindowView;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.Exception.ApiException;
import com.pelrotia.matchmaker.net.response.BaseResponse;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.MapUtil;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.view.ProgressUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Random;
import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class RoomActivity  extends AppCompatActivity  implements MicContract.MicView, View.OnClickListener {
    public static final int EVENT_ROOM_NOTICE = 543;
    public static final int EVENT_GIFT_NOTICE = 520;
    public static final int REQUEST_GIFT_CONFIRM = 521;
    public static final int ROOM_CODE_52101 = 52101;
    public static final int REQUEST_RECHARGE_CODE = 535;
    public static final int ROOM_CODE_536 = 536;
    public static ChangeQuickRedirect changeQuickRedirect;
    String roomId;
    private String roomName;
    RoomResponse roomResponse;
    MicContract.MicPresenter presenter;
    @SuppressLint("HandlerLeak")
    private Handler messageHandler;
    private Map<String, String> atInfo;
    private View attentionView;
    private ImageView attentionIcon;

    Map<String, RoomResponse.RoomSeatInfosBean> seatInfos;
    TextView titleView;
    private RelativeLayout bottomBarLayout;
    private ImageView avatarIcon3;
    private VideoWindowView firstSeatWindow;
    private VideoWindowView seat1Window;
    private VideoWindowView seat2Window;
    private VideoEffectView videoEffectView;
    private ImageView avatarBackground;
    private LinkedList<GuardGIftBean> guardGiftQueue;

    private RoomResponse.RoomSeatInfosBean buildSeatInfo(RoomMessageEvent data) {
        // When PatchProxy reports the call as supported, its result is returned in place of the
        // body below. Every method here starts the same way.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 8878, new Class[]{RoomMessageEvent.class}, RoomResponse.RoomSeatInfosBean.class);
        if (result.isSupported) {
            return (RoomResponse.RoomSeatInfosBean) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        RoomResponse.RoomSeatInfosBean userInfo = new RoomResponse.RoomSeatInfosBean();
        $jacocoInit[578] = true;
        userInfo.setUid(data.getUid());
        $jacocoInit[579] = true;
        userInfo.setMid(data.getMid());
        $jacocoInit[580] = true;
        userInfo.setSeatid(data.getSeatid());
        $jacocoInit[581] = true;
        // Age arrives as a string. A null or non-numeric value makes Integer.parseInt throw
        // NumberFormatException.
        userInfo.setAge(Integer.parseInt(data.getAge()));
        $jacocoInit[582] = true;
        userInfo.setAvatar(data.getAvatar());
        $jacocoInit[583] = true;
        userInfo.setName(data.getUsername());
        $jacocoInit[584] = true;
        return userInfo;
    }

    /**
     * Sends one gift after a gift-list lookup, then updates the UI according to the server code
     * and the gift category in type.
     */
    @SuppressLint("CheckResult")
    final void sendGift3(BaseResponse<GiftListResponse> response, final int type, String sceneType, String heartId, int toRole) {
        if (PatchProxy.proxy(new Object[]{response, new Integer(type), sceneType, heartId, new Integer(toRole)}, this, changeQuickRedirect, false, 8899, new Class[]{BaseResponse.class, Integer.TYPE, String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (response.getCode() != 0) {
            $jacocoInit[998] = true;
            ToastUtil.show(response.getMsg());
            $jacocoInit[1023] = true;
        } else if (!ListUtil.isNotEmpty(response.getData().gift_list.get(0).list)) {
            $jacocoInit[999] = true;
            ToastUtil.show(response.getMsg());
            $jacocoInit[1023] = true;
        } else {
            $jacocoInit[1000] = true;
            ProgressUtils.showLoading(this);
            $jacocoInit[1001] = true;
            Map<String, Object> params = new HashMap<>();
            $jacocoInit[1002] = true;
            HashMap<String, Object> extMap = new HashMap<>();
            $jacocoInit[1003] = true;
            extMap.put("sceneType", sceneType);
            $jacocoInit[1004] = true;
            extMap.put("host_id", heartId);
            $jacocoInit[1005] = true;
            extMap.put("to_role", Integer.valueOf(toRole));
            $jacocoInit[1006] = true;
            // _ab_strategy_ is added only when abConfig exists and its ab_strategy value is a
            // non-empty String. Any other type is skipped.
            if (AutoPollingInstance.getInstance().abConfig == null) {
                $jacocoInit[1007] = true;
            } else {
                $jacocoInit[1008] = true;
                Object abStrategy = AutoPollingInstance.getInstance().abConfig.get("ab_strategy");
                if (!(abStrategy instanceof String)) {
                    $jacocoInit[1009] = true;
                } else {
                    String abStrategyStr = (String) abStrategy;
                    $jacocoInit[1010] = true;
                    if (!StringUtils.isNotEmpty(abStrategyStr)) {
                        $jacocoInit[1011] = true;
                    } else {
                        $jacocoInit[1012] = true;
                        extMap.put("_ab_strategy_", abStrategyStr);
                        $jacocoInit[1013] = true;
                    }
                }
            }
            // A new Random is made for each call. It yields an id from 0 to 999,999,999 inclusive,
            // stored in the ext JSON.
            extMap.put("generate_id", Integer.valueOf(new Random().nextInt(1000000000)));
            $jacocoInit[1014] = true;
            // heartId is sent both as remote_id and, inside ext, as host_id.
            params.put("remote_id", heartId);
            $jacocoInit[1015] = true;
            params.put("category", Integer.valueOf(type));
            $jacocoInit[1016] = true;
            // Only the first gift of the first group is sent, always with num 1. The same gift's
            // price is used for the recharge dialog on code 508.
            params.put("gift_id", response.getData().gift_list.get(0).list.get(0).id);
            $jacocoInit[1017] = true;
            params.put("scene_id", this.roomId);
            $jacocoInit[1018] = true;
            params.put("num", 1);
            $jacocoInit[1019] = true;
            // ext is sent as one JSON string, not as nested fields.
            params.put("ext", new Gson().toJson(extMap));
            $jacocoInit[1020] = true;
            Observable observsend = ApiHelper.getGiftService().sendGift(params).compose(TheadHelper.applySchedulers());
            Consumer<BaseResponse> consumer = baseResponse -> {
                int seatIndex = 0;
                if (PatchProxy.proxy(new Object[]{new Integer(type), heartId, response, sceneType, baseResponse}, this, changeQuickRedirect, false, 8916, new Class[]{Integer.TYPE, String.class, BaseResponse.class, String.class, BaseResponse.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit2 = $jacocoInit();
                // Loading was shown before the request. Both this callback and the error callback
                // hide it first, so it closes on every outcome.
                ProgressUtils.hideLoading();
                $jacocoInit2[1122] = true;
                if (baseResponse.getCode() == 0) {
                    // Type 11002 confirms the friend request and hides the matching add-attention
                    // control. Type 11004 only logs, and other types do nothing after success.
                    if (type == 11002) {
                        $jacocoInit2[1123] = true;
                        ToastUtil.show(getString(com.pelrotia.matchmaker.R.string.apply_add_friend));
                        $jacocoInit2[1124] = true;
                        // 0 is View.VISIBLE. While the bottom bar shows, the attention controls
                        // there are hidden instead of a seat window's button.
                        if (bottomBarLayout.getVisibility() == 0) {
                            $jacocoInit2[1125] = true;
                            attentionIcon.setVisibility(View.GONE);
                            $jacocoInit2[1126] = true;
                            attentionView.setVisibility(View.GONE);
                            $jacocoInit2[1127] = true;
                        } else {
                            // Only the first seat whose uid equals heartId is updated, and the
                            // callback returns right after it. If no seat holds that uid, no
                            // window changes.
                            Iterator<Map.Entry<String, RoomResponse.RoomSeatInfosBean>> it = seatInfos.entrySet().iterator();
                            $jacocoInit2[1128] = true;
                            while (it.hasNext()) {
                                Map.Entry<String, RoomResponse.RoomSeatInfosBean> infoBeanEntry = it.next();
                                $jacocoInit2[1129] = true;
                                if (infoBeanEntry.getValue().getUid().equals(heartId)) {
                                    $jacocoInit2[1130] = true;
                                    // Seat keys "0", "1" and "2" belong to the three video windows
                                    String seatKey = infoBeanEntry.getKey();
                                    // Strings "0", "1" and "2" hash to 48, 49 and 50, so this
                                    // switch maps only those exact keys. A colliding key fails the
                                    // equals check and gets -1, and any other key also gets -1, so
                                    // no window is touched.
                                    switch (seatKey.hashCode()) {
                                        case 48:
                                            if (!seatKey.equals("0")) {
                                                $jacocoInit2[1132] = true;
                                                seatIndex = -1;
                                                break;
                                            }
                                            $jacocoInit2[1133] = true;
                                            break;
                                        case 49:
                                            if (!seatKey.equals("1")) {
                                                $jacocoInit2[1134] = true;
                                                seatIndex = -1;
                                                break;
                                            }
                                            $jacocoInit2[1135] = true;
                                            seatIndex = 1;
                                            break;
                                        case 50:
                                            if (!seatKey.equals("2")) {
                                                $jacocoInit2[1136] = true;
                                                seatIndex = -1;
                                                break;
                                            }
                                            $jacocoInit2[1137] = true;
                                            seatIndex = 2;
                                            break;
                                        default:
                                            $jacocoInit2[1131] = true;
                                            seatIndex = -1;
                                            break;
                                    }
                                    // seatIndex starts at 0 and is left at 0 only for key "0",
                                    // which hides the first seat's button. -1 falls through
                                    // without hiding anything, and the method still returns
                                    // because a matching uid was found.
                                    if (seatIndex != 0) {
                                        if (seatIndex != 1) {
                                            if (seatIndex != 2) {
                                                $jacocoInit2[1138] = true;
                                            } else {
                                                seat2Window.setTvAddAttentionVisibility(View.GONE);
                                                $jacocoInit2[1141] = true;
                                            }
                                        } else {
                                            seat1Window.setTvAddAttentionVisibility(View.GONE);
                                            $jacocoInit2[1140] = true;
                                        }
                                    } else {
                                        firstSeatWindow.setTvAddAttentionVisibility(View.GONE);
                                        $jacocoInit2[1139] = true;
                                    }
                                    $jacocoInit2[1142] = true;
                                    return;
                                }
                                $jacocoInit2[1143] = true;
                            }
                            $jacocoInit2[1144] = true;
                        }
                    } else if (type != 11004) {
                        $jacocoInit2[1145] = true;
                    } else {
                        $jacocoInit2[1146] = true;
                        MDLog.i("RoomActivity", "男性用户上座");
                        $jacocoInit2[1147] = true;
                    }
                } else if (baseResponse.getCode() == 508) {
                    $jacocoInit2[1148] = true;
                    showRechargeDialog(type, response.getData().gift_list.get(0).list.get(0).price, sceneType);
                    $jacocoInit2[1149] = true;
                } else {
                    ToastUtil.show(baseResponse.getMsg());
                    $jacocoInit2[1150] = true;
                }
                $jacocoInit2[1151] = true;
            };
            Consumer<Throwable> errorConsumer = throwable -> {
                if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 8915, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit2 = $jacocoInit();
                ProgressUtils.hideLoading();
                // Unknown host and socket timeout show the same no-network toast. ApiException
                // shows its display message, and any other error is dropped silently.
                if (throwable instanceof UnknownHostException) {
                    $jacocoInit2[1115] = true;
                    ToastUtil.show("当前无网络，请检查网络连接");
                    $jacocoInit2[1117] = true;
                } else if (throwable instanceof SocketTimeoutException) {
                    $jacocoInit2[1116] = true;
                    ToastUtil.show("当前无网络，请检查网络连接");
                    $jacocoInit2[1117] = true;
                } else if (!(throwable instanceof ApiException)) {
                    $jacocoInit2[1118] = true;
                } else {
                    $jacocoInit2[1119] = true;
                    ToastUtil.show(((ApiException) throwable).getDisplayMessage());
                    $jacocoInit2[1120] = true;
                }
                $jacocoInit2[1121] = true;
            };
            $jacocoInit[1021] = true;
            observsend.subscribe(consumer, errorConsumer);
            $jacocoInit[1022] = true;
        }
        $jacocoInit[1024] = true;
    }

    /**
     * Sends a text message to the room over IM, then appends a local copy built from the current
     * user and room extras.
     */
    private void sendRoomMessage(String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 8872, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Later steps read the user's profile and account, so without a user nothing is sent and
        // nothing is echoed.
        if (HiGameKit.getInstance().getUser() == null) {
            $jacocoInit[405] = true;
            $jacocoInit[461] = true;
            return;
        }
        $jacocoInit[406] = true;
        LogEventUtils.collectDeviceInfo("roomMSG");
        $jacocoInit[407] = true;
        PhotonIMMessage sendMessage = ImMessageBuilder.createEmojiMessage(this.roomName, this.roomId);
        $jacocoInit[408] = true;
        PhotonIMTextBody msgBody = new PhotonIMTextBody();
        $jacocoInit[409] = true;
        Map<String, Object> params = (HashMap) ImMessageBuilder.buildMessageParams(this.roomName, this.roomId, "msg", message, 1, "-1", "", "1", false, "", "");
        $jacocoInit[410] = true;
        params.put("fromId", this.roomName);
        $jacocoInit[411] = true;
        params.put("iconBorder", this.roomResponse.getExt().iconBorder);
        $jacocoInit[412] = true;
        params.put("iconUrl", this.roomResponse.getExt().iconUrl);
        $jacocoInit[413] = true;
        params.put("clientTime", Long.valueOf(System.currentTimeMillis()));
        $jacocoInit[414] = true;
        if (this.roomResponse.getExt() == null) {
            $jacocoInit[415] = true;
        } else if (!ListUtil.isNotEmpty(this.roomResponse.getExt().getIdentities())) {
            $jacocoInit[416] = true;
        } else {
            $jacocoInit[417] = true;
            // Only the first identity is sent, wrapped in a one-element list. The same rule is
            // applied to the local copy below.
            params.put("identities", Arrays.asList(this.roomResponse.getExt().getIdentities().get(0)));
            $jacocoInit[418] = true;
        }
        if (this.roomResponse.getExt() == null) {
            $jacocoInit[419] = true;
        } else if (!ListUtil.isNotEmpty(this.roomResponse.getExt().getMedals())) {
            $jacocoInit[420] = true;
        } else {
            $jacocoInit[421] = true;
            params.put("medals", this.roomResponse.getExt().getMedals());
            $jacocoInit[422] = true;
        }
        if (!MapUtil.isNotEmpty(this.atInfo)) {
            $jacocoInit[423] = true;
        } else {
            $jacocoInit[424] = true;
            // The @ fields are attached only when the message is longer than the name plus one
            // character. For a 3-character name, the message needs at least 5 characters.
            if (message.length() <= this.atInfo.get("name").length() + 1) {
                $jacocoInit[425] = true;
            } else {
                $jacocoInit[426] = true;
                params.put("atColor", "FFE51C");
                $jacocoInit[427] = true;
                params.put("atName", this.atInfo.get("name"));
                $jacocoInit[428] = true;
                params.put("atUid", this.atInfo.get("uid"));
                $jacocoInit[429] = true;
            }
        }
        // The whole params map, including the @ and badge fields, travels as JSON in the text body
        // content.
        msgBody.content = new Gson().toJson(params);
        sendMessage.body = msgBody;
        $jacocoInit[430] = true;
        HnSendMessageInstance.Companion.getInstance().dispatchMessage(true, sendMessage, new PhotonIMClient.PhotonIMSendCallback() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onSent(int state, String errMsg, long clientTime) {
                if (PatchProxy.proxy(new Object[]{new Integer(state), errMsg, new Long(clientTime)}, this, changeQuickRedirect, false, 8997, new Class[]{Integer.TYPE, String.class, Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                // State 417 becomes a room notice carrying errMsg. 50114 and 50131 show errMsg as
                // a toast. 50142 and every other state are ignored here.
                if (state != 417) {
                    if (state == 50114 || state == 50131) {
                        ToastUtil.show(errMsg);
                        $jacocoInit[7] = true;
                        return;
                    } else if (state != 50142) {
                        $jacocoInit[1] = true;
                    } else {
                        $jacocoInit[8] = true;
                    }
                } else {
                    // State 417 is shown in the room as a notice
                    RoomMessageEvent notice = new RoomMessageEvent();
                    $jacocoInit[2] = true;
                    notice.setEventType("notice");
                    $jacocoInit[3] = true;
                    // Tag "1" on the notice distinguishes it from the "2" used for @ messages
                    // below.
                    notice.setTag("1");
                    $jacocoInit[4] = true;
                    notice.setText(errMsg);
                    $jacocoInit[5] = true;
                    RoomActivity.handleNotice(RoomActivity.this, notice);
                    $jacocoInit[6] = true;
                }
                $jacocoInit[9] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8998, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(5549204328472193657L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$14", 10);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit[431] = true;
        RoomMessageEvent data = new RoomMessageEvent();
        $jacocoInit[432] = true;
        data.setAge(HiGameKit.getInstance().getUser().userProfile.age + "");
        $jacocoInit[433] = true;
        data.setSex(HiGameKit.getInstance().getUser().userProfile.sex);
        $jacocoInit[434] = true;
        data.setUsername(HiGameKit.getInstance().getUser().userProfile.userName);
        $jacocoInit[435] = true;
        data.setFromId(HiGameKit.getInstance().getUser().userAccount.uid);
        $jacocoInit[436] = true;
        data.setAvatar(HiGameKit.getInstance().getCurrentUserAvatar());
        $jacocoInit[437] = true;
        data.iconBorder = this.roomResponse.getExt().iconBorder;
        $jacocoInit[438] = true;
        data.iconUrl = this.roomResponse.getExt().iconUrl;
        $jacocoInit[439] = true;
        data.setText(message);
        $jacocoInit[440] = true;
        if (this.roomResponse.getExt() == null) {
            $jacocoInit[441] = true;
        } else if (!ListUtil.isNotEmpty(this.roomResponse.getExt().getIdentities())) {
            $jacocoInit[442] = true;
        } else {
            $jacocoInit[443] = true;
            data.setIdentities(Arrays.asList(this.roomResponse.getExt().getIdentities().get(0)));
            $jacocoInit[444] = true;
        }
        if (this.roomResponse.getExt() == null) {
            $jacocoInit[445] = true;
        } else if (!ListUtil.isNotEmpty(this.roomResponse.getExt().getMedals())) {
            $jacocoInit[446] = true;
        } else {
            $jacocoInit[447] = true;
            data.setMedals(this.roomResponse.getExt().getMedals());
            $jacocoInit[448] = true;
        }
        if (MapUtil.isNotEmpty(this.atInfo)) {
            $jacocoInit[450] = true;
            if (message.length() <= this.atInfo.get("name").length() + 1) {
                $jacocoInit[451] = true;
            } else {
                $jacocoInit[452] = true;
                data.setAtColor("FFE51C");
                $jacocoInit[453] = true;
                data.setAtName(this.atInfo.get("name"));
                $jacocoInit[454] = true;
                data.setAtUid(this.atInfo.get("uid"));
                $jacocoInit[455] = true;
                // Tag "2" marks the local copy as carrying an @ mention. It is set only when the
                // length check passes.
                data.setTag("2");
                $jacocoInit[456] = true;
            }
            // atInfo is cleared after every send, whether or not the @ fields were attached, so a
            // mention applies to one message only. The outgoing params above read atInfo before
            // this point.
            this.atInfo.clear();
            $jacocoInit[457] = true;
        } else {
            $jacocoInit[449] = true;
        }
        data.setEventType("msg");
        $jacocoInit[458] = true;
        // The sender's own copy is added to the chat right after dispatch and does not wait for
        // onSent. It appears even when the send later fails.
        addChatMessage(data);
        $jacocoInit[459] = true;
        appendMessage(data);
        $jacocoInit[460] = true;
        $jacocoInit[461] = true;
    }
}
