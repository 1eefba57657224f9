// Stand-in for the live media SDK's streamer listener: the room media events a room handler
// receives (join, leave, mute, volume, network quality, remote video); every event is a no-op
// until a subclass overrides it.
package com.talvetra.momomediaext.listener;

import android.view.SurfaceView;

import com.talvetra.mediacore.audio.AudioVolumeWeight;
import com.talvetra.momomediaext.utils.MMLiveRoomParams;

public abstract class MediaStreamerListener {
    public void onTokenExpired() {
    }

    public void onStateChanged(int n) {
    }

    public void onJoinChannelSuccess(String s, long n, MMLiveRoomParams.MMLivePushType mmLivePushType) {
    }

    public void onRejoinChannelSuccess(String s, long n, MMLiveRoomParams.MMLivePushType mmLivePushType) {
    }

    public void onUserOffline(long n, int n2, MMLiveRoomParams.MMLivePushType mmLivePushType) {
    }

    public void onUserLeft(long n, int n2, MMLiveRoomParams.MMLivePushType mmLivePushType) {
    }

    public void onJoinChannelFail(String s, long n) {
    }

    public void onConnectionLost() {
    }

    public void onUserMuteVideo(long n, boolean b) {
    }

    public void onNetworkQuality(int n, int n2, int n3) {
    }

    public void onAudioVolumeIndication(AudioVolumeWeight[] array, int n) {
    }

    public void onUserMuteAudio(long n, boolean b) {
    }

    public void onEngineError(MMLiveRoomParams.MMLivePushType mmLivePushType, int n, int n2) {
    }

    public void onVideoChannelRemoved(long n, int n2) {
    }

    public void onRemoteVideoDecoded(long n, int n2, int n3) {
    }

    public void onPreviewFrame(byte[] data, int width, int height) {
    }

    public void onVideoChannelAdded(long n, SurfaceView surfaceView, int n2, int n3) {
    }
}
