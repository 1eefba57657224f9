package com.pelrotia.matchmaker.hongniang.activity;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.cosmos.mdlog.MDLog;
import com.talvetra.baseroom.RoomHandler;
import com.talvetra.baseroom.gift.widget.VideoEffectView;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.BannerBean;
import com.pelrotia.matchmaker.bean.ChargeBannerBean;
import com.pelrotia.matchmaker.bean.GiftGiftRechargeItem;
import com.pelrotia.matchmaker.bean.GuardGIftBean;
import com.pelrotia.matchmaker.bean.LoverBean;
import com.pelrotia.matchmaker.bean.ReportRoomChatBean;
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.bean.RouletteSwitchBean;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.bean.eventbean.RoomReciver;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.adapter.OnlineAdapter;
import com.pelrotia.matchmaker.hongniang.adapter.RoomMessageAdapter;
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance;
import com.pelrotia.matchmaker.hongniang.dialogfragment.GiftPanelDialogFragment;
import com.pelrotia.matchmaker.hongniang.room.presenter.contract.MicContract;
import com.pelrotia.matchmaker.hongniang.utils.FixSizeLinkedList;
import com.pelrotia.matchmaker.hongniang.view.ReceiveCallRoomView;
import com.pelrotia.matchmaker.hongniang.view.hongniang.VideoWindowView;
import com.pelrotia.matchmaker.innergoto.constant.BannerConfigChecker;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.AppraiseHelper;
import com.pelrotia.matchmaker.util.MapUtil;
import com.pelrotia.matchmaker.util.SmallSizeUtil;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.TimeUtil;
import com.pelrotia.matchmaker.util.ViewUtils;
import com.pelrotia.matchmaker.view.RoomBroadcastView;
import com.pelrotia.matchmaker.view.banner.LogBannerRoom;
import com.pelrotia.matchmaker.widget.widgetimpl.manager.PermissionWidgetManager;
import com.pelrotia.matchmaker.widget.widgetimpl.model.YoungModeUtil;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Room screen that acts as the mic view and click handler. It keeps the seat video windows, chat
 * lists, banner and the queues for guard gifts, lovers and broadcast text.
 */
public class RoomActivity extends AppCompatActivity implements MicContract.MicView, View.OnClickListener {
    public static final int ROOM_CODE_512 = 512;
    public static final int ROOM_CODE_513 = 513;

    public final static int REQUEST_GUARD_GIFT = 514;
    public final static int CODE_OPEN_RECHARGE = 516;
    public final static int ROOM_CODE_520 = 520;

    public final static int REQUEST_GIFT_CONFIRM = 521;
    public final static int ROOM_CODE_52101 = 52101;
    public final static int ROOM_CODE_522 = 522;
    public final static int EVENT_INVITE_UPSEAT = 523;
    public final static int ROOM_CODE_531 = 531;

    public final static int REQUEST_CODE_RECHARGE = 532;
    public final static int REQUEST_CODE_LOVER = 533;
    public final static int ROOM_CODE_534 = 534;

    public final static int REQUEST_RECHARGE_CODE = 535;
    public final static int ROOM_CODE_536 = 536;
    public final static int ROOM_CODE_537 = 537;
    public final static int ROOM_CODE_538 = 538;
    public final static int ROOM_CODE_539 = 539;
    public final static int ROOM_CODE_540 = 540;
    public final static int ROOM_CODE_541 = 541;
    public final static int ROOM_CODE_542 = 542;
    public final static int ROOM_CODE_543 = 543;

    public final static int ROOM_CODE_544 = 544;
    public final static int ROOM_CODE_550 = 550;
    public final static int ROOM_CODE_551 = 551;
    public final static int ROOM_CODE_552 = 552;
    public final static int ROOM_CODE_476 = 476;
    public final static int ROOM_CODE_50000008 = 50000008;

    private final static String IS_CLICK_CHAT_ROOM = "is_click_chat_room";
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String IS_CLICK_CHAT_ROOM_LEFT_KEY = "is_click_chat_room_left";
    public final static int LIMIT_AMOUNT = 10000000;

    public static final int ROOM_EVENT_10000001 = 10000001;
    public static final int ROOM_EVENT_10000002 = 10000002;
    public static final int ROOM_EVENT_10000003 = 10000003;
    public static final int ROOM_EVENT_10000004 = 10000004;
    public static final int ROOM_EVENT_10000005 = 10000005;
    public static final int ROOM_EVENT_10000006 = 10000006;

    public static final int EVENT_ROOM_DISMISS = 10000007;
    public static final int ROOM_EVENT_10000008 = 10000008;

