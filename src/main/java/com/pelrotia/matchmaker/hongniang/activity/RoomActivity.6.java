package com.pelrotia.matchmaker.hongniang.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cosmos.mdlog.MDLog;
import com.talvetra.framework.utils.DensityUtils;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.MomoKit2;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.android.view.CircleImageView;
import com.pelrotia.matchmaker.bean.GiftGiftRechargeItem;
import com.pelrotia.matchmaker.bean.GuardListResponse;
import com.pelrotia.matchmaker.bean.eventbean.RoomReciver;
import com.pelrotia.matchmaker.hongniang.adapter.OnlineAdapter;
import com.pelrotia.matchmaker.hongniang.adapter.RoomMessageAdapter;
import com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.ProfileCardDialog;
import com.pelrotia.matchmaker.hongniang.familydetial.FamilyDetailNewActivity;
import com.pelrotia.matchmaker.hongniang.room.presenter.contract.MicContract;
import com.pelrotia.matchmaker.hongniang.view.ReceiveCallRoomView;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.hongniang.view.hongniang.VideoWindowView;
import com.pelrotia.matchmaker.mk.util.KeyBoardUtil;
import com.pelrotia.matchmaker.util.AbTestUtil;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.SwitchEnum;
import com.pelrotia.matchmaker.util.ViewUtils;
import com.pelrotia.matchmaker.view.RoomBroadcastView;
import com.pelrotia.matchmaker.widget.widgetimpl.manager.PermissionWidgetManager;
import com.pelrotia.matchmaker.widget.widgetimpl.model.YoungModeUtil;
import java.util.ArrayList;
import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * The room screen. It receives mic updates from MicContract.Presenter as the MicView, and handles
 * clicks for most of its views in its own onClick.
 */
