/*
 * Shows a bottom-sheet card with one user's profile inside a voice room, and lets the viewer act
 * on that user. The factory methods put the room, user and owner ids into the arguments. initData
 * reads them and calls loadProfile. The response goes to bindProfile, which fills the views,
 * stores profileResponse, and ends with updateRoleLabel and updateManageButtons; the latter fills
 * menuItems with the actions this viewer may take. onClick routes each tapped view to follow,
 * mention, gift, chat, report, guard or the manage menu, whose entries call the server to
 * blacklist, mute, take off the mic, kick, or grant or revoke the host role. Results come back as
 * toasts, view updates and EventBus posts; the fragment registers with EventBus in initData and
 * unregisters in onDestroy.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.talvetra.mmutil.toast.ToastUtil;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.android.view.CircleImageView;
import com.pelrotia.matchmaker.bean.ProflieCardResponse;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.bean.eventbean.RoomShowGiftPanelEvent;
import com.pelrotia.matchmaker.hongniang.Constants;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.CommonRoomActivity;
import com.pelrotia.matchmaker.hongniang.activity.FriendRoomActivity;
import com.pelrotia.matchmaker.hongniang.activity.FriendVideoRoomActivity;
import com.pelrotia.matchmaker.hongniang.activity.PersonProfiler2Activity;
import com.pelrotia.matchmaker.hongniang.activity.RoomActivity;
import com.pelrotia.matchmaker.hongniang.activity.ChatActivity;
import com.pelrotia.matchmaker.hongniang.activity.gift.GiftWallFragment;
import com.pelrotia.matchmaker.hongniang.config.VChatRoomHandlerInstance;
import com.pelrotia.matchmaker.hongniang.familydetial.FamilyDetailNewActivity;
import com.pelrotia.matchmaker.hongniang.utils.NeedAuthTools;
import com.pelrotia.matchmaker.hongniang.utils.UserOptionUtils;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.hongniang.view.dialog.MBottomAlertListDialog;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.webview.MomoMKWebActivity;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.Exception.ApiException;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.router.GotoUtils;
import com.pelrotia.matchmaker.util.HongniangLevelUtil;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.SingleClickUtil;
import com.pelrotia.matchmaker.util.StatisticsHelper;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.UriUtil;
import com.pelrotia.matchmaker.util.ViewUtils;
import com.pelrotia.matchmaker.view.ProgressUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房间个人信息卡片
 */
