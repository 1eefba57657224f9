package com.talvetra.baseroom.media;

import com.talvetra.baseroom.api.ImConfig;

/**
 * Read-only room and stream settings. Because it extends ImConfig, any implementation is also an
 * ImConfig.
 */
public interface RoomMediaInfo extends ImConfig {

    int getRoomType();

    int getRoomMode();

    String getRoomName();

    int getSeatCount();

    String getRoomCover();

    int getMemberCount();

    boolean isRecording();

    String getStreamUrl();

    String getPushUrl();

    String getPullUrl();

    long getStartTime();

    int getMaxSeats();

    String getToken();

    int getChannelId();

    String getChannelName();

    int getLevel();

    int getQuality();

    int getState();

    String getAppId();

    /**
     * The uid is a String here, while AgoraUserBean keys users by long.
     */
    String getUid();

    /** True once the app id and channel are known, so the room can be joined. */
    boolean isValid();

    /** The channel key (token) the room is joined with. */
    String getAuthToken();

}
