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

/**
 * Tag contract. Most view getters here may return null.
 */
public interface TagContract {

    interface TagPresenter extends Startable {

        void bindTag(@Nullable String roomId);

        void sendMessage(@NotNull String message);

        void setTagText(@NotNull String flag);

        void refresh();

        void selectTag(@NotNull String refreshable);

        void applyTag(@NotNull String editable);

        void clearTags();

        void release();

        void loadTags();

        void refreshTags();

        @Nullable
        RoomHandler getRoom();

        boolean isTagEnabled();
    }

    interface TagView extends Controllable<TagPresenter> {

        void hideLoading();

        void showRoomInfo(@Nullable RoomResponse responseBean);

        void showError(@Nullable String content);

        /**
         * The wildcard lets callers pass maps of any RoomSeatInfosBean subtype, but the view can
         * only read values from them.
         */
        void showSeatInfos(@NotNull Map<String, ? extends RoomResponse.RoomSeatInfosBean> seatInfos);

        /**
         * seatFirstFrameUrl may be null, but the map may not.
         */
        void updateSeatInfos(long timestamp, @Nullable String seatFirstFrameUrl,
                             @NotNull Map<String,? extends RoomResponse.RoomSeatInfosBean> seatInfos);

        void setRemoteMicStatus(boolean enable);

        void showTags(@NotNull ChatItemTagBean chatMicListResponse);

        void setTagVisible(boolean visible);

        /**
         * May return null, so callers must check it before use.
         */
        @Nullable
        Activity getActivity();

        void showTagInfo(@Nullable String tag, @Nullable String avatar, @Nullable String nickname);

        /**
         * May return null when no text is set.
         */
        @Nullable
        String getTagText();

        void setTagTimestamp(long timestamp);

        void setSelectable(boolean tag);

        @Nullable
        String getTagSource();

        void setTagEnabled(boolean enable);
    }
}