public class ProfileCardDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Tapping bottomSheetBackground closes the card. sheetContent stays invisible and progressView
     * stays visible until loadProfile gets a response.
     */
    private View bottomSheetBackground, sheetContent, progressView;
    /**
     * bindProfile adds badges and medals here as new ImageViews, and nothing in this class ever
     * removes them.
     */
    private FlexboxLayout medalsLayout;
    private TextView guardTip, settingCard, reportCard, cardName, profileText,
            roomAdminText, familyName, familyMemberText,
            giftDesc;
    private ImageView giftIcon, yuelaoSign, angelSign;
    private MomoSVGAImageView svgaView;
    private CircleImageView avatarView;
    private ImageView loverAvatar;
    private ImageView auctionIcon;
    private ImageView familyAvatar;
    private View settingLine;
    private View loverParent;
    private ViewGroup familyContainer, giftWallContainer, attentionButton, atButton, giftButton, chatButton,
            auctionButton;
    /**
     * userId is the user the card shows. roomId and roomOwnerId come from the arguments and are
     * sent with most server calls.
     */
    private String userId;
    private String roomId;
    /**
     * Only passed through to the report and guard dialogs; the card's own logic never branches on
     * it.
     */
    private boolean isFriendRoom;
    private String roomOwnerId;
    /**
     * Stays null until loadProfile succeeds. The click handlers for lover, family, gift and chat
     * read from it directly.
     */
    private ProflieCardResponse profileResponse;
    /**
     * True when the logged-in account's uid equals roomOwnerId. It picks the owner branches in
     * updateManageButtons.
     */
    private boolean isRoomOwner;
    /**
     * Written only in bindProfile, from isRoomOwner, the voice session id and vipFlag, and read
     * there once to set the mention, follow and chat buttons.
     */
    boolean isSelf;
    /**
     * These manageStatus codes are compared in updateManageButtons. updateRoleLabel tests the same
     * values "1" and "2" as literals.
     */
    private static String MANAGE_STATUS_OWNER = "2";//房主
    private static String MANAGE_STATUS_HOST = "1";//主持人
    private static String MANAGE_STATUS_NORMAL = "0";//普通用户
    /**
     * Labels for the manage menu. updateManageButtons only ever appends to it, so callers that
     * rebuild it must clear it first, as addRoomManager and cancelRoomManager do.
     */
    private List<String> menuItems = new ArrayList<>();
    /**
     * Defaults to the male pronoun and becomes the female one in bindProfile when sex is "2". It
     * fills the confirmation messages and the "@" button text.
     */
    private String pronoun = "他";
    /**
     * Set in bindProfile from profile.name; a null name becomes the text "null" through string
     * concatenation.
     */
    private String userName;
    private ImageView attentionIcon;
    private TextView attentionText;
    private TextView atText;


    @Override
    public View setContentView(LayoutInflater inflater) {
        // Inflated without a parent, so the root's XML layout_* attributes are not resolved
        // against any container here.
        return inflater.inflate(R.layout.layout_profil_card, null);
    }

    @Override
    public void initData() {
        // The arguments must come from newInstance or newFriendInstance; any missing key falls
        // back to an empty string or false.
        Bundle args = getArguments();
        roomId = args.getString("roomId", "");
        userId = args.getString("userId", "");
        roomOwnerId = args.getString("roomOwnerId", "");
        isFriendRoom = args.getBoolean("isFriendRoom", false);

        //根据房主id和当前用户uid判断是否为房主
        if (roomOwnerId.equals(HiGameKit.getInstance().getUser().userAccount.uid)) {
            isRoomOwner = true;
        }
        //获取用户个人信息
        loadProfile();

        // Posted before this fragment registers, so its own onMessageEvent never sees this event;
        // only other subscribers get the id and roomId.
        RoomMessageEvent event = new RoomMessageEvent();
        event.setEventid("10000001");
        event.setRoomid(roomId);
        EventBus.getDefault().post(event);

        // Must stay paired with the unregister in onDestroy. While registered, any event with id
        // "10000000" closes the card.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {
        // auctionButton is left out on purpose here; bindProfile gives it a listener only when the
        // profile has seller score data.
        settingCard.setOnClickListener(this);
        guardTip.setOnClickListener(this);
        reportCard.setOnClickListener(this);
        bottomSheetBackground.setOnClickListener(this);
        loverParent.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        familyContainer.setOnClickListener(this);
        giftWallContainer.setOnClickListener(this);
        attentionButton.setOnClickListener(this);
        atButton.setOnClickListener(this);
        giftButton.setOnClickListener(this);
        chatButton.setOnClickListener(this);
    }

    @Override
    public void initView(View view) {
        bottomSheetBackground = view.findViewById(R.id.bottom_sheet_background);
        sheetContent = view.findViewById(R.id.sheetContentLayout);
        progressView = view.findViewById(R.id.hn_progress_card_profile);
        // INVISIBLE rather than GONE, so the sheet keeps its size while the progress view shows
        // over the load.
        sheetContent.setVisibility(View.INVISIBLE);
        medalsLayout = view.findViewById(R.id.ll_medals);
        this.guardTip = view.findViewById(R.id.tv_guard_tip);
        this.settingCard = view.findViewById(R.id.tv_setting_card);
        this.reportCard = view.findViewById(R.id.tv_jubao_card);
        this.cardName = view.findViewById(R.id.tv_card_name);
        this.profileText = view.findViewById(R.id.tv_profile);
        this.avatarView = view.findViewById(R.id.image_avatar_card);
        this.settingLine = view.findViewById(R.id.tv_setting_line);
        this.yuelaoSign = view.findViewById(R.id.iv_yuelao_sign);
        this.svgaView = view.findViewById(R.id.iv_angel_svgaimg);
        this.angelSign = view.findViewById(R.id.iv_angel_sign);
        this.loverParent = view.findViewById(R.id.lover_parent);
        this.loverAvatar = view.findViewById(R.id.iv_lover);
        this.roomAdminText = view.findViewById(R.id.tv_room_admin);

        this.familyContainer = view.findViewById(R.id.fl_family);
        this.giftWallContainer = view.findViewById(R.id.fl_gift_wall);
        this.familyAvatar = view.findViewById(R.id.iv_famliy_avatar);
        this.familyName = view.findViewById(R.id.tv_famliy_name);
        this.familyMemberText = view.findViewById(R.id.tv_famliy_members);
        this.giftDesc = view.findViewById(R.id.tv_gift_des);
        this.attentionButton = view.findViewById(R.id.fl_btn_attention);
        this.attentionIcon = view.findViewById(R.id.iv_btn_attention);
        this.giftIcon = view.findViewById(R.id.iv_gift_icon);

        this.attentionText = view.findViewById(R.id.tv_btn_attention);
        this.atButton = view.findViewById(R.id.fl_btn_at);
        this.atText = view.findViewById(R.id.tv_btn_at);
        this.giftButton = view.findViewById(R.id.fl_btn_gift);
        this.chatButton = view.findViewById(R.id.fl_btn_chat);
        this.auctionButton = view.findViewById(R.id.fl_auction_wall);
        this.auctionIcon = view.findViewById(R.id.iv_auction_des);

        // Logged once each time the view is built, before any profile data arrives.
        StatisticsHelper.logEventInner("p_room_minicard");
    }

    @Override
    public void onClick(View view) {
        // Each branch compares the clicked view by identity, so a view not wired in initListener
        // never reaches this method.
        if (view == guardTip) {//守护团
            showGuardDialog();
            StatisticsHelper.logEventInner("c_mini006");
        } else if (view == settingCard) {
            StatisticsHelper.logEventInner("room_minicard_manage");
            showManageMenu();
        } else if (view == reportCard) {//举报
            StatisticsHelper.logEventInner("c_mini007");
            StatisticsHelper.logEventInner("room_minicard_report");
            // Stays empty when the host activity is none of the four room activities checked
            // below; the report is then sent without chat history.
            String momoChatJsonString = "";
            if (getActivity() instanceof RoomActivity) {
                momoChatJsonString = ((RoomActivity) getActivity()).getReportChatJson();
            } else if (getActivity() instanceof FriendRoomActivity) {
                momoChatJsonString = ((FriendRoomActivity) getActivity()).getReportChatJson();
            } else if (getActivity() instanceof FriendVideoRoomActivity) {
                momoChatJsonString = ((FriendVideoRoomActivity) getActivity()).getReportChatJson();
            } else if (getActivity()instanceof CommonRoomActivity){
                momoChatJsonString = ((CommonRoomActivity) getActivity()).getReportChatJson();
            }
         // The report dialog gets the target, the room, the collected chat JSON and the
         // friend-room flag.
         JubaoDialogFragment.Factory.newRoomReport(userId, roomId, momoChatJsonString, isFriendRoom)
                    .show(getFragmentManager());
        } else if (view == avatarView) {//头像点击---进入该用户的个人中心
            StatisticsHelper.logEventInner("c_mini002");
            StatisticsHelper.logEventInner("room_minicard_photo");
            // Uses the same source arguments as the lover branch below, so both profile opens are
            // logged as coming from this card.
            PersonProfiler2Activity.startProfileWithSource(getActivity(), userId, 2, "from_romzlk");
        } else if (view == bottomSheetBackground) {
            //点击空白处退出dismiss
            dismiss();
        } else if (view == loverParent) {
            // Debounces repeated taps so a double tap does not start two profile activities.
            if (SingleClickUtil.isRapidClick())
                return;
            //进入另一半的个人中心
            PersonProfiler2Activity.startProfileWithSource(getActivity(), profileResponse.loverUid, 2, "from_romzlk");
        } else if (view == familyContainer) {
            StatisticsHelper.logEventInner("room_minicard_family");
            // The statistic is logged even when no family exists; a missing family or an empty
            // familyId simply ends the tap.
            if (profileResponse.familyInfo == null)
                return;
            if (TextUtils.isEmpty(profileResponse.familyInfo.familyId))
                return;
            FamilyDetailNewActivity.Companion.start(getActivity(), profileResponse.familyInfo.familyId);
        } else if (view == giftWallContainer) {
            StatisticsHelper.logEventWithState("minipersonal_card_giftwall_click","1", "", "", "", userId);
           //展示礼物墙
            GiftWallFragment.newInstance(userId, "2", roomId, roomId).show(getChildFragmentManager());
        } else if (view == attentionButton) {
            //关注
            followUser();
            StatisticsHelper.logEventInner("c_mini005");
            StatisticsHelper.logEventInner("room_minicard_follow");
        } else if (view == atButton) {
            //@该用户
            RoomMessageEvent event9 = new RoomMessageEvent();
            event9.setEventid("10000000");
            event9.setName(userName);
            event9.setRoomid(roomId);
            event9.setUid(userId);
            EventBus.getDefault().post(event9);
            dismiss();
            StatisticsHelper.logEventInner("c_mini001");
            StatisticsHelper.logEventInner("room_minicard_mention");
        } else if (view == giftButton) {
            //礼物面板
            StatisticsHelper.logEventInner("room_minicard_gift");
            // The gift panel gets the target's uid, avatar, name and makerFlag, and then the card
            // closes so the panel is not covered.
            RoomShowGiftPanelEvent event3 = new RoomShowGiftPanelEvent(userId, profileResponse.avatar, userName, profileResponse.makerFlag);
            EventBus.getDefault().post(event3);
            dismiss();
        } else if (view == chatButton) {
            //跳转到聊天界面
            StatisticsHelper.logEventInner("c_mini006");
            StatisticsHelper.logEventInner("room_minicard_msg");
            // Adding an empty string turns a null avatar into the text "null" instead of passing
            // null to ChatActivity.
            ChatActivity.start(getActivity(), userId, userName, profileResponse.avatar + "", "msg", "ownPage", "room_profile");
        }
    }

    private void showBlacklistDialog() {
        // The confirmation text takes userName and pronoun, so it reads correctly only after
        // bindProfile has run.
        AlertUtil.showConfirmDialog(getActivity(), "提示", String.format("确认要将%s拉黑么，拉黑后%s在7天内不可再进入该房间",
                userName, pronoun), "确认拉黑", "暂时不要", new AlertUtil.DialogCallback() {
            @Override
            @SuppressLint("CheckResult")
            public void positiveClick() {
                HashMap<String, Object> params = new HashMap<>();
                params.put("action", "addRoomBlack");
                params.put("roomId", roomId);
                params.put("remoteUid", userId);
                // Calls addRoomBlack with the room and target. On success it toasts and closes the
                // card; on failure it toasts the error and leaves the card open.
                ApiHelper.getApiService().addRoomBlack(params)
                        .compose(ResponseTransformer.handleResult())
                        .compose(TheadHelper.applySchedulers())
                        .subscribe(result -> {
                            ToastUtil.showToast( "已拉黑");
                            dismiss();
                        }, throwable -> {
                            ToastUtil.showToast(throwable.getMessage());
                        });
            }

            @Override
            public void negativeClick() {
                //不需要处理
            }
        });
    }

    /**
     * Asks the server to make the current user follow the shown user, then updates the button and
     * picks the toast from the response.
     */
    @SuppressLint("CheckResult")
    private void followUser() {
        StatisticsHelper.logEventInner("c_room_follow");
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", "userFollow");
        params.put("fromUid", HiGameKit.getInstance().getCurrentUserHiID());
        params.put("toUid", userId);
        ApiHelper.getApiService().generalApi(params)
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe(result -> {
                    //请求成功单独处理isFriend字段
                    if (result instanceof Map) {
                        Map map = (Map) result;
                        // isFriend tells whether the follow is now mutual, which chooses between
                        // the mutual-follow toast and the gendered success toast.
                        boolean isInterAct = (Boolean) map.get("isFriend");
                        updateFollowButton(true);

                        if (isInterAct) {
                            ToastUtil.showToast("你们互相关注了对方");
                        } else {
                            String text = "";
                            // Male viewers get a plain success message. Others also hear that
                            // mutual follows earn no income.
                            if (HiGameKit.getInstance().getCurrentUserIsMan()){
                                text = "关注对方成功";
                            }else {
                                text = "关注对方成功，互相关注后无法获得收益";
                            }
                            ToastUtil.showToast(text);
                        }
                    }
                }, throwable -> {
                    // Only ApiException code 10531 gets special handling, which opens
                    // NeedAuthTools.showRealPersonDialog; every other failure just hides the
                    // progress indicator.
                    if (throwable instanceof ApiException)
                        switch (((ApiException) throwable).getCode()) {
                            case 10531:
                                NeedAuthTools.showRealPersonDialog((AppCompatActivity) getActivity(), 6, false);
                                break;
                            default:
                                break;
                        }
                    ProgressUtils.dismissProgress();
                });
    }

    /**
     * Followed means the done icon, grey text and a disabled button. Since nothing re-enables it
     * after a successful follow, the card offers no way to unfollow.
     */
    private void updateFollowButton(boolean follow) {
        if (follow) {
            attentionIcon.setImageResource(R.drawable.icon_profile_card_attention_done);
            attentionText.setTextColor(Color.parseColor("#AEB3CF"));
            attentionText.setText("已关注");
        } else {
            attentionIcon.setImageResource(R.drawable.icon_profile_card_attention);
            attentionText.setTextColor(Color.parseColor("#34384C"));
            attentionText.setText("关注");
        }
        attentionButton.setEnabled(!follow);
    }

    /**
     * 展示管理菜单
     */
    private void showManageMenu() {
        // Copies menuItems into an array so each list position maps to a label. The label string,
        // not the position, picks the action below.
        String[] stringArr = new String[menuItems.size()];
        menuItems.toArray(stringArr);
        MBottomAlertListDialog dialog = new MBottomAlertListDialog(getContext(), stringArr);
        dialog.setTitle("");
        dialog.show();
        // Example: with menuItems [设为主持, 踢出房间, 拉黑用户], tapping position 1 gives "踢出房间" and opens
        // showKickDialog.
        dialog.setItemClickListener(position -> {
            switch (stringArr[position]) {
                // Two spellings reach each blacklist and kick handler: the vipFlag "1" branch of
                // updateManageButtons adds the longer labels and the other branch adds the shorter
                // ones.
                case "拉黑":
                case "拉黑用户":
                    StatisticsHelper.logEventInner("c_mini008");
                    StatisticsHelper.logEventInner("room_minicard_blacklist");
                    showBlacklistDialog();
                    break;
                // Both mic labels go to handleMicAction, which decides from ids and seatFlag
                // whether to leave the mic oneself or confirm removing someone; only the
                // statistics differ.
                case "下麦":
                    StatisticsHelper.logEventInner("room_minicard_offmic");
                    handleMicAction();
                    break;
                case "抱下麦":
                    handleMicAction();
                    StatisticsHelper.logEventInner("c_mini004");
                    StatisticsHelper.logEventInner("room_minicard_mic");
                    break;
                case "闭麦":
                    muteMic();
                    StatisticsHelper.logEventInner("c_mini003");
                    StatisticsHelper.logEventInner("room_minicard_closemic");
                    break;
                case "踢出":
                case "踢出房间":
                    StatisticsHelper.logEventInner("room_minicard_kick");
                    showKickDialog();
                    break;
                case "设为主持":
                    StatisticsHelper.logEventInner("c_host_on");
                    StatisticsHelper.logEventInner("room_minicard_host");
                    addRoomManager();
                    break;
                case "解除主持":
                    StatisticsHelper.logEventInner("c_host_off01");
                    StatisticsHelper.logEventInner("room_minicard_revokehost");
                    cancelRoomManager();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * When a session id exists and it equals both the shown user and the current user, the viewer
     * leaves the mic directly. Otherwise an unseated target gets the confirmation dialog, the
     * viewer's own card posts the leave event, and anyone else gets the dialog. Example: with no
     * session, seatFlag true and userId equal to the viewer's id, the leave event is posted.
     */
    private void handleMicAction() {
        if (VChatRoomHandlerInstance.Companion.getInstance().getSessionId()!=null) {
            // This local variable shadows the isSelf field and exists only inside this block.
            boolean isSelf = VChatRoomHandlerInstance.Companion.getInstance().getSessionId().equals(userId);
            if (VChatRoomHandlerInstance.Companion.getInstance().getSessionId().equals(HiGameKit.getInstance().getCurrentUserHiID())) {
                if (isSelf) {//点击的是自己，直接下麦
                    postLeaveRoomEvent();
                    dismiss();
                    return;
                }
            }
            // A target that is not seated still gets the remove-from-mic confirmation instead of
            // an early exit.
            if (!profileResponse.seatFlag) {
                showDownSeatDialog();
                return;
            }
            if (StringUtils.isEqual(userId,HiGameKit.getInstance().getCurrentUserHiID())){
                postLeaveRoomEvent();
                dismiss();
                return;
            }
            showDownSeatDialog();
            return;
        }

        if (!profileResponse.seatFlag) {
            showDownSeatDialog();
            return;
        }

        if (StringUtils.isEqual(userId,HiGameKit.getInstance().getCurrentUserHiID())){
            postLeaveRoomEvent();
            dismiss();
            return;
        }
        showDownSeatDialog();
    }

    /**
     * The reason "0" and id "10000005" are read by subscribers outside this class; posting needs
     * no server call from here.
     */
    private void postLeaveRoomEvent() {
        RoomMessageEvent event4 = new RoomMessageEvent();
        event4.setReason("0");
        event4.setEventid("10000005");
        EventBus.getDefault().post(event4);
    }

    /**
     * Success shows a toast and failures are ignored, so the card stays open either way and the
     * mute state is not shown on it.
     */
    private void muteMic() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", "muteMicrophone");
        params.put("roomId", roomId);
        params.put("remoteUid", userId);
        ApiHelper.getApiService().muteMicrophone(params)
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe(o -> {
                    ToastUtil.showToast( "已闭麦");
                }, throwable -> {
                });
    }

    private void showDownSeatDialog() {
        // The default message names the target with pronoun. It is replaced by the auction warning
        // when the voice session's source tag equals the target's id.
        String message = String.format("当前用户正在连麦相亲，确认要将%s抱下麦吗？", pronoun);
        if (StringUtils.isEqual(VChatRoomHandlerInstance.Companion.getInstance().getSourceTag(), userId)) {
            message = "当前有拍卖嘉宾，下麦将导致本场流拍";
        }
        AlertUtil.showConfirmDialog(getActivity(), "提示", message, "确认抱下麦", "暂时不要", new AlertUtil.DialogCallback() {
            @Override
            @SuppressLint("CheckResult")
            public void positiveClick() {
                HashMap<String, Object> params = new HashMap<>();
                params.put("action", "notifyLeaveSeat");
                params.put("roomId", roomId);
                params.put("remoteUid", userId);
                // Unlike the other calls, this one skips ResponseTransformer.handleResult and
                // reads the raw body as JSON.
                ApiHelper.getApiService().leaveSeat(params)
                        .compose(TheadHelper.applySchedulers())
                        .subscribe(body -> {
                            // Under RxJava, a body that is not valid JSON makes this constructor
                            // throw, and the error handler below shows the exception message.
                            JSONObject jsonObj = new JSONObject(body);
                            // optInt gives 0 when "ec" is absent, so a body without it counts as
                            // success.
                            int ec = jsonObj.optInt("ec");
                            String em = jsonObj.optString("em");

                            if (ec == 0) {
                                ToastUtil.showToast("抱下麦成功");
                            } else {
                                ToastUtil.showToast(em);
                            }

                            // The card closes for both ec outcomes, but stays open when the
                            // request itself fails.
                            dismiss();
                        }, throwable -> {
                            ToastUtil.showToast(throwable.getMessage());
                        });
            }

            @Override
            public void negativeClick() {
                // nothing
            }
        });
    }


    private void showGuardDialog() {
        // The guard dialog gets the same identity and room context the card was opened with,
        // including the friend-room flag.
        BaseDialogFragment guardFragment = GuardFragment.newInstance(userName, userId, roomId, roomOwnerId, isFriendRoom);
        guardFragment.show(getFragmentManager());
    }

    private void showKickDialog() {
        AlertUtil.showConfirmDialog(getActivity(), "提示", String.format("确认要将%s踢出房间吗？踢出后%s在6个小时内不可再进入该房间",
                userName, pronoun), "确认踢出", "暂时不要", new AlertUtil.DialogCallback() {
            @Override
            @SuppressLint("CheckResult")
            public void positiveClick() {
                // The batch kick API takes a JSON list; with userId "u1" remoteUids becomes
                // ["u1"].
                List<String> clickUserIds = new ArrayList<>();
                clickUserIds.add(userId);

                HashMap<String, Object> params = new HashMap<>();
                params.put("action", "batchNotifyKickOutRoom");
                params.put("reason", 1);
                params.put("roomId", roomId);
                params.put("remoteUids", new Gson().toJson(clickUserIds));

                // Success toasts and closes the card; failure toasts the error and keeps it open
                // so the owner can retry.
                ApiHelper.getApiService().exitRoom(params)
                        .compose(ResponseTransformer.handleResult())
                        .compose(TheadHelper.applySchedulers())
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                ToastUtil.showToast( "已踢出");
                                dismiss();
                            }
                        }, throwable -> {
                            ToastUtil.showToast(throwable.getMessage());
                        });
            }

            @Override
            public void negativeClick() {
                //nothing
            }
        });
    }

    @SuppressLint("CheckResult")
    private void addRoomManager() {
        // The progress indicator is hidden in both outcomes, but only success changes local state.
        ProgressUtils.showProgress(getContext());
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("action", "addManager");
        // The target comes from profileResponse.uid instead of userId, so this depends on a loaded
        // profile.
        params.put("remoteUid", profileResponse.uid);
        params.put("roomId", roomId);

        ApiHelper.getApiService().generalApi(params)
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe(result -> {
                    ProgressUtils.dismissProgress();
                    if (null != profileResponse) {
                        // Switching the cached status to "1" makes the host label appear at once
                        // without reloading the profile.
                        profileResponse.manageStatus = "1";
                        updateRoleLabel(profileResponse);
                        // Cleared before the rebuild because updateManageButtons only appends;
                        // without it the next menu would list the old and new actions together.
                        menuItems.clear();
                        updateManageButtons();
                    }
                    ToastUtil.showToast("设置成功");
                }, throwable -> {
                    ProgressUtils.dismissProgress();
                });

    }

    @SuppressLint("CheckResult")
    private void cancelRoomManager() {
        ProgressUtils.showProgress(getContext());
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("action", "cancelManager");
        params.put("remoteUid", profileResponse.uid);
        params.put("roomId", roomId);
        // cancelType "1" is sent as is; the request otherwise mirrors addRoomManager with the
        // cancel action.
        params.put("cancelType", "1");

        ApiHelper.getApiService().generalApi(params)
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe(result -> {
                    ProgressUtils.dismissProgress();
                    if (null != profileResponse) {
                        // Reset to "0" so the label disappears and the menu is rebuilt for an
                        // ordinary member.
                        profileResponse.manageStatus = "0";
                        updateRoleLabel(profileResponse);
                        menuItems.clear();
                        updateManageButtons();
                    }
                    ToastUtil.showToast("解除成功");
                }, throwable -> {
                    ProgressUtils.dismissProgress();
                });
    }

    /**
     * Public so the card can be refreshed. It shows the progress view at the start and hides it in
     * both outcomes.
     */
    @SuppressLint("CheckResult")
    public void loadProfile() {
        progressView.setVisibility(View.VISIBLE);

        HashMap<String, Object> params = new HashMap<>();
        params.put("action", "queryOtherProfile");
        params.put("roomId", roomId);
        params.put("remoteUid", userId);
        // viewOthersInfo is "0" when the viewer opens their own card and "1" for anyone else's.
        params.put("viewOthersInfo", StringUtils.isEqual(HiGameKit.getInstance().getCurrentUserHiID(), userId) ? "0" : "1");

       ApiHelper.getApiService().queryOtherProfile(params).compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe((Consumer<ProflieCardResponse>) proflieCardResponse -> {
                    bindProfile(proflieCardResponse);
                    // The sheet becomes visible only after binding, so the user never sees
                    // half-filled views. A failure closes the card instead.
                    progressView.setVisibility(View.GONE);
                    sheetContent.setVisibility(View.VISIBLE);
                }, throwable -> {
                    progressView.setVisibility(View.GONE);
                    dismiss();
                });
    }

    /**
     * 绑定用户个人信息
     */
    private void bindProfile(ProflieCardResponse profile) {
        // A null response returns here, leaving profileResponse unchanged, while loadProfile still
        // reveals the sheet.
        if (null == profile)
            return;
        this.profileResponse = profile;
        // Sex "1" picks one default avatar, and every other value, including unknown ones, picks
        // the other.
        int defaultAvatar = "1".equals(profile.sex) ? R.drawable.avatar_default_all_nan : R.drawable.avatar_default_all_nv;
        ImageLoaderUtil.loadFragmentUrlWithPlaceholder(this, profile.avatar, avatarView, defaultAvatar);
        // Either a border or an icon URL switches to the level badge and hides the other sign.
        // Without both, the maker-level badge shows only when makerLv is non-zero.
        if (!TextUtils.isEmpty(profile.iconBorder) || !TextUtils.isEmpty(profile.iconUrl)){
            HongniangLevelUtil.Companion.showLevelIcon(getContext(),svgaView,angelSign,profile.iconBorder,profile.iconUrl);
            yuelaoSign.setVisibility(View.GONE);
        } else {
            angelSign.setVisibility(View.GONE);
            svgaView.setVisibility(View.GONE);
            if( profile.makerLv != 0){
                HongniangLevelUtil.Companion.setTypeBadge(profile.sex,profile.makerLv,yuelaoSign);
                yuelaoSign.setVisibility(View.VISIBLE);
            } else {
                yuelaoSign.setVisibility(View.GONE);

            }
        }
        // Only sex "2" changes the border color; other values keep the layout's default border.
        if (profile.sex.equals("2")) {//女性
            avatarView.setBorderColor(Color.parseColor("#99fe67a4"));
        }
        // isSelf starts as isRoomOwner. If a voice session id exists, isSelf is true only when
        // that id is the viewer's. With no session and vipFlag "1", it is forced false.
        isSelf = isRoomOwner;

        if (VChatRoomHandlerInstance.Companion.getInstance().getSessionId() != null) {
            if (VChatRoomHandlerInstance.Companion.getInstance().getSessionId().equals(HiGameKit.getInstance().getCurrentUserHiID())) {
                isSelf = true;
            } else {
                isSelf = false;
            }
        } else if (StringUtils.isEqual("1", profileResponse.vipFlag)) {
            isSelf = false;
        }

        // Both branches show the same thing: the mention, follow and chat buttons are hidden when
        // the shown uid is the viewer's own, and shown otherwise.
        if (isSelf) {
            if (HiGameKit.getInstance().getUser().userAccount.uid.equals(userId)) {
                atButton.setVisibility(View.GONE);
                attentionButton.setVisibility(View.GONE);
                chatButton.setVisibility(View.GONE);
            } else {
                atButton.setVisibility(View.VISIBLE);
                attentionButton.setVisibility(View.VISIBLE);
                chatButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (HiGameKit.getInstance().getUser().userAccount.uid.equals(userId)) {
                attentionButton.setVisibility(View.GONE);
                atButton.setVisibility(View.GONE);
                chatButton.setVisibility(View.GONE);
            } else {
                attentionButton.setVisibility(View.VISIBLE);
                atButton.setVisibility(View.VISIBLE);
                chatButton.setVisibility(View.VISIBLE);
            }
        }

        // roomFlag false hides the mention button no matter what was decided above.
        if (!profile.roomFlag) {
            atButton.setVisibility(View.GONE);
        }
        //关注状态
        updateFollowButton(profile.followFlag);

        //守护团按钮
        if (ListUtil.isNotEmpty(profile.guardList)) {
            guardTip.setVisibility(View.VISIBLE);
        }

        // guardStatus 1 hides the tip even when the guard list is non-empty.
        if (profile.guardStatus == 1) {
            guardTip.setVisibility(View.GONE);
        }

        userName = profile.name + "";
        cardName.setText(profile.name + "");
        // Builds the info line from age, gender, area and distance, joined by " | ". Example: age
        // "25" and sex "2" give "25岁 | 女". An empty age gives just the gender label.
        StringBuilder str = new StringBuilder();
        if (StringUtils.isNotEmpty(profile.age)) {
            str.append(profile.age);
            str.append("岁");
        }

        // Gender is always appended after this, so the later separator checks always pass and area
        // and distance are always preceded by " | ".
        if (StringUtils.isNotEmpty(str.toString()))
            str.append(" | ");

        str.append("2".equals(profile.sex) ? "女" : "男");

        if (profile.userTag != null) {
            if (StringUtils.isNotEmpty(profile.userTag.area)) {
                // Area and distance both go through UserOptionUtils.isSpecificRegion and are shown
                // only when it accepts them.
                if (UserOptionUtils.isSpecificRegion(profile.userTag.area)) {
                    if (StringUtils.isNotEmpty(str.toString()))
                        str.append(" | ");
                    str.append(profile.userTag.area);
                }
            }
            if (StringUtils.isNotEmpty(profile.userTag.distance)) {
                if (UserOptionUtils.isSpecificRegion(profile.userTag.distance)) {
                    if (StringUtils.isNotEmpty(str.toString()))
                        str.append(" | ");
                    str.append(profile.userTag.distance);
                }
            }
        }

        profileText.setText(str.toString());

        // Set once per card. pronoun is never reset, which holds because each profile is shown in
        // a fresh instance.
        if ("2".equals(profile.sex))
            pronoun = "她";

        atText.setText("@" + pronoun);
        // One params object, 40 by 16 dp with 5 dp bottom and 4 dp right margins, is shared by all
        // three status badges below.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewUtils.dpToPx(40), ViewUtils.dpToPx(16));
        layoutParams.bottomMargin = ViewUtils.dpToPx(5);
        layoutParams.rightMargin = ViewUtils.dpToPx(4);
        // Badges are added in a fixed order (new user, real person, real name), each only when its
        // flag is exactly 1.
        if (profile.isNewUser == 1) {
            ImageView newUserImageView = new ImageView(getContext());
            newUserImageView.setLayoutParams(layoutParams);
            newUserImageView.setImageResource(R.drawable.icon_new_user);
            medalsLayout.addView(newUserImageView);
        }
        if (profile.realPersonStatus == 1) {
            ImageView realHeadImageView = new ImageView(getContext());
            realHeadImageView.setLayoutParams(layoutParams);
            realHeadImageView.setImageResource(R.drawable.iv_real_head);
            medalsLayout.addView(realHeadImageView);
        }
        if (profile.realFlag == 1) {
            ImageView realNameImageView = new ImageView(getContext());
            realNameImageView.setLayoutParams(layoutParams);
            realNameImageView.setImageResource(R.drawable.real_name_bg);
            medalsLayout.addView(realNameImageView);
        }
        // Medals get wider 50 by 16 dp slots with the same margins.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                ViewUtils.dpToPx(50), ViewUtils.dpToPx(16));
        layoutParams1.bottomMargin = ViewUtils.dpToPx(5);
        layoutParams1.rightMargin = ViewUtils.dpToPx(4);
        if (ListUtil.isNotEmpty(profile.medals)) {
            for (RoomMessageEvent.MedalsBean medalsImageBean : profile.medals) {
                ImageView medalsEvadeIv = new ImageView(getContext());
                medalsEvadeIv.setLayoutParams(layoutParams1);
                ImageLoaderUtil.loadUrlWithContext(getContext(), medalsImageBean.getUrl(), medalsEvadeIv);
                //查看自己的卡片且不在麦上时，勋章可点击跳转
                if (StringUtils.isEqual(HiGameKit.getInstance().getCurrentUserHiID(),userId)&&!profileResponse.seatFlag){
                    try {
                        JSONObject medals = new JSONObject(HiGameKit.getInstance().getDataConfigBean().conf.medals);
                        int medalType = medalsImageBean.getType();
                        if (!medals.isNull(String.valueOf(medalType))) {
                            medalsEvadeIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    StatisticsHelper.logEventInner("c_charmlevel");
                                    // The configured URL is normalized by UriUtil and then opened
                                    // through GotoUtils.
                                    GotoUtils.openUri(ProfileCardDialog.this.getContext(), UriUtil.normalizeGotoUrl(medals.optString(String.valueOf(medalType))));
                                }
                            });
                        }
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
                medalsLayout.addView(medalsEvadeIv);
            }
        }

        // The lover placeholder is the opposite of the user's own: sex "1" gets the female default
        // and every other value gets the male one.
        if (profile.loverUid != null) {
            loverParent.setVisibility(View.VISIBLE);
            int evadeDefaultAvatar = "1".equals(profile.sex) ? R.drawable.avatar_default_all_nv : R.drawable.avatar_default_all_nan;
            ImageLoaderUtil.loadFragmentUrlWithPlaceholder(this, profile.loverAvatar, loverAvatar, evadeDefaultAvatar);
        } else {
            loverParent.setVisibility(View.GONE);
        }

        //家族信息
        if (profile.familyInfo == null){
            familyMemberText.setVisibility(View.GONE);
        }else if (!TextUtils.isEmpty(profile.familyInfo.familyId)) {
            if (!TextUtils.isEmpty(profile.familyInfo.avatar))
                ImageLoaderUtil.loadUrlWithPlaceholder(getActivity(), profile.familyInfo.avatar,
                        familyAvatar, R.drawable.icon_profile_card_famliy_default);
            familyMemberText.setVisibility(View.VISIBLE);
            familyName.setText(profile.familyInfo.name);
            familyMemberText.setText(profile.familyInfo.memberNum + "人 | " + profile.familyInfo.getTitle());
        } else {
            familyMemberText.setVisibility(View.GONE);
        }
        // The gift count shows only when the lit count, the total and the list of lit gifts are
        // all non-empty or positive.
        if (profile.lightGiftNums <= 0) {
            giftDesc.setVisibility(View.GONE);
        } else if (profile.allGiftNums <= 0) {
            giftDesc.setVisibility(View.GONE);
        } else if (!ListUtil.isNotEmpty(profile.lightGiftInfos)) {
            giftDesc.setVisibility(View.GONE);
        } else {
            //给文字设置颜色
            SpannableString spannableString = new SpannableString(String.valueOf(profile.lightGiftNums) + "/" + String.valueOf(profile.allGiftNums));
            String giftNums = String.valueOf(profile.lightGiftNums);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.hn_color_ff9836));
            spannableString.setSpan(foregroundColorSpan, 0, giftNums.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            giftDesc.setVisibility(View.VISIBLE);
            giftDesc.setText(spannableString);

            //设置图片
            if (!TextUtils.isEmpty(profile.lightGiftInfos.get(0).getImage())) {
                ImageLoaderUtil.loadUrl(getActivity(), profile.lightGiftInfos.get(0).getImage(), giftIcon);
            }
        }
        // Without seller score data, auctionButton keeps no listener and its icon is left
        // unloaded.
        if (profile.sellerScoreVO != null) {
            if (!TextUtils.isEmpty(profile.sellerScoreVO.sellerLevelUrl)) {
                ImageLoaderUtil.loadUrl(getActivity(), profile.sellerScoreVO.sellerLevelUrl, auctionIcon);
            }
            auctionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty gotoUrl shows a toast saying the user's bid relations are hidden;
                    // otherwise the URL opens in the in-app web activity.
                    if (TextUtils.isEmpty(profile.sellerScoreVO.gotoUrl)) {
                        ToastUtil.showToast("TA的抢拍关系已隐藏");
                        return;
                    }
                    MomoMKWebActivity.startWithUrl(getContext(), profile.sellerScoreVO.gotoUrl);
                }
            });
        }

        //更新主持人/房主标记的显示
        updateRoleLabel(profile);
        //更新管理员操作按钮
        updateManageButtons();
    }

    /**
     * Sets the report and manage entries for the current viewer and appends the allowed actions to
     * menuItems. The branches depend on vipFlag, isRoomOwner, the target's manageStatus, seatFlag
     * and who holds the voice session. Example: vipFlag "1", viewer is owner, target status "0",
     * seated, and the owner holds the session gives [设为主持, 踢出房间, 拉黑用户, 闭麦, 下麦].
     */
    private void updateManageButtons() {
        String sessionId = VChatRoomHandlerInstance.Companion.getInstance().getSessionId();
        String currentUserHiID = HiGameKit.getInstance().getCurrentUserHiID();
        // No one can report themselves, so the report entry and its divider are hidden on the
        // viewer's own card.
        if (userId.equals(currentUserHiID)) {
            reportCard.setVisibility(View.GONE);
            settingLine.setVisibility(View.GONE);
        } else {
            reportCard.setVisibility(View.VISIBLE);
        }
        // Without a loaded profile no action is offered, since every later branch reads
        // profileResponse.
        if (profileResponse == null) {
            settingCard.setVisibility(View.GONE);
            settingLine.setVisibility(View.GONE);
            return;
        }
        if (StringUtils.isEqual("1", profileResponse.vipFlag)) {
            if (isRoomOwner) {//房主角色进入
                // On the owner's own card while seated, only mute and leave are offered, and the
                // host and kick actions are skipped.
                if (userId.equals(roomOwnerId)) {//查看的是房主自己
                    if (this.profileResponse.seatFlag) {//自己在麦上,可以闭麦和下麦
                        settingCard.setVisibility(View.VISIBLE);
                        menuItems.add("闭麦");
                        menuItems.add("下麦");
                        return;
                    }
                }

                if (profileResponse.manageStatus.equals(MANAGE_STATUS_HOST)) {//如果被管理的对象是主持人
                    settingCard.setVisibility(View.VISIBLE);
                    //解除主持、踢出房间、拉黑用户,根据连麦的状态再加上抱下麦和闭麦
                    menuItems.add("解除主持");
                    menuItems.add("踢出房间");
                    menuItems.add("拉黑用户");

                    // When the owner also holds the voice session, a seated target gets mute and
                    // leave; otherwise only remove-from-mic is added.
                    if (profileResponse.seatFlag) {
                        if (roomOwnerId.equals(sessionId)) {
                            menuItems.add("闭麦");
                            menuItems.add("下麦");
                            return;
                        }
                    }

                    if (profileResponse.seatFlag) {
                        menuItems.add("抱下麦");
                    }
                } else if (profileResponse.manageStatus.equals(MANAGE_STATUS_NORMAL)) {//被管理的对象是普通用户
                    settingCard.setVisibility(View.VISIBLE);
                    //设为主持 踢出房间 拉黑用户
                    menuItems.add("设为主持");
                    menuItems.add("踢出房间");
                    menuItems.add("拉黑用户");

                    if (profileResponse.seatFlag) {
                        if (roomOwnerId.equals(sessionId)) {
                            menuItems.add("闭麦");
                            menuItems.add("下麦");
                            return;
                        }
                    }

                    if (profileResponse.seatFlag) {
                        menuItems.add("抱下麦");
                    }
                } else {
                    settingCard.setVisibility(View.GONE);
                    settingLine.setVisibility(View.GONE);
                }
            } else {
                // For non-owners in this branch, actions exist only while Constants.debugEnabled
                // is true; otherwise only a seated normal user's own card gets mute and leave.
                if (Constants.debugEnabled) {
                    if (StringUtils.isNotEmpty(sessionId)) {
                        // These actions apply only when the viewer holds the voice session.
                        if (sessionId.equals(currentUserHiID)) {
                            if (profileResponse.manageStatus.equals(MANAGE_STATUS_OWNER)) {//被点击用户是房主
                                if (profileResponse.seatFlag) {
                                    //可以闭麦，抱下麦
                                    settingCard.setVisibility(View.VISIBLE);
                                    menuItems.add("闭麦");
                                    menuItems.add("抱下麦");
                                    return;
                                }
                            }

                            if (profileResponse.manageStatus.equals(MANAGE_STATUS_HOST)) {//被点击的用户是主持人
                                if (profileResponse.seatFlag) {//如果用户在麦上则可以下麦或者闭麦
                                    settingCard.setVisibility(View.VISIBLE);
                                    menuItems.add("闭麦");
                                    // A host viewing their own seated card gets leave, and anyone
                                    // else viewing it gets remove-from-mic.
                                    if (currentUserHiID.equals(userId)) {//点击的是自己
                                        menuItems.add("下麦");
                                    } else {
                                        menuItems.add("抱下麦");
                                    }
                                    return;
                                }
                            }

                            // A normal target gets blacklist and kick, plus mute and
                            // remove-from-mic when seated. Any status not handled above hides the
                            // entry.
                            if (profileResponse.manageStatus.equals(MANAGE_STATUS_NORMAL)) {//被点击的对象是普通用户
                                settingCard.setVisibility(View.VISIBLE);
                                menuItems.add("拉黑用户");
                                menuItems.add("踢出房间");
                                if (profileResponse.seatFlag) {
                                    menuItems.add("闭麦");
                                    menuItems.add("抱下麦");
                                }
                                return;
                            } else {
                                settingCard.setVisibility(View.GONE);
                                settingLine.setVisibility(View.GONE);
                                return;
                            }
                        }
                    }
                    // When the viewer does not hold the session, only blacklist and kick are
                    // offered, and only for normal targets.
                    if (profileResponse.manageStatus.equals(MANAGE_STATUS_NORMAL)) {
                        settingCard.setVisibility(View.VISIBLE);
                        menuItems.add("拉黑用户");
                        menuItems.add("踢出房间");
                    } else {
                        settingCard.setVisibility(View.GONE);
                        settingLine.setVisibility(View.GONE);
                    }
                } else {
                    if (profileResponse.manageStatus.equals(MANAGE_STATUS_NORMAL) && profileResponse.seatFlag && userId.equals(currentUserHiID)) {
                        //普通用户查看自己且在麦上
                        settingCard.setVisibility(View.VISIBLE);
                        menuItems.add("闭麦");
                        menuItems.add("下麦");
                        return;
                    }
                    settingCard.setVisibility(View.GONE);
                    settingLine.setVisibility(View.GONE);
                }
            }
        } else {
            // This branch adds the shorter "拉黑" and "踢出" labels, which showManageMenu handles
            // alongside the longer ones.
            if (isRoomOwner) {//房主
                if (profileResponse.manageStatus.equals(MANAGE_STATUS_NORMAL)) {//一般用户
                    settingCard.setVisibility(View.VISIBLE);
                    menuItems.add("拉黑");
                    menuItems.add("踢出");
                    if (profileResponse.seatFlag) {
                        menuItems.add("闭麦");
                        menuItems.add("抱下麦");
                    }
                } else {
                    settingCard.setVisibility(View.GONE);
                    settingLine.setVisibility(View.GONE);
                }
            } else {
                // A non-owner outside the vipFlag "1" case gets actions only on their own card
                // while seated.
                if (profileResponse.manageStatus.equals(MANAGE_STATUS_NORMAL)) {
                    if (profileResponse.seatFlag && userId.equals(currentUserHiID)) {//查看自己且在麦上
                        settingCard.setVisibility(View.VISIBLE);
                        menuItems.add("闭麦");
                        menuItems.add("下麦");
                        return;
                    }
                    settingLine.setVisibility(View.GONE);
                    settingCard.setVisibility(View.GONE);
                } else {
                    settingLine.setVisibility(View.GONE);
                    settingCard.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * Status "1" shows the host label and "2" the owner label, and both hide the maker-level sign.
     * Any other status hides only the label, leaving that sign as bindProfile set it.
     */
    private void updateRoleLabel(ProflieCardResponse profile) {
        if (StringUtils.isEqual(profile.manageStatus, "1")) {
            roomAdminText.setVisibility(View.VISIBLE);
            roomAdminText.setText("主持人");
            yuelaoSign.setVisibility(View.GONE);
        } else if (StringUtils.isEqual(profile.manageStatus, "2")) {
            roomAdminText.setVisibility(View.VISIBLE);
            roomAdminText.setText("房主");
            yuelaoSign.setVisibility(View.GONE);
        } else {
            roomAdminText.setVisibility(View.GONE);
        }
    }

    /**
     * Delivered on the main thread. Events with an empty id are ignored, and only id "10000000"
     * closes the card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RoomMessageEvent event) {
        if (StringUtils.isEmpty(event.getEventid())) {
            return;
        }
        if (event.getEventid().equals("10000000")) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register in initData, so no event reaches a destroyed
        // card.
        EventBus.getDefault().unregister(this);
    }

    /**
     * No friend-room flag is stored here, so isFriendRoom reads false in initData.
     */
    public static ProfileCardDialog newInstance(String roomId, String userId, String roomOwnerId) {
        ProfileCardDialog dialog = new ProfileCardDialog();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("userId", userId);
        bundle.putString("roomOwnerId", roomOwnerId);
        dialog.setArguments(bundle);
        return dialog;
    }


    /**
     * Same arguments as newInstance plus the friend-room flag, which is passed on to the report
     * and guard dialogs.
     */
    public static ProfileCardDialog newFriendInstance(String roomId, String userId, String roomOwnerId, boolean isFriendRoom) {
        ProfileCardDialog dialog = new ProfileCardDialog();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("userId", userId);
        bundle.putString("roomOwnerId", roomOwnerId);
        bundle.putBoolean("isFriendRoom", isFriendRoom);
        dialog.setArguments(bundle);
        return dialog;
    }
}
