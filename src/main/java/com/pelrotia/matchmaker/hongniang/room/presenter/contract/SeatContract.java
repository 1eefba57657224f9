/*
 * Defines the presenter and view pair for seat handling in a room. SeatPresenter is Startable and
 * covers room setup, packet sending, microphone control, applying for and leaving a seat, queue
 * queries, video binding, disconnect and exit. SeatView is a Controllable over SeatPresenter and
 * receives loaded rooms, video views, seat info, queue contents and counts, speaker maps and apply
 * state.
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

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SeatContract {

    interface SeatPresenter extends Startable {

        /**
         * roomId is required, while slot and source may be null.
         */
        void setRoomInfo(@NotNull String roomId, @Nullable String slot, @Nullable String source);

        /**
         * The result is nullable; check for null before using the room handler.
         */
        @Nullable
        RoomHandler getRoomController();

        void sendPacket(@NotNull Packet packet);

        void setAudioEnabled(boolean enabled);

        void openMicrophone(@NotNull String remoteUid);

        void muteMicrophone(@NotNull String remoteUid);

        void applyUpSeat(int mode);

        void cancelApplyUpSeat();

        /**
         * Confirming names the seat with a String id, while rejectInviteUpSeat takes an int
         * seatId.
         */
        void confirmInviteUpSeat(@NotNull String seatId, @NotNull String infor);

        void rejectInviteUpSeat(int seatId);

        void leaveSeat(@NotNull String reason);

        boolean isSeated();

        void queryCandidateQueue();

        void queryMaleQueue();

        void getRoomSeatInfo(@NotNull String roomId, @NotNull String seatId);

        void refreshSeatInfo();

        /**
         * Local video needs only a mode, while bindRemoteVideo also needs the remote user's uid.
         */
        void showLocalVideo(int mode);

        void bindRemoteVideo(@NotNull String uid, int mode);

        void exitRoom(@NotNull String reason);

        void disconnect();

        void onStop();

        void release();
    }

    interface SeatView extends Controllable<SeatPresenter> {

        void onRoomLoaded(@NotNull RoomResponse responseBean);

        void firstRemoteVideoDecodedOfUid(long uid);

        void bindVideoView(@Nullable View view, int mode);

        void showSeatInfo(@Nullable String seatInfo, @NotNull String seatId);

        void refreshSeats(@Nullable RefreshSeatInfo refreshSeatInfo);

        void showCandidateQueue(@NotNull GuardListResponse guardListResponse);

        void updateQueueCount(int count);

        /**
         * The speaker map may be null, unlike RoomContract's showSeats, which requires a map.
         */
        void updateSpeakers(@Nullable Map<String, String> map);

        void updateApplyState(boolean applying);

        void showExitInfo(@Nullable String info);

        void showEmptyRoom(@Nullable EmptyRoomBean responseBean);

        void showLoading();

        void closeRoom();
    }
}
