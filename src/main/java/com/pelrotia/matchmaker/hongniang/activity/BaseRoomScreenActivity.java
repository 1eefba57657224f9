package com.pelrotia.matchmaker.hongniang.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.RefreshSeatInfo;
import com.pelrotia.matchmaker.bean.ReportRoomChatBean;
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.StringUtils;
import com.talvetra.mmutil.toast.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * What the friend, friend-video and super rooms share: the room is entered and left through the
 * app's room API (extras room_id, mode, slot, from_source), its seats are shown by number and
 * reloaded when the room socket reports a seat change, and its chat is kept for reports.
 */
public abstract class BaseRoomScreenActivity extends AppCompatActivity implements View.OnClickListener {

    protected final CompositeDisposable disposables = new CompositeDisposable();
    protected final HashMap<Integer, RoomResponse.RoomSeatInfosBean> seats = new HashMap<>();
    private final List<ReportRoomChatBean> chatHistory = new ArrayList<>();
    private TextView[] seatNames;
    protected String roomId;
    protected String mode;
    protected boolean roomClosed;
    private boolean upSeat;
    private TextView titleView;
    private TextView onlineView;
    private TextView applyButton;
    private TextView messageView;

    /** The mode sent when the intent names none. */
    protected abstract String defaultMode();

    /** How many seats the room has, seat 0 the host's. */
    protected abstract int seatCount();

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
        for (int i = 0; i < seatNames.length; i++) {
            View seat = getLayoutInflater().inflate(R.layout.item_room_seat, seatGroup, false);
            seatNames[i] = seat.findViewById(R.id.tv_seat_name);
            seatGroup.addView(seat);
        }
        showSeats(null);
        applyButton.setOnClickListener(this);
        findViewById(R.id.btn_exit_room).setOnClickListener(this);
        EventBus.getDefault().register(this);
        enterRoom();
    }

    private void enterRoom() {
        titleView.setText("进入房间中...");
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("mode", mode);
        params.put("slot", StringUtils.isEmpty(getIntent().getStringExtra("slot")) ? "" : getIntent().getStringExtra("slot"));
        params.put("source", StringUtils.isEmpty(getIntent().getStringExtra("from_source")) ? "" : getIntent().getStringExtra("from_source"));
        disposables.add(ApiHelper.getApiService().enterRoom(params)
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe(data -> {
                    Gson gson = new Gson();
                    showRoom(gson.fromJson(gson.toJson(data), RoomResponse.class));
                }, e -> closeRoom()));
    }

    protected void showRoom(RoomResponse room) {
        if (room == null) {
            closeRoom();
            return;
        }
        titleView.setText(room.getRoomName());
        onlineView.setText(room.getOnlineNum() + "人在线");
        showSeats(room.getRoomSeatInfos());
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
        }
    }

    private void refreshSeats() {
        disposables.add(ApiHelper.getApiService().refreshRoomSeatInfo("refreshRoomSeatInfo", roomId)
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleNoToast())
                .subscribe((RefreshSeatInfo info) -> {
                    if (info.roomName != null) {
                        titleView.setText(info.roomName);
                    }
                    showSeats(info.roomSeatInfos);
                }, e -> {
                }));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_apply_seat) {
            Map<String, Object> params = new HashMap<>();
            params.put("roomId", roomId);
            if (upSeat) {
                disposables.add(ApiHelper.getApiService().leaveSeat(params)
                        .compose(TheadHelper.applySchedulers())
                        .subscribe(s -> setUpSeat(false), e -> ToastUtil.show("下麦失败")));
            } else {
                params.put("upWay", "1");
                disposables.add(ApiHelper.getApiService().applyUpOtherSeat(params)
                        .compose(TheadHelper.applySchedulers())
                        .compose(ResponseTransformer.handleResult())
                        .subscribe(o -> setUpSeat(true), e -> {
                        }));
            }
        } else if (v.getId() == R.id.btn_exit_room) {
            exitRoom("0");
        }
    }

    private void setUpSeat(boolean state) {
        upSeat = state;
        applyButton.setText(state ? "下麦" : "申请上麦");
        refreshSeats();
    }

    /** Leaves the room on the server; the screen closes whatever the answer. */
    protected void exitRoom(String reason) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("reason", reason);
        disposables.add(ApiHelper.getApiService().exitRoom(params)
                .compose(TheadHelper.applySchedulers())
                .subscribe(o -> closeRoom(), e -> closeRoom()));
    }

    protected void closeRoom() {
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
            case 476:
            case 501:
            case 502:
            case 523:
                refreshSeats();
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
        roomClosed = true;
        disposables.clear();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
