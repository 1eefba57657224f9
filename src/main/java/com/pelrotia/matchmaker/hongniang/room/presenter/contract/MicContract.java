package com.pelrotia.matchmaker.hongniang.room.presenter.contract;

import android.view.View;

import com.talvetra.baseroom.RoomHandler;
import com.talvetra.baseroom.packet.Packet;
import com.pelrotia.matchmaker.Controllable;
import com.pelrotia.matchmaker.Startable;
import com.pelrotia.matchmaker.bean.EmptyRoomBean;
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.bean.RouletteSwitchBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Mic-side contract. Its presenter also carries room and seat actions, so it overlaps with
 * RoomContract.
 */
public interface MicContract {

    interface MicPresenter extends Startable {

        void sendMessage(@NotNull String text);

        void setMicState(@NotNull String roomId, boolean open);

        /**
         * roomId is required, while id may be null.
         */
        void sendMicRequest(@NotNull String roomId, @Nullable String id);

        void closeMic();

        void updateMicStatus(@NotNull String userId, @NotNull String status);

        /**
         * The unit of time is not fixed by this contract.
         */
        void setMicTimeout(long time);

        void setCallback(@NotNull Packet callback);

        void openMic();

        void setSpeakerEnabled(boolean on);

        /**
         * A null id is allowed here.
         */
        void setRoomId(@Nullable String id);

        void setMuted(boolean mute);

        void requestMic(@NotNull String roomId);

        void changeSeat(@NotNull String roomId, int newSeat);

        void enterSeat(@NotNull String roomId);

        void refresh();

        void onStop();

        void release();

        void leaveRoom();

        void switchSeat(int newSeat);

        void lockSeat(int seatNumber);

        void stopPlay();

        void cancelMic(@NotNull String roomId);

        void removeUser(@NotNull String uid);

        void getRoomSeatInfo(@NotNull String roomId, @NotNull String screenOrientation);

        long getTimestamp();

        /**
         * May return null, so callers must check it before use.
         */
        @Nullable
        RoomHandler getRoom();
    }

    interface MicView extends Controllable<MicPresenter> {

        void showError(@NotNull String msg);

        /**
         * Unlike the room and seat views, this accepts a null response.
         */
        void showRoomInfo(@Nullable RoomResponse responseBean);

        void firstRemoteVideoDecodedOfUid(long uid);

        void showSeatView(@Nullable View view, int seatNumber);

        void showTitle(@Nullable String roomId);

        void showNotice(@Nullable String roomId, @NotNull String url);

        void showMessage(@NotNull String msg);

        void updateState(@NotNull String errCode, boolean success);

        void showEmptyRoom(@Nullable EmptyRoomBean responseBean);

        void onMicUpdated();

        /**
         * The view reports the mic state, so the presenter can query it instead of tracking it.
         */
        boolean isMicEnabled();

        void clearRoomState();

        void hideLoading();

        void setMicEnabled(boolean onOff);

        void showMicClosed();

        void showRouletteSwitch(@Nullable RouletteSwitchBean bean);
    }
}
