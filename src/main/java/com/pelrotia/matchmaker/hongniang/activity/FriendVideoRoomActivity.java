package com.pelrotia.matchmaker.hongniang.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.EmptyRoomBean;
import com.pelrotia.matchmaker.bean.GuardListResponse;
import com.pelrotia.matchmaker.bean.RefreshSeatInfo;
import com.pelrotia.matchmaker.bean.ReportRoomChatBean;
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.mvp.presenter.impl.FriendVideoRoomPresenterImpl;
import com.pelrotia.matchmaker.hongniang.room.presenter.contract.SeatContract;
import com.pelrotia.matchmaker.util.StringUtils;
import com.talvetra.mmutil.toast.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The friend video room ("angelVideo"): a host seat and two guest seats that show live video. The
 * room is entered and left through FriendVideoRoomPresenterImpl; seat changes arrive as
 * RoomMessageEvents from the room socket.
 */
public class FriendVideoRoomActivity extends AppCompatActivity implements SeatContract.SeatView, View.OnClickListener {

    private static final int SEAT_COUNT = 3;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final List<ReportRoomChatBean> chatHistory = new ArrayList<>();
    private final FrameLayout[] seatViews = new FrameLayout[SEAT_COUNT];
    private final TextView[] seatNames = new TextView[SEAT_COUNT];
    private FriendVideoRoomPresenterImpl presenter;
    private RoomResponse roomResponse;
    private String roomId;
    private boolean roomClosed;
    private boolean applying;
    private TextView titleView;
    private TextView onlineView;
    private TextView queueView;
    private TextView applyButton;
    private TextView messageView;

    public static void start(Context context, String roomId, String innerSource, String slot) {
        Intent intent = new Intent(context, FriendVideoRoomActivity.class);
        intent.putExtra("room_id", roomId);
        intent.putExtra("from_source", innerSource);
        intent.putExtra("slot", slot);
        context.startActivity(intent);
    }

    public static CompositeDisposable getDisposables(FriendVideoRoomActivity activity) {
        return activity.disposables;
    }

    public static FriendVideoRoomPresenterImpl getRoomPresenter(FriendVideoRoomActivity activity) {
        return activity.presenter;
    }

    public static boolean isRoomClosed(FriendVideoRoomActivity activity) {
        return activity.roomClosed;
    }