    public final static String SAMPLE_GIFT_MESSAGE_JSON = "{\"gift_num\":0,\"gift_color\":\"FFE51C\",\"id\":\"16367951388756355\",\"text\":null,\"text_color\":null,\"receiver\":{\"avatar\":\"http://avatar.example/avatar/8A/29/8A29898F-8604-BAB4-5DC9-F5035F5AAD3720210703_S.jpg\",\"momoid\":\"10118\",\"name\":\"测试用户\"},\"repeatId\":null,\"sender\":{\"avatar\":\"http://avatar.example/avatar/8A/29/8A29898F-8604-BAB4-5DC9-F5035F5AAD3720210703_S.jpg\",\"momoid\":\"10118\",\"name\":\"测试用户\"},\"vgift_info\":{\"effect_level\":0,\"repeat_effect\":null,\"gift_effect\":{\"androidResourceUrl\":null,\"resourceId\":\"49753CBB-E1E5-6FF8-3EA2-892D1ED8471320211026\",\"resourceType\":1,\"resourceUrl\":\"http://img.example/viporigin/49/75/49753CBB-E1E5-6FF8-3EA2-892D1ED8471320211026.zip\"},\"gift_num\":1,\"id\":\"2902754\",\"img\":\"http://img.example/viporigin/52/50/52507A19-C91C-E7B3-D092-161560FF62CB20211026.png\",\"level\":5,\"name\":\"吉时良缘\",\"price\":\"5200\",\"repeatId\":\"79b96332e3cf6b5a76c30b4055d669c1\",\"repeatTimes\":1}}";
    private static transient boolean[] $jacocoData;
    public static final int ROOM_CODE_100 = 100;
    public static final int ROOM_CODE_501 = 501;
    public static final int ROOM_CODE_502 = 502;
    public static final int ROOM_CODE_503 = 503;
    private static final int ROOM_CODE_504 = 504;
    public static final int ROOM_CODE_505 = 505;
    public static final int ROOM_CODE_506 = 506;
    public static final int ROOM_CODE_507 = 507;
    private static final int ROOM_CODE_511 = 511;
    private static final int ROOM_CODE_510 = 510;
    private static final int ROOM_CODE_509 = 509;
    public static String roomFlag = "0";

    private View footerView;

    private ConstraintLayout layoutRoomCard;
    private String familyName;
    private String familyId;
    private TextView familyNameView;
    private View familyView;

    private OnlineAdapter onlineAdapter;

    private Map<String, String> atInfo = new HashMap<>();

    protected boolean isKeyboardShown = false;

    protected boolean hasRecharged = false;
    private String freeUpseatTimes = "";

    Map<String, RoomResponse.RoomSeatInfosBean> seatInfos = new HashMap<>();

    private View animTarget;
    private ImageView avatarBackground;
    private LinearLayout bottomBar;
    private RecyclerView messageList;
    private RecyclerView chatRecycler;
    private FrameLayout effectLayout;
    private FrameLayout bannerContainer;
    private TextView titleText;
    private TextView countText;
    private TextView hotText;
    private ImageView closeButton;

    private FixSizeLinkedList<ReportRoomChatBean> chatHistory = new FixSizeLinkedList<>(20);
    private RoomMessageAdapter adapter;
    private boolean controlsVisible = false;
    private View contentView;
    private ImageView avatarImage;
    private TextView firstNameText;
    private TextView actionText;
    private MomoSVGAImageView loverAnimation;
    private VideoWindowView firstSeatWindow;
    private TextView applyMicView;

    private RoomBroadcastView broadcastView;
    private boolean flag = false;
    private RouletteSwitchBean rouletteSwitch = null;
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new RoomMessageHandler(this);
    private VideoWindowView seat1Window;
    private VideoWindowView seat2Window;
    private String currentRoomId = "20";
    private boolean isActive = true;
    private PermissionWidgetManager permissionManager = new PermissionWidgetManager(this);
    private RoomReciver roomReceiver;
    private View attentionView;
    private ReceiveCallRoomView receiveCallRoomView;

    private ImageView ivAvatarMatch;
    private TextView bannerTitleText;
    private RelativeLayout bottomBar2;
    private View bottomView;
    private RelativeLayout contentLayout;
    // Logs the visible frame whenever the soft keyboard takes more than a third of the screen.
    ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;

        {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }

        @Override
        public void onGlobalLayout() {
            // When a redirect is registered for this method, PatchProxy runs it instead and the
            // body below is skipped.
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9044, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            boolean[] $jacocoInit = $jacocoInit();
            Rect rect = new Rect();
            $jacocoInit[1] = true;
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int screenHeight = HiGameKit.getInstance().getScreenHeight();
            $jacocoInit[2] = true;
            // Worked example: on a 2400 px screen with a visible frame of 1400 px, heightDiff is
            // 1000. That is more than 2400 / 3 = 800, so the show branch logs.
            int heightDiff = screenHeight - (rect.bottom - rect.top);
            $jacocoInit[3] = true;
            // Integer division sets the threshold, so a 2401 px screen still gives 800. This
            // listener only logs and never updates isKeyboardShown.
            boolean isVisible = heightDiff > HiGameKit.getInstance().getScreenHeight() / 3;
            if (isVisible) {
                $jacocoInit[4] = true;
            } else {
                $jacocoInit[5] = true;
            }
            if (isVisible) {
                $jacocoInit[7] = true;
                MDLog.i("slack", "show..." + rect.bottom + " - " + rect.top + " = " + (rect.bottom - rect.top) + "," + heightDiff);
                $jacocoInit[8] = true;
                MDLog.i("slack", (heightDiff - ViewUtils.dpToPx(36.0f)) + "-------------");
                $jacocoInit[9] = true;
            } else {
                $jacocoInit[6] = true;
            }
            $jacocoInit[10] = true;
        }

