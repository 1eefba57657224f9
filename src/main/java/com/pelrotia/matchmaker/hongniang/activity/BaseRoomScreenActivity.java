package com.pelrotia.matchmaker.hongniang.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.EmptyRoomBean;
import com.pelrotia.matchmaker.bean.GuardListResponse;
import com.pelrotia.matchmaker.bean.QueryLightBean;
import com.pelrotia.matchmaker.bean.RefreshSeatInfo;
import com.pelrotia.matchmaker.bean.ReportRoomChatBean;
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.bean.eventbean.RoomShowGiftPanelEvent;
import com.pelrotia.matchmaker.bean.eventbean.ShowGiftPanelEvent;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.dialogfragment.GiftPanelDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.OnlineFriendListDialog;
import com.pelrotia.matchmaker.hongniang.dialogfragment.ProfileCardDialog;
import com.pelrotia.matchmaker.hongniang.fragment.UpdateSeatModeObserver;
import com.pelrotia.matchmaker.hongniang.mvp.presenter.impl.BaseRoomPresenter;
import com.pelrotia.matchmaker.hongniang.mvp.presenter.impl.VoiceRoomPresenter;
import com.pelrotia.matchmaker.hongniang.room.presenter.contract.BaseRoomContract;
import com.pelrotia.matchmaker.util.StringUtils;
import com.talvetra.mmutil.toast.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * What the friend, friend-video and super rooms share: the room is entered and left through the
 * room's presenter (extras room_id, mode, slot, from_source, sourceUid, clickFrom), its seats are
 * shown by number and reloaded when the room socket reports a seat change (the room's media turns
 * the user on in his own seat and off when he leaves it), and its chat is kept for reports. A seated
 * user's seat opens her profile card, the online count the room's online list, and the card's 送礼
 * the room's gift panel aimed at her; the room's message line tells each gift in the room (1527).
 */
public abstract class BaseRoomScreenActivity extends AppCompatActivity implements View.OnClickListener {

    protected final CompositeDisposable disposables = new CompositeDisposable();
    protected final HashMap<Integer, RoomResponse.RoomSeatInfosBean> seats = new HashMap<>();
    private final List<ReportRoomChatBean> chatHistory = new ArrayList<>();
    private TextView[] seatNames;
    private FrameLayout[] seatVideos;
    protected BaseRoomPresenter presenter;
    protected String roomId;
    protected String mode;
    protected boolean roomClosed;
    private boolean upSeat;
    private boolean micMuted = true;
    private boolean seatsAsked; // a seat list is asked for and not yet answered
    private boolean seatsChanged; // the seats changed while it was out: its answer is old
    private TextView titleView;
    private TextView onlineView;
    private TextView applyButton;
    private TextView messageView;
    private RoomResponse room;
    private GiftPanelDialogFragment giftPanel;

    /** The mode sent when the intent names none. */
    protected abstract String defaultMode();

    /** How many seats the room has, seat 0 the host's. */
    protected abstract int seatCount();

