// Stand-in for the media core's RTC event listener (events of a real-time media connection).
package com.talvetra.mediacore.listener;

public interface RtcEventListener {
    void onAudioMixingFinished();

    void onConnectionLost();

    void onFirstRemoteVideoDecoded(long uid, int width, int height, int elapsed);

    void onJoinChannelSuccess(String channel, long uid, int elapsed);

    void onJoinChannelfail(String channel, long uid, int elapsed);

    void onUserMuteAudio(int uid, boolean muted);

    void onUserMuteVideo(int uid, boolean muted);

    void onUserOffline(long uid, int reason);

    void onWarning(int warning);

    void onError(int error);
}