public class RoomActivity extends AppCompatActivity implements MicContract.MicView, View.OnClickListener {
    /**
     * While this is null, PatchProxy reports no patch and every method here runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final int LIMIT_AMOUNT = 10000000; // 1千万

    public static final int CODE_INIT = 503;

    private OnlineAdapter onlineAdapter;
    private RelativeLayout contentLayout;
    private RelativeLayout bottomBarLayout;
    private FrameLayout effectLayout;
    private TextView tvEnterGroup;
    private ImageView imageView;
    private TextView tvFromName;
    private TextView tvToName;
    private TextView tvLoverSex;
    private View footerView;
    private FrameLayout bannerContainer;
    private View animTarget;
    private MomoSVGAImageView svgaImageView;
    private ImageView ivAvatarMatch;
    private ImageView ivEmptyAddFriend;
    private View contentView;
    private GiftGiftRechargeItem giftRechargeItem;
    private View firstRechargeView;
    MicContract.Presenter presenter;
    private ImageView btnClose;
    private View bottomView;
    String roomId;
    private ImageView ivAvatarBg;
    private ReceiveCallRoomView mRoomReceiveCallView;
    private String roomName;
    private boolean callAnswered;
    private VideoWindowView videoViewHongniang;
    private VideoWindowView videoViewMan;
    private VideoWindowView videoViewFeman;
    private TextView familyNameView;
    private ImageView ivAvatar1;
    private ImageView ivAvatar2;
    private View familyView;
    private ImageView ivAvatar3;
    private ImageView ivAvatar4;
    private String familyId;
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
    TextView titleView;
    private RoomBroadcastView mRoomBroadcastView;
    private TextView bannerTitleText;
    private ConstraintLayout layoutRoomCard;
    private RecyclerView messageList;
    private RecyclerView chatRecycler;
    private RoomMessageAdapter adapter;
    protected boolean isKeyboardShown;
    protected boolean hasRecharged;
    private PermissionWidgetManager permissionManager;

    /**
     * ClickableViewAccessibility is suppressed because rlBottomInput gets an OnTouchListener
     * without a matching performClick. initViews binds the room layout's views and attaches their
     * adapters and listeners. Each lookup expects its id in the current layout; a missing view
     * returns null and fails at its first use.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        // PatchProxy gives a loaded patch the chance to run in place of this method. If it reports
        // isSupported, the patched code has already handled the call and this body is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8855, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // zArr is this class's JaCoCo probe array. Each write records that the following statement
        // was reached and has no effect on behaviour.
        boolean[] zArr = $jacocoInit();
        View rlRoomParent = findViewById(R.id.rl_room_parent);
        zArr[70] = true;
        // The top padding equals the status bar height, so the room content starts below the
        // status bar instead of under it.
        rlRoomParent.setPadding(0, DensityUtils.getStatusBarHeight(MomoKit2.getContext()), 0, 0);
        zArr[71] = true;
        this.contentLayout = (RelativeLayout) findViewById(2131364150);
        zArr[72] = true;
        this.bottomBarLayout = (RelativeLayout) findViewById(2131364148);
        zArr[73] = true;
        this.videoViewHongniang = (VideoWindowView) findViewById(R.id.video_view_hongniang);
        zArr[74] = true;
        this.videoViewMan = (VideoWindowView) findViewById(R.id.video_view_man);
        zArr[75] = true;
        this.videoViewFeman = (VideoWindowView) findViewById(R.id.video_view_feman);
        zArr[76] = true;
        this.messageList = (RecyclerView) findViewById(2131364221);
        zArr[77] = true;
        this.chatRecycler = (RecyclerView) findViewById(2131364233);
        zArr[78] = true;
        View rankLayout = findViewById(R.id.rank_layout);
        zArr[79] = true;
        // 8 is View.GONE. The add-attention control is hidden on all three video windows.
        this.videoViewHongniang.setTvAddAttentionVisibility(8);
        zArr[80] = true;
        this.videoViewMan.setTvAddAttentionVisibility(8);
        zArr[81] = true;
        this.videoViewFeman.setTvAddAttentionVisibility(8);
        zArr[82] = true;
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.card_view_for_match);
        zArr[83] = true;
        // Rounds the match card to a 12 dp corner radius, converted to pixels for the current
        // screen density. The host window below gets the same radius.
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
        zArr[91] = true;
        this.ivAvatarMatch = (CircleImageView) findViewById(R.id.iv_avatar_match);
        zArr[92] = true;
        this.attentionIconView = (ImageView) findViewById(2131362866);
        zArr[93] = true;
        this.tvApplyCount = (TextView) findViewById(2131361934);
        zArr[94] = true;
        TextView tvRoomText = (TextView) findViewById(R.id.tv_room_text);
        zArr[95] = true;
        this.rlBottomInput = (RelativeLayout) findViewById(2131362317);
        zArr[96] = true;
        this.etText = (EditText) findViewById(2131362320);
        zArr[97] = true;
        this.tvGiftCount = (TextView) findViewById(2131364918);
        zArr[98] = true;
        this.tvRoomId = (TextView) findViewById(2131365250);
        zArr[99] = true;
        this.sequenceHint = (TextView) findViewById(2131361935);
        zArr[100] = true;
        this.hnApplyTitle = (TextView) findViewById(R.id.hn_apply_title);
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
        this.titleView = (TextView) findViewById(2131365255);
        zArr[113] = true;
        this.mRoomBroadcastView = (RoomBroadcastView) findViewById(R.id.fl_broadcast_content);
        zArr[114] = true;
        this.bannerTitleText = (TextView) findViewById(R.id.tv_reminder);
        zArr[115] = true;
        this.effectLayout = (FrameLayout) findViewById(2131362549);
        zArr[116] = true;
        this.bannerContainer = (FrameLayout) findViewById(R.id.fragment_video_container);
        zArr[117] = true;
        this.imageView = (ImageView) findViewById(R.id.iv_lover_avatar);
        zArr[118] = true;
        this.tvFromName = (TextView) findViewById(R.id.tv_lover_from_name);
        zArr[119] = true;
        this.tvToName = (TextView) findViewById(R.id.tv_lover_to_name);
        zArr[120] = true;
        this.tvLoverSex = (TextView) findViewById(R.id.tv_lover_sex);
        zArr[121] = true;
        this.firstRechargeView = findViewById(R.id.iv_first_recharge2);
        zArr[122] = true;
        this.bottomView = findViewById(R.id.iv_first_recharge1);
        zArr[123] = true;
        this.footerView = findViewById(R.id.ll_lover_parent);
        zArr[124] = true;
        this.animTarget = findViewById(2131363424);
        zArr[125] = true;
        this.svgaImageView = (MomoSVGAImageView) findViewById(2131364409);
        zArr[126] = true;
        this.mRoomReceiveCallView = (ReceiveCallRoomView) findViewById(R.id.call_room_view);
        zArr[127] = true;
        // permissionManager is not assigned in this method, so it must already exist when
        // initViews runs. Otherwise this line throws before any of the listeners below are
        // attached.
        this.permissionManager.setViewEnter((RelativeLayout) findViewById(2131364187));
        zArr[128] = true;
        // An incoming call is answered either at once or after the leave-confirmation dialog,
        // depending on accessNeedsLeaveConfirm.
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
                // Both branches end in the same three steps: mark the call answered, keep the
                // RoomReciver, then update the mic state through the presenter. When confirmation
                // is needed, the steps run only from the dialog's positiveClick, so a change to
                // one path has to be copied to the other.
                if (RoomActivity.accessNeedsLeaveConfirm(RoomActivity.this)) {
                    $jacocoInit[1] = true;
                    // The dialog warns that answering leaves the current room and may close it.
                    AlertUtil.showCommonDialog(RoomActivity.this, "提示", "接听电话会离开当前房间，\n可能导致房间关闭，确定要接听吗？", "接续接听", "暂不接听", new AlertUtil.OnDialogClickListener() {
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
                            // The answered flag is set before the receiver is stored and the mic
                            // state is changed. This is the same order as the direct path below.
                            RoomActivity.accessSetCallAnswered(RoomActivity.this, true);
                            $jacocoInit[1] = true;
                            RoomActivity.accessSetReceivedCall(RoomActivity.this, roomReciver);
                            $jacocoInit[2] = true;
                            RoomActivity.accessPresenter(RoomActivity.this).updateMicState("0");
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
                            // Indices 0 to 4 are written in this dialog listener, so the count is
                            // 5.
                            boolean[] probes = Offline.getProbes(-4921211556130593423L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$2$1", 5);
                            $jacocoData = probes;
                            return probes;
                        }
                    });
                    $jacocoInit[2] = true;
                } else {
                    RoomActivity.accessSetCallAnswered(RoomActivity.this, true);
                    $jacocoInit[3] = true;
                    RoomActivity.accessSetReceivedCall(RoomActivity.this, roomReciver);
                    $jacocoInit[4] = true;
                    RoomActivity.accessPresenter(RoomActivity.this).updateMicState("0");
                    $jacocoInit[5] = true;
                }
                $jacocoInit[6] = true;
            }

            // The probes are fetched once and cached in $jacocoData. Later calls return the same
            // array unless a patch supplies one.
            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9018, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] zArr2 = $jacocoData;
                if (zArr2 != null) {
                    return zArr2;
                }
                // The probe count must cover every index this class writes. Here those are 0 to 6,
                // so 7.
                boolean[] probes = Offline.getProbes(3155323201954148609L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$2", 7);
                $jacocoData = probes;
                return probes;
            }
        });
        zArr[129] = true;
        findViewById(R.id.iv_appraise).setOnClickListener(this);
        zArr[130] = true;
        this.llBottomBarUp = (LinearLayout) findViewById(R.id.ll_up_level);
        zArr[131] = true;
        this.btnClose = (ImageView) findViewById(R.id.iv_update_close);
        zArr[132] = true;
        this.ivAvatarBg = (ImageView) findViewById(R.id.iv_sun_turn);
        zArr[133] = true;
        this.ivAvatar2 = (ImageView) findViewById(R.id.iv_update_detail_bg);
        zArr[134] = true;
        this.tvActionText = (TextView) findViewById(R.id.tv_look_detail);
        zArr[135] = true;
        ivGuideHelp.setOnClickListener(this);
        zArr[136] = true;
        rankLayout.setOnClickListener(this);
        zArr[137] = true;
        // When YoungModeUtil hides the recharge entry, the button is GONE and gets no click
        // listener. Otherwise it is VISIBLE and its clicks go to onClick.
        if (YoungModeUtil.INSTANCE.isHideRechargeEnter()) {
            zArr[138] = true;
            ivRecharge.setVisibility(8);
            zArr[139] = true;
        } else {
            ivRecharge.setVisibility(0);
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
        // The message adapter starts from an empty list rather than no data, before any message
        // arrives.
        this.adapter = new RoomMessageAdapter(false);
        zArr[158] = true;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        zArr[159] = true;
        // 1 is LinearLayoutManager.VERTICAL, so messages are stacked top to bottom.
        linearLayoutManager.setOrientation(1);
        zArr[160] = true;
        this.messageList.setLayoutManager(linearLayoutManager);
        zArr[161] = true;
        this.messageList.setAdapter(this.adapter);
        zArr[162] = true;
        this.adapter.setData(new ArrayList<>());
        zArr[163] = true;
        // The online adapter also starts from an empty list.
        this.onlineAdapter = new OnlineAdapter(this, new ArrayList<>());
        zArr[164] = true;
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        zArr[165] = true;
        // 0 is LinearLayoutManager.HORIZONTAL, so the online list scrolls sideways.
        linearLayoutManager2.setOrientation(0);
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
            public void onUserClick(String str) {
                if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 9063, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                // Opens the profile card for the clicked user id. The current room name and the
                // room owner are passed in, both read at click time.
                ProfileCardDialog.newInstance(RoomActivity.accessRoomName(RoomActivity.this), str, RoomActivity.accessRoomResponse(RoomActivity.this).getOwner()).show(RoomActivity.this.getSupportFragmentManager());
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
        this.onlineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i2) {
                if (PatchProxy.proxy(new Object[]{baseQuickAdapter, view, new Integer(i2)}, this, changeQuickRedirect, false, 9074, new Class[]{BaseQuickAdapter.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                // BaseQuickAdapter.getItem returns null for a position outside its data. A null
                // item, or a room response that has not loaded yet, makes the click do nothing.
                GuardListResponse.Infos infos = (GuardListResponse.Infos) RoomActivity.accessOnlineAdapter(RoomActivity.this).getItem(i2);
                $jacocoInit[1] = true;
                if (infos == null) {
                    $jacocoInit[2] = true;
                } else if (RoomActivity.accessRoomResponse(RoomActivity.this) == null) {
                    $jacocoInit[3] = true;
                } else {
                    $jacocoInit[4] = true;
                    // The same card as for a message click, built through newFriendInstance, for
                    // the uid of the tapped online entry.
                    BaseDialogFragment fragment = ProfileCardDialog.newFriendInstance(RoomActivity.accessRoomName(RoomActivity.this), infos.uid, RoomActivity.accessRoomResponse(RoomActivity.this).getOwner(), true);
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
        this.videoViewHongniang.setOnVideoViewClickListener(new VideoWindowView.OnVideoViewClickListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onAttentionClick(String str) {
                if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 9077, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                RoomActivity.accessOnNoticeChanged(RoomActivity.this, str);
                $jacocoInit[2] = true;
            }

            @Override
            public void onSeatClick(String str, String str2, String str3, int i2) {
                if (PatchProxy.proxy(new Object[]{str, str2, str3, new Integer(i2)}, this, changeQuickRedirect, false, 9078, new Class[]{String.class, String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                // A seat click does nothing until both the room response and the gift panel exist.
                // The panel is shown first and then given its target. The package-gift flag is
                // read from the room response's ext at click time.
                if (RoomActivity.accessRoomResponse(RoomActivity.this) == null) {
                    $jacocoInit[3] = true;
                } else if (RoomActivity.accessGiftPanel(RoomActivity.this) == null) {
                    $jacocoInit[4] = true;
                } else {
                    $jacocoInit[5] = true;
                    RoomActivity.accessGiftPanel(RoomActivity.this).show(RoomActivity.this.getSupportFragmentManager());
                    $jacocoInit[6] = true;
                    RoomActivity.accessGiftPanel(RoomActivity.this).setGiftTarget(str, str2, str3, "fjxq0081", "1", 1, RoomActivity.this.hasRecharged, RoomActivity.accessRoomResponse(RoomActivity.this).getExt().isOpenPackageGift());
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
            public void onQuickGiftClick(String str, String str2) {
                if (PatchProxy.proxy(new Object[]{str, str2}, this, changeQuickRedirect, false, 9079, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                // A quick gift uses the same guard as a seat click: no room response or no gift
                // panel means no gift is sent.
                if (RoomActivity.accessRoomResponse(RoomActivity.this) == null) {
                    $jacocoInit[9] = true;
                } else if (RoomActivity.accessGiftPanel(RoomActivity.this) == null) {
                    $jacocoInit[10] = true;
                } else {
                    $jacocoInit[11] = true;
                    RoomActivity.accessGiftPanel(RoomActivity.this).sendQuickGift(str, str2, RoomActivity.accessRoomName(RoomActivity.this), "11001", 1, null);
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
                // onSeatClick and onQuickGiftClick write up to index 13, so this class asks for 14
                // probes.
                boolean[] probes = Offline.getProbes(-3558903997062775120L, "com/pelrotia/matchmaker/hongniang/activity/RoomActivity$5", 14);
                $jacocoData = probes;
                return probes;
            }
        });
        zArr[171] = true;
        this.videoViewMan.setOnVideoViewClickListener(new VideoWindowView.OnVideoViewClickListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onAttentionClick(String str) {
                if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 9082, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                RoomActivity.accessOnNoticeChanged(RoomActivity.this, str);
                $jacocoInit[2] = true;
            }

            @Override
            public void onSeatClick(String str, String str2, String str3, int i2) {
                if (PatchProxy.proxy(new Object[]{str, str2, str3, new Integer(i2)}, this, changeQuickRedirect, false, 9083, new Class[]{String.class, String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                if (RoomActivity.accessRoomResponse(RoomActivity.this) == null) {
                    $jacocoInit[3] = true;
                } else if (RoomActivity.accessGiftPanel(RoomActivity.this) == null) {
                    $jacocoInit[4] = true;
                } else {
                    $jacocoInit[5] = true;
                    RoomActivity.accessGiftPanel(RoomActivity.this).show(RoomActivity.this.getSupportFragmentManager());
                    $jacocoInit[6] = true;
                    // This window forwards its seat value i2 to setGiftTarget unchanged.
                    RoomActivity.accessGiftPanel(RoomActivity.this).setGiftTarget(str, str2, str3, "fjxq0081", "1", i2, RoomActivity.this.hasRecharged, RoomActivity.accessRoomResponse(RoomActivity.this).getExt().isOpenPackageGift());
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
            public void onQuickGiftClick(String str, String str2) {
                if (PatchProxy.proxy(new Object[]{str, str2}, this, changeQuickRedirect, false, 9084, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                if (RoomActivity.accessRoomResponse(RoomActivity.this) == null) {
                    $jacocoInit[9] = true;
                } else if (RoomActivity.accessGiftPanel(RoomActivity.this) == null) {
                    $jacocoInit[10] = true;
                } else {
                    $jacocoInit[11] = true;
                    RoomActivity.accessGiftPanel(RoomActivity.this).sendQuickGift(str, str2, RoomActivity.accessRoomName(RoomActivity.this), "11001", 1, null);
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
        this.videoViewFeman.setOnVideoViewClickListener(new VideoWindowView.OnVideoViewClickListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onAttentionClick(String str) {
                if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 9087, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                RoomActivity.accessOnNoticeChanged(RoomActivity.this, str);
                $jacocoInit[2] = true;
            }

            @Override
            public void onSeatClick(String str, String str2, String str3, int i2) {
                if (PatchProxy.proxy(new Object[]{str, str2, str3, new Integer(i2)}, this, changeQuickRedirect, false, 9088, new Class[]{String.class, String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                if (RoomActivity.accessRoomResponse(RoomActivity.this) == null) {
                    $jacocoInit[3] = true;
                } else if (RoomActivity.accessGiftPanel(RoomActivity.this) == null) {
                    $jacocoInit[4] = true;
                } else {
                    $jacocoInit[5] = true;
                    RoomActivity.accessGiftPanel(RoomActivity.this).show(RoomActivity.this.getSupportFragmentManager());
                    $jacocoInit[6] = true;
                    RoomActivity.accessGiftPanel(RoomActivity.this).setGiftTarget(str, str2, str3, "fjxq0081", "1", i2, RoomActivity.this.hasRecharged, RoomActivity.accessRoomResponse(RoomActivity.this).getExt().isOpenPackageGift());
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
            public void onQuickGiftClick(String str, String str2) {
                if (PatchProxy.proxy(new Object[]{str, str2}, this, changeQuickRedirect, false, 9089, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                if (RoomActivity.accessRoomResponse(RoomActivity.this) == null) {
                    $jacocoInit[9] = true;
                } else if (RoomActivity.accessGiftPanel(RoomActivity.this) == null) {
                    $jacocoInit[10] = true;
                } else {
                    $jacocoInit[11] = true;
                    RoomActivity.accessGiftPanel(RoomActivity.this).sendQuickGift(str, str2, RoomActivity.accessRoomName(RoomActivity.this), "11001", 1, null);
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
                // Touching the input area hides the keyboard only while isKeyboardShown is true.
                // Returning false leaves the event unconsumed, so the touched view still handles
                // it as usual.
                if (!RoomActivity.this.isKeyboardShown) {
                    $jacocoInit[1] = true;
                } else {
                    $jacocoInit[2] = true;
                    KeyBoardUtil.hideKeyboard(RoomActivity.this);
                    $jacocoInit[3] = true;
                }
                $jacocoInit[4] = true;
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
        SoftKeyBoardListener.create(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onKeyboardShown(int i2, int i3) {
                if (PatchProxy.proxy(new Object[]{new Integer(i2), new Integer(i3)}, this, changeQuickRedirect, false, 9093, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                // Logs the reported keyboard height, the same value used for the translation
                // below.
                MDLog.i("slack", String.valueOf(i3));
                $jacocoInit[1] = true;
                // The input layout moves up by the keyboard height with zero duration, so it sits
                // above the keyboard at once. For example, a keyboard 800 px tall gives
                // translationY -800.
                RoomActivity.accessInputLayout(RoomActivity.this).animate().translationY(-i3).setDuration(0L).start();
                $jacocoInit[2] = true;
                RoomActivity.accessInputLayout(RoomActivity.this).setVisibility(0);
                $jacocoInit[3] = true;
            }

            @Override
            public void onKeyboardHidden(int i2, int i3) {
                if (PatchProxy.proxy(new Object[]{new Integer(i2), new Integer(i3)}, this, changeQuickRedirect, false, 9094, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                MDLog.i("slack", "高度: " + i3);
                // Once this is cleared, touches on the input area stop calling hideKeyboard.
                RoomActivity.this.isKeyboardShown = false;
                $jacocoInit[4] = true;
                // Moving back to 0 uses the default animation duration, unlike the instant move
                // when the keyboard is shown. The layout is then set to 8, View.GONE.
                RoomActivity.accessInputLayout(RoomActivity.this).animate().translationY(0.0f).start();
                $jacocoInit[5] = true;
                RoomActivity.accessInputLayout(RoomActivity.this).setVisibility(8);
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
        this.mRoomBroadcastView.setTopOffset(53.0f);
        zArr[176] = true;
        int visibility;
        // The rank entry is visible only when the RoomRankAB switch is on. Its click listener was
        // attached earlier either way, but a GONE view receives no clicks.
        if (AbTestUtil.INSTANCE.checkSwitch(SwitchEnum.RoomRankAB)) {
            zArr[177] = true;
            visibility = 0;
        } else {
            zArr[178] = true;
            visibility = 8;
        }
        rankLayout.setVisibility(visibility);
        zArr[179] = true;
        this.familyNameView = (TextView) findViewById(2131364917);
        zArr[180] = true;
        this.familyView = findViewById(2131364149);
        zArr[181] = true;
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
                // Family details open only when StringUtils.isNotEmpty accepts familyId; otherwise
                // the click does nothing. familyId is read when the click happens, not when the
                // listener is set, so a later value is still picked up.
                if (!StringUtils.isNotEmpty(RoomActivity.accessFamilyId(RoomActivity.this))) {
                    $jacocoInit[1] = true;
                } else {
                    $jacocoInit[2] = true;
                    FamilyDetailNewActivity.Companion.start(RoomActivity.this, RoomActivity.accessFamilyId(RoomActivity.this));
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

}
