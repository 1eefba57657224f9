package com.pelrotia.matchmaker.hongniang.activity;

import android.content.Context;
import android.content.Intent;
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
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.mvp.presenter.impl.BaseRoomPresenter;
import com.pelrotia.matchmaker.hongniang.mvp.presenter.impl.DialogBuilder;
import com.pelrotia.matchmaker.hongniang.mvp.presenter.impl.SuperCallVideoRoomPresenter;
import com.pelrotia.matchmaker.hongniang.mvp.presenter.impl.SuperSweetPresenter;
import com.pelrotia.matchmaker.hongniang.mvp.presenter.impl.VideoRoomPresenter;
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

/**
 * The super rooms (superVoice, superVideo, superAuction, superAuctionV2, superPaiPai, superLove,
 * superCallVideo): up to eight seats, seat 0 the host's. Each type enters through its own
 * BaseRoomPresenter, which answers through the RoomView below; seat changes arrive as
 * RoomMessageEvents from the room socket.
 */
public class CommonRoomActivity extends AppCompatActivity implements View.OnClickListener {

    private static final int SEAT_COUNT = 8;

    private final HashMap<Integer, RoomResponse.RoomSeatInfosBean> seatMap = new HashMap<>();
    private final List<ReportRoomChatBean> chatHistory = new ArrayList<>();
    private final FrameLayout[] seatViews = new FrameLayout[SEAT_COUNT];
    private final TextView[] seatNames = new TextView[SEAT_COUNT];
    private final RoomView roomView = new RoomView();
    private BaseRoomPresenter presenter;
    private String roomId;
    private String mode;
    private boolean upSeat;
    private TextView titleView;
    private TextView onlineView;
    private TextView applyButton;
    private TextView messageView;

    public static void start(Context context, String type, String roomId, String mode, String innerSource, String slot, String clickFrom, String sourceUid) {
        Intent intent = new Intent(context, CommonRoomActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("room_id", roomId);
        intent.putExtra("mode", mode);
        intent.putExtra("from_source", innerSource);
        intent.putExtra("slot", slot);
        intent.putExtra("click_from", clickFrom);
        intent.putExtra("source_uid", sourceUid);
        context.startActivity(intent);
    }

    /** The presenter of each room type; the auction rooms' also load the auction config. */
    private static BaseRoomPresenter createPresenter(String type) {
        switch (type) {
            case "superVoice":
                return new VoiceRoomPresenter();
            case "superLove":
                return new SuperSweetPresenter();
            case "superCallVideo":
                return new SuperCallVideoRoomPresenter();
            case "superAuction":
            case "superAuctionV2":
            case "superPaiPai":
                return new AuctionRoomPresenter();
            default:
                return new VideoRoomPresenter();
        }
    }

    private static class AuctionRoomPresenter extends BaseRoomPresenter implements DialogBuilder {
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
        String type = StringUtils.isEmpty(getIntent().getStringExtra("type")) ? "superVideo" : getIntent().getStringExtra("type");
        mode = StringUtils.isEmpty(getIntent().getStringExtra("mode")) ? type : getIntent().getStringExtra("mode");
        titleView = findViewById(R.id.tv_room_title);
        onlineView = findViewById(R.id.tv_online_num);
        applyButton = findViewById(R.id.btn_apply_seat);
        messageView = findViewById(R.id.tv_room_messages);
        ViewGroup seats = findViewById(R.id.gl_room_seats);
        for (int i = 0; i < SEAT_COUNT; i++) {
            View seat = getLayoutInflater().inflate(R.layout.item_room_seat, seats, false);
            seatViews[i] = seat.findViewById(R.id.fl_seat_video);
            seatNames[i] = seat.findViewById(R.id.tv_seat_name);
            seatNames[i].setText(i == 0 ? "主持" : String.valueOf(i));
            seats.addView(seat);
        }
        applyButton.setOnClickListener(this);
        findViewById(R.id.btn_exit_room).setOnClickListener(this);
        presenter = createPresenter(type);
        String sourceUid = getIntent().getStringExtra("source_uid");
        presenter.onSeatAction(roomView, mode, roomId, sourceUid, getIntent().getStringExtra("from_source"), getIntent().getStringExtra("click_from"));
        presenter.setRoomInfo(roomId, sourceUid, getIntent().getStringExtra("slot"), getIntent().getStringExtra("from_source"), getIntent().getStringExtra("click_from"));
        presenter.enterRoom(mode);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_apply_seat) {
            if (upSeat) {
                presenter.cancelApplyUpSeat(null);
            } else {
                presenter.applyUpSeat(1, null);
            }
        } else if (v.getId() == R.id.btn_exit_room) {
            presenter.exitRoom("0");
        }
    }

