/*
 * Defines the presenter and view pair for a room screen. RoomPresenter is Startable and exposes
 * start along with messaging, seat changes, mic requests, user removal, joining, refreshing and
 * leaving. RoomView, a Controllable over RoomPresenter, receives room info, seat views, notices,
 * guards, seat maps, and loading and mic state. On the presenter side, only joinRoom's source
 * arguments and getRoom's result are marked nullable.
 */
package com.pelrotia.matchmaker.hongniang.room.presenter.contract;

import android.view.View;

import com.talvetra.baseroom.RoomHandler;
import com.talvetra.baseroom.packet.Packet;
import com.pelrotia.matchmaker.Controllable;
import com.pelrotia.matchmaker.Startable;
import com.pelrotia.matchmaker.bean.EmptyRoomBean;
import com.pelrotia.matchmaker.bean.GuardListResponse;
import com.pelrotia.matchmaker.bean.RefreshSeatInfo;
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.bean.RouletteSwitchBean;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RoomContract {

    interface RoomPresenter extends Startable {

        void sendMessage(@NotNull String content);

        void startGame();

        void setMuted(boolean mute);

        /**
         * Takes both the room id and the target seat number, whereas switchSeat takes the seat
         * number alone.
         */
        void changeSeat(@NotNull String roomId, int newSeat);

        void enterSeat(@NotNull String roomId);

        void setCallback(@NotNull Packet callback);

        void leaveRoom();

        void removeUser(@NotNull String uid);

        void closeRoom();

        void stopPlay();

        void switchSeat(int newSeat);

        void lockSeat(int seatNumber);

        void release();

        /**
         * uid is required, while each of the three source strings may be null.
         */
        void joinRoom(@NotNull String uid, @Nullable String sourceFrom, @Nullable String roomSourceDesc, @Nullable String roomSource);

        void refresh();

        void getRoomSeatInfo(@NotNull String roomId, @NotNull String screenOrientation);

        void cancelMic(@NotNull String roomId);

        void requestMic(@NotNull String roomId);

        /**
         * Boolean query that sits beside requestMic and cancelMic.
         */
        boolean isOnMic();

        /**
         * The result is nullable, so check it before using the room handler.
         */
        @Nullable
        RoomHandler getRoom();
    }

    interface RoomView extends Controllable<RoomPresenter> {

        void showError(@NotNull String msg);

        void showRoomInfo(@NotNull RoomResponse responseBean);

        void firstRemoteVideoDecodedOfUid(long uid);

        void showSeatView(@Nullable View view, int seatNumber);

        void showNotice(@Nullable String roomId, @NotNull String url);

        void showToast(@NotNull String msg);

        /**
         * Carries an error code string together with a success flag.
         */
        void updateState(@NotNull String errCode, boolean success);

        void showEmptyRoom(@Nullable EmptyRoomBean responseBean);

        void showUserInfo(@NotNull String msg);

        void showGuards(@NotNull GuardListResponse guardListResponse);

        void showSeats(@NotNull Map<String, String> map);

        void refreshSeats(@Nullable RefreshSeatInfo refreshSeatInfo);

        void dismissDialog();

        void showRouletteSwitch(@Nullable RouletteSwitchBean bean);

        void hideLoading();

        void setMicEnabled(boolean onOff);
    }
}
