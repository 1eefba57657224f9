/*
 * Holds the settings for joining a media channel and exposes them through the RoomMediaInfo
 * getters, which often read a field under a different name than the setter that wrote it. Callers
 * fill the fields with the setters, then read them back through the interface methods. Several int
 * getters treat a stored 0 as unset and return a fixed default instead. The config counts as valid
 * only when both the channel name and the app id are non-empty.
 */
package com.talvetra.baseroom.media;

import android.text.TextUtils;

public class MediaServiceConfig implements RoomMediaInfo {
    private String appId;
    private String uid;
    private String token;
    private String channelName;
    private String extraInfo;
    private String innerVersion;
    private int mediaType;
    private int videoRotation;
    private int frameWidth;
    private int frameHeight;
    /**
     * Starts at 20 rather than 0, and getLevel returns it with no zero fallback, so an explicit
     * setFrameRate(0) makes getLevel return 0.
     */
    private int frameRate = 20;
    private int audioChannels;
    private int audioProfile;
    private long timestamp;
    private String serverAddress;
    private int videoPFS;
    private int videoBitrate;
    private String streamUrl;
    private boolean videoEnabled;
    private boolean muted;

    @Override
    public int getRoomMode() {
        return mediaType;
    }

    @Override
    public int getRoomType() {
        return videoRotation;
    }

    @Override
    public boolean isValid() {
        // TextUtils.isEmpty is true for both null and "", so a missing channel name or a missing
        // app id makes this false; for example appId "x" with channelName null returns false.
        return !(TextUtils.isEmpty(channelName) || TextUtils.isEmpty(appId));
    }

    @Override
    public boolean isRoomReady() {
        // Delegates to isValid, so readiness and validity always agree.
        return isValid();
    }

    public boolean isSupported() {
        return true;
    }

    public boolean isConfigured() {
        // Uses the same condition as isValid without calling it, so changing one check without the
        // other makes the two methods disagree.
        return !(TextUtils.isEmpty(channelName) || TextUtils.isEmpty(appId));
    }

    @Override
    public String getStreamUrl() {
        return streamUrl;
    }

    @Override
    public int getSeatCount() {
        // Returns the stored video bitrate, with 0 read as unset: when it is unset this returns
        // 1500, and after setVideoBitrate(800) it returns 800. Negative values pass through
        // unchanged.
        return videoBitrate == 0 ? 1500 : videoBitrate;
    }

    @Override
    public String getRoomCover() {
        return serverAddress;
    }

    @Override
    public int getMemberCount() {
        // Reads frameWidth with 176 as the fallback for 0, so with no frame size set,
        // getMemberCount and getChannelId together give 176 by 264.
        return frameWidth == 0 ? 176 : frameWidth;
    }

    @Override
    public int getChannelId() {
        // Falls back to 264 only when frameHeight is 0, and each dimension is checked on its own,
        // so setting only the width to 640 gives 640 by 264.
        return frameHeight == 0 ? 264 : frameHeight;
    }

    @Override
    public int getLevel() {
        return frameRate;
    }

    @Override
    public boolean isRecording() {
        return videoEnabled;
    }

    @Override
    public int getMaxSeats() {
        // Returns 20 when videoPFS was never set or was set to 0.
        return videoPFS == 0 ? 20 : videoPFS;
    }

    @Override
    public int getQuality() {
        // Returns 2 when audioProfile is 0.
        return audioProfile == 0 ? 2 : audioProfile;
    }

    @Override
    public int getState() {
        // Reads audioChannels, returning 3 when it is 0.
        return audioChannels == 0 ? 3 : audioChannels;
    }

    @Override
    public String getPullUrl() {
        // Returns the same field as getRoomName, while getChannelName returns extraInfo instead.
        return channelName;
    }

    @Override
    public String getPushUrl() {
        return innerVersion;
    }

    @Override
    public long getStartTime() {
        return timestamp;
    }

    @Override
    public String getRoomName() {
        return channelName;
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getChannelName() {
        return extraInfo;
    }

    @Override
    public String getToken() {
        // Returns an empty string whatever setToken stored; the stored token is returned only by
        // getAuthToken.
        return "";
    }

    @Override
    public String getAuthToken() {
        return token;
    }

    @Override
    public String getUid() {
        return uid;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAudioChannels(int audioChannels) {
        this.audioChannels = audioChannels;
    }

    public void setAudioProfile(int audioProfile) {
        this.audioProfile = audioProfile;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setFrameHeight(int frameHeight) {
        this.frameHeight = frameHeight;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public void setFrameWidth(int frameWidth) {
        this.frameWidth = frameWidth;
    }

    public void setInnerVersion(String innerVersion) {
        this.innerVersion = innerVersion;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVideoBitrate(int videoBitrate) {
        this.videoBitrate = videoBitrate;
    }

    public void setVideoEnabled(boolean videoEnabled) {
        this.videoEnabled = videoEnabled;
    }

    public void setVideoPFS(int videoPFS) {
        this.videoPFS = videoPFS;
    }

    public void setVideoRotation(int videoRotation) {
        this.videoRotation = videoRotation;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Includes only some of the fields; appId, uid, token and the stream URL do not appear in
        // the text.
        return "MediaServiceConfig{" +
                "channelName='" + channelName + '\'' +
                ", frameWidth=" + frameWidth +
                ", frameHeight=" + frameHeight +
                ", videoPFS=" + videoPFS +
                ", videoBitrate=" + videoBitrate +
                ", audioProfile=" + audioProfile +
                ", innerVersion='" + innerVersion + '\'' +
                '}';
    }
}
