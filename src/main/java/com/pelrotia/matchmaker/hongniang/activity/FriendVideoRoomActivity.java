package com.pelrotia.matchmaker.hongniang.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.pelrotia.matchmaker.bean.EmptyRoomBean;
import com.pelrotia.matchmaker.bean.GuardListResponse;
import com.pelrotia.matchmaker.bean.RefreshSeatInfo;
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.mvp.presenter.impl.FriendVideoRoomPresenterImpl;
import com.pelrotia.matchmaker.hongniang.room.presenter.contract.SeatContract;
import com.pelrotia.matchmaker.util.StringUtils;
import com.talvetra.mmutil.toast.ToastUtil;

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
 * The friend video room ("angelVideo"): a host seat and two guest seats that show live video. It
 * enters, takes seats and leaves through FriendVideoRoomPresenterImpl, which answers through
 * SeatContract.SeatView.
 */
public class FriendVideoRoomActivity extends BaseRoomScreenActivity implements SeatContract.SeatView {

    private FriendVideoRoomPresenterImpl roomPresenter;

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
        return activity.roomPresenter;
    }

    public static boolean isRoomClosed(FriendVideoRoomActivity activity) {
        return activity.roomClosed;
    }

    public static String getRoomId(FriendVideoRoomActivity activity) {
        return activity.roomId;
    }

    @Override
    protected String defaultMode() {
        return "angelVideo";
    }

    @Override
    protected int seatCount() {
        return 3;
    }

    @Override
    protected void enterRoom() {
        roomPresenter = new FriendVideoRoomPresenterImpl(this);
        roomPresenter.setRoomInfo(roomId, getIntent().getStringExtra("slot"), getIntent().getStringExtra("from_source"));
        roomPresenter.start();
    }

    @Override
    protected void onSeatButton(boolean seated, boolean applied) {
        if (seated) {
            roomPresenter.leaveSeat("0");
        } else if (applied) {
            roomPresenter.cancelApplyUpSeat();
        } else {
            roomPresenter.applyUpSeat(1);
        }
    }

    @Override
    protected void askSeats() {
        roomPresenter.refreshSeatInfo();
    }

    @Override
    protected void exitRoom(String reason) {
        roomPresenter.exitRoom(reason);
    }

    /**
     * A user took a seat: the current user publishes after the 3 s countdown, another user is
     * shown as remote video.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RoomMessageEvent event) {
        if ("501".equals(event.getEventid())) {
            if (StringUtils.isEqual(event.getUid(), HiGameKit.getInstance().getCurrentUserHiID())) {
                roomPresenter.setSeated(true);
                Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new SeatSelectObserver(this, event));
                Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new StartLivePushObserver(this));
                Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new RoomMessageObserver(this, event));
            } else if (!StringUtils.isEmpty(event.getUid())) {
                roomPresenter.bindRemoteVideo(event.getUid(), StringUtils.toInt(event.getSeatid()));
            }
        }
        super.onMessageEvent(event);
    }

    /** This room's own seat-up shows the local video after the countdown above, through its own presenter. */
    @Override
    protected void followOwnSeat(RoomMessageEvent event) {
    }

    @Override
    public void onRoomLoaded(RoomResponse responseBean) {
        showRoom(responseBean);
        roomPresenter.queryMaleQueue();
        showSeatVideos();
    }

    /**
     * A user who sits when the room loads (its host, or one back in a room he still sits in) has
     * the local video in his seat and the mic as the seat has them; the other seated users are
     * shown as remote video.
     */
    private void showSeatVideos() {
        String me = HiGameKit.getInstance().getCurrentUserHiID();
        for (Map.Entry<Integer, RoomResponse.RoomSeatInfosBean> seat : seats.entrySet()) {
            if (!StringUtils.isEqual(seat.getValue().getUid(), me)) {
                roomPresenter.bindRemoteVideo(seat.getValue().getUid(), seat.getKey());
            } else {
                roomPresenter.setSeated(true);
                Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new SeatVoiceStateObserver(this, seat.getValue()));
            }
        }
    }

    @Override
    public void firstRemoteVideoDecodedOfUid(long uid) {
    }

    @Override
    public void bindVideoView(@Nullable View view, int mode) {
        showSeatVideo(view, mode);
    }

    @Override
    public void showSeatInfo(@Nullable String seatInfo, String seatId) {
        RoomResponse.RoomSeatInfosBean seat = seatInfo == null ? null : new Gson().fromJson(seatInfo, RoomResponse.RoomSeatInfosBean.class);
        if (seat != null) {
            seat.setSeatid(seatId);
            List<RoomResponse.RoomSeatInfosBean> list = new ArrayList<>(seats.values());
            list.add(seat);
            showSeats(list);
        }
    }

    @Override
    public void refreshSeats(@Nullable RefreshSeatInfo refreshSeatInfo) {
        showRefreshedSeats(refreshSeatInfo);
    }

    @Override
    public void showCandidateQueue(GuardListResponse guardListResponse) {
    }

    @Override
    public void updateQueueCount(int count) {
    }

    @Override
    public void updateSpeakers(@Nullable Map<String, String> map) {
    }

    @Override
    public void updateApplyState(boolean applying) {
        setUpSeat(applying);
    }

    @Override
    public void showExitInfo(@Nullable String info) {
        closeRoom();
    }

    @Override
    public void showEmptyRoom(@Nullable EmptyRoomBean responseBean) {
        ToastUtil.show("房间已关闭");
        closeRoom();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void release() {
        roomPresenter.release();
    }

    @Override
    public void stop() {
    }

    @Override
    public void bind(SeatContract.SeatPresenter seatPresenter) {
    }

    @Override
    protected void onDestroy() {
        if (roomPresenter != null) {
            roomPresenter.release();
        }
        super.onDestroy();
    }
}
