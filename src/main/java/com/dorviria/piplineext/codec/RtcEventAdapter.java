/*
 * Abstract base that gives every RtcEventListener callback it overrides, plus several extra hooks,
 * an empty body. Subclasses then override only the events they care about. Because the class is
 * abstract, any interface method not given a body here must be supplied by a concrete subclass.
 */
package com.dorviria.piplineext.codec;

import com.talvetra.mediacore.listener.RtcEventListener;
import com.dorviria.pub.bean.RtcVideoSourceType;

public abstract class RtcEventAdapter implements RtcEventListener {

    public void onRoomJoinInfo(String channelName, long remoteUid) {
    }

    public void onVideoSourceChanged(RtcVideoSourceType sourceType, int w, int h) {
    }

    public void onUserVideoState(int userId, int width, int height) {
    }

    public void onVideoChannelAdded(int userId, int width, int height, int rotation) {
    }

    public void onChannelMessage(String userId, int interactive, int type) {
    }

    public void onVideoSourceFrame(RtcVideoSourceType sourceType, int texture, int width, int height, int rotation) {
    }

    public void onRemoteVideoSize(int w, int h) {
    }

    @Override
    public void onAudioMixingFinished() {
    }

    @Override
    public void onConnectionLost() {
    }

    @Override
    public void onFirstRemoteVideoDecoded(long uid, int width, int height, int elapsed) {
    }

    @Override
    public void onJoinChannelSuccess(String channel, long uid, int elapsed) {
    }

    @Override
    public void onJoinChannelfail(String channel, long uid, int elapsed) {
    }

    @Override
    public void onUserMuteAudio(int uid, boolean muted) {
    }

    @Override
    public void onUserMuteVideo(int uid, boolean muted) {
    }

    /**
     * This does nothing by default. ChannelErrorTask calls onUserOffline on the listener it is
     * given, so a subclass passed there must override this to notice it.
     */
    @Override
    public void onUserOffline(long uid, int reason) {
    }

    @Override
    public void onWarning(int i) {
    }

    /**
     * Engine errors are dropped silently unless a subclass overrides this method.
     */
    @Override
    public void onError(int i) {
    }
}
