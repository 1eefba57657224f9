package com.pelrotia.matchmaker.hongniang.activity;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.talvetra.baseroom.RoomHandler;
import com.talvetra.baseroom.gift.bean.GiftReceiver;
import com.talvetra.baseroom.gift.bean.GiftSenderBean;
import com.talvetra.baseroom.gift.bean.SendGiftInfoBean;
import com.talvetra.baseroom.gift.util.ColorUtils2;
import com.talvetra.mmutil.toast.ToastUtil;
import com.pelrotia.matchmaker.bean.LoverBean;
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.adapter.OnlineAdapter;
import com.pelrotia.matchmaker.hongniang.adapter.RoomMessageAdapter;
import com.pelrotia.matchmaker.hongniang.dialogfragment.CountDownDialog;
import com.pelrotia.matchmaker.hongniang.dialogfragment.GiftPanelDialogFragment;
import com.pelrotia.matchmaker.hongniang.room.presenter.contract.MicContract;
import com.pelrotia.matchmaker.hongniang.socket.room.ImEvent;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.hongniang.view.hongniang.VideoWindowView;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.SingleClickUtil;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.StatisticsHelper;
import com.pelrotia.matchmaker.view.RoomBroadcastView;
import com.pelrotia.matchmaker.widget.widgetimpl.IRequestCallBack;
import com.pelrotia.matchmaker.widget.widgetimpl.manager.PermissionWidgetManager;

import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Map;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Room screen. It reacts to room socket events posted on the main thread and drives the seat
 * windows, chat list, gift animations and mic state through the presenter.
 */
public class RoomActivity extends AppCompatActivity implements MicContract.MicView, View.OnClickListener {

    public static final int EVENT_ROOM_DISMISS = 10000007;
    public static final int EVENT_GIFT_NOTICE = 520;
    public static final int EVENT_ROOM_STATUS = 537;
    public static final int EVENT_LEVEL_UP = 538;
    public static final int EVENT_SEAT_LOCK = 539;
    public static final int EVENT_ROOM_NOTICE = 543;
    public static final int EVENT_SEAT_UPDATE = 513;
    private static final int EVENT_IDENTITY_UPDATE = 509;
    public static final int EVENT_INVITE_UPSEAT = 523;
    public static final int CODE_INIT = 503;
    String roomId;
    RoomResponse roomResponse;
    RoomHandler roomHelper;
    TextView titleView;
    private ImageView closeButton;
    private RecyclerView onlineList;
    private RoomMessageAdapter adapter;
    private OnlineAdapter onlineAdapter;
    private ImageView avatarBackground;
    private ImageView avatarIcon3;
    private TextView applyCountText;
    private VideoWindowView firstSeatWindow;
    private VideoWindowView seat1Window;
    private VideoWindowView seat2Window;
    private RelativeLayout bottomBar2;
    private EditText chatInput;
    private ImageView applyImage;
    private RoomBroadcastView broadcastView;
    private ConstraintLayout layoutRoomCard;
    private GiftPanelDialogFragment giftPanel;
    MicContract.MicPresenter presenter;
    boolean applyListOpen = false;
    private boolean hasJoined = false;
    boolean isOnMic = false;
    boolean controlsVisible = false;
    private Map<String, String> atInfo;
    private String freeUpseatTimes;
    Map<String, RoomResponse.RoomSeatInfosBean> seatInfos;
    @SuppressLint("HandlerLeak")
    private Handler messageHandler;
    private PermissionWidgetManager permissionManager;
    private boolean freeUpseatEnabled;
    private String currentUserId;
    private boolean callInProgress;
    private boolean isActive;

    private LinkedList<LoverBean> loverQueue;
    private String familyId;
    private View contentView;