        private static boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9045, new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] zArr = $jacocoData;
            if (zArr != null) {
                return zArr;
            }
            boolean[] probes = Offline.getProbes(-871069725718585091L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$25", 11);
            $jacocoData = probes;
            return probes;
        }
    };
    RoomHandler roomHelper;
    String roomId;
    private String roomName;
    RoomResponse roomResponse;
    private TextView bannerTextView;
    private LogBannerRoom logBanner;
    private GiftGiftRechargeItem giftRechargeItem;
    private GiftPanelDialogFragment giftPanel;
    private LinkedList<GuardGIftBean> guardGiftQueue = new LinkedList<>();
    private LinkedList<LoverBean> loverQueue = new LinkedList<>();
    boolean isOnMic = false;
    private boolean isApplyingMic = false;
    boolean hasJoined = false;
    private TextView giftCountText;
    private VideoEffectView videoEffectView;
    private boolean animationRunning;

    private boolean callInProgress;
    private LinkedList<SpannableStringBuilder> broadcastQueue = new LinkedList<>();
    MicContract.MicPresenter presenter;
    private RelativeLayout bottomBarLayout;
    private ImageView applyImage;
    private TextView applyCountText;
    private TextView candidateHintView;
    private ImageView ivAvatarSend;
    private ImageView ivDiamondSend;
    private EditText chatInput;

    TextView titleView;

    private ImageView ivGuard;
    private ImageView ivRechargeIcon;
    private FrameLayout giftContainer;
    private ImageView attentionIcon;
    private ImageView ivShare;
    private TextView roomIdView;

    boolean applyListOpen = false;
    int modeCheckCount = 0;

    /**
     * Handles a room message for one user. It may reset this client's mic state, clear the video
     * window of the given seat, and drop that user's entry from seatInfos.
     */
    private void handleRoomMessage(RoomMessageEvent event) {
        int i = 0;
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 8879, new Class[]{RoomMessageEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // roomName is compared with the event uid, and a match resets the local mic state.
        // Controls are hidden, isOnMic is cleared and the room card is shown.
        if (!roomName.equals(event.getUid())) {
            $jacocoInit[585] = true;
        } else {
            $jacocoInit[586] = true;
            layoutRoomCard.setVisibility(0);
            controlsVisible = false;
            isOnMic = false;
            $jacocoInit[587] = true;
            refreshControlIcons();
            $jacocoInit[588] = true;
            updateMicState(false);
            $jacocoInit[589] = true;
            // Room details are sent only when seat info, the room response and its ext are all
            // present. The owner uid is read from seat "0".
            if (!MapUtil.isNotEmpty(seatInfos)) {
                $jacocoInit[590] = true;
            } else if (roomResponse == null) {
                $jacocoInit[591] = true;
            } else if (roomResponse.getExt() == null) {
                $jacocoInit[592] = true;
            } else {
                $jacocoInit[593] = true;
                AutoPollingInstance pollingInstance = AutoPollingInstance.getInstance();
                String ownerUid = seatInfos.get("0").getUid();
                $jacocoInit[594] = true;
                String ownerSignId = roomResponse.getExt().ownerSignId;
                $jacocoInit[595] = true;
                String signId = roomResponse.getExt().signId;
                $jacocoInit[596] = true;
                String ownerGuildId = roomResponse.getExt().ownerGuildId;
                $jacocoInit[597] = true;
                String guildId = roomResponse.getExt().guildId;
                $jacocoInit[598] = true;
                pollingInstance.sendRoomDetail(roomId, ownerUid, "4", "3", ownerSignId, signId, ownerGuildId, guildId, "");
                $jacocoInit[599] = true;
            }
            // The pre-evaluation request is sent only while the apply list is closed, at least
            // three minutes after the presenter's start time, and with a room response present.
            if (applyListOpen) {
                $jacocoInit[600] = true;
            } else if (!TimeUtil.isOverMinutes(presenter.getStartTime(), 3)) {
                $jacocoInit[601] = true;
            } else if (roomResponse == null) {
                $jacocoInit[602] = true;
            } else {
                $jacocoInit[603] = true;
                AppraiseHelper.INSTANCE.requestBeforeEvaluation(roomResponse.getOwner(), 1);
                $jacocoInit[604] = true;
            }
            // The start time is cleared only after the three-minute check above has read it.
            // Moving this line earlier would stop the evaluation request from ever being sent.
            presenter.setStartTime(-1L);
            $jacocoInit[605] = true;
            presenter.stop();
            $jacocoInit[606] = true;
        }
        if (!StringUtils.isEmpty(event.getSeatid())) {
            $jacocoInit[607] = true;
        } else {
            $jacocoInit[608] = true;
            String seatid = event.getSeatid();
            // 48, 49 and 50 are the hash codes of "0", "1" and "2". The equals check maps any
            // other string that shares one of those hashes to -1.
            switch (seatid.hashCode()) {
                case 48:
                    if (seatid.equals("0")) {
                        $jacocoInit[611] = true;
                        i = 0;
                        break;
                    } else {
                        $jacocoInit[610] = true;
                        i = -1;
                        break;
                    }
                case 49:
                    if (seatid.equals("1")) {
                        $jacocoInit[613] = true;
                        i = 1;
                        break;
                    } else {
                        $jacocoInit[612] = true;
                        i = -1;
                        break;
                    }
                case 50:
                    if (seatid.equals("2")) {
                        $jacocoInit[615] = true;
                        i = 2;
                        break;
                    } else {
                        $jacocoInit[614] = true;
                        i = -1;
                        break;
                    }
                default:
                    $jacocoInit[609] = true;
                    i = -1;
                    break;
            }
            // Seat 0 only loses its live video and keeps its window and seat info. Seats 1 and 2
            // are also hidden and have their seat info cleared.
            switch (i) {
                case 0:
                    firstSeatWindow.getLiveView().removeAllViews();
                    $jacocoInit[617] = true;
                    break;
                case 1:
                    seat1Window.setVisibility(8);
                    $jacocoInit[618] = true;
                    seat1Window.getLiveView().removeAllViews();
                    $jacocoInit[619] = true;
                    seat1Window.clearSeatInfo();
                    $jacocoInit[620] = true;
                    break;
                case 2:
                    seat2Window.setVisibility(8);
                    $jacocoInit[621] = true;
                    seat2Window.getLiveView().removeAllViews();
                    $jacocoInit[622] = true;
                    seat2Window.clearSeatInfo();
                    $jacocoInit[623] = true;
                    break;
                default:
                    $jacocoInit[616] = true;
                    break;
            }
        }
        Iterator<Map.Entry<String, RoomResponse.RoomSeatInfosBean>> it = seatInfos.entrySet().iterator();
        $jacocoInit[624] = true;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Map.Entry<String, RoomResponse.RoomSeatInfosBean> next = it.next();
            $jacocoInit[625] = true;
            // Only the first seat whose uid matches the event is removed. Any later entry with the
            // same uid stays in seatInfos.
            if (next.getValue().getUid().equals(event.getUid())) {
                $jacocoInit[626] = true;
                // Removing through the map while iterating is only safe because the method returns
                // straight away and the iterator is never advanced again. Keep the return, or
                // switch to it.remove(), if this loop is changed to remove more than one entry.
                seatInfos.remove(next.getKey());
                $jacocoInit[627] = true;
                return;
            } else {
                $jacocoInit[628] = true;
            }
        }
        $jacocoInit[629] = true;
    }

    /**
     * Queues a guard gift effect, starting its animation only when no other guard gift is queued.
     */
    private void enqueueGuardGift(GuardGIftBean data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 8904, new Class[]{GuardGIftBean.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // While flag is false, incoming guard gifts are dropped rather than queued, so they are
        // not replayed once flag turns true.
        boolean isEnable = flag;
        if (!isEnable) {
            $jacocoInit[1063] = true;
            return;
        }
        // A gift is animated here only when the queue was empty on arrival. It is still added
        // afterwards, so the head of the queue is the one that started playing. Later gifts only
        // wait in the queue.
        if (guardGiftQueue.isEmpty()) {
            videoEffectView.showGiftAnim(data.giftEffect, data.avatarList, data.nameList);
            $jacocoInit[1066] = true;
            guardGiftQueue.add(data);
            $jacocoInit[1067] = true;
        } else {
            $jacocoInit[1064] = true;
            guardGiftQueue.add(data);
            $jacocoInit[1065] = true;
        }
        $jacocoInit[1068] = true;
    }

    /**
     * Requests charge banners and shows, fills or hides the log banner from the reply on the
     * scheduler set by TheadHelper.
     */
    private void loadChargeBanners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8888, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Observable observable = ApiHelper.getApiService().getChargeBannerInfo(5).compose(ResponseTransformer.handleResult());
        $jacocoInit[886] = true;
        Observable compose = observable.compose(TheadHelper.applySchedulers());
        // Runs once per successful response, and a null body is treated as no banners.
        Consumer<ChargeBannerBean> onBanner = data -> {
            if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 8922, new Class[]{ChargeBannerBean.class}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] bannerProbes = $jacocoInit();
            if (data == null) {
                bannerProbes[1188] = true;
            } else {
                // Banners are built only when BannerConfigChecker.isValid returns false for the
                // config. Null data or a true result falls through to hiding any banner that
                // already exists.
                if (!BannerConfigChecker.isValid(data.getBannerConf())) {
                    // The banner view is chosen and initialised once. Later responses reuse it and
                    // only replace its items.
                    if (logBanner != null) {
                        bannerProbes[1194] = true;
                    } else {
                        bannerProbes[1195] = true;
                        // Small screens use banner2 and hide banner, others do the reverse, so
                        // only one of the two is ever visible.
                        if (SmallSizeUtil.isSmallScreen()) {
                            bannerProbes[1196] = true;
                            findViewById(R.id.banner).setVisibility(8);
                            bannerProbes[1197] = true;
                            logBanner = findViewById(R.id.banner2);
                            bannerProbes[1198] = true;
                        } else {
                            findViewById(R.id.banner2).setVisibility(8);
                            bannerProbes[1199] = true;
                            logBanner = findViewById(R.id.banner);
                            bannerProbes[1200] = true;
                        }
                        logBanner.initBanner();
                        bannerProbes[1201] = true;
                        logBanner.setVisibility(0);
                        bannerProbes[1202] = true;
                    }
                    // The list is rebuilt on every response, so each call replaces the previous
                    // banner items rather than appending to them.
                    List<BannerBean> items = new ArrayList<>();
                    bannerProbes[1203] = true;
                    // When the roulette entry is added, it goes ahead of the configured banners
                    // and uses the id "-10000". It is left out when the switch bean is missing,
                    // the switch is not 1, or young mode hides recharge entries.
                    if (rouletteSwitch == null) {
                        bannerProbes[1204] = true;
                    } else if (rouletteSwitch.getRouletteSwitch() != 1) {
                        bannerProbes[1205] = true;
                    } else if (!StringUtils.isEmpty(rouletteSwitch.getRouletteImg())) {
                        bannerProbes[1206] = true;
                    } else if (YoungModeUtil.INSTANCE.isHideRechargeEnter()) {
                        bannerProbes[1207] = true;
                    } else {
                        bannerProbes[1208] = true;
                        BannerBean rouletteBanner = new BannerBean(rouletteSwitch.getRouletteImg(), rouletteSwitch.getRouletteGoto(), "-10000", "");
                        bannerProbes[1209] = true;
                        items.add(rouletteBanner);
                        bannerProbes[1210] = true;
                    }
                    items.addAll(data.getBannerConf());
                    bannerProbes[1211] = true;
                    logBanner.setBannerListInfo(items);
                    bannerProbes[1212] = true;
                    return;
                }
                bannerProbes[1189] = true;
            }
            // When no banner was ever created there is nothing to hide, and the layout stays as
            // inflated.
            if (logBanner == null) {
                bannerProbes[1190] = true;
            } else {
                bannerProbes[1191] = true;
                logBanner.setVisibility(8);
                bannerProbes[1192] = true;
            }
            bannerProbes[1193] = true;
        };
        // A failed request is only printed, so whatever banner is on screen stays unchanged.
        Consumer<Throwable> andThen = Throwable::printStackTrace;
        $jacocoInit[887] = true;
        compose.subscribe(onBanner, andThen);
        $jacocoInit[888] = true;
    }
}
