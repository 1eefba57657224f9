package com.pelrotia.matchmaker.hongniang.activity;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.GiftGiftRechargeItem;
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.bean.RouletteSwitchBean;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.CountDownDialog;
import com.pelrotia.matchmaker.hongniang.dialogfragment.GiftPanelDialogFragment;
import com.pelrotia.matchmaker.hongniang.room.presenter.contract.MicContract;
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance;
import com.pelrotia.matchmaker.hongniang.utils.RoomUtils;
import com.pelrotia.matchmaker.hongniang.view.hongniang.VideoWindowView;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.BaseResponse;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.FirstRechargeUtil;
import com.pelrotia.matchmaker.util.FlavorNameUtil;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.MapUtil;
import com.pelrotia.matchmaker.view.ProgressUtils;
import com.pelrotia.matchmaker.widget.widgetimpl.model.YoungModeUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Room screen. Seat ids "0", "1" and "2" map to firstSeatWindow, seat1Window and seat2Window.
 * Visibility values in this class are raw ints: 0 is View.VISIBLE and 8 is View.GONE.
 */
public class RoomActivity extends AppCompatActivity implements MicContract.MicView, View.OnClickListener {

    public static final int CODE_516 = 516;
    public static final int CODE_523 = 523;
    public static final int CODE_543 = 543;
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int CODE_503 = 503;
    private RelativeLayout contentLayout;
    private RelativeLayout bottomBarLayout;
    private TextView headerText;
    RoomResponse roomResponse;
    private MomoSVGAImageView svgaView;
    private boolean animationRunning;
    private GiftPanelDialogFragment giftPanel;
    MicContract.MicPresenter presenter;
    private ImageView coverImage;
    String roomId;
    private ImageView badgeImage;
    private VideoWindowView firstSeatWindow;
    private VideoWindowView seat1Window;
    private VideoWindowView seat2Window;
    private TextView familyNameView;
    private ImageView avatarIcon1;
    private View familyView;
    private ImageView moreIcon;
    private String familyName;
    private ImageView applyImage;
    private String familyId;
    private ImageView avatarIcon5;
    private ImageView actionIcon;
    private TextView giftCountText;
    private TextView candidateHintView;
    private TextView applyMicView;
    private TextView statusText;
    private TextView roomIdView;
    private TextView applyCountText;
    TextView tipText;
    private RecyclerView messageList;
    boolean applyListOpen = false;
    private boolean controlsVisible = false;
    boolean isOnMic = false;
    protected boolean hasRecharged;
    private String freeUpseatTimes;
    /**
     * Keyed by seat id string. showRoomInfo only ever stores the keys "0", "1" and "2".
     */
    Map<String, RoomResponse.RoomSeatInfosBean> seatInfos;
    private RouletteSwitchBean rouletteSwitch;
    @SuppressLint("HandlerLeak")
    private Handler messageHandler;
    /**
     * Cleared in finish() before super.finish().
     */
    private boolean isActive;

    /**
     * Fills the room screen from a room response and starts the side requests: first recharge,
     * roulette switch and room detail polling.
     */
    @Override
    @SuppressLint({"SetTextI18n", "DefaultLocale", "CheckResult"})
    public void showRoomInfo(final RoomResponse roomResponse) {
        // Robust patch hook. When a patch claims this method, its result replaces the body and
        // nothing below runs. Every method in this class opens the same way.
        if (PatchProxy.proxy(new Object[]{roomResponse}, this, changeQuickRedirect, false, 8863,
                new Class[]{RoomResponse.class}, void.class).isSupported) {
            return;
        }
        // Coverage probes. Each index is fixed to one spot in this class, and writing to it does
        // not change behaviour.
        boolean[] probes = $jacocoInit();
        // The gift panel is built before the first-recharge check is registered, so the callback
        // can hand it the recharge item.
        this.giftPanel = GiftPanelDialogFragment.newInstance(roomResponse.getRoomId(), roomResponse.getOwner(),
                "3", "maker", "paysource007", 11001, false, "", this);
        probes[236] = true;
        FirstRechargeUtil.checkFirstRecharge(new FirstRechargeUtil.FirstRechargeCallback() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8993,
                        new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                // Fetched once, then cached in the static field for later calls.
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    // This anonymous class owns 12 probes, and the callback below uses indices 0
                    // to 11.
                    zArr = Offline.getProbes(-8375866061620664396L,
                            "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$12", 12);
                    $jacocoData = zArr;
                }
                return zArr;
            }