    /**
     * Dispatches room socket messages by event id.
     *
     * @param event
     */
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RoomMessageEvent event) {
        // Events that arrive while the activity is not active are dropped, including chat and gift
        // events.
        if (!isActive) return;
        if (!TextUtils.isEmpty(event.getEventType())){
            if(event.getEventType().equals("msg")) {
                // Chat from the logged-in user's own uid is skipped, so it is never added by this
                // handler.
                if(HiGameKit.getInstance().getUser()!=null&&HiGameKit.getInstance().getUser().userAccount!=null&&StringUtils.isEqual(HiGameKit.getInstance().getUser().userAccount.uid,event.getFromId())){
                    return;
                }
                if(!TextUtils.isEmpty(event.getAtName())){
                    // Mentions are tagged "2", and FFE51C is used when the event has no mention
                    // color.
                    event.setTag("2");
                    if(TextUtils.isEmpty(event.getAtColor())){
                        event.setAtColor("FFE51C");
                    }
                }
                addChatMessage(event);
                appendMessage(event);
            }
        }
        // Chat is handled above even without an id. Only events that carry an id go on to the
        // switch.
        if (StringUtils.isEmpty(event.getEventid())){
            return;
        }
        // A non-numeric event id throws NumberFormatException here; nothing in this method catches
        // it.
        int eventId = Integer.parseInt(event.getEventid());
        switch (eventId) {
            case 476:
            case 523:
                refreshSeats();
                break;
            case 1523: {
                // 主持人邀请上麦
                int freeTimes = StringUtils.parseInt(freeUpseatTimes);
                // Free times come in as a string, so unparsable or missing values must give 0 or
                // less to fall back to the confirm path below.
                if (freeUpseatEnabled && freeTimes > 0) {
                    // 有免费上麦次数
                    AlertUtil.showConfirmCancelDialog(RoomActivity.this, "邀请上麦", String.format("红娘%s邀请你上麦相亲,免费上麦次数剩余：%d次", roomResponse.getRoomSeatInfos().get(0).getName(), freeTimes), new AlertUtil.DialogCallback() {
                        @Override
                        public void positiveClick() {
                            requestAudioCameraPermission(new IRequestCallBack<Object>() {
                                @Override
                                public void onSuccess(@Nullable Object result) {
                                    presenter.applyUpSeat(event.getSeatid(), true);
                                }

                                @Override
                                public void onFailed() {

                                }
                            });
                        }

                        @Override
                        public void negativeClick() {
                            presenter.rejectInvite();
                        }
                    });
                    break;
                }
                // 需要用户二次确认
                AlertUtil.showConfirmCancelDialog(RoomActivity.this, "邀请上麦", String.format("红娘%s邀请你上麦相亲,确认需要上麦相亲吗？", roomResponse.getRoomSeatInfos().get(0).getName()), new AlertUtil.DialogCallback() {
                    @Override
                    public void positiveClick() {
                        if(SingleClickUtil.isRapidClick()){
                            return;
                        }
                        StatisticsHelper.logEventInner("fjxq005");
                        requestAudioCameraPermission(new IRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(@Nullable Object result) {
                                // From the confirm path, seat "2" goes up directly and every other
                                // seat starts task 11004 instead. Unlike the free path, this one
                                // also has a rapid-click guard and a stats event.
                                if (event.getSeatid().equals("2")) {
                                    presenter.upSeat(event.getSeatid());
                                } else {
                                    startHpTask(11004, roomResponse.getOwner(), "1", "is_click_chat_room", 0);
                                }
                            }

                            @Override
                            public void onFailed() {
                            }
                        });
                    }

                    @Override
                    public void negativeClick() {
                        presenter.rejectInvite();
                    }
                });
                break;
            }
            case 501: {
                // 有用户上麦
                RoomResponse.RoomSeatInfosBean info = new RoomResponse.RoomSeatInfosBean();
                info.setName(event.getName());
                info.setAvatar(event.getAvatar());
                info.setSeatid(event.getSeatid());
                // Integer.parseInt throws if the age is null or non-numeric, and that happens
                // before any seat state changes.
                info.setAge(Integer.parseInt(event.getAge()));
                info.setHeight(event.getHeight());
                info.setLocation(event.getCity());
                info.setUid(event.getUid());
                info.setRegion(event.getRegion());
                info.setVocieState("1"); // 开启麦克风
                info.setMakerLv(event.getMakerLv());
                info.setContributionList(new ArrayList<>());

                // The map gets its own object from buildSeatInfo, while the seat window is bound
                // to the info built above; changing one does not change the other.
                seatInfos.put(event.getSeatid(), buildSeatInfo(event));
                // Only seats "1" and "2" get a window here; seat "0" and any other id only update
                // seatInfos.
                if (event.getSeatid().equals("1")) {
                    seat1Window.setVisibility(View.VISIBLE);
                    seat1Window.bindSeat(this, info, roomResponse.getExt().getQuickSendGiftConfig(), "1", roomId, roomResponse.getOwner());
                } else if (event.getSeatid().equals("2")) {
                    seat2Window.setVisibility(View.VISIBLE);
                    seat2Window.bindSeat(this, info, roomResponse.getExt().getQuickSendGiftConfig(), "2", roomId, roomResponse.getOwner());
                }
                if (currentUserId.equals(event.getUid())) {
                    freeUpseatTimes = event.getFreeUpseatTimes();
                    // Only a non-owner who took a seat hides the room card and triggers the live
                    // push; success and error of that call are both ignored.
                    if (roomResponse != null && !currentUserId.equals(roomResponse.getOwner())) {
                        layoutRoomCard.setVisibility(View.INVISIBLE);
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


                    hasJoined = true;
                    isOnMic = true;

                    refreshControlIcons();
                    // 显示倒计时，3秒后通知座位

                    CountDownDialog countDownDialog = new CountDownDialog();
                    countDownDialog.show(getSupportFragmentManager());
                    // Message 103 carries the seat number as an int and fires after 3000 ms, the
                    // same span as the countdown dialog shown just before.
                    messageHandler.sendMessageDelayed(messageHandler.obtainMessage(103, Integer.parseInt(event.getSeatid())), 3000);
                    if (event.getSeatid().equals("1")) {
                        seat1Window.setMicSwitch(true);
                        seat1Window.setTvAddAttentionVisibility(View.GONE);
                    } else if (event.getSeatid().equals("2")) {
                        seat2Window.setMicSwitch(true);
                        seat2Window.setTvAddAttentionVisibility(View.GONE);
                    }
                    // Breaking here means presenter.onUserUpSeat is only called when another user
                    // takes a seat.
                    break;
                }
                presenter.onUserUpSeat(event.getSeatid(), event.getUid());
                break;
            }
            case 502:
                onSeatDown(event);
                break;
            case 507:
            case 1515:
            case 1516: {
                // Retyped as a notice before appending, so the adapter shows it as a notice and
                // not as chat.
                event.setEventType("notice");
                String content = event.getText();
                // With analyzeType 1 the analysed text replaces the raw text; a keyword list takes
                // priority over the single highlight color.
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
            case 10000001:
                chatInput.setText("");
                atInfo.clear();
                break;
            case 10000000:
                if (giftPanel != null) {
                    giftPanel.dismiss();
                }
                // The 100 ms delay posts the input setup after the gift panel dismissal, so the
                // panel is gone before the input panel opens.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        chatInput.setText("@" + event.getName() + " ");
                        // The name is stored with its "@" prefix so it matches the text put into
                        // the input; 10000001 clears both together.
                        atInfo.put("name", "@" + event.getName());
                        atInfo.put("uid", event.getUid());
                        // This puts the cursor after the trailing space, so typing continues after
                        // the mention.
                        chatInput.setSelection(chatInput.getText().length());
                        showInputPanel();
                    }
                }, 100L);
                break;
            case 1501:
                // Entry events are shown as chat lines with fixed text.
                event.setEventType("msg");
                event.setText("进入房间");
                appendMessage(event);
                handleRoomMessage2(event);

                if (StringUtils.isEqual(HiGameKit.getInstance().getCurrentUserHiID(), event.getUid())) {
                    break;
                }
                if (onlineAdapter == null) {
                    break;
                }
                // The candidate queue is only reloaded for other users' entries and while fewer
                // than 3 people are listed.
                if (onlineAdapter.getData().size() >= 3) {
                    break;
                }
                // 候选列表不足3人时刷新
                loadCandidateQueue();
                break;
            case 3063:
                try {
                    // A malformed payload is only logged; optString gives "" for missing keys, so
                    // the panel may get empty strings.
                    JSONObject jsonObject = new JSONObject(event.dataString);
                    String noticeIcon = jsonObject.optString("leveUpNoticeIcon");
                    String gotoUrl = jsonObject.optString("gotoUrl");
                    showLevelUpPanel(gotoUrl, noticeIcon);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 1514:
                // Dismissals for other rooms are ignored; leave reason "3" is used only for this
                // room's dismissal.
                if (!roomId.equals(event.getRoomid())) {
                    break;
                }
                ToastUtil.show("房间已解散");
                presenter.leaveRoom("3");
                break;
            case 1513:
                ToastUtil.show(event.getText());
                presenter.leaveRoom(event.getReason());
                break;
            case EVENT_IDENTITY_UPDATE:
                roomResponse.getExt().setIdentities(event.getIdentities());
                break;
            case 504:
                if (StringUtils.isNotEmpty(event.getGuarder())) {
                    // If the current user is the guarder, the event's identities are taken over.
                    // Otherwise the local identities are cleared only when their first id matches
                    // the event's first id.
                    if (event.getGuarder().equals(HiGameKit.getInstance().getCurrentUserHiID())) {
                        roomResponse.getExt().setIdentities(event.getIdentities());
                    } else if (ListUtil.isNotEmpty(event.getIdentities())
                            && ListUtil.isNotEmpty(roomResponse.getExt().getIdentities())
                            && event.getIdentities().get(0).getId().equals(roomResponse.getExt().getIdentities().get(0).getId())) {
                        roomResponse.getExt().setIdentities(null);
                    }
                }
                refreshSeatViews(event);
                break;
            case 511:
                refreshSeatViews(event);
                break;
            case 510:
                try {
                    broadcastView.showBroadcast(event);
                } catch (Exception e) {
                    e.toString();
                }
                break;
            case CODE_INIT:
                // A seat id other than "0", "1" or "2" is ignored.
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
            case 505:
                if (event.getUid().equals(HiGameKit.getInstance().getCurrentUserHiID())) {
                    // For the current user, status 1 means the mic is on; the presenter, the
                    // on-mic flag and the icons are kept in step before the seat window is
                    // updated.
                    presenter.setMicEnabled(event.getStatus() == 1);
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
            case 506:
                applyCountText.setText(String.format("%d人申请中", event.getNum()));
                break;
            case 1507:
                // 506 always updates the count, but 1507 only does so while the apply list is
                // open.
                if (applyListOpen) {
                    applyCountText.setText(String.format("%d人申请中", event.getNum()));
                }
                break;
            case 1508:
                // The free count is stored before the refetch so later invites read the new value.
                freeUpseatTimes = event.getFreeUpseatTimes();
                presenter.getRoomSeatInfo(roomId, event.getSeatid());
                break;
            case 1509:
            case 10000005:
                presenter.handleExitNotice(event.getReason());
                break;
            case 50000008:
                ToastUtil.show(event.getReason());
                finish();
                break;
            case 1528:
                // Only a user who has joined goes through seat-down handling; the queue reloads
                // either way.
                if (hasJoined) {
                    onSeatDown(event);
                }
                loadCandidateQueue();
                break;
            case 3040:
                roomResponse.getExt().iconBorder = event.iconBorder;
                roomResponse.getExt().iconUrl = event.iconUrl;
                break;
            case 543:
                refreshSeatViews(event);
                // falls through to play the gift
            case 1527: {
                SendGiftInfoBean giftInfo = new SendGiftInfoBean();
                giftInfo.setVideoGiftInfo(event.getVgift_info());
                giftInfo.setGift_color(event.getGift_color());
                giftInfo.setGiftNum(event.getNum());
                giftInfo.setId(event.getId());
                GiftReceiver receiver = new GiftReceiver();
                if (StringUtils.isNotEmpty(event.getReceiver().avatar)) {
                    receiver.setAvatar(event.getReceiver().avatar);
                } else {
                    // An empty avatar falls back to the default image, so the animation always has
                    // an avatar URL.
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
                // This assumes the event carries vgift info, sender and receiver; a null one
                // throws here or above.
                giftInfo.setEffectNum(event.getVgift_info().getEffectNum());
                roomHelper.showGiftAnimation(giftInfo);
                break;
            }
            default:
                break;
        }

        // This second lookup runs for every numeric id after the switch above, so an id handled
        // there can act again here; ids that ImEvent does not know end here.
        ImEvent imEvent = ImEvent.getByEventId(eventId);
        if (imEvent == null) {
            return;
        }
        switch (imEvent) {
            case OPEN_LIVE_BROADCAST:
            case FUNNY_VIDEO_PUSH:
                try {
                    broadcastView.showBroadcast(event);
                } catch (Exception e) {
                    e.toString();
                }
                break;
            default:
                break;
        }
    }
}
