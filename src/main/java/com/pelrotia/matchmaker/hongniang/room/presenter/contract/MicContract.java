/*
 * Pairs a microphone-seat presenter with its view for a room screen. MicPresenter extends
 * Startable, so it offers start next to its seat, stream, packet, gift and exit operations, and
 * MicView is a Controllable over MicPresenter. Room and slot are set together through
 * setRoomAndSlot. Remote users are named by a String uid when subscribing or showing video, but by
 * a long uid when the first remote video is decoded. The @Nullable and @NotNull markers show which
 * arguments and results may be absent.
 */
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

public interface MicContract {

    interface MicPresenter extends Startable {

        /**
         * Read side of the seat time that setUpSeatTime stores, held as a long.
         */
        long getUpSeatTime();

        void setUpSeatTime(long seatTime);

        /**
         * roomId is required, while slotId may be null.
         */
        void setRoomAndSlot(@NotNull String roomId, @Nullable String slotId);

        void setSource(@Nullable String source);

        void confirmInviteUpSeat(@NotNull String seatId, boolean withUpWay);

        void rejectInviteUpSeat();

        void applyUpSeat(int way);

        void cancelApplyUpSeat();

        void onUpSeatChanged(int upSeatState);

        void releaseSeat(@NotNull String seatId);

        void leaveSeat(@NotNull String reason);

        void exitRoom(@NotNull String reason);

        void resetRoomView();

        void loadGiftList();

        void setAudioEnabled(boolean enabled);

        void restorePlayback(boolean enabled);

        /**
         * Incoming room packets are handed to the presenter here and must not be null.
         */
        void onPacketReceived(@NotNull Packet packet);

        void subscribeRemote(@NotNull String remoteUid);

        void unsubscribeRemote(@NotNull String remoteUid);

        void showRemoteVideo(@NotNull String uid, int seatIndex);

        void stopRoomStream();

        void getRoomSeatInfo(@NotNull String roomId, @NotNull String seatId);

        void judgeIsFriend2(@NotNull String seatId, @NotNull String uid);

        void onStop();

        void release();

        /**
         * The result may be null, so callers need a null check before using the room handler.
         */
        @Nullable
        RoomHandler getRoomModel();
    }

    interface MicView extends Controllable<MicPresenter> {

        /** Whether the screen is leaving the room; room changes are ignored then. */
        boolean isExiting();

        void showErrorMessage(@Nullable String msg);

        void onRoomInfoLoaded(@NotNull RoomResponse responseBean);

        /**
         * Unlike onRoomInfoLoaded, which requires a response, this method also accepts a null one.
         */
        void showRoomInfo(@Nullable RoomResponse responseBean);

        void firstRemoteVideoDecodedOfUid(long uid);

        /**
         * The view may be null and is given together with the seat number it belongs to.
         */
        void showVideoView(@Nullable View view, int seatNumber);

        void showSeatInfo(@Nullable String data, @NotNull String seatId);

        void showFollowState(@NotNull String seatId, boolean isFollow);

        void showGiftPrice(@Nullable String price);

        void onApplyStateChanged(boolean applying);

        void onEnterRoom();

        void onServerTypeChanged();

        void onRoomInvalid();

        void closeRoom();

        void showEmptyRoom(@Nullable EmptyRoomBean responseBean);

        void release4();

        void showRouletteSwitch(@Nullable RouletteSwitchBean bean);
    }
}
