/*
 * Defines the presenter and view pair for a room screen. TagPresenter is Startable and handles the
 * room id, audio readiness and routing, remote user join and offline events, disconnects, remote
 * mic toggling, and gift pop and chat card requests. TagView is a Controllable over TagPresenter.
 * It shows room and seat info, countdowns, timer ticks, mic and speaker status, chat cards and
 * exit summaries, and it exposes its Activity, remote uid and room mode.
 */
package com.pelrotia.matchmaker.hongniang.room.presenter.contract;

import android.app.Activity;

import com.talvetra.baseroom.RoomHandler;
import com.pelrotia.matchmaker.Controllable;
import com.pelrotia.matchmaker.Startable;
import com.pelrotia.matchmaker.bean.ChatItemTagBean;
import com.pelrotia.matchmaker.bean.RoomResponse;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TagContract {

    interface TagPresenter extends Startable {

        void setRoomId(@NotNull String id);

        boolean isReady();

        void onAudioReady();

        void checkAudioRoute();

        void onRemoteUserJoined(@NotNull String remoteUid);

        /**
         * Unlike onRemoteUserJoined, the uid passed here may be null.
         */
        void onRemoteUserOffline(@Nullable String remoteUid);

        void onDisconnected(@NotNull String reason);

        void toggleRemoteMic();

        void requestGiftPopInfo();

        void requestUserChatCard(@NotNull String rid);

        void release();

        @Nullable
        RoomHandler getRoomManagerInstance();
    }

    interface TagView extends Controllable<TagPresenter> {

        void showLoading();

        void hideLoading();

        void setRoomInfo(@Nullable RoomResponse responseBean);

        /**
         * Seat maps accept any subtype of RoomSeatInfosBean as values.
         */
        void refreshSeats(@NotNull Map<String, ? extends RoomResponse.RoomSeatInfosBean> seatInfos);

        void showCountdown(long seconds, @Nullable String uid,
                           @NotNull Map<String, ? extends RoomResponse.RoomSeatInfosBean> seatInfos);

        void onTimerTick(long time);

        void setRemoteMicStatus(boolean enable);

        void setLocalMicStatus(boolean enable);

        void setSpeakerStatus(boolean external);

        void showChatCard(@NotNull ChatItemTagBean card);

        void showGiftPop(boolean pop);

        void showExitSummary(@Nullable String giftMoney, @Nullable String giftMoneyIntegral, @Nullable String timeInterval);

        void closeRoom();

        /**
         * The result is nullable, so any Activity-based work must check it first.
         */
        @Nullable
        Activity getActivity();

        @Nullable
        String getRemoteUid();

        @Nullable
        String getRoomMode();
    }
}