    public static String getRoomId(FriendVideoRoomActivity activity) {
        return activity.roomId;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_video_room);
        roomId = getIntent().getStringExtra("room_id");
        if (StringUtils.isEmpty(roomId)) {
            ToastUtil.show("进房失败");
            finish();
            return;
        }
        titleView = findViewById(R.id.tv_room_title);
        onlineView = findViewById(R.id.tv_online_num);
        queueView = findViewById(R.id.tv_queue_count);
        applyButton = findViewById(R.id.btn_apply_seat);
        messageView = findViewById(R.id.tv_room_messages);
        seatViews[0] = findViewById(R.id.fl_seat_0);
        seatViews[1] = findViewById(R.id.fl_seat_1);
        seatViews[2] = findViewById(R.id.fl_seat_2);
        seatNames[0] = findViewById(R.id.tv_seat_name_0);
        seatNames[1] = findViewById(R.id.tv_seat_name_1);
        seatNames[2] = findViewById(R.id.tv_seat_name_2);
        applyButton.setOnClickListener(this);
        findViewById(R.id.btn_exit_room).setOnClickListener(this);
        presenter = new FriendVideoRoomPresenterImpl(this);
        presenter.setRoomInfo(roomId, getIntent().getStringExtra("slot"), getIntent().getStringExtra("from_source"));
        presenter.start();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_apply_seat) {
            if (presenter.isSeated()) {
                presenter.leaveSeat("0");
            } else if (applying) {
                presenter.cancelApplyUpSeat();
            } else {
                presenter.applyUpSeat(1);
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
                // A user took a seat: the current user publishes after the 3 s countdown, others
                // are shown as remote video.
                if (StringUtils.isEqual(event.getUid(), HiGameKit.getInstance().getCurrentUserHiID())) {
                    presenter.setSeated(true);
                    Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new SeatSelectObserver(this, event));
                    Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new StartLivePushObserver(this));
                    Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new RoomMessageObserver(this, event));
                } else if (!StringUtils.isEmpty(event.getUid())) {
                    presenter.bindRemoteVideo(event.getUid(), StringUtils.toInt(event.getSeatid()));
                }
                presenter.refreshSeatInfo();
                break;
            case 502:
            case 476:
            case 523:
                presenter.refreshSeatInfo();
                break;
            case 1513:
            case 1514:
                presenter.exitRoom(TextUtils.isEmpty(event.getReason()) ? "3" : event.getReason());
                break;
            default:
                break;
        }
    }

    @Override
    public void onRoomLoaded(RoomResponse responseBean) {
        roomResponse = responseBean;
        titleView.setText(responseBean.getRoomName());
        onlineView.setText(responseBean.getOnlineNum() + "人在线");
        showSeats(responseBean.getRoomSeatInfos());
        presenter.queryMaleQueue();
    }

    private void showSeats(List<RoomResponse.RoomSeatInfosBean> seats) {
        for (TextView name : seatNames) {
            name.setText("");
        }
        if (seats == null) {
            return;
        }
        String me = HiGameKit.getInstance().getCurrentUserHiID();
        for (RoomResponse.RoomSeatInfosBean seat : seats) {
            int index = seat == null ? -1 : StringUtils.toInt(seat.getSeatid());
            if (index < 0 || index >= SEAT_COUNT || StringUtils.isEmpty(seat.getUid())) {
                continue;
            }
            seatNames[index].setText(seat.getName());
            if (StringUtils.isEqual(seat.getUid(), me)) {
                // Back in a room the user still sits in: publish again with the seat's mic state.
                if (presenter.isSeated()) {
                    Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new SeatVoiceStateObserver(this, seat));
                }
            } else {
                presenter.bindRemoteVideo(seat.getUid(), index);
            }
        }
        applyButton.setText(presenter.isSeated() ? "下麦" : (applying ? "取消申请" : "申请上麦"));
    }

    @Override
    public void firstRemoteVideoDecodedOfUid(long uid) {
        if (roomResponse != null) {
            showSeats(roomResponse.getRoomSeatInfos());
        }
    }

    @Override
    public void bindVideoView(@Nullable View view, int mode) {
        if (view == null || mode < 0 || mode >= SEAT_COUNT) {
            return;
        }
        seatViews[mode].removeAllViews();
        seatViews[mode].addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void showSeatInfo(@Nullable String seatInfo, String seatId) {
        int index = StringUtils.toInt(seatId);
        if (seatInfo == null || index < 0 || index >= SEAT_COUNT) {
            return;
        }
        RoomResponse.RoomSeatInfosBean seat = new Gson().fromJson(seatInfo, RoomResponse.RoomSeatInfosBean.class);
        seatNames[index].setText(seat == null ? "" : seat.getName());
    }

    @Override
    public void refreshSeats(@Nullable RefreshSeatInfo refreshSeatInfo) {
        if (refreshSeatInfo == null) {
            return;
        }
        if (refreshSeatInfo.roomName != null) {
            titleView.setText(refreshSeatInfo.roomName);
        }
        if (roomResponse != null) {
            roomResponse.setRoomSeatInfos(refreshSeatInfo.roomSeatInfos);
        }
        showSeats(refreshSeatInfo.roomSeatInfos);
    }

    @Override
    public void showCandidateQueue(GuardListResponse guardListResponse) {
        presenter.queryMaleQueue();
    }

    @Override
    public void updateQueueCount(int count) {
        queueView.setText(count + "人排麦");
    }

    @Override
    public void updateSpeakers(@Nullable Map<String, String> map) {
    }

    @Override
    public void updateApplyState(boolean applying) {
        this.applying = applying;
        applyButton.setText(presenter.isSeated() ? "下麦" : (applying ? "取消申请" : "申请上麦"));
    }

    @Override
    public void showExitInfo(@Nullable String info) {
        ToastUtil.show(info);
        closeRoom();
    }

    @Override
    public void showEmptyRoom(@Nullable EmptyRoomBean responseBean) {
        ToastUtil.show("房间已关闭");
        closeRoom();
    }

    @Override
    public void showLoading() {
        titleView.setText("进入房间中...");
    }

    @Override
    public void closeRoom() {
        if (roomClosed) {
            return;
        }
        roomClosed = true;
        finish();
    }

    @Override
    public void release() {
        if (presenter != null) {
            presenter.release();
        }
    }

    @Override
    public void stop() {
    }

    @Override
    public void bind(SeatContract.SeatPresenter seatPresenter) {
    }

    @Override
    protected void onDestroy() {
        roomClosed = true;
        disposables.clear();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        release();
        super.onDestroy();
    }
}
