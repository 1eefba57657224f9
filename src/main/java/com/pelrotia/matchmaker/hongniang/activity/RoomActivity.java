/*
 * Runs one live video room screen with three seats. It reads the room and user ids from the launch
 * intent, builds the views, then creates a MicContract presenter that loads the room and calls
 * back into the MicView methods here, such as showRoomInfo, showVideoView, updateMicState and
 * exitRoom. Room socket messages arrive on EventBus as RoomMessageEvent objects, and
 * onMessageEvent sends each one by its numeric event id to the seat, chat, gift, notice and exit
 * handlers. State shared across handlers includes seatInfos (keyed "0" to "2" and mirrored in
 * three VideoWindowView windows), the owner and mic flags, and two queues that play entry banners
 * and guard gift effects one at a time. Gift, follow and queue requests go out as ApiHelper
 * observables whose callbacks update the same fields.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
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
import com.cosmos.photon.im.PhotonIMClient;
import com.cosmos.photon.im.PhotonIMMessage;
import com.cosmos.photon.im.messagebody.PhotonIMTextBody;
import com.google.gson.Gson;
import com.talvetra.mmutil.toast.ToastUtil;
import com.pelrotia.matchmaker.bean.GiftListResponse;
import com.pelrotia.matchmaker.hongniang.socket.room.HnSendMessageInstance;
import com.pelrotia.matchmaker.hongniang.socket.room.ImMessageBuilder;
import com.pelrotia.matchmaker.net.Exception.ApiException;
import com.pelrotia.matchmaker.net.response.BaseResponse;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.view.ProgressUtils;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Random;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.talvetra.svgaplayer.bean.InsertImgBean;
import com.talvetra.svgaplayer.bean.InsertTextBean;
import com.pelrotia.matchmaker.hongniang.dialogfragment.BindLoverAndShareDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.ShareDialog;
import com.pelrotia.matchmaker.mk.util.KeyBoardUtil;
import com.pelrotia.matchmaker.util.HongniangLevelUtil;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.pelrotia.matchmaker.bean.GuardGiftEffect;
import com.pelrotia.matchmaker.bean.eventbean.GiftEffect;
import com.pelrotia.matchmaker.hongniang.utils.NeedAuthTools;
import com.pelrotia.matchmaker.hongniang.utils.SharedPreferencesUtil;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.router.GotoUtils;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelrotia.matchmaker.bean.PermissionDescBean;
import com.pelrotia.matchmaker.bean.PermissionType;
import com.pelrotia.matchmaker.bean.ShowPermissionDesc;
import com.pelrotia.matchmaker.widget.widgetimpl.IRequestCallBack;
import org.greenrobot.eventbus.EventBus;
import android.view.MotionEvent;
import android.widget.Button;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvetra.framework.utils.DensityUtils;
import com.pelrotia.matchmaker.MomoKit2;
import com.pelrotia.matchmaker.android.view.CircleImageView;
import com.pelrotia.matchmaker.bean.GuardListResponse;
import com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.ProfileCardDialog;
import com.pelrotia.matchmaker.hongniang.familydetial.FamilyDetailNewActivity;
import com.pelrotia.matchmaker.util.AbTestUtil;
import com.pelrotia.matchmaker.util.SwitchEnum;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;
import com.pelrotia.matchmaker.bean.eventbean.WxChatEvent;
import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeDialogFragment;
import com.pelrotia.matchmaker.hongniang.mvp.presenter.impl.MarchRoomPresenterImpl;
import com.pelrotia.matchmaker.hongniang.Constants;
import com.pelrotia.matchmaker.webview.MomoMKWebActivity;
import com.pelrotia.matchmaker.util.statics.RoomStatics;
import com.pelrotia.matchmaker.hongniang.dialogfragment.CountDown2Dialog;
import com.pelrotia.matchmaker.hongniang.utils.RoomUtils;
import com.pelrotia.matchmaker.util.FirstRechargeUtil;
import com.pelrotia.matchmaker.util.FlavorNameUtil;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.fragment.app.DialogFragment;
import com.pelrotia.matchmaker.bean.BroadViewClickBean;
import com.pelrotia.matchmaker.bean.EmptyRoomBean;
import com.pelrotia.matchmaker.util.SingleClickUtil;
import com.pelrotia.matchmaker.util.UriUtil;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.os.Bundle;
import com.talvetra.baseroom.RoomKit;
import com.dorviria.xeengine.somanager.XEngineSOManager;
import com.pelrotia.matchmaker.bean.CloseCreateRoomView;
import com.pelrotia.matchmaker.hongniang.dialogfragment.ApplyDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.FristPayRewardDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.OnlineListDialog;
import com.pelrotia.matchmaker.hongniang.socket.room.ImHeartbeatManager;
import com.pelrotia.matchmaker.hongniang.utils.ResourceCheckerUtils;
import com.talvetra.baseroom.utils.NumberUtil;
import com.pelrotia.matchmaker.bean.ChannelInfoBean;
import com.pelrotia.matchmaker.bean.eventbean.CheckRoomMode;
import com.pelrotia.matchmaker.bean.eventbean.EnterRoomEvent;
import com.pelrotia.matchmaker.bean.eventbean.FirstRecharge;
import com.pelrotia.matchmaker.bean.eventbean.PhoneStop;
import com.pelrotia.matchmaker.bean.eventbean.RoomShowGiftPanelEvent;
import com.pelrotia.matchmaker.Startable;
import com.talvetra.baseroom.gift.bean.GiftReceiver;
import com.talvetra.baseroom.gift.bean.GiftSenderBean;
import com.talvetra.baseroom.gift.bean.SendGiftInfoBean;
import com.talvetra.baseroom.gift.util.ColorUtils2;
import com.pelrotia.matchmaker.hongniang.socket.room.ImEvent;
import com.pelrotia.matchmaker.util.StatisticsHelper;

/**
 * Implements MicContract.MicView so the presenter created in initFromIntent can push room data,
 * seat video and state changes back here. It also implements View.OnClickListener, so a single
 * onClick answers most buttons by view id. Nearly every method first offers itself to PatchProxy
 * and then writes coverage probes; neither step changes the normal path through the method.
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
    public final static int LIMIT_AMOUNT = 10000000; // 1千万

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

    /**
     * Holds the pending @-mention. Key "name" is "@" plus the user's name and key "uid" is the
     * mentioned id. Event 10000000 fills it. sendRoomMessage reads it and then clears it, and
     * event 10000001 also clears it. An empty map means the next message carries no mention.
     */
    private Map<String, String> atInfo = new HashMap<>();

    /**
     * Set true by showInputKeyboard and false only when the soft keyboard listener reports the
     * keyboard hidden. The input bar's touch listener and onDestroy close the keyboard only while
     * this is true.
     */
    protected boolean isKeyboardShown = false;

    /**
     * Set true when checkFirstRecharge reports a recharge item, and set false again by a
     * FirstRecharge event. It is passed to every giftPanel.setGiftTarget call. The empty-seat tap
     * in onClick does nothing while it is true.
     */
    protected boolean hasRecharged = false;
    /**
     * Free seat-request count, kept as text. It comes from the room ext in showRoomInfo and from
     * events 501 and 1508. sendGift2, showGiftPrice, showSeatInfo, updateMicState and event 1523
     * convert it to a number and compare it with zero.
     */
    private String freeUpseatTimes = "";

    /**
     * Seat occupants keyed by seat id "0", "1" and "2". showRoomInfo fills it and event 501 adds
     * to it. handleRoomMessage removes the entry whose uid left. Key "0" is shown in
     * firstSeatWindow, "1" in seat1Window and "2" in seat2Window, and refreshSeats rebinds all
     * three from this map.
     */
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

    /**
     * Chat lines recorded by addChatMessage, kept in a FixSizeLinkedList created with size 20.
     * getReportChatJson serialises the whole list to JSON.
     */
    private FixSizeLinkedList<ReportRoomChatBean> chatHistory = new FixSizeLinkedList<>(20);
    private RoomMessageAdapter adapter;
    /**
     * When true, refreshControlIcons shows the mic and apply icons. The flag also picks the exit
     * message in onBackPressed, allows the end-seat dialog on btn_video_end, and makes
     * onBroadClickEvent ignore broadcast links. showRoomInfo sets it for the owner, and
     * handleRoomMessage clears it when this user leaves a seat.
     */
    private boolean controlsVisible = false;
    private View contentView;
    private ImageView avatarImage;
    private TextView firstNameText;
    private TextView actionText;
    private MomoSVGAImageView loverAnimation;
    private VideoWindowView firstSeatWindow;
    private TextView applyMicView;

    private RoomBroadcastView broadcastView;
    /**
     * True only when ResourceCheckerUtils finds the native library and XEngineSOManager loads the
     * engine; it is set once in onCreate. While it is false, enqueueGuardGift drops every guard
     * gift effect instead of queueing it.
     */
    private boolean flag = false;
    /**
     * Kept by showRouletteSwitch only when the switch value is 1. loadChargeBanners reads it to
     * decide whether to put the roulette banner first, and the iv_rouletteIcon click reads its
     * goto link.
     */
    private RouletteSwitchBean rouletteSwitch = null;
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new RoomMessageHandler(this);
    private VideoWindowView seat1Window;
    private VideoWindowView seat2Window;
    /**
     * Holds the cost text passed to showGiftPrice, starting at "20". updateMicState and
     * showGiftPrice put it into the apply label as the heart cost, for example "花费20爱心".
     */
    private String currentRoomId = "20";
    /**
     * Cleared in finish(). onMessageEvent(RoomMessageEvent) returns at once while it is false, so
     * socket events that arrive during teardown touch no views.
     */
    private boolean isActive = true;
    private PermissionWidgetManager permissionManager = new PermissionWidgetManager(this);
    /**
     * The incoming call that was accepted through the call view's listener. exitRoom reads its
     * fields to start the video call, but only while callInProgress is set.
     */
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
            // PatchProxy.proxy asks whether a loaded patch takes over this method. When
            // isSupported is true the patched code has already run and the method returns.
            // Otherwise the body below runs unchanged. The $jacocoInit probe arrays written all
            // through this file only record which branches ran and never steer a branch.
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9044, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            boolean[] $jacocoInit = $jacocoInit();
            Rect rect = new Rect();
            $jacocoInit[1] = true;
            // getWindowVisibleDisplayFrame fills rect with the part of the window that system
            // windows, such as the soft keyboard, do not cover.
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int screenHeight = HiGameKit.getInstance().getScreenHeight();
            $jacocoInit[2] = true;
            // heightDiff is the screen height minus the visible frame height. For example, a 2400
            // px screen with a 1500 px visible frame gives 900. That is more than 2400 / 3 = 800,
            // so it counts as the keyboard being shown.
            int heightDiff = screenHeight - (rect.bottom - rect.top);
            $jacocoInit[3] = true;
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

        // Returns this listener's probe array. Offline.getProbes creates it on the first call and
        // $jacocoData caches it, so later calls reuse the same array. A patch may supply the array
        // instead.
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
    /**
     * Room model taken from presenter.getRoomModel() in initFromIntent. It hosts gift animations
     * in effectLayout, plays gifts for events 543 and 1527, and holds the server type that
     * onServerTypeChanged compares against.
     */
    RoomHandler roomHelper;
    /**
     * Room id from the "room_id" intent extra. It is sent with gift, queue, channel and roulette
     * requests and with guild room reports.
     */
    String roomId;
    /**
     * The user id from the "user_id" extra, or the logged-in uid when that extra is empty.
     * sendRoomMessage uses it as the sender id, and handleRoomMessage compares it with the uid of
     * the user who left.
     */
    private String roomName;
    /**
     * Set by showRoomInfo. It stays null until the room has loaded, which is why most click and
     * event handlers check it first.
     */
    RoomResponse roomResponse;
    private TextView bannerTextView;
    private LogBannerRoom logBanner;
    /**
     * First-recharge product kept when checkFirstRecharge succeeds. The iv_first_recharge1 click
     * opens the reward dialog with its product id, price and coin, and does nothing while the
     * field is null.
     */
    private GiftGiftRechargeItem giftRechargeItem;
    /** 礼物面板 **/
    private GiftPanelDialogFragment giftPanel;
    /**
     * FIFO of guard gift effects whose head is the one on screen. enqueueGuardGift adds to it and
     * starts the first one. The completion listener set in setupVideoEffectView removes the head
     * and plays the next.
     */
    private LinkedList<GuardGIftBean> guardGiftQueue = new LinkedList<>();
    /**
     * Entry banners waiting to animate. The head is the banner on screen and is popped two seconds
     * after its animation ends. Both playLoverAnimation and startLoverAnimation read this queue,
     * so the two banner styles share one order.
     */
    private LinkedList<LoverBean> loverQueue = new LinkedList<>();
    /**
     * Drives the mic icon and chooses unsubscribe or subscribe for mic_btn. It is set true for the
     * owner in showRoomInfo and when this user takes a seat (event 501), follows the mic status in
     * event 505, and is cleared when this user leaves.
     */
    boolean isOnMic = false;
    /**
     * True while a seat application is pending. updateMicState sets it. The empty-seat tap ignores
     * taps while it is set, btn_apply offers to cancel, and onBackPressed warns that leaving
     * cancels the application.
     */
    private boolean isApplyingMic = false;
    /**
     * Set when the current user takes a seat through event 501. Event 1528 runs handleRoomMessage
     * only after that has happened.
     */
    boolean hasJoined = false;
    private TextView giftCountText;
    private VideoEffectView videoEffectView;
    /**
     * True when the logged-in user's profile sex is "1"; set in onCreate. It chooses the free
     * seat-request dialogs and the apply label layout in updateMicState, showGiftPrice, sendGift2,
     * showSeatInfo and event 1523.
     */
    private boolean animationRunning;

    /**
     * Set when an incoming call is accepted. exitRoom then skips the evaluation request and starts
     * the video call from roomReceiver instead of only finishing.
     */
    private boolean callInProgress;
    private LinkedList<SpannableStringBuilder> broadcastQueue = new LinkedList<>();
    /**
     * The MicContract presenter. initFromIntent creates it, and bind or attachPresenter can
     * replace it. It is null when initFromIntent bails out early, which is why exitRoom,
     * onBackPressed and the lifecycle methods check it.
     */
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

    /**
     * True when the room info says this user is the owner (getIsOwner() is 1). isLeaving returns
     * it. It picks the owner paths in onClick, onBackPressed, showShareOrBindDialog, exitRoom,
     * handleRoomMessage and showRoomInfo.
     */
    boolean applyListOpen = false;
    /**
     * Counts CheckRoomMode events in a row whose mode is not "maker". A "maker" event resets it,
     * and onModeChaged exits once the count passes 5.
     */
    int modeCheckCount = 0;

    /**
     * Handles a user leaving a seat (event 502, and event 1528 once this user has joined). When
     * the leaving uid is this screen's user id, it resets the seat controls, reports the room to
     * AutoPollingInstance, may ask for an evaluation and stops the stream. In every case it then
     * clears the window of the event's seat and drops the matching seatInfos entry.
     */
    private void handleRoomMessage(RoomMessageEvent event) {
        int i = 0;
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 8879, new Class[]{RoomMessageEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // roomName holds this screen's user id, so the branch below runs only when the current
        // user is the one who left.
        if (!roomName.equals(event.getUid())) {
            $jacocoInit[585] = true;
        } else {
            $jacocoInit[586] = true;
            // The room card comes back (event 501 hid it for non-owners). Controls and mic flags
            // are reset and the apply labels go back to the not-applying state.
            layoutRoomCard.setVisibility(View.VISIBLE);
            controlsVisible = false;
            isOnMic = false;
            $jacocoInit[587] = true;
            refreshControlIcons();
            $jacocoInit[588] = true;
            updateMicState(false);
            $jacocoInit[589] = true;
            // Guild info is reported only when seats are known and the room ext is loaded. The
            // owner uid comes from seat "0", and detail type "4" is passed, the value onResume
            // uses while the user is off the mic. The empty last argument sends no seat key.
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
                pollingInstance.updateGuildRoomInfo(roomId, ownerUid, "4", "3", ownerSignId, signId, ownerGuildId, guildId, "");
                $jacocoInit[599] = true;
            }
            // The evaluation request goes out only for non-owners whose seat time is more than 3
            // minutes old by TimeUtil.isOverMinutes. Afterwards the seat time is reset to -1
            // whether or not the request was sent.
            if (applyListOpen) {
                $jacocoInit[600] = true;
            } else if (!TimeUtil.isOverMinutes(presenter.getUpSeatTime(), 3)) {
                $jacocoInit[601] = true;
            } else if (roomResponse == null) {
                $jacocoInit[602] = true;
            } else {
                $jacocoInit[603] = true;
                AppraiseHelper.INSTANCE.requestBeforeEvaluation(roomResponse.getOwner(), 1);
                $jacocoInit[604] = true;
            }
            presenter.setUpSeatTime(-1L);
            $jacocoInit[605] = true;
            presenter.stopRoomStream();
            $jacocoInit[606] = true;
        }
        if (StringUtils.isEmpty(event.getSeatid())) {
            $jacocoInit[607] = true;
        } else {
            $jacocoInit[608] = true;
            String seatid = event.getSeatid();
            // Switching on hashCode and then checking equals maps "0", "1" and "2" to 0, 1 and 2.
            // The hash codes 48 to 50 are the char codes of '0' to '2', and any other string gives
            // -1.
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
            // Seat 0 keeps its window visible and only drops the video view. Seats 1 and 2 are
            // hidden and their seat info is cleared.
            switch (i) {
                case 0:
                    firstSeatWindow.getLiveView().removeAllViews();
                    $jacocoInit[617] = true;
                    break;
                case 1:
                    seat1Window.setVisibility(View.GONE);
                    $jacocoInit[618] = true;
                    seat1Window.getLiveView().removeAllViews();
                    $jacocoInit[619] = true;
                    seat1Window.clearSeatInfo();
                    $jacocoInit[620] = true;
                    break;
                case 2:
                    seat2Window.setVisibility(View.GONE);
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
        // Only the first entry with the leaving uid is removed. The return right after
        // seatInfos.remove matters: calling it.next() after the map was changed outside the
        // iterator would throw ConcurrentModificationException.
        Iterator<Map.Entry<String, RoomResponse.RoomSeatInfosBean>> it = seatInfos.entrySet().iterator();
        $jacocoInit[624] = true;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Map.Entry<String, RoomResponse.RoomSeatInfosBean> next = it.next();
            $jacocoInit[625] = true;
            if (next.getValue().getUid().equals(event.getUid())) {
                $jacocoInit[626] = true;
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
     * Queues a guard gift effect for videoEffectView. handleGuardEvent calls setupVideoEffectView
     * before this, so the view exists and is attached when the first gift starts here.
     */
    private void enqueueGuardGift(GuardGIftBean data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 8904, new Class[]{GuardGIftBean.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // flag is false when the effect engine could not be loaded in onCreate. In that case the
        // gift is dropped, not queued, and the queue is left as it was.
        boolean isEnable = flag;
        if (!isEnable) {
            $jacocoInit[1063] = true;
            return;
        }
        // A gift is animated here only when the queue was empty on arrival. It is added first,
        // so the head of the queue is the one playing, even when the effect ends at once. Later
        // gifts only wait in the queue.
        if (guardGiftQueue.isEmpty()) {
            guardGiftQueue.add(data);
            $jacocoInit[1067] = true;
            videoEffectView.showGiftAnim(data.giftEffect, data.avatarList, data.nameList);
            $jacocoInit[1066] = true;
        } else {
            $jacocoInit[1064] = true;
            guardGiftQueue.add(data);
            $jacocoInit[1065] = true;
        }
        $jacocoInit[1068] = true;
    }

    /**
     * Fetches the charge banner config (argument 5) and shows it in one of two LogBannerRoom
     * views, or hides the banner. Errors are only printed. It is called after the roulette switch
     * request settles and again after a FirstRecharge event.
     */
    private void loadChargeBanners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8888, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // handleResult unwraps the response before TheadHelper.applySchedulers moves the callbacks
        // to the scheduler it sets up.
        Observable observable = ApiHelper.getApiService().getChargeBannerInfo(5).compose(ResponseTransformer.handleResult());
        $jacocoInit[886] = true;
        Observable compose = observable.compose(TheadHelper.applySchedulers());
        // With null data, control falls past the if to the hiding code at the end of the lambda.
        Consumer<ChargeBannerBean> onBanner = data -> {
            if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 8922, new Class[]{ChargeBannerBean.class}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] bannerProbes = $jacocoInit();
            if (data == null) {
                bannerProbes[1188] = true;
            } else {
                // Banners are shown on this path, when BannerConfigChecker.isValid returns false.
                // When it returns true, control leaves this block and reaches the code that hides
                // the banner.
                if (!BannerConfigChecker.isValid(data.getBannerConf())) {
                    // The banner view is picked only once. After logBanner is set, later calls
                    // reuse it and skip initBanner and the visibility swap.
                    if (logBanner != null) {
                        bannerProbes[1194] = true;
                    } else {
                        bannerProbes[1195] = true;
                        // Small screens use banner2 and hide banner; other screens use banner and
                        // hide banner2.
                        if (SmallSizeUtil.isSmallScreen()) {
                            bannerProbes[1196] = true;
                            findViewById(R.id.banner).setVisibility(View.GONE);
                            bannerProbes[1197] = true;
                            logBanner = findViewById(R.id.banner2);
                            bannerProbes[1198] = true;
                        } else {
                            findViewById(R.id.banner2).setVisibility(View.GONE);
                            bannerProbes[1199] = true;
                            logBanner = findViewById(R.id.banner);
                            bannerProbes[1200] = true;
                        }
                        logBanner.initBanner();
                        bannerProbes[1201] = true;
                        logBanner.setVisibility(View.VISIBLE);
                        bannerProbes[1202] = true;
                    }
                    // A new list is built on every call, so setBannerListInfo replaces the earlier
                    // banners instead of adding to them.
                    List<BannerBean> items = new ArrayList<>();
                    bannerProbes[1203] = true;
                    // When the roulette entry is added, it goes ahead of the configured banners
                    // and uses the id "-10000". It is left out when the switch bean is missing,
                    // the switch is not 1, it has no image, or young mode hides recharge entries.
                    if (rouletteSwitch == null) {
                        bannerProbes[1204] = true;
                    } else if (rouletteSwitch.getRouletteSwitch() != 1) {
                        bannerProbes[1205] = true;
                    } else if (StringUtils.isEmpty(rouletteSwitch.getRouletteImg())) {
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
                    // The configured banners follow the roulette entry when there is one. For
                    // example, roulette plus 3 configured banners gives 4 items with the roulette
                    // banner at index 0.
                    items.addAll(data.getBannerConf());
                    bannerProbes[1211] = true;
                    logBanner.setBannerListInfo(items);
                    bannerProbes[1212] = true;
                    return;
                }
                bannerProbes[1189] = true;
            }
            // Data missing or rejected by the checker: the banner is hidden only if a view was
            // already picked. Before that nothing is visible to hide.
            if (logBanner == null) {
                bannerProbes[1190] = true;
            } else {
                bannerProbes[1191] = true;
                logBanner.setVisibility(View.GONE);
                bannerProbes[1192] = true;
            }
            bannerProbes[1193] = true;
        };
        // Errors are printed and the banner keeps its previous state.
        Consumer<Throwable> andThen = Throwable::printStackTrace;
        $jacocoInit[887] = true;
        compose.subscribe(onBanner, andThen);
        $jacocoInit[888] = true;
    }
    public static final int EVENT_ROOM_NOTICE = 543;
    public static final int EVENT_GIFT_NOTICE = 520;
    private ImageView avatarIcon3;

    /**
     * Copies uid, mid, seat id, age, avatar and name from a seat event into a new seat bean; event
     * 501 stores the result in seatInfos. Age goes through Integer.parseInt, so a missing or
     * non-numeric age throws NumberFormatException and the seat is not stored.
     */
    private RoomResponse.RoomSeatInfosBean buildSeatInfo(RoomMessageEvent data) {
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
        userInfo.setAge(Integer.parseInt(data.getAge()));
        $jacocoInit[582] = true;
        userInfo.setAvatar(data.getAvatar());
        $jacocoInit[583] = true;
        userInfo.setName(data.getUsername());
        $jacocoInit[584] = true;
        return userInfo;
    }

    /**
     * Sends the first gift of the first gift group in response to heartId in this room. It runs
     * directly from requestGift or after a confirm dialog there. A non-zero response code or an
     * empty first list only toasts the message. On success for type 11002 it hides the follow
     * control, and send code 508 opens the recharge dialog with that gift's price.
     */
    @SuppressLint("CheckResult")
    final void sendGift3(BaseResponse<GiftListResponse> response, final int type, String sceneType, String heartId, int toRole) {
        if (PatchProxy.proxy(new Object[]{response, new Integer(type), sceneType, heartId, new Integer(toRole)}, this, changeQuickRedirect, false, 8899, new Class[]{BaseResponse.class, Integer.TYPE, String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // A failed list response toasts its message and nothing is sent.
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
            // The loading dialog shows here and is hidden in both the success and the error
            // consumer below.
            ProgressUtils.showLoading(this);
            $jacocoInit[1001] = true;
            // params carries the top-level send fields; extMap is serialised into the single "ext"
            // field.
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
            // "_ab_strategy_" is added only when the polling config exists and holds a non-empty
            // String under "ab_strategy". Any other type is left out.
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
            // generate_id is a fresh random int in [0, 999999999] for each call.
            extMap.put("generate_id", Integer.valueOf(new Random().nextInt(1000000000)));
            $jacocoInit[1014] = true;
            params.put("remote_id", heartId);
            $jacocoInit[1015] = true;
            params.put("category", Integer.valueOf(type));
            $jacocoInit[1016] = true;
            // Only the first gift of the first group is sent, with num 1.
            params.put("gift_id", response.getData().gift_list.get(0).list.get(0).id);
            $jacocoInit[1017] = true;
            params.put("scene_id", this.roomId);
            $jacocoInit[1018] = true;
            params.put("num", 1);
            $jacocoInit[1019] = true;
            // The ext map goes out as one JSON string holding sceneType, host_id, to_role,
            // generate_id and, when present, _ab_strategy_. For example, sceneType "1", host "u1"
            // and role 0 appear with those values.
            params.put("ext", new Gson().toJson(extMap));
            $jacocoInit[1020] = true;
            // The send runs on the scheduler set by TheadHelper; the consumers below update the
            // views.
            Observable observsend = ApiHelper.getGiftService().sendGift(params).compose(TheadHelper.applySchedulers());
            Consumer<BaseResponse> consumer = baseResponse -> {
                int seatIndex = 0;
                if (PatchProxy.proxy(new Object[]{new Integer(type), heartId, response, sceneType, baseResponse}, this, changeQuickRedirect, false, 8916, new Class[]{Integer.TYPE, String.class, BaseResponse.class, String.class, BaseResponse.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit2 = $jacocoInit();
                // Loading is hidden first, so every outcome below runs with it gone.
                ProgressUtils.hideLoading();
                $jacocoInit2[1122] = true;
                if (baseResponse.getCode() == 0) {
                    // Type 11002 success toasts apply_add_friend and hides the matching follow
                    // control. Type 11004 only logs a line, and other types do nothing more.
                    if (type == 11002) {
                        $jacocoInit2[1123] = true;
                        ToastUtil.show(getString(com.pelrotia.matchmaker.R.string.apply_add_friend));
                        $jacocoInit2[1124] = true;
                        // While the empty-room bar is showing, its follow controls are hidden.
                        // Otherwise the seat window whose occupant is heartId hides its follow
                        // label.
                        if (bottomBarLayout.getVisibility() == View.VISIBLE) {
                            $jacocoInit2[1125] = true;
                            attentionIcon.setVisibility(View.GONE);
                            $jacocoInit2[1126] = true;
                            attentionView.setVisibility(View.GONE);
                            $jacocoInit2[1127] = true;
                        } else {
                            Iterator<Map.Entry<String, RoomResponse.RoomSeatInfosBean>> it = seatInfos.entrySet().iterator();
                            $jacocoInit2[1128] = true;
                            while (it.hasNext()) {
                                Map.Entry<String, RoomResponse.RoomSeatInfosBean> infoBeanEntry = it.next();
                                $jacocoInit2[1129] = true;
                                if (infoBeanEntry.getValue().getUid().equals(heartId)) {
                                    $jacocoInit2[1130] = true;
                                    // Seat keys "0", "1" and "2" belong to the three video windows
                                    String seatKey = infoBeanEntry.getKey();
                                    // seatIndex starts at 0, so key "0" keeps it at 0; "1" and "2"
                                    // set 1 and 2. Any other key gives -1, and no window changes.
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
                                    // 0 maps to firstSeatWindow, 1 to seat1Window and 2 to
                                    // seat2Window. Only the first matching seat is handled before
                                    // the return.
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
            // Unknown host and timeout share one no-network toast. ApiException shows its display
            // message, and any other error only hides the loading.
            Consumer<Throwable> errorConsumer = throwable -> {
                if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 8915, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit2 = $jacocoInit();
                ProgressUtils.hideLoading();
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
     * Sends a chat line to the room through HnSendMessageInstance and shows it locally at once,
     * without waiting for the send result. Nothing happens while no user is logged in.
     * onMessageEvent later skips the echoed copy because it carries this user's uid.
     */
    private void sendRoomMessage(String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 8872, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // No logged-in user: the message is not sent or shown, and atInfo is kept.
        if (HiGameKit.getInstance().getUser() == null) {
            $jacocoInit[405] = true;
            $jacocoInit[461] = true;
            return;
        }
        $jacocoInit[406] = true;
        LogEventUtils.collectDeviceInfo("roomMSG");
        $jacocoInit[407] = true;
        // The message is addressed with this screen's user id and room id; its body is set below.
        PhotonIMMessage sendMessage = ImMessageBuilder.createEmojiMessage(this.roomName, this.roomId);
        $jacocoInit[408] = true;
        PhotonIMTextBody msgBody = new PhotonIMTextBody();
        $jacocoInit[409] = true;
        // buildMessageParams gives the base fields for a "msg" event. The sender id, icon frame,
        // icon url and client time in milliseconds are added after it.
        Map<String, Object> params = (HashMap) ImMessageBuilder.buildMessageParams(this.roomName, this.roomId, "msg", message, 1, "-1", "", "1", false, "", "");
        $jacocoInit[410] = true;
        params.put("fromId", this.roomName);
        $jacocoInit[411] = true;
        // send_btn only calls this once roomResponse is set; the ext is read here for the icon
        // fields.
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
            // Only the first identity is sent, wrapped in a one-item list.
            params.put("identities", Arrays.asList(this.roomResponse.getExt().getIdentities().get(0)));
            $jacocoInit[418] = true;
        }
        if (this.roomResponse.getExt() == null) {
            $jacocoInit[419] = true;
        } else if (!ListUtil.isNotEmpty(this.roomResponse.getExt().getMedals())) {
            $jacocoInit[420] = true;
        } else {
            $jacocoInit[421] = true;
            // Medals are copied only when the list is non-empty.
            params.put("medals", this.roomResponse.getExt().getMedals());
            $jacocoInit[422] = true;
        }
        // The mention is attached only when the text is longer than the "@name" prefix plus its
        // trailing space. With name "@Ann" (4 chars) the message needs at least 6 characters, so a
        // bare "@Ann " of 5 sends no mention.
        if (!MapUtil.isNotEmpty(this.atInfo)) {
            $jacocoInit[423] = true;
        } else {
            $jacocoInit[424] = true;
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
        // The body content is the params map as JSON, so receivers read the same keys.
        msgBody.content = new Gson().toJson(params);
        sendMessage.body = msgBody;
        $jacocoInit[430] = true;
        // Sending never blocks the local echo below; the callback only reports certain failure
        // states.
        HnSendMessageInstance.Companion.getInstance().sendMessage(true, sendMessage, new PhotonIMClient.PhotonIMSendCallback() {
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
                // States 50114 and 50131 toast errMsg. 50142 and every other state do nothing
                // here; 417 is handled in the else branch.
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
                    notice.setTag("1");
                    $jacocoInit[4] = true;
                    notice.setText(errMsg);
                    $jacocoInit[5] = true;
                    RoomActivity.this.appendMessage(notice);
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
        // The local copy mirrors the sent params from the logged-in profile and room ext, so the
        // line appears immediately in this user's list.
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
        // Locally, tag "2" marks a mention line. atInfo is cleared whether or not the mention was
        // attached, so a mention applies to one message only.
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
                data.setTag("2");
                $jacocoInit[456] = true;
            }
            this.atInfo.clear();
            $jacocoInit[457] = true;
        } else {
            $jacocoInit[449] = true;
        }
        data.setEventType("msg");
        $jacocoInit[458] = true;
        // addChatMessage keeps the line for getReportChatJson; appendMessage shows it and scrolls
        // to it.
        addChatMessage(data);
        $jacocoInit[459] = true;
        appendMessage(data);
        $jacocoInit[460] = true;
        $jacocoInit[461] = true;
    }
    private MomoSVGAImageView animView;
    public final static int EVENT_ROOM_STATUS = 537;

    /** Binds the seat windows again from seatInfos, e.g. after a seat or identity change. */
    private void refreshSeats() {
        if (roomResponse == null || roomResponse.getExt() == null) {
            return;
        }
        // The index i is both the array position and the seatInfos key, so window 0 gets seat "0".
        // Window 0 gets the room's sex as its role text, while windows 1 and 2 get "1" and "2".
        VideoWindowView[] windows = {firstSeatWindow, seat1Window, seat2Window};
        for (int i = 0; i < windows.length; i++) {
            RoomResponse.RoomSeatInfosBean seat = seatInfos.get(String.valueOf(i));
            // Empty seats are skipped, not hidden, so a window keeps whatever it last showed until
            // handleRoomMessage clears it.
            if (seat != null && windows[i] != null) {
                windows[i].setVisibility(View.VISIBLE);
                windows[i].setSeatInfo(this, seat, roomResponse.getExt().getQuickSendGiftConfig(), i == 0 ? roomResponse.getExt().getSex() : String.valueOf(i), roomId, roomResponse.getOwner());
            }
        }
    }

    /**
     * Shows or hides the mic icon (avatarIcon3) and the apply icon (applyImage) together from
     * controlsVisible. Their images come from isOnMic and applyListOpen. It is called whenever one
     * of those flags changes.
     */
    private void refreshControlIcons() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8862, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (controlsVisible) {
            $jacocoInit[224] = true;
        } else {
            $jacocoInit[225] = true;
        }
        avatarIcon3.setVisibility(controlsVisible ? View.VISIBLE : View.GONE);
        $jacocoInit[226] = true;
        ImageView imageView = avatarIcon3;
        int micIconRes;
        // While on the mic the close-mic image is shown, otherwise the open-mic image.
        if (isOnMic) {
            micIconRes = R.drawable.hongniang_ic_close_misc;
            $jacocoInit[227] = true;
        } else {
            micIconRes = R.drawable.hongniang_ic_open_misc;
            $jacocoInit[228] = true;
        }
        imageView.setImageResource(micIconRes);
        $jacocoInit[229] = true;
        if (controlsVisible) {
            $jacocoInit[230] = true;
        } else {
            $jacocoInit[231] = true;
        }
        applyImage.setVisibility(controlsVisible ? View.VISIBLE : View.GONE);
        $jacocoInit[232] = true;
        ImageView applyImageView = applyImage;
        int applyIconRes;
        // The owner sees the apply-list image; others see the apply-switch image.
        if (applyListOpen) {
            applyIconRes = R.drawable.hongniang_ic_apply_list;
            $jacocoInit[233] = true;
        } else {
            applyIconRes = R.drawable.hongniang_ic_apply_switch;
            $jacocoInit[234] = true;
        }
        applyImageView.setImageResource(applyIconRes);
        $jacocoInit[235] = true;

    }

    /**
     * The owner gets the bind-lover-and-share dialog with both guest seats. Other users get the
     * share dialog, but only once roomResponse is loaded. btn_all calls this after its own
     * roomResponse check.
     */
    private void showShareOrBindDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8893, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (applyListOpen) {
            $jacocoInit[944] = true;
            // The guest windows pass their current seat info as it stands; a seat cleared by
            // handleRoomMessage passes whatever clearSeatInfo left.
            BindLoverAndShareDialogFragment.Companion.newInstance(seat1Window.getSeatInfo(), seat2Window.getSeatInfo(), roomResponse, roomId).show(getSupportFragmentManager());
            $jacocoInit[945] = true;
        } else {
            if (roomResponse == null) {
                $jacocoInit[946] = true;
            } else {
                $jacocoInit[947] = true;
                ShareDialog.create(roomResponse, false).show(getSupportFragmentManager());
                $jacocoInit[948] = true;
            }
        }
        $jacocoInit[949] = true;
    }

    /**
     * Makes the chat input focusable, focuses it and opens the keyboard. Setting isKeyboardShown
     * lets later touches on the input area and onDestroy close it.
     */
    private void showInputKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8891, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        chatInput.setFocusable(true);
        $jacocoInit[929] = true;
        chatInput.setFocusableInTouchMode(true);
        $jacocoInit[930] = true;
        chatInput.requestFocus();
        $jacocoInit[931] = true;
        KeyBoardUtil.showKeyboard(this, chatInput);
        // The flag is set right away; the keyboard listener moves the input bar when the keyboard
        // actually appears.
        isKeyboardShown = true;
        $jacocoInit[932] = true;

    }

    /**
     * Queues an entry banner for a user entering (event 1501). An event with identities and
     * isShowLover gets a lover banner through startLoverAnimation. Otherwise an angel level above
     * 0 with an icon frame or icon url gets an SVGA banner through playLoverAnimation. Both kinds
     * share loverQueue.
     */
    private void handleRoomMessage2(RoomMessageEvent roomMessageEvent) {
        if (PatchProxy.proxy(new Object[]{roomMessageEvent}, this, changeQuickRedirect, false, 8875,
                new Class[]{RoomMessageEvent.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String username = roomMessageEvent.getUsername();
        $jacocoInit[528] = true;
        // Names longer than 3 characters are cut to 3 plus "...". For example "Alexander" becomes
        // "Ale...", while "Ann" stays as it is.
        if (!StringUtils.isNotEmpty(username)) {
            $jacocoInit[529] = true;
        } else if (username.length() <= 3) {
            $jacocoInit[530] = true;
        } else {
            $jacocoInit[531] = true;
            username = username.substring(0, 3) + "...";
            $jacocoInit[532] = true;
        }
        String sex = roomMessageEvent.getSex();
        $jacocoInit[533] = true;
        List<RoomMessageEvent.IdentitiesBean> identities = roomMessageEvent.getIdentities();
        $jacocoInit[534] = true;
        // With no identities, the lover banner is skipped and the angel-level check below decides.
        if (!ListUtil.isNotEmpty(identities)) {
            $jacocoInit[535] = true;
        } else {
            // With identities but without isShowLover, control also falls through to the
            // angel-level check.
            if (roomMessageEvent.isShowLover()) {
                $jacocoInit[537] = true;
                String name = identities.get(0).getName();
                $jacocoInit[538] = true;
                if (!StringUtils.isNotEmpty(name)) {
                    $jacocoInit[539] = true;
                } else if (name.length() <= 3) {
                    $jacocoInit[540] = true;
                } else {
                    $jacocoInit[541] = true;
                    name = name.substring(0, 3) + "...";
                    $jacocoInit[542] = true;
                }
                // The pronoun and the default avatar start as the male variant. Sex "2" switches
                // the pronoun to 她 and the default avatar to avatar_default_all_nv.
                String sexName = "他";
                int defaultAvatarRes = R.drawable.avatar_default_all_nan;
                $jacocoInit[543] = true;
                if (!"2".equals(sex)) {
                    $jacocoInit[544] = true;
                } else {
                    sexName = "她";
                    defaultAvatarRes = R.drawable.avatar_default_all_nv;
                    $jacocoInit[545] = true;
                }
                LoverBean loverBean = new LoverBean();
                loverBean.defalltId = defaultAvatarRes;
                loverBean.firstName = username;
                loverBean.twoName = name;
                loverBean.sexName = sexName;
                $jacocoInit[546] = true;
                loverBean.avatar = roomMessageEvent.getAvatar();
                $jacocoInit[547] = true;
                // When the queue is empty the animation starts before the bean is added.
                // startAnimation only schedules the animation, and onAnimationStart runs during a
                // later draw, after the add below, so it finds this bean at the head.
                if (!this.loverQueue.isEmpty()) {
                    $jacocoInit[548] = true;
                    this.loverQueue.add(loverBean);
                    $jacocoInit[549] = true;
                } else {
                    startLoverAnimation();
                    $jacocoInit[550] = true;
                    this.loverQueue.add(loverBean);
                    $jacocoInit[551] = true;
                }
                $jacocoInit[552] = true;
                $jacocoInit[569] = true;
                // A lover banner ends here, so the same event never also queues an angel banner.
                return;
            }
            $jacocoInit[536] = true;
        }
        // An angel banner needs a level above 0 and either an icon frame or an icon url; with
        // neither, the method returns and nothing is queued.
        if (roomMessageEvent.getAngelLv() <= 0) {
            $jacocoInit[553] = true;
        } else {
            if (!TextUtils.isEmpty(roomMessageEvent.iconBorder)) {
                $jacocoInit[554] = true;
            } else if (TextUtils.isEmpty(roomMessageEvent.iconUrl)) {
                $jacocoInit[555] = true;
                $jacocoInit[569] = true;
                return;
            } else {
                $jacocoInit[556] = true;
            }
            String username2 = roomMessageEvent.getUsername();
            $jacocoInit[557] = true;
            if (!StringUtils.isNotEmpty(username)) {
                $jacocoInit[558] = true;
            } else if (username.length() <= 3) {
                $jacocoInit[559] = true;
            } else {
                $jacocoInit[560] = true;
                username2 = username.substring(0, 3) + "...";
                $jacocoInit[561] = true;
            }
            LoverBean loverBean2 = new LoverBean();
            loverBean2.firstName = username2;
            $jacocoInit[562] = true;
            loverBean2.avatar = roomMessageEvent.getAvatar();
            loverBean2.iconBorder = roomMessageEvent.iconBorder;
            loverBean2.iconUrl = roomMessageEvent.iconUrl;
            $jacocoInit[563] = true;
            loverBean2.angelLv = roomMessageEvent.getAngelLv();
            $jacocoInit[564] = true;
            // As with the lover banner, the animation is started only when the queue was empty.
            // Otherwise this bean waits until the earlier banners have been popped.
            if (!this.loverQueue.isEmpty()) {
                $jacocoInit[565] = true;
            } else {
                $jacocoInit[566] = true;
                RoomActivity.this.playLoverAnimation();
                $jacocoInit[567] = true;
            }
            this.loverQueue.add(loverBean2);
            $jacocoInit[568] = true;
        }
        $jacocoInit[569] = true;
    }

    /**
     * Plays room_lover_anim on animTarget for the head of loverQueue. It fills the SVGA view with
     * the level icon, the avatar and the name. Two seconds after the animation ends the head is
     * popped and the view hidden, and the next banner plays if one is waiting.
     */
    private void playLoverAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8877, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.room_lover_anim);
        $jacocoInit[574] = true;
        // setFillAfter keeps the end state on screen until clearAnimation in the delayed runnable.
        animation.setFillAfter(true);
        $jacocoInit[575] = true;
        animation.setAnimationListener(new Animation.AnimationListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            @SuppressLint("CheckResult")
            public void onAnimationEnd(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 9023,
                        new Class[]{Animation.class}, void.class).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                // If the queue is already empty at the end, nothing is scheduled and the view
                // stays in its end state.
                if (loverQueue.isEmpty()) {
                    $jacocoInit[12] = true;
                } else {
                    $jacocoInit[13] = true;
                    // The 2000 ms delay is how long a finished banner stays on screen before the
                    // next one.
                    animTarget.postDelayed(new Runnable() {
                        private static transient boolean[] $jacocoData;
                        public static ChangeQuickRedirect changeQuickRedirect;

                        {
                            boolean[] $jacocoInit = $jacocoInit();
                            $jacocoInit[0] = true;
                        }

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9026, new Class[0],
                                    void.class).isSupported) {
                                return;
                            }
                            boolean[] $jacocoInit = $jacocoInit();
                            // The queue is popped only here, so the head stays in place for the
                            // whole time its banner shows.
                            loverQueue.pop();
                            $jacocoInit[1] = true;
                            animView.clearInsertData();
                            $jacocoInit[2] = true;
                            animTarget.clearAnimation();
                            $jacocoInit[3] = true;
                            animTarget.setVisibility(View.GONE);
                            $jacocoInit[4] = true;
                            // The recursion continues until the queue is empty; each round
                            // schedules the next.
                            if (loverQueue.isEmpty()) {
                                $jacocoInit[5] = true;
                            } else {
                                $jacocoInit[6] = true;
                                RoomActivity.this.playLoverAnimation();
                                $jacocoInit[7] = true;
                            }
                            $jacocoInit[8] = true;
                        }

                        private static boolean[] $jacocoInit() {
                            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true,
                                    9027, new Class[0], boolean[].class);
                            if (result.isSupported) {
                                return (boolean[]) result.result;
                            }
                            boolean[] probes = $jacocoData;
                            if (probes == null) {
                                probes = Offline.getProbes(4921033885965870706L,
                                        "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$20$1", 9);
                                $jacocoData = probes;
                            }
                            return probes;
                        }
                    }, 2000);
                    $jacocoInit[14] = true;
                }
                $jacocoInit[15] = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 9024,
                        new Class[]{Animation.class}, void.class).isSupported) {
                    return;
                }
                $jacocoInit()[16] = true;
            }

            @Override
            public void onAnimationStart(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 9022,
                        new Class[]{Animation.class}, void.class).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                // The view is made visible when the animation starts, because the delayed runnable
                // hid it after the last banner.
                animTarget.setVisibility(View.VISIBLE);
                $jacocoInit[1] = true;
                if (loverQueue.isEmpty()) {
                    $jacocoInit[2] = true;
                } else {
                    $jacocoInit[3] = true;
                    LoverBean first = loverQueue.getFirst();
                    if (first == null) {
                        $jacocoInit[4] = true;
                    } else {
                        $jacocoInit[5] = true;
                        animView.clearInsertData();
                        $jacocoInit[6] = true;
                        // user_avatar_1 gets the level icon resolved from iconBorder and iconUrl,
                        // user_avatar_2 the avatar, and user_text_1 the name at size 25.
                        // clearInsertData drops the previous banner's values first.
                        MomoSVGAImageView svgaView = animView.insertBean(new InsertImgBean("user_avatar_1", HongniangLevelUtil.Companion.resolveIconUrl(first.iconBorder, first.iconUrl), true)).insertBean(new InsertImgBean("user_avatar_2", first.avatar, true)).insertBean(new InsertTextBean("user_text_1", first.firstName, 25.0f, -1, true, 0, 0));
                        $jacocoInit[7] = true;
                        $jacocoInit[8] = true;
                        $jacocoInit[9] = true;
                        // The SVGA file is chosen from the user's angel level.
                        svgaView.startSVGAAnim(HongniangLevelUtil.Companion.getComingSvgaFileName(first.angelLv), -1);
                        $jacocoInit[10] = true;
                    }
                }
                $jacocoInit[11] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9025,
                        new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(697219996286416296L,
                            "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$20", 17);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit[576] = true;
        animTarget.startAnimation(animation);
        $jacocoInit[577] = true;
    }
    private TextView acceptRedEnvelopeView;
    private MomoSVGAImageView svgaView;
    private ImageView avatarIcon2;

    public static final int EVENT_LEVEL_UP = 538;
    public static final int EVENT_SEAT_LOCK = 539;
    public static final int REQUEST_FOLLOW = 540;
    public static final int REQUEST_ROOM_SLOT = 541;

    /**
     * Shows the level-up panel (bottomBar) with a rotating background. Tapping the panel, the
     * close button or the detail text hides it; the detail text first opens imid as a goto uri.
     * Event 3063 calls it with gotoUrl as imid and leveUpNoticeIcon as icon.
     */
    private void showLevelUpPanel(String imid, String icon) {
        // A tap anywhere on the panel outside its content closes it.
        this.bottomBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RoomActivity.this.bottomBar.setVisibility(View.GONE);
            }
        });
        // Consumes clicks on the content so they do not reach the panel behind it
        findViewById(R.id.ll_up_level_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The detail text opens the goto uri, closes the panel and stops the rotation.
        this.actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GotoUtils.openUri(RoomActivity.this, imid);
                RoomActivity.this.bottomBar.setVisibility(View.GONE);
                RoomActivity.this.avatarBackground.clearAnimation();
            }
        });
        // The close button hides the panel and clears the background's view animation.
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RoomActivity.this.bottomBar.setVisibility(View.GONE);
                RoomActivity.this.avatarBackground.clearAnimation();
            }
        });
        this.bottomBar.setVisibility(View.VISIBLE);
        // The icon loads only when one is given. A load failure hides the whole panel; success
        // shows the icon.
        if (StringUtils.isNotEmpty(icon)) {
            ImageLoaderUtil.loadUrlWithListener(this, icon, this.avatarIcon2, null, 0, new ImageLoaderUtil.ImageLoadListener() {
                @Override
                public void onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    RoomActivity.this.avatarIcon2.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    RoomActivity.this.bottomBar.setVisibility(View.GONE);
                }
            });
        }
        // The background turns from 0 to 360 degrees every 10 seconds and restarts forever
        // (RESTART mode 1, repeat count -1). A null interpolator gives it a linear pace.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 360.0f);
        valueAnimator.setRepeatMode(1);
        valueAnimator.setRepeatCount(-1);
        valueAnimator.setDuration(10000);
        valueAnimator.setInterpolator(null);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is the rotation angle in degrees, applied on each frame.
                RoomActivity.this.avatarBackground.setRotation((Float) animation.getAnimatedValue());
            }
        });
        valueAnimator.start();
    }

    /**
     * Turns a guard event's elements into avatar and name lists and queues the effect with the
     * event's resource.
     */
    private void handleGuardEvent(RoomMessageEvent messageEvent) {
        // The effect view must exist and be attached before enqueueGuardGift may start it.
        setupVideoEffectView();
        GiftEffect giftEffect = messageEvent.getResource();
        ArrayList<GuardGiftEffect> mElements = messageEvent.getElements();
        ArrayList<String> avatarList = new ArrayList<>();
        ArrayList<String> nameList = new ArrayList<>();
        if (ListUtil.isNotEmpty(mElements)) {
            int i = 0;
            while (true) {
                if (i >= mElements.size()) {
                    break;
                }
                GuardGiftEffect mGuardGiftEffect = mElements.get(i);
                // type "1" carries an avatar url, type "2" a name
                if ("1".equals(mGuardGiftEffect.type)) {
                    // An empty avatar value is replaced by the fixed default avatar url. An empty
                    // name is still added as it is.
                    if (StringUtils.isNotEmpty(mGuardGiftEffect.value)) {
                        avatarList.add(mGuardGiftEffect.value);
                    } else {
                        avatarList.add("https://static.example/images/default_avatar.png");
                    }
                } else if ("2".equals(mGuardGiftEffect.type)) {
                    nameList.add(mGuardGiftEffect.value);
                }
                i++;
            }
        }
        GuardGIftBean data = new GuardGIftBean();
        data.giftEffect = giftEffect;
        data.avatarList = avatarList;
        data.nameList = nameList;
        // The bean goes through enqueueGuardGift, which plays it now or keeps it behind the
        // current effect.
        enqueueGuardGift(data);
    }

    /**
     * Posts a userFollow action from the current user to otherID. On a Map result it toasts either
     * mutual follow or success. It then hides the follow label of the seat holding otherID, or the
     * empty-room follow controls when no seat matches. Non-Map results change nothing.
     */
    @SuppressLint({"CheckResult"})
    private void followUser(String otherID) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", "userFollow");
        map.put("fromUid", HiGameKit.getInstance().getCurrentUserHiID());
        map.put("toUid", otherID);
        // Here schedulers are applied before handleResult unwraps the response.
        Observable apply = ApiHelper.getApiService().generalApi(map).compose(TheadHelper.applySchedulers());
        Observable observeOn = apply.compose(ResponseTransformer.handleResult());
        Consumer<Object> onSuccess = new Consumer<Object>() {
            @Override
            public void accept(Object result) {
                String msg;
                ProgressUtils.hideLoading();
                if (result instanceof Map) {
                    // isFriend is cast to Boolean and unboxed, so the result map has to carry it.
                    if ((Boolean) ((Map) result).get("isFriend")) {
                        ToastUtil.show("你们互相关注了对方");
                    } else {
                        // The success text depends on the current user: men get a plain success
                        // line, others a line that adds that mutual follows earn nothing.
                        if (HiGameKit.getInstance().getCurrentUserIsMan()) {
                            msg = "关注对方成功";
                        } else {
                            msg = "关注对方成功，互相关注后无法获得收益";
                        }
                        ToastUtil.show(msg);
                    }
                    // The first seat whose uid matches ends the callback with a return. Only when
                    // no seat matches does the empty-room follow control get hidden.
                    Iterator<Map.Entry<String, RoomResponse.RoomSeatInfosBean>> iterator = RoomActivity.this.seatInfos.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, RoomResponse.RoomSeatInfosBean> seatInfosEntry = iterator.next();
                        if (seatInfosEntry.getValue().getUid().equals(otherID)) {
                            // The followed user sits on a seat: only that seat's follow button is hidden
                            switch (seatInfosEntry.getKey()) {
                                case "0":
                                    RoomActivity.this.firstSeatWindow.setTvAddAttentionVisibility(8);
                                    break;
                                case "1":
                                    RoomActivity.this.seat1Window.setTvAddAttentionVisibility(8);
                                    break;
                                case "2":
                                    RoomActivity.this.seat2Window.setTvAddAttentionVisibility(8);
                                    break;
                                default:
                                    break;
                            }
                            return;
                        }
                    }
                    // attentionIcon and attentionView refer to the same view, as initViews assigns
                    // both from attentionIconView.
                    RoomActivity.this.attentionIcon.setVisibility(View.GONE);
                    RoomActivity.this.attentionView.setVisibility(View.GONE);
                }
            }
        };
        // API code 10531 opens the real-person verification dialog. Every error hides the loading.
        observeOn.subscribe(onSuccess, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (throwable instanceof ApiException) {
                    if (((ApiException) throwable).getCode() == 10531) {
                        NeedAuthTools.showRealPersonDialog(RoomActivity.this, 6, false);
                    }
                }
                ProgressUtils.hideLoading();
            }
        });
    }

    /**
     * Starts the room with an empty slot; startWithSlot puts the extras.
     */
    public static void start(Context context, String roomId, String userId, String fromSource) {
        startWithSlot(context, roomId, userId, fromSource, "");
    }

    /**
     * Loads the gift list for giftId and asks before paying. Gift 11004 always shows the
     * confirm-seat dialog with the price. Other gifts show a spend reminder unless the slot
     * preference is already true, and in that case send at once through sendGift3. giftPrice and
     * value go on to sendGift3 as heartId and sceneType; callers in this file pass the owner uid
     * as giftPrice.
     */
    @SuppressLint({"CheckResult"})
    private void requestGift(int giftId, String giftPrice, String value, String slot, int onClickGiftViewIndex) {
        Observable<BaseResponse<GiftListResponse>> giftList = ApiHelper.getGiftV2Service().getGiftList(giftId);
        Observable<BaseResponse<GiftListResponse>> observeOn = giftList.compose(TheadHelper.applySchedulers());
        Consumer<BaseResponse<GiftListResponse>> onSuccess = new Consumer<BaseResponse<GiftListResponse>>() {
            @Override
            public void accept(BaseResponse<GiftListResponse> response) {
                // The price in both dialogs is the first gift of the first group, e.g. "5200" is
                // shown as 5200 hearts.
                if (giftId == 11004) {
                    AlertUtil.showConfirmCancelDialog(RoomActivity.this, "确认上麦", String.format("确认需要上麦相亲吗？上麦成功后需要赠送%s爱心", new Object[]{response.getData().gift_list.get(0).list.get(0).price}), new RoomRequestConfirmClickListener(RoomActivity.this, response, giftId, value, giftPrice));
                } else if (!SharedPreferencesUtil.getAdBoolean(RoomActivity.this, slot, false)) {
                    AlertUtil.showConfirmCancelDialog(RoomActivity.this, "消费提醒", String.format("本次消费你需要支付%s爱心,确认支付吗？", new Object[]{response.getData().gift_list.get(0).list.get(0).price}), new RoomPayClickListener(RoomActivity.this, slot, response, giftId, value, giftPrice, onClickGiftViewIndex));
                } else {
                    sendGift3(response, giftId, value, giftPrice, onClickGiftViewIndex);
                }
            }
        };
        // Same error handling as sendGift3: network failures share one toast, ApiException shows
        // its message, and others only hide the loading.
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                ProgressUtils.hideLoading();
                if (throwable instanceof UnknownHostException) {
                    ToastUtil.show("当前无网络，请检查网络连接");
                } else if (throwable instanceof SocketTimeoutException) {
                    ToastUtil.show("当前无网络，请检查网络连接");
                } else if (throwable instanceof ApiException) {
                    ToastUtil.show(((ApiException) throwable).getDisplayMessage());
                }
            }
        };
        observeOn.subscribe(onSuccess, onError);
    }

    /**
     * Puts room_id, user_id, from_source and slot extras, the keys initFromIntent reads back. An
     * empty user id there falls back to the logged-in uid.
     */
    public static void startWithSlot(Context context, String roomId, String userId, String fromSource, String slot) {
        Intent intent = new Intent(context, RoomActivity.class);
        intent.putExtra("room_id", roomId);
        intent.putExtra("user_id", userId);
        intent.putExtra("from_source", fromSource);
        intent.putExtra("slot", slot);
        context.startActivity(intent);
    }

    private boolean active;

    /**
     * Records a chat line as a "text" ReportRoomChatBean with the sender uid, text and time in
     * whole seconds. FixSizeLinkedList is built with size 20, and getReportChatJson reads it.
     */
    private void addChatMessage(RoomMessageEvent data) {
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
        // Milliseconds divided by 1000 as text, e.g. 12345678 ms gives "12345".
        message.setTime((System.currentTimeMillis() / 1000) + "");
        $jacocoInit[634] = true;
        chatHistory.add(message);
        $jacocoInit[635] = true;
    }

    /**
     * Requests camera and audio through RxPermissions and calls callBack.onSuccess(null) only when
     * both are granted. A denial toasts a hint and onFailed is not called. Every seat request in
     * this class goes through here first.
     */
    final void requestAudioCameraPermission(IRequestCallBack<Object> callBack) {
        if (PatchProxy.proxy(new Object[]{callBack}, this, changeQuickRedirect, false, 8897, new Class[]{IRequestCallBack.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The permission description is only shown when a permission is still missing
        boolean showDesc = true;
        // showDesc becomes false only when audio and camera are both already granted.
        if (!new RxPermissions(this).isGranted("android.permission.RECORD_AUDIO")) {
            $jacocoInit[983] = true;
        } else {
            RxPermissions rxPermissions = new RxPermissions(this);
            $jacocoInit[984] = true;
            if (rxPermissions.isGranted("android.permission.CAMERA")) {
                $jacocoInit[985] = true;
                showDesc = false;
            } else {
                $jacocoInit[986] = true;
            }
        }
        if (showDesc) {
            EventBus.getDefault().post(new PermissionDescBean(PermissionType.PERMISSION_DESC_AUDIO_CAMERA));
            $jacocoInit[987] = true;
        }
        // RxPermissions emits true only when every requested permission is granted. The
        // description overlay is closed with ShowPermissionDesc(false) whatever the outcome.
        new RxPermissions(this).request("android.permission.CAMERA", "android.permission.RECORD_AUDIO").subscribe(granted -> {
            if (PatchProxy.proxy(new Object[]{callBack, granted}, null, changeQuickRedirect, true, 8919, new Class[]{IRequestCallBack.class, Boolean.class}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] $jacocoInit2 = $jacocoInit();
            EventBus.getDefault().post(new ShowPermissionDesc(false));
            $jacocoInit2[1170] = true;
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

    /**
     * Adds the event to the message list and scrolls to the last item, so the newest line stays in
     * view.
     */
    private void appendMessage(RoomMessageEvent data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 8874, new Class[]{RoomMessageEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        adapter.addMessage(data);
        $jacocoInit[526] = true;
        // The position is the item count minus one, the last message just added.
        messageList.scrollToPosition(adapter.getItemCount() - 1);
        $jacocoInit[527] = true;
    }


    /**
     * Starts a seat request that may cost hearts. With animationRunning and free requests left, it
     * confirms and, after permission, requests a free seat with applyUpSeat(1). Otherwise it loads
     * guardType's gift list and requests a paid seat with applyUpSeat(0) only when the balance is
     * strictly above the gift price.
     */
    @SuppressLint("CheckResult")
    private void sendGift2(int guardType) {
        if (PatchProxy.proxy(new Object[]{new Integer(guardType)}, this, changeQuickRedirect, false, 8898, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The free count is read once here; the dialog text shows it, e.g. "剩余：2次".
        int free = StringUtils.toInt(this.freeUpseatTimes);
        // Users for whom animationRunning is false never get the free dialog and go straight to
        // the paid path.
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
                            // Argument 1 marks the free request; the paid path below passes 0.
                            RoomActivity.this.presenter.applyUpSeat(1);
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
            return;
        } else {
            $jacocoInit[990] = true;
        }
        // The loading dialog covers the gift list request and is hidden in both consumers.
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
            ProgressUtils.hideLoading();
            $jacocoInit2[1159] = true;
            // Code 508 opens the recharge dialog with the first gift's price, and no seat is
            // requested.
            if (response.getCode() == 508) {
                $jacocoInit2[1160] = true;
                showRechargeDialog(guardType, ((GiftListResponse) response.getData()).gift_list.get(0).list.get(0).price, "1");
                $jacocoInit2[1161] = true;
            } else {
                // A balance that fails to parse stays 0, which leads to the recharge dialog.
                float balance = 0.0f;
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
                // The comparison is strict: balance "100" against price "100" also opens recharge,
                // since 100 > 100 is false.
                if (balance > price) {
                    $jacocoInit2[1166] = true;
                    this.presenter.applyUpSeat(0);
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


    /**
     * Creates the full-size effect view once, attaches it to bannerContainer when it is not
     * already a child, and sets the completion listener that moves guardGiftQueue forward.
     */
    private void setupVideoEffectView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8905, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The view is created only once and reused for every later guard gift.
        if (this.videoEffectView != null) {
            $jacocoInit[1069] = true;
        } else {
            $jacocoInit[1070] = true;
            this.videoEffectView = new VideoEffectView(this);
            $jacocoInit[1071] = true;
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
            $jacocoInit[1072] = true;
            this.videoEffectView.setLayoutParams(params);
            $jacocoInit[1073] = true;
        }
        // The completion listener detaches the view when the queue empties, so it has to be added
        // again before a new run.
        if (this.bannerContainer.indexOfChild(this.videoEffectView) >= 0) {
            $jacocoInit[1074] = true;
        } else {
            $jacocoInit[1075] = true;
            this.bannerContainer.addView(this.videoEffectView);
            $jacocoInit[1076] = true;
        }
        // The listener is set again on each call; the new one replaces the old.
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
                // The head is the effect that just ended. Removing it first lets peekFirst return
                // the next one.
                RoomActivity.this.guardGiftQueue.pollFirst();
                $jacocoInit2[1] = true;
                // With nothing left the view is detached, and the next enqueueGuardGift starts
                // fresh from an empty queue.
                if (RoomActivity.this.guardGiftQueue.isEmpty()) {
                    $jacocoInit2[2] = true;
                    RoomActivity.this.bannerContainer.removeView(RoomActivity.this.videoEffectView);
                    $jacocoInit2[3] = true;
                } else {
                    // peekFirst leaves the next effect at the head, so it counts as the one
                    // playing until its own completion.
                    GuardGIftBean mostRecentGuardGiftBean = RoomActivity.this.guardGiftQueue.peekFirst();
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
                // A failed effect leaves the queue like a finished one, so the next queued gift
                // plays, or the view is detached when none is left.
                onVideoEffectComplete();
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

    public static final int CODE_INIT = 503;
    private TextView tvEnterGroup;
    private ImageView imageView;
    private TextView tvFromName;
    private TextView tvToName;
    private TextView tvLoverSex;
    private MomoSVGAImageView svgaImageView;
    private ImageView ivEmptyAddFriend;
    private View firstRechargeView;
    private ImageView btnClose;
    private ImageView ivAvatarBg;
    private ReceiveCallRoomView mRoomReceiveCallView;
    private boolean callAnswered;
    private VideoWindowView videoViewHongniang;
    private VideoWindowView videoViewMan;
    private VideoWindowView videoViewFeman;
    private ImageView ivAvatar1;
    private ImageView ivAvatar2;
    private ImageView ivAvatar3;
    private ImageView ivAvatar4;
    private ImageView ivAvatar5;
    private ImageView attentionIconView;
    private LinearLayout llBottomBarUp;
    private TextView tvActionText;
    private TextView tvGiftCount;
    private TextView sequenceHint;
    private TextView hnApplyTitle;
    private TextView hnApplyTitleEd;
    private TextView tvRoomId;
    private TextView tvApplyCount;
    private RelativeLayout rlBottomInput;
    private EditText etText;
    private RoomBroadcastView mRoomBroadcastView;

    /**
     * Finds all views, links the alias fields used elsewhere in the class, and wires click, touch
     * and keyboard listeners. It runs from initFromIntent before the presenter is created;
     * listeners that use presenter or roomResponse read them only when they fire.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8855, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        View rlRoomParent = findViewById(R.id.rl_room_parent);
        zArr[70] = true;
        // Top padding equal to the status bar height keeps the content below the transparent bar
        // that setTransparentStatusBar sets up.
        rlRoomParent.setPadding(0, DensityUtils.getStatusBarHeight(MomoKit2.getContext()), 0, 0);
        zArr[71] = true;
        this.contentLayout = (RelativeLayout) findViewById(2131364150);
        zArr[72] = true;
        this.bottomBarLayout = (RelativeLayout) findViewById(2131364148);
        zArr[73] = true;
        // These three windows are the seats "0", "1" and "2" that seatInfos, showVideoView and the
        // seat events address.
        this.videoViewHongniang = (VideoWindowView) findViewById(R.id.video_view_hongniang);
        zArr[74] = true;
        this.videoViewMan = (VideoWindowView) findViewById(R.id.video_view_man);
        zArr[75] = true;
        this.videoViewFeman = (VideoWindowView) findViewById(R.id.video_view_feman);
        // the host's, the man's and the woman's seat, as the seat code names them
        this.firstSeatWindow = this.videoViewHongniang;
        this.seat1Window = this.videoViewMan;
        this.seat2Window = this.videoViewFeman;
        zArr[76] = true;
        this.messageList = (RecyclerView) findViewById(2131364221);
        zArr[77] = true;
        this.chatRecycler = (RecyclerView) findViewById(2131364233);
        zArr[78] = true;
        View rankLayout = findViewById(R.id.rank_layout);
        zArr[79] = true;
        // Follow labels start hidden; showFollowState and the follow handlers change them later.
        this.videoViewHongniang.setTvAddAttentionVisibility(8);
        zArr[80] = true;
        this.videoViewMan.setTvAddAttentionVisibility(8);
        zArr[81] = true;
        this.videoViewFeman.setTvAddAttentionVisibility(8);
        zArr[82] = true;
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.card_view_for_match);
        zArr[83] = true;
        // The match card and the host window get rounded 12 dp corners.
        ViewUtils.clipViewToRoundRect(linearLayout, ViewUtils.dpToPx(12.0f));
        zArr[84] = true;
        RelativeLayout videoViewManEmpty = (RelativeLayout) findViewById(R.id.video_view_man_empty);
        zArr[85] = true;
        RelativeLayout videoViewFemanEmpty = (RelativeLayout) findViewById(R.id.video_view_feman_empty);
        zArr[86] = true;
        ViewUtils.clipViewToRoundRect(this.videoViewHongniang, ViewUtils.dpToPx(12.0f));
        zArr[87] = true;
        this.ivAvatar1 = (ImageView) findViewById(2131363162);
        zArr[88] = true;
        this.ivAvatar3 = (ImageView) findViewById(2131363093);
        zArr[89] = true;
        this.ivAvatar4 = (ImageView) findViewById(2131362804);
        zArr[90] = true;
        this.ivAvatar5 = (ImageView) findViewById(2131363161);
        // the same icons as the room's code names them
        this.avatarIcon1 = this.ivAvatar1;
        this.avatarIcon3 = this.ivAvatar3;
        this.applyImage = this.ivAvatar4;
        this.avatarIcon5 = this.ivAvatar5;
        zArr[91] = true;
        this.ivAvatarMatch = (CircleImageView) findViewById(R.id.iv_avatar_match);
        zArr[92] = true;
        this.attentionIconView = (ImageView) findViewById(2131362866);
        // the follow control, as the friend-request and empty-room code name it
        this.attentionIcon = this.attentionIconView;
        this.attentionView = this.attentionIconView;
        zArr[93] = true;
        this.applyCountText = (TextView) findViewById(2131361934);
        zArr[94] = true;
        TextView tvRoomText = (TextView) findViewById(R.id.tv_room_text);
        zArr[95] = true;
        this.rlBottomInput = (RelativeLayout) findViewById(2131362317);
        zArr[96] = true;
        this.chatInput = (EditText) findViewById(2131362320);
        zArr[97] = true;
        this.giftCountText = (TextView) findViewById(2131364918);
        zArr[98] = true;
        this.roomIdView = (TextView) findViewById(2131365250);
        zArr[99] = true;
        this.candidateHintView = (TextView) findViewById(2131361935);
        zArr[100] = true;
        this.applyMicView = (TextView) findViewById(R.id.hn_apply_title);
        zArr[101] = true;
        this.hnApplyTitleEd = (TextView) findViewById(R.id.hn_apply_title_ed);
        zArr[102] = true;
        this.layoutRoomCard = (ConstraintLayout) findViewById(2131362010);
        zArr[103] = true;
        ImageView ivRoomNoticeShare = (ImageView) findViewById(2131362881);
        zArr[104] = true;
        ImageView ivCloseRoomEmpty = (ImageView) findViewById(R.id.iv_close_room_empty);
        zArr[105] = true;
        this.contentView = findViewById(R.id.iv_empty_bubble);
        zArr[106] = true;
        this.ivEmptyAddFriend = (ImageView) findViewById(R.id.iv_empty_add_friend);
        zArr[107] = true;
        ImageView ivRecharge = (ImageView) findViewById(2131363158);
        zArr[108] = true;
        ImageView ivGuideHelp = (ImageView) findViewById(2131362036);
        zArr[109] = true;
        Button btnGotoOther = (Button) findViewById(R.id.btn_goto_other);
        zArr[110] = true;
        TextView tvOnlineMore = (TextView) findViewById(R.id.tv_online_more);
        zArr[111] = true;
        this.tvEnterGroup = (TextView) findViewById(R.id.tv_enter_group);
        zArr[112] = true;
        this.tipText = (TextView) findViewById(2131365255);
        zArr[113] = true;
        this.mRoomBroadcastView = (RoomBroadcastView) findViewById(R.id.fl_broadcast_content);
        zArr[114] = true;
        this.bannerTitleText = (TextView) findViewById(R.id.tv_reminder);
        zArr[115] = true;
        this.effectLayout = (FrameLayout) findViewById(2131362549);
        zArr[116] = true;
        this.bannerContainer = (FrameLayout) findViewById(R.id.fragment_video_container);
        zArr[117] = true;
        this.avatarImage = (ImageView) findViewById(R.id.iv_lover_avatar);
        zArr[118] = true;
        this.firstNameText = (TextView) findViewById(R.id.tv_lover_from_name);
        zArr[119] = true;
        this.countText = (TextView) findViewById(R.id.tv_lover_to_name);
        zArr[120] = true;
        this.hotText = (TextView) findViewById(R.id.tv_lover_sex);
        zArr[121] = true;
        this.firstRechargeView = findViewById(R.id.iv_first_recharge2);
        zArr[122] = true;
        this.bottomView = findViewById(R.id.iv_first_recharge1);
        zArr[123] = true;
        this.footerView = findViewById(R.id.ll_lover_parent);
        zArr[124] = true;
        this.animTarget = findViewById(2131363424);
        zArr[125] = true;
        this.animView = (MomoSVGAImageView) findViewById(2131364409);
        zArr[126] = true;
        this.mRoomReceiveCallView = (ReceiveCallRoomView) findViewById(R.id.call_room_view);
        zArr[127] = true;
        this.permissionManager.setViewEnter((RelativeLayout) findViewById(2131364187));
        zArr[128] = true;
        // An incoming call while the user is on the mic asks for confirmation first. Accepting
        // saves the call, sets callInProgress and leaves seat "0"; exitRoom reads these when it
        // runs.
        this.mRoomReceiveCallView.setOnReceiveCallListener(new ReceiveCallRoomView.OnReceiveCallListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onReceiveCall(RoomReciver roomReciver) {
                if (PatchProxy.proxy(new Object[]{roomReciver}, this, changeQuickRedirect, false, 9017, new Class[]{RoomReciver.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                // Off the mic the call is taken at once with the same three steps.
                if (RoomActivity.this.isOnMic) {
                    $jacocoInit[1] = true;
                    // The positive button, "接续接听", continues to the call; the negative one does
                    // nothing.
                    AlertUtil.showCommonDialog(RoomActivity.this, "提示", "接听电话会离开当前房间，\n可能导致房间关闭，确定要接听吗？", "接续接听", "暂不接听", new AlertUtil.DialogCallback() {
                        private static transient boolean[] $jacocoData;
                        public static ChangeQuickRedirect changeQuickRedirect;

                        {
                            boolean[] $jacocoInit = $jacocoInit();
                            $jacocoInit[0] = true;
                        }

                        @Override
                        public void negativeClick() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9020, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            $jacocoInit()[4] = true;
                        }

                        @Override
                        public void positiveClick() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9019, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            boolean[] $jacocoInit = $jacocoInit();
                            RoomActivity.this.callInProgress = true;
                            $jacocoInit[1] = true;
                            RoomActivity.this.roomReceiver = roomReciver;
                            $jacocoInit[2] = true;
                            RoomActivity.this.presenter.leaveSeat("0");
                            $jacocoInit[3] = true;
                        }

                        private static boolean[] $jacocoInit() {
                            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9021, new Class[0], boolean[].class);
                            if (result.isSupported) {
                                return (boolean[]) result.result;
                            }
                            boolean[] zArr3 = $jacocoData;
                            if (zArr3 != null) {
                                return zArr3;
                            }
                            boolean[] probes = Offline.getProbes(-4921211556130593423L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$2$1", 5);
                            $jacocoData = probes;
                            return probes;
                        }
                    });
                    $jacocoInit[2] = true;
                } else {
                    RoomActivity.this.callInProgress = true;
                    $jacocoInit[3] = true;
                    RoomActivity.this.roomReceiver = roomReciver;
                    $jacocoInit[4] = true;
                    RoomActivity.this.presenter.leaveSeat("0");
                    $jacocoInit[5] = true;
                }
                $jacocoInit[6] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9018, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] zArr2 = $jacocoData;
                if (zArr2 != null) {
                    return zArr2;
                }
                boolean[] probes = Offline.getProbes(3155323201954148609L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$2", 7);
                $jacocoData = probes;
                return probes;
            }
        });
        zArr[129] = true;
        // The evaluation icon is answered in onClick by its id.
        findViewById(R.id.iv_appraise).setOnClickListener(this);
        zArr[130] = true;
        this.bottomBar = (LinearLayout) findViewById(R.id.ll_up_level);
        zArr[131] = true;
        this.closeButton = (ImageView) findViewById(R.id.iv_update_close);
        zArr[132] = true;
        this.avatarBackground = (ImageView) findViewById(R.id.iv_sun_turn);
        zArr[133] = true;
        this.avatarIcon2 = (ImageView) findViewById(R.id.iv_update_detail_bg);
        zArr[134] = true;
        this.actionText = (TextView) findViewById(R.id.tv_look_detail);
        zArr[135] = true;
        ivGuideHelp.setOnClickListener(this);
        zArr[136] = true;
        rankLayout.setOnClickListener(this);
        zArr[137] = true;
        // Young mode hides the recharge entry and does not attach its click.
        if (YoungModeUtil.INSTANCE.isHideRechargeEnter()) {
            zArr[138] = true;
            ivRecharge.setVisibility(View.GONE);
            zArr[139] = true;
        } else {
            ivRecharge.setVisibility(View.VISIBLE);
            zArr[140] = true;
            ivRecharge.setOnClickListener(this);
            zArr[141] = true;
        }
        tvRoomText.setOnClickListener(this);
        zArr[142] = true;
        this.layoutRoomCard.setOnClickListener(this);
        zArr[143] = true;
        ivRoomNoticeShare.setOnClickListener(this);
        zArr[144] = true;
        ivCloseRoomEmpty.setOnClickListener(this);
        zArr[145] = true;
        btnGotoOther.setOnClickListener(this);
        zArr[146] = true;
        this.ivAvatar4.setOnClickListener(this);
        zArr[147] = true;
        tvOnlineMore.setOnClickListener(this);
        zArr[148] = true;
        this.tvEnterGroup.setOnClickListener(this);
        zArr[149] = true;
        this.ivAvatar5.setOnClickListener(this);
        zArr[150] = true;
        this.contentLayout.setOnClickListener(this);
        zArr[151] = true;
        this.ivAvatar3.setOnClickListener(this);
        zArr[152] = true;
        videoViewManEmpty.setOnClickListener(this);
        zArr[153] = true;
        videoViewFemanEmpty.setOnClickListener(this);
        zArr[154] = true;
        this.bottomView.setOnClickListener(this);
        zArr[155] = true;
        this.firstRechargeView.setOnClickListener(this);
        zArr[156] = true;
        this.ivAvatar1.setOnClickListener(this);
        zArr[157] = true;
        // the room's own buttons, which onClick answers by id
        for (int id : new int[]{R.id.back_icon, R.id.send_btn, R.id.btn_apply, R.id.btn_video_end, R.id.online_list, R.id.btn_all, R.id.gift_btn, R.id.mic_btn, R.id.iv_rouletteIcon}) {
            findViewById(id).setOnClickListener(this);
        }
        // The message adapter starts with an empty list; appendMessage adds to it.
        this.adapter = new RoomMessageAdapter(false);
        zArr[158] = true;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        zArr[159] = true;
        // Messages are stacked top to bottom.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        zArr[160] = true;
        this.messageList.setLayoutManager(linearLayoutManager);
        zArr[161] = true;
        this.messageList.setAdapter(this.adapter);
        zArr[162] = true;
        this.adapter.setData(new ArrayList<>());
        zArr[163] = true;
        // The online adapter starts empty; loadCandidateQueue replaces its data.
        this.onlineAdapter = new OnlineAdapter(this, new ArrayList<>());
        zArr[164] = true;
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        zArr[165] = true;
        // The online list scrolls sideways.
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        zArr[166] = true;
        this.chatRecycler.setLayoutManager(linearLayoutManager2);
        zArr[167] = true;
        this.chatRecycler.setAdapter(this.onlineAdapter);
        zArr[168] = true;
        this.adapter.setOnUserClickListener(new RoomMessageAdapter.OnUserClickListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onUserClick(String uid) {
                if (PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 9063, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                // Opens the profile card for the clicked user id. The room's id and the room owner
                // are passed in, both read at click time.
                ProfileCardDialog.newInstance(RoomActivity.this.roomId, uid, RoomActivity.this.roomResponse.getOwner()).show(RoomActivity.this.getSupportFragmentManager());
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9064, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] zArr2 = $jacocoData;
                if (zArr2 != null) {
                    return zArr2;
                }
                boolean[] probes = Offline.getProbes(-3461847069602995615L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$3", 2);
                $jacocoData = probes;
                return probes;
            }
        });
        zArr[169] = true;
        // Online list items open a friend profile card for that uid; nothing happens before the
        // room has loaded.
        this.onlineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (PatchProxy.proxy(new Object[]{baseQuickAdapter, view, new Integer(position)}, this, changeQuickRedirect, false, 9074, new Class[]{BaseQuickAdapter.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                GuardListResponse.Infos infos = RoomActivity.this.onlineAdapter.getItem(position);
                $jacocoInit[1] = true;
                if (infos == null) {
                    $jacocoInit[2] = true;
                } else if (RoomActivity.this.roomResponse == null) {
                    $jacocoInit[3] = true;
                } else {
                    $jacocoInit[4] = true;
                    BaseDialogFragment fragment = ProfileCardDialog.newFriendInstance(RoomActivity.this.roomId, infos.uid, RoomActivity.this.roomResponse.getOwner(), true);
                    $jacocoInit[5] = true;
                    fragment.show(RoomActivity.this.getSupportFragmentManager());
                    $jacocoInit[6] = true;
                }
                $jacocoInit[7] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9075, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] zArr2 = $jacocoData;
                if (zArr2 != null) {
                    return zArr2;
                }
                boolean[] probes = Offline.getProbes(-2085230000282150567L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$4", 8);
                $jacocoData = probes;
                return probes;
            }
        });
        zArr[170] = true;
        // Host window handler. A seat tap opens the gift panel aimed at that user with a fixed 1,
        // where the other windows pass makerFlag. Quick gifts go out as "11001" with count 1 and
        // this screen's user id.
        this.videoViewHongniang.setOnVideoViewClickListener(new VideoWindowView.OnVideoViewClickListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onAttentionClick(String uid) {
                if (PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 9077, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                RoomActivity.this.onNoticeChanged(uid);
                $jacocoInit[2] = true;
            }

            @Override
            public void onSeatClick(String seatUid, String avatar, String nickName, int makerFlag) {
                if (PatchProxy.proxy(new Object[]{seatUid, avatar, nickName, new Integer(makerFlag)}, this, changeQuickRedirect, false, 9078, new Class[]{String.class, String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                // The gift panel exists only after showRoomInfo, so taps before then do nothing.
                if (RoomActivity.this.roomResponse == null) {
                    $jacocoInit[3] = true;
                } else if (RoomActivity.this.giftPanel == null) {
                    $jacocoInit[4] = true;
                } else {
                    $jacocoInit[5] = true;
                    RoomActivity.this.giftPanel.show(RoomActivity.this.getSupportFragmentManager());
                    $jacocoInit[6] = true;
                    RoomActivity.this.giftPanel.setGiftTarget(seatUid, avatar, nickName, "fjxq0081", "1", 1, RoomActivity.this.hasRecharged, RoomActivity.this.roomResponse.getExt().isOpenPackageGift());
                    $jacocoInit[7] = true;
                }
                $jacocoInit[8] = true;
            }

            @Override
            public void onMicToggleClick() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9076, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                $jacocoInit()[1] = true;
            }

            @Override
            public void onQuickGiftClick(String uid, String giftId) {
                if (PatchProxy.proxy(new Object[]{uid, giftId}, this, changeQuickRedirect, false, 9079, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                if (RoomActivity.this.roomResponse == null) {
                    $jacocoInit[9] = true;
                } else if (RoomActivity.this.giftPanel == null) {
                    $jacocoInit[10] = true;
                } else {
                    $jacocoInit[11] = true;
                    // A quick gift goes straight to sendQuickGift without opening the panel.
                    RoomActivity.this.giftPanel.sendQuickGift(uid, giftId, RoomActivity.this.roomName, "11001", 1, null);
                    $jacocoInit[12] = true;
                }
                $jacocoInit[13] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9080, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] zArr2 = $jacocoData;
                if (zArr2 != null) {
                    return zArr2;
                }
                boolean[] probes = Offline.getProbes(-3558903997062775120L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$5", 14);
                $jacocoData = probes;
                return probes;
            }
        });
        zArr[171] = true;
        // Male-seat window handler: the same as the host window, except that seat taps pass
        // makerFlag through.
        this.videoViewMan.setOnVideoViewClickListener(new VideoWindowView.OnVideoViewClickListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onAttentionClick(String uid) {
                if (PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 9082, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                RoomActivity.this.onNoticeChanged(uid);
                $jacocoInit[2] = true;
            }

            @Override
            public void onSeatClick(String seatUid, String avatar, String nickName, int makerFlag) {
                if (PatchProxy.proxy(new Object[]{seatUid, avatar, nickName, new Integer(makerFlag)}, this, changeQuickRedirect, false, 9083, new Class[]{String.class, String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                if (RoomActivity.this.roomResponse == null) {
                    $jacocoInit[3] = true;
                } else if (RoomActivity.this.giftPanel == null) {
                    $jacocoInit[4] = true;
                } else {
                    $jacocoInit[5] = true;
                    RoomActivity.this.giftPanel.show(RoomActivity.this.getSupportFragmentManager());
                    $jacocoInit[6] = true;
                    // This window forwards its seat value makerFlag to setGiftTarget unchanged.
                    RoomActivity.this.giftPanel.setGiftTarget(seatUid, avatar, nickName, "fjxq0081", "1", makerFlag, RoomActivity.this.hasRecharged, RoomActivity.this.roomResponse.getExt().isOpenPackageGift());
                    $jacocoInit[7] = true;
                }
                $jacocoInit[8] = true;
            }

            @Override
            public void onMicToggleClick() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9081, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                $jacocoInit()[1] = true;
            }

            @Override
            public void onQuickGiftClick(String uid, String giftId) {
                if (PatchProxy.proxy(new Object[]{uid, giftId}, this, changeQuickRedirect, false, 9084, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                if (RoomActivity.this.roomResponse == null) {
                    $jacocoInit[9] = true;
                } else if (RoomActivity.this.giftPanel == null) {
                    $jacocoInit[10] = true;
                } else {
                    $jacocoInit[11] = true;
                    RoomActivity.this.giftPanel.sendQuickGift(uid, giftId, RoomActivity.this.roomName, "11001", 1, null);
                    $jacocoInit[12] = true;
                }
                $jacocoInit[13] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9085, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] zArr2 = $jacocoData;
                if (zArr2 != null) {
                    return zArr2;
                }
                boolean[] probes = Offline.getProbes(-1327182120666981174L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$6", 14);
                $jacocoData = probes;
                return probes;
            }
        });
        zArr[172] = true;
        // Female-seat window handler: the same as the male-seat window, including passing
        // makerFlag.
        this.videoViewFeman.setOnVideoViewClickListener(new VideoWindowView.OnVideoViewClickListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onAttentionClick(String uid) {
                if (PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 9087, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                RoomActivity.this.onNoticeChanged(uid);
                $jacocoInit[2] = true;
            }

            @Override
            public void onSeatClick(String seatUid, String avatar, String nickName, int makerFlag) {
                if (PatchProxy.proxy(new Object[]{seatUid, avatar, nickName, new Integer(makerFlag)}, this, changeQuickRedirect, false, 9088, new Class[]{String.class, String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                if (RoomActivity.this.roomResponse == null) {
                    $jacocoInit[3] = true;
                } else if (RoomActivity.this.giftPanel == null) {
                    $jacocoInit[4] = true;
                } else {
                    $jacocoInit[5] = true;
                    RoomActivity.this.giftPanel.show(RoomActivity.this.getSupportFragmentManager());
                    $jacocoInit[6] = true;
                    RoomActivity.this.giftPanel.setGiftTarget(seatUid, avatar, nickName, "fjxq0081", "1", makerFlag, RoomActivity.this.hasRecharged, RoomActivity.this.roomResponse.getExt().isOpenPackageGift());
                    $jacocoInit[7] = true;
                }
                $jacocoInit[8] = true;
            }

            @Override
            public void onMicToggleClick() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9086, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                $jacocoInit()[1] = true;
            }

            @Override
            public void onQuickGiftClick(String uid, String giftId) {
                if (PatchProxy.proxy(new Object[]{uid, giftId}, this, changeQuickRedirect, false, 9089, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                if (RoomActivity.this.roomResponse == null) {
                    $jacocoInit[9] = true;
                } else if (RoomActivity.this.giftPanel == null) {
                    $jacocoInit[10] = true;
                } else {
                    $jacocoInit[11] = true;
                    RoomActivity.this.giftPanel.sendQuickGift(uid, giftId, RoomActivity.this.roomName, "11001", 1, null);
                    $jacocoInit[12] = true;
                }
                $jacocoInit[13] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9090, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] zArr2 = $jacocoData;
                if (zArr2 != null) {
                    return zArr2;
                }
                boolean[] probes = Offline.getProbes(-7013900338429364942L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$7", 14);
                $jacocoData = probes;
                return probes;
            }
        });
        zArr[173] = true;
        // Touching the input area closes an open keyboard.
        this.rlBottomInput.setOnTouchListener(new View.OnTouchListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{view, motionEvent}, this, changeQuickRedirect, false, 9091, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                boolean[] $jacocoInit = $jacocoInit();
                if (!RoomActivity.this.isKeyboardShown) {
                    $jacocoInit[1] = true;
                } else {
                    $jacocoInit[2] = true;
                    KeyBoardUtil.hideKeyboard(RoomActivity.this);
                    $jacocoInit[3] = true;
                }
                $jacocoInit[4] = true;
                // Returning false leaves the touch unconsumed, so the children still get it.
                return false;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9092, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] zArr2 = $jacocoData;
                if (zArr2 != null) {
                    return zArr2;
                }
                boolean[] probes = Offline.getProbes(-8012989009753148884L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$8", 5);
                $jacocoData = probes;
                return probes;
            }
        });
        zArr[174] = true;
        // The input bar follows the keyboard. When the keyboard shows, the bar moves up by
        // keyboardHeight with zero duration and appears; when it hides, the bar returns to 0 and
        // is hidden.
        SoftKeyBoardListener.create(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onKeyboardShown(int height, int keyboardHeight) {
                if (PatchProxy.proxy(new Object[]{new Integer(height), new Integer(keyboardHeight)}, this, changeQuickRedirect, false, 9093, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                MDLog.i("slack", String.valueOf(keyboardHeight));
                $jacocoInit[1] = true;
                RoomActivity.this.rlBottomInput.animate().translationY(-keyboardHeight).setDuration(0L).start();
                $jacocoInit[2] = true;
                RoomActivity.this.rlBottomInput.setVisibility(View.VISIBLE);
                $jacocoInit[3] = true;
            }

            @Override
            public void onKeyboardHidden(int height, int keyboardHeight) {
                if (PatchProxy.proxy(new Object[]{new Integer(height), new Integer(keyboardHeight)}, this, changeQuickRedirect, false, 9094, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                MDLog.i("slack", "高度: " + keyboardHeight);
                // Only this callback clears isKeyboardShown.
                RoomActivity.this.isKeyboardShown = false;
                $jacocoInit[4] = true;
                RoomActivity.this.rlBottomInput.animate().translationY(0.0f).start();
                $jacocoInit[5] = true;
                RoomActivity.this.rlBottomInput.setVisibility(View.GONE);
                $jacocoInit[6] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9095, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] zArr2 = $jacocoData;
                if (zArr2 != null) {
                    return zArr2;
                }
                boolean[] probes = Offline.getProbes(-569253968168712827L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$9", 7);
                $jacocoData = probes;
                return probes;
            }
        });
        zArr[175] = true;
        // The broadcast view is offset 53 from the top.
        this.mRoomBroadcastView.setTopOffset(53.0f);
        zArr[176] = true;
        int visibility;
        // The rank entry shows only when the RoomRankAB switch is on.
        if (AbTestUtil.INSTANCE.checkSwitch(SwitchEnum.RoomRankAB)) {
            zArr[177] = true;
            visibility = View.VISIBLE;
        } else {
            zArr[178] = true;
            visibility = View.GONE;
        }
        rankLayout.setVisibility(visibility);
        zArr[179] = true;
        this.familyNameView = (TextView) findViewById(2131364917);
        zArr[180] = true;
        this.familyView = findViewById(2131364149);
        zArr[181] = true;
        // The family entry opens the family page only when showRoomInfo stored a non-empty
        // familyId.
        this.familyView.setOnClickListener(new View.OnClickListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 8987, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                if (!StringUtils.isNotEmpty(RoomActivity.this.familyId)) {
                    $jacocoInit[1] = true;
                } else {
                    $jacocoInit[2] = true;
                    FamilyDetailNewActivity.Companion.start(RoomActivity.this, RoomActivity.this.familyId);
                    $jacocoInit[3] = true;
                }
                $jacocoInit[4] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8988, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] zArr2 = $jacocoData;
                if (zArr2 != null) {
                    return zArr2;
                }
                boolean[] probes = Offline.getProbes(-7034633468248122916L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$10", 5);
                $jacocoData = probes;
                return probes;
            }
        });
        zArr[182] = true;
    }
    public static final int CODE_CLOSE_PANEL = 531;

    /**
     * Calls finish() only when isFinishing() is already true; otherwise it does nothing.
     */
    public void checkFinish() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8911, new Class[0], Void.TYPE).isSupported) return;
        boolean[] zArr = $jacocoInit();
        if (!isFinishing()) {
            zArr[1095] = true;
        } else {
            zArr[1096] = true;
            finish();
            zArr[1097] = true;
        }
        zArr[1098] = true;
    }

    @Override
    public void showRouletteSwitch(RouletteSwitchBean rouletteSwitchBean) {
        if (PatchProxy.proxy(new Object[]{rouletteSwitchBean}, this, changeQuickRedirect, false, 8913, new Class[]{RouletteSwitchBean.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        if (rouletteSwitchBean == null) {
            zArr[1104] = true;
            attentionIconView.setVisibility(View.GONE);
            zArr[1112] = true;
        } else if (rouletteSwitchBean.getRouletteSwitch() == 1) {
            zArr[1106] = true;
            if (!YoungModeUtil.INSTANCE.isHideRechargeEnter()) {
                zArr[1107] = true;
                attentionIconView.setVisibility(View.VISIBLE);
                zArr[1108] = true;
                attentionIconView.setOnClickListener(this);
                zArr[1109] = true;
            } else {
                attentionIconView.setVisibility(View.GONE);
                zArr[1110] = true;
            }
            // The bean is kept even in young mode; loadChargeBanners then skips the roulette
            // banner through the same young-mode test.
            this.rouletteSwitch = rouletteSwitchBean;
            zArr[1111] = true;
        } else {
            zArr[1105] = true;
            attentionIconView.setVisibility(View.GONE);
            zArr[1112] = true;
        }
        zArr[1113] = true;
    }

    @Override
    public void stop() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8866, new Class[0], Void.TYPE).isSupported) return;
        boolean[] zArr = $jacocoInit();
        ProgressUtils.hideLoading();
        zArr[323] = true;
    }

    @Override
    public void bind(MicContract.MicPresenter micPresenter) {
        if (PatchProxy.proxy(new Object[]{micPresenter}, this, changeQuickRedirect, false, 8864, new Class[]{MicContract.MicPresenter.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        this.presenter = micPresenter;
        zArr[321] = true;
    }

    /**
     * Plays room_lover_anim on contentView for the head of loverQueue, filling in the avatar, both
     * names and the pronoun. Two seconds after it ends, the head is popped, the view hidden and
     * the next banner played if one is waiting.
     */
    public void startLoverAnimation() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8876, new Class[0], Void.TYPE).isSupported) return;
        boolean[] zArr = $jacocoInit();
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.room_lover_anim);
        zArr[570] = true;
        loadAnimation.setFillAfter(true);
        zArr[571] = true;
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 9013, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] zArr = $jacocoInit();
                zArr[15] = true;
            }

            @Override
            @SuppressLint({"CheckResult"})
            public void onAnimationEnd(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 9012, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] zArr = $jacocoInit();
                // When the queue is already empty at the end, no pop is scheduled.
                if (RoomActivity.this.loverQueue.isEmpty()) {
                    zArr[11] = true;
                } else {
                    zArr[12] = true;
                    // show the next lover after a short pause
                    RoomActivity.this.contentView.postDelayed(new Runnable() {
                        private static transient boolean[] $jacocoData;
                        public static ChangeQuickRedirect changeQuickRedirect;

                        {
                            $jacocoInit()[0] = true;
                        }

                        @Override // java.lang.Runnable
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9015, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            boolean[] zArr = $jacocoInit();
                            // The head is popped only after the delay, so it stays the head while
                            // its banner is shown.
                            RoomActivity.this.loverQueue.pop();
                            zArr[1] = true;
                            RoomActivity.this.contentView.clearAnimation();
                            zArr[2] = true;
                            RoomActivity.this.contentView.setVisibility(View.GONE);
                            zArr[3] = true;
                            if (RoomActivity.this.loverQueue.isEmpty()) {
                                zArr[4] = true;
                            } else {
                                zArr[5] = true;
                                RoomActivity.this.startLoverAnimation();
                                zArr[6] = true;
                            }
                            zArr[7] = true;
                        }

                        private static boolean[] $jacocoInit() {
                            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9016, new Class[0], boolean[].class);
                            if (result.isSupported) {
                                return (boolean[]) result.result;
                            }
                            boolean[] probes = $jacocoData;
                            if (probes == null) {
                                probes = Offline.getProbes(-1681687564673156954L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$19$1", 8);
                                $jacocoData = probes;
                            }
                            return probes;
                        }
                    }, 2000L);
                    zArr[13] = true;
                }
                zArr[14] = true;
            }

            @Override
            public void onAnimationStart(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 9011, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] zArr = $jacocoInit();
                // The view is made visible when the animation starts; the delayed runnable hides
                // it.
                RoomActivity.this.contentView.setVisibility(View.VISIBLE);
                zArr[1] = true;
                if (RoomActivity.this.loverQueue.isEmpty()) {
                    zArr[2] = true;
                } else {
                    zArr[3] = true;
                    LoverBean loverBean = RoomActivity.this.loverQueue.getFirst();
                    if (loverBean == null) {
                        zArr[4] = true;
                    } else {
                        zArr[5] = true;
                        RoomActivity roomActivity = RoomActivity.this;
                        // The default avatar drawable from the bean serves as the placeholder
                        // while the avatar url loads.
                        ImageLoaderUtil.loadUrlWithPlaceholderForActivity(roomActivity, loverBean.avatar, roomActivity.avatarImage, loverBean.defalltId);
                        zArr[6] = true;
                        RoomActivity.this.firstNameText.setText(loverBean.firstName);
                        zArr[7] = true;
                        RoomActivity.this.countText.setText(loverBean.twoName);
                        zArr[8] = true;
                        RoomActivity.this.hotText.setText(loverBean.sexName);
                        zArr[9] = true;
                    }
                }
                zArr[10] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9014, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(6802806656875838692L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$19", 16);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        zArr[572] = true;
        this.contentView.startAnimation(loadAnimation);
        zArr[573] = true;
    }

    /**
     * Below KitKat nothing changes. KitKat uses the translucent status flag. Lollipop and later
     * lay out behind the bar with the layout-fullscreen and layout-stable flags and draw a bar of
     * their own.
     */
    public void setTransparentStatusBar() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8892, new Class[0], Void.TYPE).isSupported) return;
        boolean[] zArr = $jacocoInit();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            zArr[933] = true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            zArr[934] = true;
            Window window = getWindow();
            zArr[935] = true;
            View decorView = window.getDecorView();
            zArr[936] = true;
            // These flags let the content extend under the status bar; initViews pads the root by
            // the bar height to make up for it.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            zArr[937] = true;
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            zArr[938] = true;
            // A transparent bar lets the content laid out behind it show through.
            window.setStatusBarColor(Color.TRANSPARENT);
            zArr[939] = true;
        } else {
            Window window2 = getWindow();
            zArr[940] = true;
            WindowManager.LayoutParams attributes = window2.getAttributes();
            // On KitKat the translucent flag is ORed into the existing window flags and written
            // back.
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            zArr[941] = true;
            window2.setAttributes(attributes);
            zArr[942] = true;
        }
        zArr[943] = true;
    }
    public static final int CODE_SHOW_MIC = 542;

    @SuppressLint("CheckResult")
    public void loadCandidateQueue() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8859, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        HashMap<String, Object> hashMap = new HashMap<>();
        zArr[207] = true;
        hashMap.put("action", "queryCandidateQueueMember");
        zArr[208] = true;
        hashMap.put("queueName", "join");
        zArr[209] = true;
        hashMap.put("roomId", this.roomId);
        zArr[210] = true;
        // start and limit page the queue; 3 is also the size at which event 1501 stops reloading.
        hashMap.put("start", 0);
        zArr[211] = true;
        hashMap.put("limit", 3);
        zArr[212] = true;
        Observable queryCandidateQueueMember = ApiHelper.getApiService().queryCandidateQueueMember(hashMap);
        zArr[213] = true;
        // handleResult unwraps the response before the schedulers are applied.
        Observable compose = queryCandidateQueueMember.compose(ResponseTransformer.handleResult());
        zArr[214] = true;
        Observable scheduled = compose.compose(TheadHelper.applySchedulers());
        Consumer onSuccess = (Consumer<GuardListResponse>) response -> {
            if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 8930,
                    new Class[]{GuardListResponse.class}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] zArr1 = $jacocoInit();
            // setNewData replaces the whole list, so it shows at most the 3 members just fetched.
            if (!ListUtil.isNotEmpty(response.infos)) {
                zArr1[1227] = true;
            } else {
                zArr1[1228] = true;
                this.onlineAdapter.setNewData(response.infos);
                zArr1[1229] = true;
            }
            zArr1[1230] = true;
        };
        // Errors only record a probe; the list keeps its contents.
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

    /**
     * Offers a recharge when hearts are short. In young mode it only toasts "余额不足" (insufficient
     * balance). The message names content as the missing amount and differs between 11004 (going
     * on the mic) and other codes (adding a friend). Confirming opens RechargeDialogFragment when
     * payRecomment is "1", otherwise the wallet web page.
     */
    public void showRechargeDialog(int code, String content, String payRecomment) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(code), content, payRecomment}, this, changeQuickRedirect, false, 8900, new Class[]{Integer.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // The young-mode check comes first, so no dialog or event log happens in young mode.
        if (YoungModeUtil.INSTANCE.isHideRechargeEnter()) {
            zArr[1025] = true;
            ToastUtil.show("余额不足");
            zArr[1026] = true;
            return;
        }
        // Only code 11004 logs event fjxq006.
        if (code != 11004) {
            zArr[1027] = true;
        } else {
            zArr[1028] = true;
            LogEventUtils.logEventInner("fjxq006");
            zArr[1029] = true;
        }
        // For example, code 11004 with content "5200" reads "你当前余额度不足5200爱心，需要充值后才能上麦相亲哦".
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
                String paySource;
                // paySource is paysource005 for 11002 and paysource006 for any other code; it goes
                // to RechargeDialogFragment along with the code.
                if (code == 11002) {
                    $jacocoInit[1] = true;
                    paySource = "paysource005";
                } else {
                    $jacocoInit[2] = true;
                    paySource = "paysource006";
                }
                // sendGift2 and sendGift3's 508 path pass "1" here.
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
                    }, "", paySource, RoomActivity.this, code);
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

    /**
     * Tells the presenter to stop. It is called from onDestroy and when PhoneStop reports the app
     * went to the background. Nothing happens while there is no presenter.
     */
    public void pauseRoom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8849, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        MicContract.MicPresenter micPresenter = this.presenter;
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
     * Returns applyListOpen, which is true for the room owner.
     */
    public boolean isLeaving() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8851, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] zArr = $jacocoInit();
        boolean applyListOpen = this.applyListOpen;
        zArr[17] = true;
        return applyListOpen;
    }

    /**
     * Serialises the kept chat lines to JSON, or returns an empty string when none were recorded.
     */
    public String getReportChatJson() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8907, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] zArr = $jacocoInit();
        String json;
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

    /**
     * Returns the room id read from the launch intent.
     */
    public String getRoomId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8850, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        boolean[] zArr = $jacocoInit();
        String roomId = this.roomId;
        zArr[16] = true;
        return roomId;
    }

    /**
     * Leaves the room for good. It stops statistics, releases the presenter, clears all three live
     * views and may ask for an evaluation. Then it either starts a pending video call or just
     * finishes. The presenter, onBackPressed, onRoomInvalid, closeRoom and onModeChaged all lead
     * here.
     */
    public void exitRoom() {
        boolean isOverMinutes = false;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8870, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        RoomStatics.INSTANCE.stopRoomStatics();
        MicContract.MicPresenter micPresenter = this.presenter;
        if (micPresenter == null) {
            zArr[361] = true;
        } else {
            zArr[362] = true;
            micPresenter.release();
            zArr[363] = true;
        }
        // The null checks let this run with no views set up, e.g. back pressed after
        // initFromIntent bailed out: presenter is null, so onBackPressed calls exitRoom directly.
        if (this.firstSeatWindow == null) {
            zArr[364] = true;
        } else if (this.firstSeatWindow.getLiveView() == null) {
            zArr[365] = true;
        } else {
            zArr[366] = true;
            this.firstSeatWindow.getLiveView().removeAllViews();
            zArr[367] = true;
            this.firstSeatWindow.getLiveView().setVisibility(View.GONE);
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
            this.seat1Window.getLiveView().setVisibility(View.GONE);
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
            this.seat2Window.getLiveView().setVisibility(View.GONE);
            zArr[378] = true;
        }
        // There is no evaluation when leaving for a call, without a presenter, for the owner, or
        // within 3 minutes of taking a seat.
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
        // With a pending call: if HiGameKit.isCalling is set, it toasts and returns without
        // finishing. Otherwise it starts VideoCallActivity with the call's data and finishes.
        if (!this.callInProgress) {
            zArr[385] = true;
        } else if (this.roomReceiver == null) {
            zArr[386] = true;
        } else if (HiGameKit.isCalling) {
            zArr[387] = true;
            ToastUtil.show("正在通话中，无法进入");
            zArr[388] = true;
            return;
        } else {
            String remoteUid = this.roomReceiver.remoteUid;
            String callTraceId = this.roomReceiver.callTraceId;
            Float lovePrice = this.roomReceiver.lovePrice;
            Boolean isPayer = this.roomReceiver.isPayer;
            // The flag argument is true only for callType 2.
            if (this.roomReceiver.callType == 2) {
                zArr[389] = true;
                isOverMinutes = true;
            } else {
                zArr[390] = true;
            }
            Boolean valueOf = isOverMinutes;
            Integer time = this.roomReceiver.time;
            RoomReciver roomReciver = this.roomReceiver;
            VideoCallActivity.startVideoCall(this, remoteUid, callTraceId, lovePrice, isPayer, valueOf, time, roomReciver.newbieText, roomReciver.videoDesc,
                    roomReciver.entranceType, "");
            zArr[391] = true;
        }
        // Reached in every path except the isCalling return.
        finish();
        zArr[392] = true;
    }

    @Override
    public void showGiftPrice(String cost) {
        if (PatchProxy.proxy(new Object[]{cost}, this, changeQuickRedirect, false, 8906, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        this.currentRoomId = cost;
        zArr[1078] = true;
        int freeCount = StringUtils.toInt(this.freeUpseatTimes);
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

    /**
     * Reads the launch extras. With a room id and a user id it builds the views, creates and
     * starts MarchRoomPresenterImpl, loads gifts, attaches the gift view and registers for
     * EventBus. Otherwise it toasts "进房失败" (failed to enter the room) and finishes.
     */
    public void initFromIntent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8854, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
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
            // A missing user or account throws here, which leaves an empty id that fails the check
            // below.
            try {
                zArr[52] = true;
                this.roomName = HiGameKit.getInstance().getUser().userAccount.uid;
                zArr[53] = true;
            } catch (Exception unused) {
                this.roomName = "";
                zArr[54] = true;
            }
        }
        if (StringUtils.isEmpty(this.roomId)) {
            zArr[55] = true;
        } else if (StringUtils.isEmpty(this.roomName)) {
            zArr[56] = true;
        } else {
            // The views are built before the presenter is created, so their fields already exist
            // when the presenter starts.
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
            this.roomHelper = this.presenter.getRoomModel();
            zArr[64] = true;
            // The gift list is requested right after start, before the gift view is attached.
            this.presenter.loadGiftList();
            // The gift view is attached only when the presenter provides a room model.
            if (this.roomHelper == null) {
                zArr[65] = true;
            } else {
                zArr[66] = true;
                this.roomHelper.attachGiftView(this.effectLayout);
                zArr[67] = true;
            }
            // Registering last means room events arrive only once the views and presenter exist;
            // onDestroy unregisters.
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

    public static final int CODE_516 = 516;
    public static final int CODE_523 = 523;
    public static final int CODE_543 = 543;
    public static final int CODE_503 = 503;
    private TextView headerText;
    private ImageView coverImage;
    private ImageView badgeImage;
    private ImageView avatarIcon1;
    private ImageView moreIcon;
    private ImageView avatarIcon5;
    private ImageView actionIcon;
    private TextView statusText;
    /**
     * Found in initViews and returned by getTipView.
     */
    TextView tipText;

    @Override
    @SuppressLint({"SetTextI18n", "DefaultLocale", "CheckResult"})
    public void showRoomInfo(final RoomResponse roomResponse) {
        if (PatchProxy.proxy(new Object[]{roomResponse}, this, changeQuickRedirect, false, 8863,
                new Class[]{RoomResponse.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // The gift panel is recreated on each call, targeting this room and owner with type 11001.
        this.giftPanel = GiftPanelDialogFragment.newInstance(roomResponse.getRoomId(), roomResponse.getOwner(),
                "3", "maker", "paysource007", 11001, false, "", this);
        probes[236] = true;
        // On success outside young mode, the first-recharge item is kept, the recharge entry
        // shown, the item passed to the gift panel and hasRecharged set.
        FirstRechargeUtil.checkFirstRecharge(new FirstRechargeUtil.FirstRechargeCallback() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8993,
                        new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] zArr = $jacocoData;
                if (zArr == null) {
                    zArr = Offline.getProbes(-8375866061620664396L,
                            "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$12", 12);
                    $jacocoData = zArr;
                }
                return zArr;
            }

            {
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
                if (!success) {
                    callbackProbes[1] = true;
                } else if (YoungModeUtil.INSTANCE.isHideRechargeEnter()) {
                    callbackProbes[2] = true;
                } else {
                    callbackProbes[3] = true;
                    giftRechargeItem = data;
                    callbackProbes[4] = true;
                    LogEventUtils.logEvent("p_activityenter_recharge");
                    callbackProbes[5] = true;
                    bottomView.setVisibility(View.VISIBLE);
                    callbackProbes[6] = true;
                    if (giftPanel == null) {
                        callbackProbes[7] = true;
                    } else {
                        callbackProbes[8] = true;
                        giftPanel.setRechargeItem(giftRechargeItem);
                        callbackProbes[9] = true;
                    }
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
            // Message 101 carries the notice text "公告：" plus the title after 3 s, and message 102
            // follows after 8 s; RoomMessageHandler handles both.
            this.messageHandler.sendMessageDelayed(this.messageHandler.obtainMessage(101, "公告：" + roomResponse.getTitle()), 3000);
            probes[239] = true;
            this.messageHandler.sendEmptyMessageDelayed(102, 8000);
            probes[240] = true;
            // The room content replaces the empty-room bar.
            this.contentLayout.setVisibility(View.VISIBLE);
            probes[241] = true;
            this.bottomBarLayout.setVisibility(View.GONE);
            this.roomResponse = roomResponse;
            probes[242] = true;
            // The free request count comes from the room ext and is later replaced by events 501
            // and 1508.
            this.freeUpseatTimes = roomResponse.getExt().getFreeUpseatTimes();
            probes[243] = true;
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
            // A missing userRoomInfo is treated like a non-owner.
            if (roomResponse.getUserRoomInfo() == null) {
                probes[249] = true;
                updateMicState(false);
                probes[257] = true;
            } else if (roomResponse.getUserRoomInfo().getIsOwner() == 1) {
                this.applyListOpen = true;
                this.controlsVisible = true;
                this.isOnMic = true;
                probes[251] = true;
                this.applyCountText.setText(String.format("当前%d人申请", Integer.valueOf(roomResponse.getExt().getCandidateQueueLength())));
                probes[252] = true;
                this.applyImage.setVisibility(View.VISIBLE);
                probes[253] = true;
                this.candidateHintView.setVisibility(View.VISIBLE);
                probes[254] = true;
                this.applyCountText.setVisibility(View.VISIBLE);
                probes[255] = true;
                this.applyMicView.setVisibility(View.GONE);
                probes[256] = true;
            } else {
                probes[250] = true;
                updateMicState(false);
                probes[257] = true;
            }
            // refreshControlIcons runs after the flags above so the icons match the owner state.
            refreshControlIcons();
            probes[258] = true;
            // The chat list opens with a notice made of the flavor name and the room's chat
            // notice.
            RoomMessageEvent messageEvent = new RoomMessageEvent();
            probes[259] = true;
            messageEvent.setEventType("notice");
            probes[260] = true;
            messageEvent.setTag("1");
            probes[261] = true;
            messageEvent.setText(FlavorNameUtil.getFlavorName() + ":\n" + roomResponse.getExt().getChatNotice());
            probes[262] = true;
            appendMessage(messageEvent);
            probes[263] = true;
            List<RoomResponse.RoomSeatInfosBean> roomSeatInfos = roomResponse.getRoomSeatInfos();
            probes[264] = true;
            probes[265] = true;
            // Seat ids other than "0", "1" and "2" are ignored. A later entry with the same id
            // replaces an earlier one.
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
            // Without seat "0" the host window is left as it is.
            if (this.seatInfos.get("0") == null) {
                probes[278] = true;
            } else {
                // For the owner a countdown dialog shows and messages 103 and 104 go out with 0
                // after 3 s. Others report guild room info, including the seat key found for the
                // current user's uid.
                if (this.applyListOpen) {
                    probes[279] = true;
                    BaseDialogFragment countDownDialog = new CountDown2Dialog();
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
                    // The seat key is whichever seatInfos key holds the current user;
                    // findSeatKeyByUid does the lookup.
                    String seatKey = RoomUtils.INSTANCE.findSeatKeyByUid(HiGameKit.getInstance().getCurrentUserHiID(), this.seatInfos);
                    probes[293] = true;
                    pollingInstance.updateGuildRoomInfo(currentRoomId, uid, "4", "3", ownerSignId, signId, ownerGuildId, guildId, seatKey);
                    probes[294] = true;
                }
                // The host window is shown and bound with the room's sex as its role text.
                this.firstSeatWindow.setVisibility(View.VISIBLE);
                if (this.roomResponse == null) {
                    probes[295] = true;
                } else {
                    probes[296] = true;
                    this.firstSeatWindow.setSeatInfo(this, this.seatInfos.get("0"), roomResponse.getExt().getQuickSendGiftConfig(), roomResponse.getExt().getSex(), this.roomId, this.roomResponse.getOwner());
                    probes[297] = true;
                }
            }
            // Seats "1" and "2" are shown only when occupied, with "1" and "2" as role text.
            if (this.seatInfos.get("1") == null) {
                probes[298] = true;
            } else {
                probes[299] = true;
                this.seat1Window.setVisibility(View.VISIBLE);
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
                this.seat2Window.setVisibility(View.VISIBLE);
                if (this.roomResponse == null) {
                    probes[305] = true;
                } else {
                    probes[306] = true;
                    this.seat2Window.setSeatInfo(this, this.seatInfos.get("2"), roomResponse.getExt().getQuickSendGiftConfig(), "2", this.roomId, this.roomResponse.getOwner());
                    probes[307] = true;
                }
            }
            // The owner's share icon replaces the default image on avatarIcon5.
            if (!this.applyListOpen) {
                probes[308] = true;
            } else {
                probes[309] = true;
                this.avatarIcon5.setImageResource(R.drawable.hongniang_ic_room_share);
                probes[310] = true;
            }
        }
        // Banners load after the roulette switch settles, on success or failure, so
        // loadChargeBanners sees rouletteSwitch when it was set.
        Observable rouletteSwitchObservable = ApiHelper.getApiService().getRouletteSwitch("roombanner3", "", this.roomId);
        probes[311] = true;
        Observable observable = rouletteSwitchObservable.compose(TheadHelper.applySchedulers());
        Consumer onSwitchLoaded = (Consumer<BaseResponse>) switchResponse -> {
            if (PatchProxy.proxy(new Object[]{switchResponse}, this, changeQuickRedirect, false, 8928,
                    new Class[]{BaseResponse.class}, void.class).isSupported) {
                return;
            }
            boolean[] callbackProbes = $jacocoInit();
            showRouletteSwitch((RouletteSwitchBean) switchResponse.getData());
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
        // The family entry shows only when ext.familyId is non-empty; familyId is kept for the
        // family click handler.
        if (StringUtils.isNotEmpty(roomResponse.getExt().familyId)) {
            probes[314] = true;
            this.familyView.setVisibility(View.VISIBLE);
            probes[315] = true;
            this.familyNameView.setText(roomResponse.getExt().familyName);
            probes[316] = true;
            this.familyName = roomResponse.getExt().familyName;
            probes[317] = true;
            this.familyId = roomResponse.getExt().familyId;
            probes[318] = true;
        } else {
            this.familyView.setVisibility(View.GONE);
            probes[319] = true;
        }
        probes[320] = true;
    }

    public void onNoticeChanged(String notice) {
        if (PatchProxy.proxy(new Object[]{notice}, this, changeQuickRedirect, false, 8867, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        $jacocoInit()[324] = true;
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8908, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ProgressUtils.hideLoading();
        // Cleared before super.finish() so that onMessageEvent stops at once.
        this.isActive = false;
        $jacocoInit[1088] = true;
        super.finish();
        $jacocoInit[1089] = true;
    }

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
            // mid is compared as text with the decimal form of i.
            if (!next.getMid().equals(String.valueOf(i))) {
                probes[974] = true;
            } else {
                probes[975] = true;
                this.presenter.showRemoteVideo(next.getMid(), Integer.parseInt(next.getSeatid()));
                probes[976] = true;
            }
            probes[977] = true;
        }
        probes[978] = true;
    }

    @Override
    public void showVideoView(View view, int i) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(i)}, this, changeQuickRedirect, false, 8871,
                new Class[]{View.class, int.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        if (view == null) {
            probes[393] = true;
            return;
        }
        // removeAllViews runs first, so each window holds at most one video view.
        if (i == 0) {
            this.firstSeatWindow.setVisibility(View.VISIBLE);
            probes[395] = true;
            this.firstSeatWindow.getLiveView().removeAllViews();
            probes[396] = true;
            this.firstSeatWindow.getLiveView().addView(view);
            probes[397] = true;
        } else if (i == 1) {
            this.seat1Window.setVisibility(View.VISIBLE);
            probes[398] = true;
            this.seat1Window.getLiveView().removeAllViews();
            probes[399] = true;
            this.seat1Window.getLiveView().addView(view);
            probes[400] = true;
        } else if (i != 2) {
            probes[394] = true;
        } else {
            this.seat2Window.setVisibility(View.VISIBLE);
            probes[401] = true;
            this.seat2Window.getLiveView().removeAllViews();
            probes[402] = true;
            this.seat2Window.getLiveView().addView(view);
            probes[403] = true;
        }
        probes[404] = true;
    }

    @Override
    public void showSeatInfo(@org.jetbrains.annotations.Nullable String data, String seatIndex) {
        if (PatchProxy.proxy(new Object[]{data, seatIndex}, this, changeQuickRedirect, false, 8903,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        seatCheck:
        {
            try {
                JSONObject seatJson = new JSONObject(data);
                probes[1048] = true;
                // For example, seatIndex "1" reads "seat_1"; a non-empty value breaks out of the
                // labelled block with nothing done.
                String optString = seatJson.optString("seat_" + seatIndex);
                probes[1049] = true;
                if (!StringUtils.isEmpty(optString)) {
                    probes[1050] = true;
                    break seatCheck;
                }
                probes[1051] = true;
                // Seat "2" is confirmed with false and never asks for payment here.
                if (seatIndex.equals("2")) {
                    probes[1052] = true;
                    this.presenter.confirmInviteUpSeat(seatIndex, false);
                    probes[1053] = true;
                    break seatCheck;
                }
                // parseInt converts the free count; only animationRunning users with a count above
                // 0 get the free confirm.
                int P = StringUtils.parseInt(this.freeUpseatTimes);
                if (!this.animationRunning) {
                    probes[1054] = true;
                } else if (P > 0) {
                    probes[1056] = true;
                    this.presenter.confirmInviteUpSeat(seatIndex, true);
                    probes[1057] = true;
                    break seatCheck;
                } else {
                    probes[1055] = true;
                }
                // The paid path sends the owner uid as the receiver and "is_click_chat_room" as
                // the slot key whose preference skips the reminder.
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

    /**
     * Stores the share code on the room ext when present; roomResponse itself has to be set.
     */
    public void onShareCodeReceived(@NotNull String code) {
        if (PatchProxy.proxy(new Object[]{code}, this, changeQuickRedirect, false, 8909, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        if (this.roomResponse.getExt() == null) {
            probes[1090] = true;
        } else {
            probes[1091] = true;
            this.roomResponse.getExt().setShareCode(code);
            probes[1092] = true;
        }
        probes[1093] = true;
    }

    @Override
    public void showFollowState(@NotNull String seatIndex, boolean isFollowed) {
        if (PatchProxy.proxy(new Object[]{seatIndex, new Byte(isFollowed ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 8901, new Class[]{String.class, boolean.class}, void.class).isSupported) {
            return;
        }
        int i;
        boolean[] probes = $jacocoInit();
        // Seat ids are compared as text, so "01" matches neither branch.
        if (seatIndex.equals("1")) {
            probes[1033] = true;
            VideoWindowView videoWindowView = this.seat1Window;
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

    @Override
    public void showEmptyRoom(@org.jetbrains.annotations.Nullable final EmptyRoomBean emptyRoomBean) {
        if (PatchProxy.proxy(new Object[]{emptyRoomBean}, this, changeQuickRedirect, false, 8894, new Class[]{EmptyRoomBean.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.bottomBarLayout.setVisibility(View.VISIBLE);
        probes[950] = true;
        this.contentLayout.setVisibility(View.GONE);
        // The female placeholder is the default, replaced only for sex "1".
        int placeholderRes = R.drawable.avatar_default_all_nv;
        probes[951] = true;
        if (emptyRoomBean == null) {
            probes[952] = true;
        } else if (!StringUtils.isNotEmpty(emptyRoomBean.getOwnerSex())) {
            probes[953] = true;
        } else if (!emptyRoomBean.getOwnerSex().equals("1")) {
            probes[954] = true;
        } else {
            placeholderRes = R.drawable.avatar_default_all_nan;
            probes[955] = true;
        }
        // Without a bean no avatar is loaded, and the match image keeps its current drawable.
        if (emptyRoomBean == null) {
            probes[956] = true;
        } else {
            probes[957] = true;
            ImageLoaderUtil.loadUrlWithPlaceholder(this, emptyRoomBean.getOwnerAvatar(), this.ivAvatarMatch, placeholderRes);
            probes[958] = true;
        }
        // The title for a null bean or empty sex is the same as for a non-"1" sex.
        if (emptyRoomBean == null) {
            probes[959] = true;
            this.bannerTitleText.setText("很遗憾，红娘已关闭当前房间");
            probes[964] = true;
        } else if (!StringUtils.isNotEmpty(emptyRoomBean.getOwnerSex())) {
            probes[960] = true;
            this.bannerTitleText.setText("很遗憾，红娘已关闭当前房间");
            probes[964] = true;
        } else if (emptyRoomBean.getOwnerSex().equals("1")) {
            probes[962] = true;
            this.bannerTitleText.setText("很遗憾，月老已关闭当前房间");
            probes[963] = true;
        } else {
            probes[961] = true;
            this.bannerTitleText.setText("很遗憾，红娘已关闭当前房间");
            probes[964] = true;
        }
        // Without a room owner there is nobody to follow, so the follow controls stay hidden.
        if (emptyRoomBean == null || emptyRoomBean.followFlag) {
            probes[965] = true;
            this.attentionIcon.setVisibility(View.GONE);
            probes[966] = true;
            this.attentionView.setVisibility(View.GONE);
            probes[967] = true;
        } else {
            this.attentionIcon.setVisibility(View.VISIBLE);
            probes[968] = true;
            this.attentionView.setVisibility(View.VISIBLE);
            probes[969] = true;
            this.ivAvatarMatch.setOnClickListener(new View.OnClickListener() {
                private static transient boolean[] probeArray;
                public static ChangeQuickRedirect changeQuickRedirect;

                {
                    boolean[] probes2 = $jacocoInit();
                    probes2[0] = true;
                }

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9046, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    boolean[] probes2 = $jacocoInit();
                    // Repeated taps within the rapid-click window are dropped, so one follow
                    // request goes out.
                    if (SingleClickUtil.isRapidClick()) {
                        probes2[1] = true;
                        return;
                    }
                    followUser(emptyRoomBean.getOwner());
                    probes2[2] = true;
                }

                private static boolean[] $jacocoInit() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9047, new Class[0], boolean[].class);
                    if (proxy.isSupported) {
                        return (boolean[]) proxy.result;
                    }
                    boolean[] zArr = probeArray;
                    if (zArr == null) {
                        zArr = Offline.getProbes(47204098898760584L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$26", 3);
                        probeArray = zArr;
                    }
                    return zArr;
                }
            });
            probes[970] = true;
        }
        probes[971] = true;
    }

    /**
     * Sets isApplyingMic and lays out the apply labels. When requesting, it toasts success, hides
     * the apply title, shows the applied title and, for animationRunning users, hides the hint and
     * count. When not requesting, it hides the applied title; animationRunning users see free or
     * paid text, others the apply title.
     */
    public void updateMicState(boolean requesting) {
        if (PatchProxy.proxy(new Object[]{new Byte(requesting ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 8890, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // The flag is stored first, so btn_apply and onBackPressed see the new state.
        this.isApplyingMic = requesting;
        if (requesting) {
            probes[910] = true;
            ToastUtil.showToast("上麦申请成功");
            probes[911] = true;
            this.applyMicView.setVisibility(View.GONE);
            probes[912] = true;
            this.hnApplyTitleEd.setVisibility(View.VISIBLE);
            // Users for whom animationRunning is false keep the hint and count as they were.
            if (!this.animationRunning) {
                probes[913] = true;
            } else {
                probes[914] = true;
                this.candidateHintView.setVisibility(View.GONE);
                probes[915] = true;
                this.applyCountText.setVisibility(View.GONE);
                probes[916] = true;
            }
        } else {
            this.hnApplyTitleEd.setVisibility(View.GONE);
            if (this.animationRunning) {
                probes[917] = true;
                this.candidateHintView.setVisibility(View.VISIBLE);
                probes[918] = true;
                this.applyCountText.setVisibility(View.VISIBLE);
                probes[919] = true;
                this.applyMicView.setVisibility(View.GONE);
                probes[920] = true;
                // Free requests left are shown as a count, otherwise the heart cost is shown.
                int P = StringUtils.toInt(this.freeUpseatTimes);
                // Free count "2" shows the free label and "剩余(2)次". "0" shows the cost from
                // currentRoomId, "花费20爱心" by default.
                if (P > 0) {
                    probes[921] = true;
                    this.candidateHintView.setText("免费上麦");
                    probes[922] = true;
                    this.applyCountText.setText("剩余(" + P + ")次");
                    probes[923] = true;
                } else {
                    this.candidateHintView.setText("上麦申请");
                    probes[924] = true;
                    this.applyCountText.setText("花费" + this.currentRoomId + "爱心");
                    probes[925] = true;
                }
                probes[926] = true;
            } else {
                this.applyMicView.setVisibility(View.VISIBLE);
                probes[927] = true;
            }
        }
        probes[928] = true;
    }

    @Override
    public void onBackPressed() {
        String message;
        boolean[] probes;
        String confirmText;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8869, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes2 = $jacocoInit();
        // An open gift panel is closed first instead of leaving the room.
        DialogFragment giftPanelDialogFragment = this.giftPanel;
        if (giftPanelDialogFragment == null) {
            probes2[344] = true;
        } else if (giftPanelDialogFragment.getDialog() == null) {
            probes2[345] = true;
        } else if (this.giftPanel.getDialog().isShowing()) {
            probes2[347] = true;
            this.giftPanel.dismiss();
            probes2[348] = true;
            return;
        } else {
            probes2[346] = true;
        }
        // The owner gets the close-room text, a seated user the end-seat text and a pending
        // applicant the cancel text. Others get an empty message and no dialog.
        if (this.applyListOpen) {
            probes2[349] = true;
            message = "确认关闭当前相亲房间吗？";
            confirmText = "确认关闭";
            probes = probes2;
        } else if (this.controlsVisible) {
            confirmText = "确认退出";
            probes = probes2;
            probes2[350] = true;
            message = "退出房间后将结束连麦相亲，确认退出房间吗？";
        } else if (this.isApplyingMic) {
            probes2[352] = true;
            message = "你已申请连麦，退出房间后将自动取消申请，确认退出房间吗？";
            confirmText = "确认退出";
            probes = probes2;
        } else {
            confirmText = "确认退出";
            probes = probes2;
            probes2[351] = true;
            message = "";
        }
        // A dialog is shown only when a warning message was chosen.
        if (StringUtils.isNotEmpty(message)) {
            probes[353] = true;
            // The positive button, "继续相亲", keeps the user in the room; the negative button
            // confirms leaving.
            AlertUtil.showCommonDialog(this, "退出房间", message, "继续相亲", confirmText, new AlertUtil.DialogCallback() {
                private static transient boolean[] probeArray;
                public static ChangeQuickRedirect changeQuickRedirect;

                {
                    boolean[] probes3 = $jacocoInit();
                    probes3[0] = true;
                }

                // Staying changes nothing.
                @Override
                public void positiveClick() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8994, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    boolean[] probes3 = $jacocoInit();
                    probes3[1] = true;
                }

                @Override
                public void negativeClick() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8995, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    boolean[] probes3 = $jacocoInit();
                    // Repeated taps within the rapid-click window are dropped, so exitRoom("0") is
                    // asked once.
                    if (SingleClickUtil.isRapidClick()) {
                        probes3[2] = true;
                        return;
                    }
                    if (presenter == null) {
                        probes3[3] = true;
                    } else {
                        probes3[4] = true;
                        presenter.exitRoom("0");
                        probes3[5] = true;
                    }
                    probes3[6] = true;
                }

                private static boolean[] $jacocoInit() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8996, new Class[0], boolean[].class);
                    if (proxy.isSupported) {
                        return (boolean[]) proxy.result;
                    }
                    boolean[] probes3 = probeArray;
                    if (probes3 == null) {
                        probes3 = Offline.getProbes(5646913191400441999L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$13", 7);
                        probeArray = probes3;
                    }
                    return probes3;
                }
            });
            probes[354] = true;
        } else if (this.presenter == null) {
            probes[355] = true;
            exitRoom();
            probes[359] = true;
        } else if (this.bottomBarLayout.getVisibility() != View.VISIBLE) {
            probes[357] = true;
            this.presenter.exitRoom("0");
            probes[358] = true;
        } else {
            probes[356] = true;
            exitRoom();
            probes[359] = true;
        }
        probes[360] = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBroadClickEvent(BroadViewClickBean broadViewClickBean) {
        if (PatchProxy.proxy(new Object[]{broadViewClickBean}, this, changeQuickRedirect, false, 8886, new Class[]{BroadViewClickBean.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes2 = $jacocoInit();
        if (broadViewClickBean == null) {
            probes2[870] = true;
        } else if (!StringUtils.isNotEmpty(broadViewClickBean.getGoto())) {
            probes2[871] = true;
        } else if (this.controlsVisible) {
            probes2[872] = true;
        } else {
            probes2[873] = true;
            // Only protocol web links go through normalizeGotoUrl.
            if (broadViewClickBean.getGoto().contains("WebView_Page_Protocol")) {
                probes2[874] = true;
                GotoUtils.openUri(this, UriUtil.normalizeGotoUrl(broadViewClickBean.getGoto()));
                probes2[875] = true;
            } else {
                GotoUtils.openUri(this, broadViewClickBean.getGoto());
                probes2[876] = true;
            }
        }
        probes2[877] = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 8902, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 100) {
            probes[1043] = true;
        } else if (this.giftPanel == null) {
            probes[1044] = true;
        } else {
            probes[1045] = true;
            this.giftPanel.refreshBalance();
            probes[1046] = true;
        }
        probes[1047] = true;
    }
    private ImageView avatarIcon1ClearBg;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_icon:
                onBackPressed();
                break;
            case R.id.send_btn:
                if (roomResponse == null) {
                    return;
                }
                // Whitespace-only text is not sent. The original text, spaces included, is what
                // goes out, and the input is cleared first.
                String msgText = chatInput.getText().toString();
                if (!StringUtils.isEmpty(msgText.trim())) {
                    chatInput.setText("");
                    KeyBoardUtil.hideKeyboard(RoomActivity.this);
                    sendRoomMessage(msgText);
                }
                break;
            // Finishes with RESULT_OK for whoever started this screen for a result.
            case R.id.btn_goto_other:
                setResult(RESULT_OK);
                finish();
                break;
            // The reward dialog opens only once checkFirstRecharge stored an item.
            case R.id.iv_first_recharge1:
                if (giftRechargeItem == null) {
                    return;
                }
                FristPayRewardDialogFragment.createForProduct(giftRechargeItem.product_id, giftRechargeItem.price, giftRechargeItem.coin).show(getSupportFragmentManager());
                break;
            // The gift panel opens aimed at the first seat entry of the room response, with scene
            // "fjxq008".
            case R.id.iv_first_recharge2:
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
            // Empty seat tap, checked after permission: nothing happens while an application is
            // pending or hasRecharged is true. On the mic it runs sendGift2(11004); otherwise it
            // calls applyUpSeat(0).
            case R.id.video_view_feman_empty:
            case R.id.video_view_man_empty:
                if (SingleClickUtil.isRapidClick()) {
                    return;
                }
                requestAudioCameraPermission(new IRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(@Nullable Object result) {
                        // These checks run in the permission callback, so they see the state at
                        // grant time.
                        if (isApplyingMic) {
                            return;
                        }
                        if (hasRecharged) {
                            return;
                        }
                        if (isOnMic) {
                            sendGift2(11004);
                        } else {
                            presenter.applyUpSeat(0);
                        }
                    }

                    @Override
                    public void onFailed() {

                    }
                });
                break;
            // The owner opens the applicant list. A pending applicant is asked to confirm
            // cancelling. Others request permission and then apply, or run sendGift2(11004) while
            // on the mic.
            case R.id.btn_apply:
                LogEventUtils.logEventInner("fjxq002");
                if (applyListOpen) {
                    ApplyDialogFragment.newOwnerInstance(roomId, roomResponse.getOwner(), false).show(this.getSupportFragmentManager());
                } else if (isApplyingMic) {
                    // Only the positive button cancels the pending application.
                    AlertUtil.showConfirmCancelDialog(this, "", "当前已申请连麦相亲，确认要取消吗？", new AlertUtil.DialogCallback() {
                        @Override
                        public void positiveClick() {
                            presenter.cancelApplyUpSeat();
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
                                sendGift2(11004);
                            } else {
                                presenter.applyUpSeat(0);
                            }
                        }

                        @Override
                        public void onFailed() {

                        }
                    });
                }
                break;
            // The owner opens the online list. A seated user (controlsVisible) is asked to end the
            // seat; others get nothing.
            case R.id.btn_video_end:
                if (roomResponse == null) {
                    return;
                }
                // For the owner this button shows the online list instead of ending a seat.
                if (applyListOpen) {
                    OnlineListDialog.newInstance(roomId, roomResponse.getOwner(), false).show(this.getSupportFragmentManager());
                } else {
                    if (controlsVisible) {
                        AlertUtil.showConfirmCancelDialog(this, "", "确认结束视频相亲连麦吗？", new AlertUtil.DialogCallback() {
                            @Override
                            public void positiveClick() {
                                presenter.leaveSeat("0");
                                // After leaving seat "0", guild info is reported with detail "4"
                                // and an empty seat key, as long as seat "0" is still in the map.
                                if (MapUtil.isNotEmpty(seatInfos) && roomResponse != null && roomResponse.getExt() != null) {
                                    if (seatInfos.get("0") != null) {
                                        AutoPollingInstance.getInstance().updateGuildRoomInfo(roomId, seatInfos.get("0").getUid(), "4", "3",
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
            // Both the "more" text and the online list button open the same online list dialog.
            case R.id.tv_online_more:
            case R.id.online_list:
                if (roomResponse == null) {
                    return;
                }
                OnlineListDialog.newInstance(roomId, roomResponse.getOwner(), false).show(this.getSupportFragmentManager());
                break;
            // Tapping the room text opens the chat keyboard.
            case R.id.tv_room_text:
                showInputKeyboard();
                break;
            case R.id.btn_all:
                if (roomResponse == null) {
                    return;
                }
                showShareOrBindDialog();
                break;
            // The content layout's own id: taps on it are consumed with no action.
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
            // On the mic it unsubscribes the current user's remote stream, otherwise it subscribes
            // it.
            case R.id.mic_btn:
                if (isOnMic) {
                    presenter.unsubscribeRemote(HiGameKit.getInstance().getCurrentUserHiID());
                } else {
                    presenter.subscribeRemote(HiGameKit.getInstance().getCurrentUserHiID());
                }
                break;
            // The rank page opens only once the room ext with roomRankUrl is loaded.
            case R.id.rank_layout:
                if (roomResponse == null) return;
                if (roomResponse.getExt() == null) return;
                LogEventUtils.logEventInner("click_house_billboard_1");
                MomoMKWebActivity.start(RoomActivity.this, roomResponse.getExt().roomRankUrl);
                break;
            // The owner cannot evaluate their own room; others request the owner's evaluation with
            // 0.
            case R.id.iv_appraise:
                if (roomResponse == null) {
                    return;
                }
                if (applyListOpen) {
                    ToastUtil.show("不可以评价自己哦~");
                    return;
                }
                AppraiseHelper.INSTANCE.requestBeforeEvaluation(roomResponse.getOwner(), 0);
                break;
            // The roulette link opens only when showRouletteSwitch stored a bean with a goto link.
            case R.id.iv_rouletteIcon:
                if (rouletteSwitch == null) {
                    return;
                }
                if (TextUtils.isEmpty(rouletteSwitch.getRouletteGoto())) {
                    return;
                }
                LogEventUtils.logEventInner("click_roombar_cube");
                GotoUtils.openUri(this, UriUtil.normalizeGotoUrl(rouletteSwitch.getRouletteGoto()));
                break;
            // Closing the empty-room view finishes without going through the presenter.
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
        // Posts a CloseCreateRoomView event to any EventBus subscriber.
        EventBus.getDefault().post(new CloseCreateRoomView());

        // Any failure reading the profile leaves animationRunning false.
        try {
            animationRunning = HiGameKit.getInstance().getUser().userProfile.sex.equals("1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The && short-circuits, so loadEngineSO runs only when the native library check passes.
        flag = ResourceCheckerUtils.hasNativeLibrary(this) && XEngineSOManager.loadEngineSO();
        RoomKit.getInstance().init(getApplication());
        // When checkResource returns false, this method returns without calling initFromIntent;
        // the method reference was handed to checkResource instead.
        if (!ResourceCheckerUtils.checkResource(this, null, this::initFromIntent)) {
            return;
        }
        initFromIntent();
    }

    @Override
    public void onDestroy() {
        pauseRoom();
        if (mRoomBroadcastView != null) {
            mRoomBroadcastView.release();
        }
        // isInRoom is cleared here and set again in onResume.
        HiGameKit.getInstance().isInRoom = false;
        if (isKeyboardShown) KeyBoardUtil.hideKeyboard(this);
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
        // Leaves the room heartbeat that onServerTypeChanged may have restarted.
        ImHeartbeatManager.getInstance().leaveRoom();
        // This pairs with register in initFromIntent.
        EventBus.getDefault().unregister(this);
        // Pending messages 101 to 104 are removed, so none of them touch the destroyed views.
        messageHandler.removeCallbacksAndMessages(null);
    }
    private ImageView iconView;
    private ImageView badgeView;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnterRoomEvent(EnterRoomEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 8885, new Class[]{EnterRoomEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (presenter == null) {
            $jacocoInit[866] = true;
        } else {
            $jacocoInit[867] = true;
            presenter.exitRoom("0");
            $jacocoInit[868] = true;
        }
        $jacocoInit[869] = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RoomShowGiftPanelEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 8881, new Class[]{RoomShowGiftPanelEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (roomResponse == null) {
            $jacocoInit[636] = true;
        } else if (giftPanel == null) {
            $jacocoInit[637] = true;
        } else {
            $jacocoInit[638] = true;
            giftPanel.show(getSupportFragmentManager());
            $jacocoInit[639] = true;
            giftPanel.setGiftTarget(event.getUserId(), event.getPic(), event.getUserName(), "fjxq0081", "1", event.getTo_role(), hasRecharged, roomResponse.getExt().isOpenPackageGift());
            $jacocoInit[640] = true;
        }
        $jacocoInit[641] = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public void onMessageEvent(FirstRecharge recharge) {
        if (PatchProxy.proxy(new Object[]{recharge}, this, changeQuickRedirect, false, 8882, new Class[]{FirstRecharge.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        bottomView.setVisibility(View.GONE);
        $jacocoInit[642] = true;
        footerView.setVisibility(View.GONE);
        hasRecharged = false;
        $jacocoInit[643] = true;
        loadChargeBanners();
        $jacocoInit[644] = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModeChaged(CheckRoomMode mode) {
        if (PatchProxy.proxy(new Object[]{mode}, this, changeQuickRedirect, false, 8912, new Class[]{CheckRoomMode.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // A "maker" mode resets the count to 0.
        if (StringUtils.isEqual(mode.roomMode, "maker")) {
            modeCheckCount = 0;
            $jacocoInit[1102] = true;
        } else {
            // Each other mode adds one; only a count above 5 exits.
            int i = modeCheckCount + 1;
            modeCheckCount = i;
            if (i <= 5) {
                $jacocoInit[1099] = true;
            } else {
                $jacocoInit[1100] = true;
                exitRoom();
                $jacocoInit[1101] = true;
            }
        }
        $jacocoInit[1103] = true;
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8848, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        super.onPause();
        $jacocoInit[10] = true;
        // The keep-screen-on flag is cleared here and added back in onResume, so the screen stays
        // on only while the room is in front.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        $jacocoInit[11] = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public void onPhoneStop(PhoneStop stop) {
        if (PatchProxy.proxy(new Object[]{stop}, this, changeQuickRedirect, false, 8884, new Class[]{PhoneStop.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // isBackground picks pause; any other PhoneStop restores playback when the presenter
        // exists.
        if (stop.isBackground) {
            $jacocoInit[860] = true;
            pauseRoom();
            $jacocoInit[861] = true;
        } else if (presenter == null) {
            $jacocoInit[862] = true;
        } else {
            $jacocoInit[863] = true;
            presenter.restorePlayback(isOnMic);
            $jacocoInit[864] = true;
        }
        $jacocoInit[865] = true;
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8868, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        super.onResume();
        $jacocoInit[325] = true;
        // The keep-screen-on flag is added here; onPause clears it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (presenter == null) {
            $jacocoInit[326] = true;
        } else {
            $jacocoInit[327] = true;
            presenter.restorePlayback(this.isOnMic);
            $jacocoInit[328] = true;
        }
        // The report needs seat "0" and the room ext; otherwise it is skipped.
        if (MapUtil.isNotEmpty(this.seatInfos)) {
            if (this.seatInfos.get("0") == null) {
                $jacocoInit[330] = true;
            } else if (this.roomResponse == null) {
                $jacocoInit[331] = true;
            } else if (this.roomResponse.getExt() == null) {
                $jacocoInit[332] = true;
            } else {
                $jacocoInit[333] = true;
                AutoPollingInstance autoPollingInstance = AutoPollingInstance.getInstance();
                String roomId = this.roomId;
                RoomResponse.RoomSeatInfosBean roomSeatInfosBean = this.seatInfos.get("0");
                String uid = roomSeatInfosBean.getUid();
                String detailType = "4";
                // Detail type "3" while on the mic, "4" otherwise.
                if (this.isOnMic) {
                    detailType = "3";
                    $jacocoInit[334] = true;
                } else {
                    $jacocoInit[335] = true;
                }
                String finalDetailType = detailType;
                $jacocoInit[336] = true;
                String ownerSignId = this.roomResponse.getExt().ownerSignId;
                $jacocoInit[337] = true;
                String signId = this.roomResponse.getExt().signId;
                $jacocoInit[338] = true;
                String ownerGuildId = this.roomResponse.getExt().ownerGuildId;
                $jacocoInit[339] = true;
                String guildId = this.roomResponse.getExt().guildId;
                RoomUtils roomUtils = RoomUtils.INSTANCE;
                $jacocoInit[340] = true;
                String findSeatKeyByUid = roomUtils.findSeatKeyByUid(HiGameKit.getInstance().getCurrentUserHiID(), this.seatInfos);
                $jacocoInit[341] = true;
                autoPollingInstance.updateGuildRoomInfo(roomId, uid, finalDetailType, "3", ownerSignId, signId, ownerGuildId, guildId, findSeatKeyByUid);
                $jacocoInit[342] = true;
            }
        } else {
            $jacocoInit[329] = true;
        }
        // isInRoom is set after the report; onDestroy clears it.
        HiGameKit.getInstance().isInRoom = true;
        $jacocoInit[343] = true;
    }

    @Override // com.pelrotia.matchmaker.hongniang.room.presenter.contract.MicContract.MicView
    public void onServerTypeChanged() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8887, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (TextUtils.isEmpty(this.roomId)) {
            $jacocoInit[878] = true;
        } else if (this.roomHelper == null) {
            $jacocoInit[879] = true;
        } else if (this.presenter == null) {
            $jacocoInit[880] = true;
        } else if (this.seatInfos == null) {
            $jacocoInit[881] = true;
        } else {
            ApiHelper.getApiService().refreshChannelInfo("refreshChannelInfo", this.roomId).compose(TheadHelper.applySchedulers()).compose(ResponseTransformer.handleResult()).subscribe(bean -> {
                if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 8924, new Class[]{ChannelInfoBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] probes = $jacocoInit();
                if (bean == null) {
                    probes[1214] = true;
                } else if (TextUtils.equals(bean.getServerType(), this.roomHelper.getServerType())) {
                    probes[1215] = true;
                } else {
                    // the channel moved to another server: switch the connection and reload the channel
                    probes[1216] = true;
                    // NumberUtil.safeParseInt turns the server type text into the number the
                    // heartbeat takes.
                    ImHeartbeatManager.getInstance().startRoomHeartbeat(this.roomId, NumberUtil.safeParseInt(bean.getServerType()));
                    probes[1217] = true;
                    this.roomHelper.setChannelInfo(bean);
                    probes[1218] = true;
                    // The seat refresh is posted 1000 ms after the channel switch.
                    this.contentLayout.postDelayed(new RoomUserSeatRefreshTask(this, bean), 1000L);
                    probes[1219] = true;
                }
                probes[1220] = true;
            }, error -> {
                if (PatchProxy.proxy(new Object[]{error}, null, changeQuickRedirect, true, 8923, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                $jacocoInit()[1213] = true;
            });
            $jacocoInit[883] = true;
            $jacocoInit[884] = true;
            $jacocoInit[885] = true;
            return;
        }
        $jacocoInit[882] = true;
    }

    @Override
    public void showErrorMessage(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onRoomInfoLoaded(RoomResponse responseBean) {
        showRoomInfo(responseBean);
    }

    @Override
    public void onApplyStateChanged(boolean applying) {
        updateMicState(applying);
    }

    /** The room was entered: its seat queue is loaded. */
    @Override
    public void onEnterRoom() {
        loadCandidateQueue();
    }

    @Override
    public void onRoomInvalid() {
        exitRoom();
    }

    @Override
    public void closeRoom() {
        exitRoom();
    }

    /** A seat request is on its way: the loading dialog shows until stop(). */
    @Override
    public void release4() {
        ProgressUtils.showLoading(this);
    }

    @Override
    public void release() {
        if (presenter != null) {
            presenter.release();
        }
    }

    RoomResponse getRoomResponse() {
        return roomResponse;
    }

    TextView getTipView() {
        return tipText;
    }

    Map<String, RoomResponse.RoomSeatInfosBean> getSeatInfoMap() {
        return seatInfos;
    }

    boolean isCallInProgress() {
        return callInProgress;
    }

    /**
     * Same as isFinishingState.
     */
    public boolean isExiting() {
        return isFinishingState();
    }

    public boolean isFinishingState() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8910, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        boolean finishing = isFinishing();
        $jacocoInit[1094] = true;
        return finishing;
    }

    public void dismissProgress() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8865, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ProgressUtils.hideLoading();
        $jacocoInit[322] = true;
    }

    /**
     * Casts the Startable to MicContract.MicPresenter, so passing any other type throws
     * ClassCastException.
     */
    public void attachPresenter(Startable startable) {
        if (PatchProxy.proxy(new Object[]{startable}, this, changeQuickRedirect, false, 8914, new Class[]{Startable.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        bind((MicContract.MicPresenter) startable);
        $jacocoInit[1114] = true;
    }
    public static final int EVENT_SEAT_UPDATE = 513;
    private static final int EVENT_IDENTITY_UPDATE = 509;
    private RecyclerView onlineList;
    private boolean freeUpseatEnabled;
    /**
     * Read once when the activity object is built; event 501 compares seated uids with it.
     */
    private String currentUserId = HiGameKit.getInstance().getCurrentUserHiID();

    /**
     * Dispatches room socket messages by event id.
     *
     * @param event
     */
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RoomMessageEvent event) {
        // After finish() nothing is processed.
        if (!isActive) return;
        if (!TextUtils.isEmpty(event.getEventType())){
            if(event.getEventType().equals("msg")) {
                // Chat lines from the current user are skipped because sendRoomMessage already
                // showed them locally. The return also skips any event id on such a message.
                if(HiGameKit.getInstance().getUser()!=null&&HiGameKit.getInstance().getUser().userAccount!=null&&StringUtils.isEqual(HiGameKit.getInstance().getUser().userAccount.uid,event.getFromId())){
                    return;
                }
                // A mention gets tag "2", and FFE51C when no color came with it.
                if(!TextUtils.isEmpty(event.getAtName())){
                    event.setTag("2");
                    if(TextUtils.isEmpty(event.getAtColor())){
                        event.setAtColor("FFE51C");
                    }
                }
                addChatMessage(event);
                appendMessage(event);
            }
        }
        // Events without an id end here after any chat handling above.
        if (StringUtils.isEmpty(event.getEventid())){
            return;
        }
        // Integer.parseInt throws on a non-numeric event id.
        int eventId = Integer.parseInt(event.getEventid());
        switch (eventId) {
            // 476 and 523 rebind the seat windows from seatInfos.
            case 476:
            case 523:
                refreshSeats();
                break;
            case 1523: {
                // 主持人邀请上麦
                int freeTimes = StringUtils.parseInt(freeUpseatTimes);
                if (animationRunning && freeTimes > 0) {
                    // 有免费上麦次数
                    AlertUtil.showConfirmCancelDialog(RoomActivity.this, "邀请上麦", String.format("红娘%s邀请你上麦相亲,免费上麦次数剩余：%d次", roomResponse.getRoomSeatInfos().get(0).getName(), freeTimes), new AlertUtil.DialogCallback() {
                        @Override
                        public void positiveClick() {
                            requestAudioCameraPermission(new IRequestCallBack<Object>() {
                                @Override
                                public void onSuccess(@Nullable Object result) {
                                    // The invited seat is confirmed as a free request only after
                                    // permission is granted.
                                    presenter.confirmInviteUpSeat(event.getSeatid(), true);
                                }

                                @Override
                                public void onFailed() {

                                }
                            });
                        }

                        @Override
                        public void negativeClick() {
                            // Refusing either invite dialog tells the presenter.
                            presenter.rejectInviteUpSeat();
                        }
                    });
                    break;
                }
                // 需要用户二次确认
                AlertUtil.showConfirmCancelDialog(RoomActivity.this, "邀请上麦", String.format("红娘%s邀请你上麦相亲,确认需要上麦相亲吗？", roomResponse.getRoomSeatInfos().get(0).getName()), new AlertUtil.DialogCallback() {
                    @Override
                    public void positiveClick() {
                        // Repeated taps within the rapid-click window are dropped.
                        if(SingleClickUtil.isRapidClick()){
                            return;
                        }
                        StatisticsHelper.logEventInner("fjxq005");
                        requestAudioCameraPermission(new IRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(@Nullable Object result) {
                                // After the second confirmation, seat "2" is confirmed unpaid.
                                // Other seats go through requestGift(11004), which shows the price
                                // before paying.
                                if (event.getSeatid().equals("2")) {
                                    presenter.confirmInviteUpSeat(event.getSeatid(), false);
                                } else {
                                    requestGift(11004, roomResponse.getOwner(), "1", "is_click_chat_room", 0);
                                }
                            }

                            @Override
                            public void onFailed() {
                            }
                        });
                    }

                    @Override
                    public void negativeClick() {
                        presenter.rejectInviteUpSeat();
                    }
                });
                break;
            }
            case 501: {
                // 有用户上麦
                RoomResponse.RoomSeatInfosBean info = new RoomResponse.RoomSeatInfosBean();
                // info carries the extra profile fields for seat windows 1 and 2, while seatInfos
                // stores the smaller bean from buildSeatInfo. A seat "0" event updates only
                // seatInfos.
                info.setName(event.getName());
                info.setAvatar(event.getAvatar());
                info.setSeatid(event.getSeatid());
                info.setAge(Integer.parseInt(event.getAge()));
                info.setHeight(event.getHeight());
                info.setLocation(event.getCity());
                info.setUid(event.getUid());
                info.setRegion(event.getRegion());
                info.setVocieState("1"); // 开启麦克风
                info.setMakerLv(event.getMakerLv());
                info.setContributionList(new ArrayList<>());

                // buildSeatInfo parses age again, so a non-numeric age stops the handler here.
                seatInfos.put(event.getSeatid(), buildSeatInfo(event));
                if (event.getSeatid().equals("1")) {
                    seat1Window.setVisibility(View.VISIBLE);
                    seat1Window.setSeatInfo(this, info, roomResponse.getExt().getQuickSendGiftConfig(), "1", roomId, roomResponse.getOwner());
                } else if (event.getSeatid().equals("2")) {
                    seat2Window.setVisibility(View.VISIBLE);
                    seat2Window.setSeatInfo(this, info, roomResponse.getExt().getQuickSendGiftConfig(), "2", roomId, roomResponse.getOwner());
                }
                // When the seated user is this user: the free count is updated, non-owners hide
                // the room card and trigger a live push, the joined and mic flags are set, a
                // countdown shows, and message 103 with the seat number goes out after 3 s.
                if (currentUserId.equals(event.getUid())) {
                    freeUpseatTimes = event.getFreeUpseatTimes();
                    // The owner's card stays; only other users hide it and start the push.
                    if (roomResponse != null && !currentUserId.equals(roomResponse.getOwner())) {
                        layoutRoomCard.setVisibility(View.INVISIBLE);
                        // Both results of the push trigger are ignored.
                        ApiHelper.getApiService().triggerStartLivePush("triggerStartLivePush", roomId, 1).compose(TheadHelper.applySchedulers()).subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
                    }


                    // hasJoined lets event 1528 run handleRoomMessage later.
                    hasJoined = true;
                    isOnMic = true;

                    refreshControlIcons();
                    // 显示倒计时，3秒后通知座位

                    CountDown2Dialog countDownDialog = new CountDown2Dialog();
                    countDownDialog.show(getSupportFragmentManager());
                    messageHandler.sendMessageDelayed(messageHandler.obtainMessage(103, Integer.parseInt(event.getSeatid())), 3000);
                    // The user's own seat shows an open mic and no follow label.
                    if (event.getSeatid().equals("1")) {
                        seat1Window.setMicSwitch(true);
                        seat1Window.setTvAddAttentionVisibility(View.GONE);
                    } else if (event.getSeatid().equals("2")) {
                        seat2Window.setMicSwitch(true);
                        seat2Window.setTvAddAttentionVisibility(View.GONE);
                    }
                    break;
                }
                // For another user's seat, the presenter checks friendship for that seat and uid.
                presenter.judgeIsFriend2(event.getSeatid(), event.getUid());
                break;
            }
            case 502:
                handleRoomMessage(event);
                break;
            // Notices: analyzed text replaces the plain text when analyzeType is 1. Keywords are
            // highlighted in gift_color, from the list when given, else from the single
            // color_text. The tag is "2" either way.
            case 507:
            case 1515:
            case 1516: {
                event.setEventType("notice");
                String content = event.getText();
                if (event.getAnalyzeType() == 1) {
                    content = event.getAnalyzeText();
                }
                if (ListUtil.isNotEmpty(event.getColor_text_list())) {
                    event.setTag("2");
                    event.setText(ColorUtils2.highlightKeywords(event.getColor_text_list(), content, event.getGift_color()));
                } else {
                    event.setTag("2");
                    event.setText(ColorUtils2.highlightKeyword(event.getColor_text(), content, event.getGift_color()));
                }
                appendMessage(event);
                break;
            }
            // 10000001 clears the input and the pending mention.
            case 10000001:
                chatInput.setText("");
                atInfo.clear();
                break;
            // Mention: closes the gift panel and, 100 ms later, fills "@name " into the input,
            // remembers the name and uid in atInfo, moves the cursor to the end and opens the
            // keyboard. For example, name "Ann" gives input "@Ann " and atInfo name "@Ann".
            case 10000000:
                if (giftPanel != null) {
                    giftPanel.dismiss();
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        chatInput.setText("@" + event.getName() + " ");
                        atInfo.put("name", "@" + event.getName());
                        atInfo.put("uid", event.getUid());
                        chatInput.setSelection(chatInput.getText().length());
                        showInputKeyboard();
                    }
                }, 100L);
                break;
            // Entry: shows "进入房间" (entered the room) as a chat line and queues an entry banner.
            case 1501:
                event.setEventType("msg");
                event.setText("进入房间");
                appendMessage(event);
                handleRoomMessage2(event);

                // This user's own entry does not reload the candidate list.
                if (StringUtils.isEqual(HiGameKit.getInstance().getCurrentUserHiID(), event.getUid())) {
                    break;
                }
                if (onlineAdapter == null) {
                    break;
                }
                // The candidate list reloads only while it holds fewer than 3 members.
                if (onlineAdapter.getData().size() >= 3) {
                    break;
                }
                // 候选列表不足3人时刷新
                loadCandidateQueue();
                break;
            // Level-up data is JSON with leveUpNoticeIcon and gotoUrl. Parse errors are printed
            // and the panel is not shown.
            case 3063:
                try {
                    JSONObject jsonObject = new JSONObject(event.dataString);
                    String noticeIcon = jsonObject.optString("leveUpNoticeIcon");
                    String gotoUrl = jsonObject.optString("gotoUrl");
                    showLevelUpPanel(gotoUrl, noticeIcon);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Dismissal applies only to this room id; it toasts and exits with reason "3".
            case 1514:
                if (!roomId.equals(event.getRoomid())) {
                    break;
                }
                ToastUtil.show("房间已解散");
                presenter.exitRoom("3");
                break;
            // A kick toasts the event text and exits with the event's reason.
            case 1513:
                ToastUtil.show(event.getText());
                presenter.exitRoom(event.getReason());
                break;
            // EVENT_IDENTITY_UPDATE (509) replaces the room ext's identities, which later chat
            // messages copy.
            case EVENT_IDENTITY_UPDATE:
                roomResponse.getExt().setIdentities(event.getIdentities());
                break;
            // 504: if the guarder is this user, the event's identities are taken. If someone else
            // now holds the identity whose id matches this user's first one, it is dropped. Seats
            // are rebound either way.
            case 504:
                if (StringUtils.isNotEmpty(event.getGuarder())) {
                    if (event.getGuarder().equals(HiGameKit.getInstance().getCurrentUserHiID())) {
                        roomResponse.getExt().setIdentities(event.getIdentities());
                    } else if (ListUtil.isNotEmpty(event.getIdentities())
                            && ListUtil.isNotEmpty(roomResponse.getExt().getIdentities())
                            && event.getIdentities().get(0).getId().equals(roomResponse.getExt().getIdentities().get(0).getId())) {
                        roomResponse.getExt().setIdentities(null);
                    }
                }
                // Rebinding runs even when no guarder is given.
                refreshSeats();
                break;
            // 511 only rebinds the seats.
            case 511:
                refreshSeats();
                break;
            // 510 shows a broadcast; any exception is swallowed.
            case 510:
                try {
                    mRoomBroadcastView.showBroadcast(event);
                } catch (Exception e) {
                    e.toString();
                }
                break;
            // CODE_INIT is 503: the seat named in the event gets its contribution list.
            case CODE_INIT:
                switch (event.getSeatid()) {
                    case "0":
                        firstSeatWindow.setLovingListChanged(event.getContributionList());
                        break;
                    case "1":
                        seat1Window.setLovingListChanged(event.getContributionList());
                        break;
                    case "2":
                        seat2Window.setLovingListChanged(event.getContributionList());
                        break;
                    default:
                        break;
                }
                break;
            // For this user, audio is switched and isOnMic follows status 1. The seat window of
            // any user shows the mic state.
            case 505:
                if (event.getUid().equals(HiGameKit.getInstance().getCurrentUserHiID())) {
                    presenter.setAudioEnabled(event.getStatus() == 1);
                    isOnMic = event.getStatus() == 1;
                    refreshControlIcons();
                }
                // 上麦用户静音或打开麦克风
                switch (event.getSeatid()) {
                    case "0":
                        firstSeatWindow.setMicSwitch(event.getStatus() == 1);
                        break;
                    case "1":
                        seat1Window.setMicSwitch(event.getStatus() == 1);
                        break;
                    case "2":
                        seat2Window.setMicSwitch(event.getStatus() == 1);
                        break;
                    default:
                        break;
                }
                break;
            // 506 sets the applicant count for everyone, e.g. 3 gives "3人申请中"; 1507 does the same
            // only for the owner.
            case 506:
                applyCountText.setText(String.format("%d人申请中", event.getNum()));
                break;
            case 1507:
                if (applyListOpen) {
                    applyCountText.setText(String.format("%d人申请中", event.getNum()));
                }
                break;
            // 1508 updates the free count and asks the presenter for that seat's info.
            case 1508:
                freeUpseatTimes = event.getFreeUpseatTimes();
                presenter.getRoomSeatInfo(roomId, event.getSeatid());
                break;
            // 1509 and 10000005 exit through the presenter with the event's reason.
            case 1509:
            case 10000005:
                presenter.exitRoom(event.getReason());
                break;
            // 50000008 toasts the reason and finishes without going through the presenter.
            case 50000008:
                ToastUtil.show(event.getReason());
                finish();
                break;
            // 1528 clears the seat only after this user has joined, and always reloads the
            // candidate list.
            case 1528:
                if (hasJoined) {
                    handleRoomMessage(event);
                }
                loadCandidateQueue();
                break;
            // 3040 updates the icon frame and icon url that later chat messages copy.
            case 3040:
                roomResponse.getExt().iconBorder = event.iconBorder;
                roomResponse.getExt().iconUrl = event.iconUrl;
                break;
            case 543:
                refreshSeats();
                // falls through to play the gift
            case 1527: {
                // Builds the gift playback bean for roomHelper.playGiftAnim from the event's gift,
                // sender and receiver.
                SendGiftInfoBean giftInfo = new SendGiftInfoBean();
                giftInfo.setVideoGiftInfo(event.getVgift_info());
                giftInfo.setGift_color(event.getGift_color());
                giftInfo.setGiftNum(event.getNum());
                giftInfo.setId(event.getId());
                GiftReceiver receiver = new GiftReceiver();
                // A missing avatar falls back to the fixed default avatar url, for both receiver
                // and sender.
                if (StringUtils.isNotEmpty(event.getReceiver().avatar)) {
                    receiver.setAvatar(event.getReceiver().avatar);
                } else {
                    receiver.setAvatar("https://static.example/images/default_avatar.png");
                }
                receiver.setId(event.getReceiver().uid);
                receiver.setName(event.getReceiver().name);
                giftInfo.setReceiver(receiver);
                giftInfo.setPagInfo(event.getLuckyGiftEffect());
                GiftSenderBean sender = new GiftSenderBean();
                if (StringUtils.isNotEmpty(event.getSender().avatar)) {
                    sender.setAvatar(event.getSender().avatar);
                } else {
                    sender.setAvatar("https://static.example/images/default_avatar.png");
                }
                sender.setMomoid(event.getSender().uid);
                sender.setName(event.getSender().name);
                giftInfo.setSender(sender);
                // The effect count comes from the video gift info.
                giftInfo.setEffectNum(event.getVgift_info().getEffectNum());
                roomHelper.playGiftAnim(giftInfo);
                break;
            }
            default:
                break;
        }

        // A second lookup through ImEvent: OPEN_LIVE_BROADCAST and FUNNY_VIDEO_PUSH are also shown
        // on the broadcast view. Ids with no ImEvent end here.
        ImEvent imEvent = ImEvent.getByEventId(eventId);
        if (imEvent == null) {
            return;
        }
        switch (imEvent) {
            case OPEN_LIVE_BROADCAST:
            case FUNNY_VIDEO_PUSH:
                try {
                    mRoomBroadcastView.showBroadcast(event);
                } catch (Exception e) {
                    e.toString();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns the class-wide probe array. It is created once by Offline.getProbes and cached in
     * $jacocoData; a patch may supply it instead.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9096, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(3630431726581962251L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity", 1231);
        $jacocoData = probes;
        return probes;
    }
}
