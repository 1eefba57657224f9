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

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Seat-side counterpart of RoomContract. It adds seat updates, checks, selection and a seat count.
 * It has no removeUser, stopPlay or dismissDialog.
 */
public interface SeatContract {

    interface SeatPresenter extends Startable {

        void sendMessage(@NotNull String message);

        /**
         * roomId is required, while soi and seatId may both be null.
         */
        void updateSeat(@NotNull String roomId, @Nullable String soi, @Nullable String seatId);

        void startGame();

        void setMuted(boolean mute);

        void changeSeat(@NotNull String roomId, int newSeat);

        void enterSeat(@NotNull String roomId);

        /**
         * Here both roomId and seatId must be non-null, unlike updateSeat.
         */
        void checkSeat(@NotNull String roomId, @NotNull String seatId);

        void setCallback(@NotNull Packet callback);

        void leaveRoom();

        void closeRoom();

        void switchSeat(int newSeat);

        void lockSeat(int seatNumber);

        void onStop();

        void release();

        void resetSeats();

        void refresh();

        void getRoomSeatInfo(@NotNull String roomId, @NotNull String screenOrientation);

        void cancelMic(@NotNull String roomId);

        void requestMic(@NotNull String roomId);

        boolean isOnMic();

        /**
         * May return null, so callers must check it before use.
         */
        @Nullable
        RoomHandler getRoom();

        void selectSeat(int seatNumber);
    }

    interface SeatView extends Controllable<SeatPresenter> {

        void showError(@NotNull String msg);

        void showRoomInfo(@NotNull RoomResponse responseBean);

        void firstRemoteVideoDecodedOfUid(long uid);

        void showSeatView(@Nullable View view, int seatNumber);

        void showNotice(@Nullable String roomId, @NotNull String url);

        void showToast(@NotNull String msg);

        void updateState(@NotNull String errCode, boolean success);

        void showEmptyRoom(@Nullable EmptyRoomBean responseBean);

        void showUserInfo(@NotNull String msg);

        /**
         * Seat count is given as a plain int, and this contract sets no bounds on it.
         */
        void setSeatCount(int count);

        void showGuards(@NotNull GuardListResponse guardListResponse);

        void showSeats(@NotNull Map<String, String> map);

        void refreshSeats(@Nullable RefreshSeatInfo refreshSeatInfo);

        void hideLoading();

        void setMicEnabled(boolean onOff);
    }
}