            {
                // Instance initializer, which marks probe 0 when the callback is constructed.
                $jacocoInit()[0] = true;
            }

            @Override
            public void onResult(boolean success, GiftGiftRechargeItem data) {
                if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), data}, this,
                        changeQuickRedirect, false, 8992, new Class[]{boolean.class, GiftGiftRechargeItem.class},
                        void.class).isSupported) {
                    return;
                }
                boolean[] callbackProbes = $jacocoInit();
                // Acts only on success, and only when young mode does not hide the recharge entry.
                // Otherwise nothing changes.
                if (!success) {
                    callbackProbes[1] = true;
                } else if (YoungModeUtil.INSTANCE.isHideRechargeEnter()) {
                    callbackProbes[2] = true;
                } else {
                    callbackProbes[3] = true;
                    firstRechargeItem = data;
                    callbackProbes[4] = true;
                    LogEventUtils.logEvent("p_activityenter_recharge");
                    callbackProbes[5] = true;
                    rechargeEntryView.setVisibility(0);
                    callbackProbes[6] = true;
                    // Null-checked because the callback can arrive at any time relative to the
                    // panel's lifetime.
                    if (giftPanel == null) {
                        callbackProbes[7] = true;
                    } else {
                        callbackProbes[8] = true;
                        giftPanel.setRechargeItem(firstRechargeItem);
                        callbackProbes[9] = true;
                    }
                    // Becomes true here, at the point the first-recharge entry is shown.
                    RoomActivity.this.hasRecharged = true;
                    callbackProbes[10] = true;
                }
                callbackProbes[11] = true;
            }
        });
        if (roomResponse == null) {
            probes[237] = true;
        } else {
            probes[238] = true;
            // Message 101 carries the title, prefixed "公告：", as its obj and fires after 3000 ms.
            // Message 102 follows at 8000 ms.
            this.messageHandler.sendMessageDelayed(this.messageHandler.obtainMessage(101, "公告：" + roomResponse.getTitle()), 3000);
            probes[239] = true;
            this.messageHandler.sendEmptyMessageDelayed(102, 8000);
            probes[240] = true;
            this.contentLayout.setVisibility(0);
            probes[241] = true;
            this.bottomBarLayout.setVisibility(8);
            this.roomResponse = roomResponse;
            probes[242] = true;
            this.freeUpseatTimes = roomResponse.getExt().getFreeUpseatTimes();
            probes[243] = true;
            // The group icon is loaded only when the status is exactly "1".
            if (!"1".equals(roomResponse.getExt().getGroupIconStatus())) {
                probes[244] = true;
            } else {
                probes[245] = true;
                ImageLoaderUtil.loadUrl(this, roomResponse.getExt().getGroupIcon(), this.avatarIcon1);
                probes[246] = true;
            }
            this.giftCountText.setText(roomResponse.getExt().getShowName());
            probes[247] = true;
            this.roomIdView.setText("ID" + roomResponse.getRoomId());
            probes[248] = true;
            // A missing user room info and a non-owner both end up in updateMicState(false). Only
            // the owner branch sets the three flags.
            if (roomResponse.getUserRoomInfo() == null) {
                probes[249] = true;
                updateMicState(false);
                probes[257] = true;
            } else if (roomResponse.getUserRoomInfo().getIsOwner() == 1) {
                this.applyListOpen = true;
                this.controlsVisible = true;
                this.isOnMic = true;
                probes[251] = true;
                // For example, a queue length of 5 shows "当前5人申请".
                this.applyCountText.setText(String.format("当前%d人申请", Integer.valueOf(roomResponse.getExt().getCandidateQueueLength())));
                probes[252] = true;
                this.applyImage.setVisibility(0);
                probes[253] = true;
                this.candidateHintView.setVisibility(0);
                probes[254] = true;
                this.applyCountText.setVisibility(0);
                probes[255] = true;
                this.applyMicView.setVisibility(8);
                probes[256] = true;
            } else {
                probes[250] = true;
                updateMicState(false);
                probes[257] = true;
            }
            // Runs after the owner flags are set, so it sees the final state.
            refreshControlIcons();
            probes[258] = true;
            RoomMessageEvent messageEvent = new RoomMessageEvent();
            probes[259] = true;
            messageEvent.setEventType("notice");
            probes[260] = true;
            messageEvent.setTag("1");
            probes[261] = true;
            // The text is the flavor name, a colon and a newline, then the chat notice.
            messageEvent.setText(FlavorNameUtil.getFlavorName() + ":\n" + roomResponse.getExt().getChatNotice());
            probes[262] = true;
            appendMessage(messageEvent);
            probes[263] = true;
            List<RoomResponse.RoomSeatInfosBean> roomSeatInfos = roomResponse.getRoomSeatInfos();
            probes[264] = true;
            probes[265] = true;
            // Null entries and seat ids other than "0", "1" and "2" are skipped. A later entry
            // with the same seat id overwrites an earlier one.
            for (int i = 0; i < roomSeatInfos.size(); i++) {
                probes[266] = true;
                RoomResponse.RoomSeatInfosBean roomSeatInfosBean = roomSeatInfos.get(i);
                if (roomSeatInfosBean == null) {
                    probes[267] = true;
                } else {
                    if (!StringUtils.isEqual("0", roomSeatInfosBean.getSeatid())) {
                        probes[268] = true;
                    } else {
                        probes[269] = true;
                        this.seatInfos.put("0", roomSeatInfosBean);
                        probes[270] = true;
                    }
                    if (!StringUtils.isEqual("1", roomSeatInfosBean.getSeatid())) {
                        probes[271] = true;
                    } else {
                        probes[272] = true;
                        this.seatInfos.put("1", roomSeatInfosBean);
                        probes[273] = true;
                    }
                    if (!StringUtils.isEqual("2", roomSeatInfosBean.getSeatid())) {
                        probes[274] = true;
                    } else {
                        probes[275] = true;
                        this.seatInfos.put("2", roomSeatInfosBean);
                        probes[276] = true;
                    }
                }
                probes[277] = true;
            }
            // Seat 0 is handled only when present. The owner gets the countdown dialog plus
            // messages 103 and 104, each at 3000 ms with obj 0. A non-owner instead starts room
            // detail polling. The branches are exclusive, so the owner never polls from here.
            if (this.seatInfos.get("0") == null) {
                probes[278] = true;
            } else {
                if (this.applyListOpen) {
                    probes[279] = true;
                    BaseDialogFragment countDownDialog = new CountDownDialog();
                    probes[280] = true;
                    countDownDialog.show(getSupportFragmentManager());
                    probes[281] = true;
                    this.messageHandler.sendMessageDelayed(this.messageHandler.obtainMessage(103, 0), 3000);
                    probes[282] = true;
                    this.messageHandler.sendMessageDelayed(this.messageHandler.obtainMessage(104, 0), 3000);
                    probes[283] = true;
                } else if (!MapUtil.isNotEmpty(this.seatInfos)) {
                    probes[284] = true;
                } else if (this.roomResponse == null) {
                    probes[285] = true;
                } else if (this.roomResponse.getExt() == null) {
                    probes[286] = true;
                } else {
                    probes[287] = true;
                    AutoPollingInstance pollingInstance = AutoPollingInstance.getInstance();
                    String currentRoomId = this.roomId;
                    String uid = this.seatInfos.get("0").getUid();
                    probes[288] = true;
                    String ownerSignId = this.roomResponse.getExt().ownerSignId;
                    probes[289] = true;
                    String signId = this.roomResponse.getExt().signId;
                    probes[290] = true;
                    String ownerGuildId = this.roomResponse.getExt().ownerGuildId;
                    probes[291] = true;
                    String guildId = this.roomResponse.getExt().guildId;
                    probes[292] = true;
                    // Looks up the current user's own seat key in seatInfos and passes it to
                    // polling.
                    String seatKey = RoomUtils.INSTANCE.findSeatKeyByUid(HiGameKit.getInstance().getCurrentUserHiID(), this.seatInfos);
                    probes[293] = true;
                    pollingInstance.sendRoomDetail(currentRoomId, uid, "4", "3", ownerSignId, signId, ownerGuildId, guildId, seatKey);
                    probes[294] = true;
                }
                this.firstSeatWindow.setVisibility(0);
                if (this.roomResponse == null) {
                    probes[295] = true;
                } else {
                    probes[296] = true;
                    // Seat 0 passes the room's sex value in this position. Seats 1 and 2 pass the
                    // fixed strings "1" and "2".
                    this.firstSeatWindow.setSeatInfo(this, this.seatInfos.get("0"), roomResponse.getExt().getQuickSendGiftConfig(), roomResponse.getExt().getSex(), this.roomId, this.roomResponse.getOwner());
                    probes[297] = true;
                }
            }
            if (this.seatInfos.get("1") == null) {
                probes[298] = true;
            } else {
                probes[299] = true;
                this.seat1Window.setVisibility(0);
                if (this.roomResponse == null) {
                    probes[300] = true;
                } else {
                    probes[301] = true;
                    this.seat1Window.setSeatInfo(this, this.seatInfos.get("1"), roomResponse.getExt().getQuickSendGiftConfig(), "1", this.roomId, this.roomResponse.getOwner());
                    probes[302] = true;
                }
            }
            if (this.seatInfos.get("2") == null) {
                probes[303] = true;
            } else {
                probes[304] = true;
                this.seat2Window.setVisibility(0);
                if (this.roomResponse == null) {
                    probes[305] = true;
                } else {
                    probes[306] = true;
                    this.seat2Window.setSeatInfo(this, this.seatInfos.get("2"), roomResponse.getExt().getQuickSendGiftConfig(), "2", this.roomId, this.roomResponse.getOwner());
                    probes[307] = true;
                }
            }
            // Only the owner gets the share icon on avatarIcon5.
            if (!this.applyListOpen) {
                probes[308] = true;
            } else {
                probes[309] = true;
                this.avatarIcon5.setImageResource(R.drawable.hongniang_ic_room_share);
                probes[310] = true;
            }
        }
        // Both the success and the failure callback call loadChargeBanners, so banners load either
        // way. On success the switch is updated first.
        Observable rouletteSwitchObservable = ApiHelper.getApiService().getRouletteSwitch("roombanner3", "", this.roomId);
        probes[311] = true;
        Observable observable = rouletteSwitchObservable.compose(TheadHelper.applySchedulers());
        Consumer onSwitchLoaded = (Consumer<BaseResponse>) switchResponse -> {
            if (PatchProxy.proxy(new Object[]{switchResponse}, this, changeQuickRedirect, false, 8928,
                    new Class[]{BaseResponse.class}, void.class).isSupported) {
                return;
            }
            boolean[] callbackProbes = $jacocoInit();
            updateRouletteSwitch((RouletteSwitchBean) switchResponse.getData());
            callbackProbes[1224] = true;
            loadChargeBanners();
            callbackProbes[1225] = true;
        };
        Consumer onSwitchFailed = (Consumer<Throwable>) throwable -> {
            if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 8927,
                    new Class[]{Throwable.class}, void.class).isSupported) {
                return;
            }
            boolean[] callbackProbes = $jacocoInit();
            loadChargeBanners();
            callbackProbes[1223] = true;
        };
        probes[312] = true;
        observable.subscribe(onSwitchLoaded, onSwitchFailed);
        probes[313] = true;
        // The family block shows only when familyId is non-empty. The name and id are kept in
        // fields for later use.
        if (StringUtils.isNotEmpty(roomResponse.getExt().familyId)) {
            probes[314] = true;
            this.familyView.setVisibility(0);
            probes[315] = true;
            this.familyNameView.setText(roomResponse.getExt().familyName);
            probes[316] = true;
            this.familyName = roomResponse.getExt().familyName;
            probes[317] = true;
            this.familyId = roomResponse.getExt().familyId;
            probes[318] = true;
        } else {
            this.familyView.setVisibility(8);
            probes[319] = true;
        }
        probes[320] = true;
    }

    @Override
    public void onNoticeChanged(String notice) {
        // Notice changes are ignored beyond the patch hook and the probe.
        if (PatchProxy.proxy(new Object[]{notice}, this, changeQuickRedirect, false, 8867, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        $jacocoInit()[324] = true;
    }

    /**
     * Hides any loading indicator so it does not outlive the screen. isActive is cleared before
     * the activity actually finishes.
     */
    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8908, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ProgressUtils.hideLoading();
        this.isActive = false;
        $jacocoInit[1088] = true;
        super.finish();
        $jacocoInit[1089] = true;
    }

    /**
     * Matches the decoded uid against each seat's mid as a string, so uid 12345 matches mid
     * "12345". Every matching seat is set up, and its seat id must parse as an int.
     */
    @Override
    public void firstRemoteVideoDecodedOfUid(long i) {
        if (PatchProxy.proxy(new Object[]{new Long(i)}, this, changeQuickRedirect, false, 8895,
                new Class[]{long.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        Iterator<RoomResponse.RoomSeatInfosBean> it = this.seatInfos.values().iterator();
        probes[972] = true;
        while (it.hasNext()) {
            RoomResponse.RoomSeatInfosBean next = it.next();
            probes[973] = true;
            if (!next.getMid().equals(String.valueOf(i))) {
                probes[974] = true;
            } else {
                probes[975] = true;
                this.presenter.setupRemoteVideo(next.getMid(), Integer.parseInt(next.getSeatid()));
                probes[976] = true;
            }
            probes[977] = true;
        }
        probes[978] = true;
    }

    /**
     * Index 0, 1 or 2 selects the window. A null view or any other index is ignored.
     */
    @Override
    public void onSeatViewAdded(View view, int i) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(i)}, this, changeQuickRedirect, false, 8871,
                new Class[]{View.class, int.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        if (view == null) {
            probes[393] = true;
            return;
        }
        if (i == 0) {
            this.firstSeatWindow.setVisibility(0);
            probes[395] = true;
            // Existing children are removed first, so each window holds a single live view.
            this.firstSeatWindow.getLiveView().removeAllViews();
            probes[396] = true;
            this.firstSeatWindow.getLiveView().addView(view);
            probes[397] = true;
        } else if (i == 1) {
            this.seat1Window.setVisibility(0);
            probes[398] = true;
            this.seat1Window.getLiveView().removeAllViews();
            probes[399] = true;
            this.seat1Window.getLiveView().addView(view);
            probes[400] = true;
        } else if (i != 2) {
            probes[394] = true;
        } else {
            this.seat2Window.setVisibility(0);
            probes[401] = true;
            this.seat2Window.getLiveView().removeAllViews();
            probes[402] = true;
            this.seat2Window.getLiveView().addView(view);
            probes[403] = true;
        }
        probes[404] = true;
    }

    /**
     * Decides what to do when the user tries to take seat seatIndex, based on the seat state in
     * data.
     */
    @Override
    public void onSeatInfoReceived(@org.jetbrains.annotations.Nullable String data, String seatIndex) {
        if (PatchProxy.proxy(new Object[]{data, seatIndex}, this, changeQuickRedirect, false, 8903,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Labeled block. Each break skips the gift request at the end.
        seatCheck:
        {
            try {
                JSONObject seatJson = new JSONObject(data);
                probes[1048] = true;
                // Index "1" reads key "seat_1". A non-empty value means the seat is taken and
                // nothing happens.
                String optString = seatJson.optString("seat_" + seatIndex);
                probes[1049] = true;
                if (!StringUtils.isEmpty(optString)) {
                    probes[1050] = true;
                    break seatCheck;
                }
                probes[1051] = true;
                // Seat 2 always goes through requestUpSeat, without the free-time or gift checks.
                if (seatIndex.equals("2")) {
                    probes[1052] = true;
                    this.presenter.requestUpSeat(seatIndex);
                    probes[1053] = true;
                    break seatCheck;
                }
                // Free up-seat times arrive as a string from the room ext.
                int P = StringUtils.parseInt(this.freeUpseatTimes);
                // The free seat path needs both animationRunning and at least one free time left.
                // Every other case falls through to the gift request.
                if (!this.animationRunning) {
                    probes[1054] = true;
                } else if (P > 0) {
                    probes[1056] = true;
                    this.presenter.upSeat(seatIndex, true);
                    probes[1057] = true;
                    break seatCheck;
                } else {
                    probes[1055] = true;
                }
                requestGift(11004, this.roomResponse.getOwner(), "1", "is_click_chat_room", 0);
            } catch (JSONException e2) {
                probes[1060] = true;
                e2.printStackTrace();
                probes[1061] = true;
                probes[1062] = true;
                return;
            }
            probes[1058] = true;
        }
        probes[1059] = true;
        probes[1062] = true;
    }

    @Override
    public void onShareCodeReceived(@NotNull String code) {
        if (PatchProxy.proxy(new Object[]{code}, this, changeQuickRedirect, false, 8909, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // The share code is stored only when the room ext exists.
        if (this.roomResponse.getExt() == null) {
            probes[1090] = true;
        } else {
            probes[1091] = true;
            this.roomResponse.getExt().setShareCode(code);
            probes[1092] = true;
        }
        probes[1093] = true;
    }

    /**
     * Only seats 1 and 2 have a follow button. Any other index is ignored.
     */
    @Override
    public void setSeatAttention(@NotNull String seatIndex, boolean isFollowed) {
        if (PatchProxy.proxy(new Object[]{seatIndex, new Byte(isFollowed ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 8901, new Class[]{String.class, boolean.class}, void.class).isSupported) {
            return;
        }
        int i;
        boolean[] probes = $jacocoInit();
        if (seatIndex.equals("1")) {
            probes[1033] = true;
            VideoWindowView videoWindowView = this.seat1Window;
            // Followed hides the add-attention button (8). Not followed shows it (0).
            if (isFollowed) {
                i = 8;
                probes[1034] = true;
            } else {
                i = 0;
                probes[1035] = true;
            }
            videoWindowView.setTvAddAttentionVisibility(i);
            probes[1036] = true;
        } else if (!seatIndex.equals("2")) {
            probes[1037] = true;
        } else {
            probes[1038] = true;
            VideoWindowView videoWindowView2 = this.seat2Window;
            if (isFollowed) {
                i = 8;
                probes[1039] = true;
            } else {
                i = 0;
                probes[1040] = true;
            }
            videoWindowView2.setTvAddAttentionVisibility(i);
            probes[1041] = true;
        }
        probes[1042] = true;
    }
}