    /** The presenter that enters this room and answers through {@link RoomView}. */
    protected BaseRoomPresenter createPresenter() {
        return new VoiceRoomPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_room);
        roomId = getIntent().getStringExtra("room_id");
        if (StringUtils.isEmpty(roomId)) {
            ToastUtil.show("进房失败");
            finish();
            return;
        }
        mode = StringUtils.isEmpty(getIntent().getStringExtra("mode")) ? defaultMode() : getIntent().getStringExtra("mode");
        titleView = findViewById(R.id.tv_room_title);
        onlineView = findViewById(R.id.tv_online_num);
        applyButton = findViewById(R.id.btn_apply_seat);
        messageView = findViewById(R.id.tv_room_messages);
        ViewGroup seatGroup = findViewById(R.id.gl_room_seats);
        seatNames = new TextView[seatCount()];
        seatVideos = new FrameLayout[seatCount()];
        for (int i = 0; i < seatNames.length; i++) {
            View seat = getLayoutInflater().inflate(R.layout.item_room_seat, seatGroup, false);
            seatNames[i] = seat.findViewById(R.id.tv_seat_name);
            seatVideos[i] = seat.findViewById(R.id.fl_seat_video);
            final int index = i;
            seat.setOnClickListener(v -> showProfileCard(seats.get(index)));
            seatGroup.addView(seat);
        }
        showSeats(null);
        applyButton.setOnClickListener(this);
        onlineView.setOnClickListener(this);
        findViewById(R.id.btn_exit_room).setOnClickListener(this);
        EventBus.getDefault().register(this);
        enterRoom();
    }

    protected void enterRoom() {
        presenter = createPresenter();
        String source = getIntent().getStringExtra("from_source");
        String sourceUid = getIntent().getStringExtra("sourceUid");
        String outerSource = getIntent().getStringExtra("clickFrom");
        presenter.onSeatAction(new RoomView(), mode, roomId, sourceUid, source, outerSource);
        presenter.setRoomInfo(roomId, sourceUid, getIntent().getStringExtra("slot"), source, outerSource);
        presenter.enterRoom(mode);
    }

    protected void showLoading() {
        titleView.setText("进入房间中...");
    }

    protected void showRoom(RoomResponse room) {
        if (room == null) {
            closeRoom();
            return;
        }
        this.room = room;
        titleView.setText(room.getRoomName());
        onlineView.setText(room.getOnlineNum() + "人在线");
        showSeats(room.getRoomSeatInfos());
        for (RoomResponse.RoomSeatInfosBean seat : seats.values()) {
            if (StringUtils.isEqual(seat.getUid(), HiGameKit.getInstance().getCurrentUserHiID())) {
                // seated when the room loads (its host, or back in a room he still sits in): on as by his own 501
                RoomMessageEvent seatUp = new RoomMessageEvent();
                seatUp.setEventid("501");
                seatUp.setUid(seat.getUid());
                seatUp.setSeatid(seat.getSeatid());
                onOwnSeatChanged(seatUp);
            }
        }
    }

    /** The users on the seats by seat number; an empty seat has no entry. */
    public HashMap<Integer, RoomResponse.RoomSeatInfosBean> getSeatMap() {
        return seats;
    }

    /** Whether the current user sits on one of the seats. */
    protected boolean isSeated() {
        String me = HiGameKit.getInstance().getCurrentUserHiID();
        for (RoomResponse.RoomSeatInfosBean seat : seats.values()) {
            if (StringUtils.isEqual(seat.getUid(), me)) {
                return true;
            }
        }
        return false;
    }

    protected void showSeats(@Nullable List<RoomResponse.RoomSeatInfosBean> list) {
        seats.clear();
        if (list != null) {
            for (RoomResponse.RoomSeatInfosBean seat : list) {
                int index = seat == null ? -1 : StringUtils.toInt(seat.getSeatid());
                if (index >= 0 && index < seatNames.length && !StringUtils.isEmpty(seat.getUid())) {
                    seats.put(index, seat);
                }
            }
        }
        for (int i = 0; i < seatNames.length; i++) {
            RoomResponse.RoomSeatInfosBean seat = seats.get(i);
            seatNames[i].setText(seat != null ? seat.getName() : (i == 0 ? "主持" : String.valueOf(i)));
            if (seat == null) {
                seatVideos[i].removeAllViews();
            }
        }
        applyButton.setText(isSeated() ? "下麦" : (upSeat ? "取消申请" : "申请上麦"));
    }

    /** Shows a seat's video (the local preview or a remote user's) in the seat's frame. */
    protected void showSeatVideo(@Nullable View video, int seat) {
        if (video != null && seat >= 0 && seat < seatVideos.length) {
            seatVideos[seat].removeAllViews();
            seatVideos[seat].addView(video);
        }
    }

    /**
     * The user's own seat was taken (501) or left (502): the room's media turns him on in that seat
     * or off, by UpdateSeatModeObserver's rule.
     */
    protected void onOwnSeatChanged(RoomMessageEvent event) {
        micMuted = "502".equals(event.getEventid());
        upSeat = false; // a seat answers the application
        followOwnSeat(event);
    }

    /** The room's media follows the user's own seat change, by UpdateSeatModeObserver's rule. */
    protected void followOwnSeat(RoomMessageEvent event) {
        Observable.just(0L).subscribe(new UpdateSeatModeObserver(this, event));
    }

    public BaseRoomPresenter getPresenter() {
        return presenter;
    }

    /** Whether the user's mic is off: it is on from his own seat-up to his seat-down. */
    public boolean isMicMuted() {
        return micMuted;
    }

    /** UpdateSeatModeObserver tells that the media followed the seat change; nothing here waits for it. */
    public void setSeatUpdated(boolean updated) {
    }

    /**
     * Reloads the seats from the server, one request at a time: the answers land in any order, so
     * a change while one is out asks again when it lands, and only an answer newer than the change
     * shows. A failed request closes the room; a closed one asks no more.
     */
    protected void refreshSeats() {
        if (seatsAsked) {
            seatsChanged = true;
        } else if (!roomClosed && !isFinishing()) {
            seatsAsked = true;
            askSeats();
        }
    }

    /** Asks the server for the seats, answered into {@link #showRefreshedSeats}. */
    protected void askSeats() {
        presenter.onMicClosed();
    }

    protected void showRefreshedSeats(@Nullable RefreshSeatInfo info) {
        seatsAsked = false;
        if (seatsChanged) {
            seatsChanged = false;
            refreshSeats();
            return;
        }
        if (info == null || roomClosed) {
            return;
        }
        if (info.roomName != null) {
            titleView.setText(info.roomName);
        }
        showSeats(info.roomSeatInfos);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_apply_seat) {
            onSeatButton(isSeated(), upSeat);
        } else if (v.getId() == R.id.btn_exit_room) {
            exitRoom("0");
        } else if (v.getId() == R.id.tv_online_num && room != null) {
            OnlineFriendListDialog.newInstance(roomId, room.getOwner(), !mode.startsWith("super"), mode).show(getSupportFragmentManager());
        }
    }

    /** A seated user's card, as the maker room opens it; an empty seat opens none. */
    private void showProfileCard(@Nullable RoomResponse.RoomSeatInfosBean seat) {
        if (seat != null && room != null) {
            ProfileCardDialog.newFriendInstance(roomId, seat.getUid(), room.getOwner(), true).show(getSupportFragmentManager());
        }
    }

    /** The room's gift panel, made once as the maker room makes its own: its gifts go to a user in this room. */
    private GiftPanelDialogFragment giftPanel() {
        if (giftPanel == null) {
            giftPanel = GiftPanelDialogFragment.newInstance(roomId, room.getOwner(), "3", mode, "paysource007", 11001, false, "", this);
        }
        return giftPanel;
    }

    /** The profile card's 送礼: the gift panel aimed at the card's user. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RoomShowGiftPanelEvent event) {
        if (room != null) {
            giftPanel().show(getSupportFragmentManager());
            giftPanel.setGiftTarget(event.getUserId(), event.getPic(), event.getUserName(), "fjxq0081", "1", event.getTo_role(), false,
                    room.getExt() != null && room.getExt().isOpenPackageGift());
        }
    }

    /** The web page's gift: the gift panel on that gift, aimed at the room's host. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowGiftPanelEvent event) {
        RoomResponse.RoomSeatInfosBean host = seats.get(0);
        if (room != null && host != null) {
            giftPanel().showPanel(host.getUid(), host.getName(), event.giftId, roomId, "3", "11001", 1, null);
        }
    }

    /** A seated user leaves the seat; otherwise an application is sent or, when one is open, cancelled. */
    protected void onSeatButton(boolean seated, boolean applied) {
        if (seated) {
            presenter.leaveSeat("0");
        } else if (applied) {
            presenter.cancelApplyUpSeat(null);
        } else {
            presenter.applyUpSeat(1, null);
        }
    }

    protected void setUpSeat(boolean state) {
        upSeat = state;
        refreshSeats();
    }

    /** Leaves the room on the server; the screen closes when it answers. */
    protected void exitRoom(String reason) {
        if (presenter == null) {
            closeRoom();
            return;
        }
        presenter.exitRoom(reason);
    }

    public void closeRoom() {
        if (roomClosed) {
            return;
        }
        roomClosed = true;
        finish();
    }

    /** Another room's card was tapped inside this room: this room is left before that one opens. */
    public void onRoomCardClick() {
        if (!roomClosed && roomId != null) {
            exitRoom("0");
        }
    }

    /** The room's chat as reported with a complaint: a JSON array, or "" when nobody spoke. */
    public String getReportChatJson() {
        return chatHistory.isEmpty() ? "" : new Gson().toJson(chatHistory);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RoomMessageEvent event) {
        if ("msg".equals(event.getEventType())) {
            ReportRoomChatBean message = new ReportRoomChatBean();
            message.setType("text");
            message.setUid(event.getFromId());
            message.setMessage(event.getText());
            message.setTime((System.currentTimeMillis() / 1000) + "");
            chatHistory.add(message);
            messageView.append(event.getText() + "\n");
        }
        if (StringUtils.isEmpty(event.getEventid())) {
            return;
        }
        switch (StringUtils.toInt(event.getEventid())) {
            case 501:
            case 502:
                if (StringUtils.isEqual(event.getUid(), HiGameKit.getInstance().getCurrentUserHiID())) {
                    onOwnSeatChanged(event);
                }
                refreshSeats();
                break;
            case 476:
            case 523:
                refreshSeats();
                break;
            case 1527:
                messageView.append(event.getSender().name + "赠送给" + event.getReceiver().name + event.getVgift_info().getName() + "×" + event.getNum() + "\n");
                break;
            case 1513:
            case 1514:
                exitRoom(TextUtils.isEmpty(event.getReason()) ? "3" : event.getReason());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (!roomClosed) {
            exitRoom("0"); // left by Back: the room is left on the server as 退出 leaves it
        }
        roomClosed = true;
        disposables.clear();
        if (giftPanel != null) {
            giftPanel.release();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (presenter != null) {
            presenter.onRoomLeave();
            presenter.clearRoomState();
        }
        super.onDestroy();
    }

    /** What the room's presenter sees of this screen. */
    private class RoomView implements BaseRoomContract.IFriendRoomView {

        @Override
        public void onShow() {
            applyButton.setVisibility(View.VISIBLE);
        }

        @Override
        public void onResume() {
            // The room was followed.
            onlineView.append(" 已关注");
        }

        @Override
        public void onHide() {
            applyButton.setVisibility(View.GONE);
        }

        @Override
        public void onAttach() {
            closeRoom();
        }

        @Override
        public void onCleared() {
            showSeats(null);
        }

        @Override
        public void onRoomRefreshed(RoomResponse response, boolean withAvatarInfo) {
            showRoom(response);
        }

        @Override
        public void onDataLoaded(String onlineSum) {
            refreshSeats();
        }

        @Override
        public void onSeatOccupied(int position, @Nullable String seatId) {
            ToastUtil.show(seatId);
        }

        @Override
        public void onSeatReleased(String position) {
            refreshSeats();
        }

        @Override
        public void onSeatToggled(String position, boolean state) {
        }

        @Override
        public void onSeatIndexChanged(int position) {
        }

        @Override
        public void onSeatBound(@Nullable String seatInfo, String appointSeatId) {
            RoomResponse.RoomSeatInfosBean seat = seatInfo == null ? null : new Gson().fromJson(seatInfo, RoomResponse.RoomSeatInfosBean.class);
            int index = StringUtils.toInt(appointSeatId);
            if (seat != null && index >= 0 && index < seatNames.length) {
                seats.put(index, seat);
                seatNames[index].setText(seat.getName());
            }
        }

        @Override
        public void onViewBound(@Nullable View view, int position) {
            showSeatVideo(view, position);
        }

        @Override
        public void onRoomEvent(RoomMessageEvent message) {
            closeRoom();
        }

        @Override
        public void setUpSeat(boolean state, @Nullable String appointSeatId) {
            BaseRoomScreenActivity.this.setUpSeat(state);
        }

        @Override
        public void onEmptyRoomLoaded(@Nullable EmptyRoomBean response) {
            ToastUtil.show("房间已关闭");
            closeRoom();
        }

        @Override
        public void onGuardAdded(String msg) {
            ToastUtil.show(msg);
        }

        @Override
        public void setLightData(@Nullable QueryLightBean queryLightBean, boolean withGuard) {
        }

        @Override
        public void onGuardListLoaded(GuardListResponse hostBean) {
        }

        @Override
        public void onExtraLoaded(Map<String, String> extras) {
        }

        @Override
        public void firstRemoteVideoDecodedOfUid(long uid) {
        }

        @Override
        public void onMicMuted() {
            closeRoom();
        }

        @Override
        public void onUserSelected(String uid) {
        }

        @Override
        public void onSeatInfoRefreshed(@Nullable RefreshSeatInfo bean) {
            showRefreshedSeats(bean);
        }

        @Override
        public boolean isSeatEnabled() {
            return !upSeat;
        }

        @Override
        public void onSeatInfoLoaded(String seatId, @Nullable String source) {
            presenter.getRoomSeatInfo(roomId, seatId);
        }

        @Override
        public void showLoading() {
            BaseRoomScreenActivity.this.showLoading();
        }

        @Override
        public void release() {
            presenter.release();
        }

        @Override
        public void stop() {
            if ("进入房间中...".contentEquals(titleView.getText())) {
                titleView.setText("");
            }
        }

        @Override
        public void bind(BaseRoomContract.IRoomPresenter iRoomPresenter) {
        }
    }
}