    /** Another room's card was tapped inside this room: this room is left before that one opens. */
    public void onRoomCardClick() {
        if (presenter != null) {
            presenter.exitRoom("0");
        }
    }

    /** The users on seats 0 to 7 by seat number; an empty seat has no entry. */
    public HashMap<Integer, RoomResponse.RoomSeatInfosBean> getSeatMap() {
        return seatMap;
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
                // The current user took a seat: the mic opens on it.
                if (StringUtils.isEqual(event.getUid(), HiGameKit.getInstance().getCurrentUserHiID())) {
                    presenter.onMicStateChanged(true, StringUtils.toInt(event.getSeatid()), false);
                }
                presenter.onMicClosed();
                break;
            case 502:
            case 476:
            case 523:
                presenter.onMicClosed();
                break;
            case 1513:
            case 1514:
                presenter.exitRoom(TextUtils.isEmpty(event.getReason()) ? "3" : event.getReason());
                break;
            default:
                break;
        }
    }

    private void showSeats(List<RoomResponse.RoomSeatInfosBean> seats) {
        seatMap.clear();
        if (seats != null) {
            for (RoomResponse.RoomSeatInfosBean seat : seats) {
                int index = seat == null ? -1 : StringUtils.toInt(seat.getSeatid());
                if (index >= 0 && index < SEAT_COUNT && !StringUtils.isEmpty(seat.getUid())) {
                    seatMap.put(index, seat);
                }
            }
        }
        for (int i = 0; i < SEAT_COUNT; i++) {
            RoomResponse.RoomSeatInfosBean seat = seatMap.get(i);
            seatNames[i].setText(seat != null ? seat.getName() : (i == 0 ? "主持" : String.valueOf(i)));
        }
    }

    private void leave() {
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (presenter != null) {
            presenter.onRoomLeave();
            presenter.clearRoomState();
        }
        super.onDestroy();
    }

    /** What the presenter sees of this screen. */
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
            leave();
        }

        @Override
        public void onCleared() {
            seatMap.clear();
        }

        @Override
        public void onRoomRefreshed(RoomResponse response, boolean withAvatarInfo) {
            titleView.setText(response.getRoomName());
            onlineView.setText(response.getOnlineNum() + "人在线");
            showSeats(response.getRoomSeatInfos());
        }

        @Override
        public void onDataLoaded(String onlineSum) {
            presenter.onMicClosed();
        }

        @Override
        public void onSeatOccupied(int position, @Nullable String seatId) {
            ToastUtil.show(seatId);
        }

        @Override
        public void onSeatReleased(String position) {
            seatMap.remove(StringUtils.toInt(position));
            showSeats(copySeats());
        }

        @Override
        public void onSeatToggled(String position, boolean state) {
        }

        @Override
        public void onSeatIndexChanged(int position) {
        }

        @Override
        public void onSeatSelected(String seatId, @Nullable String uid) {
        }

        @Override
        public void onSeatBound(@Nullable String seatId, String appointSeatId) {
            int index = StringUtils.toInt(appointSeatId);
            RoomResponse.RoomSeatInfosBean seat = seatId == null ? null : new Gson().fromJson(seatId, RoomResponse.RoomSeatInfosBean.class);
            if (seat != null && index >= 0 && index < SEAT_COUNT) {
                seatMap.put(index, seat);
                seatNames[index].setText(seat.getName());
            }
        }

        @Override
        public void onViewBound(@Nullable View view, int position) {
            if (view != null && position >= 0 && position < SEAT_COUNT) {
                seatViews[position].removeAllViews();
                seatViews[position].addView(view);
            }
        }

        @Override
        public void onRoomEvent(RoomMessageEvent message) {
            leave();
        }

        @Override
        public void setUpSeat(boolean state, @Nullable String appointSeatId) {
            upSeat = state;
            applyButton.setText(state ? "取消上麦" : "申请上麦");
        }

        @Override
        public void onEmptyRoomLoaded(@Nullable EmptyRoomBean response) {
            ToastUtil.show("房间已关闭");
            leave();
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
            leave();
        }

        @Override
        public void onUserSelected(String uid) {
        }

        @Override
        public void onSeatInfoRefreshed(@Nullable RefreshSeatInfo bean) {
            if (bean != null) {
                showSeats(bean.roomSeatInfos);
            }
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
            titleView.setText("进入房间中...");
        }

        @Override
        public void release() {
            presenter.release();
        }

        @Override
        public void stop() {
            if (titleView.getText().toString().equals("进入房间中...")) {
                titleView.setText("");
            }
        }

        @Override
        public void bind(BaseRoomContract.IRoomPresenter iRoomPresenter) {
        }
    }

    private List<RoomResponse.RoomSeatInfosBean> copySeats() {
        List<RoomResponse.RoomSeatInfosBean> seats = new ArrayList<>();
        seats.addAll(seatMap.values());
        return seats;
    }
}
