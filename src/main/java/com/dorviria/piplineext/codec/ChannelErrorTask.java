/*
 * Handles a channel error in three steps: it puts the filter's codec state back to WAIT, sends an
 * event whose code depends on whether audio is enabled in the config, and then passes the error
 * code to the error listener if one is set.
 */
package com.dorviria.piplineext.codec;

import com.talvetra.mediacore.listener.RtcEventListener;
import com.dorviria.pipline.MomoInterface.MomoCodec;

public class ChannelErrorTask implements Runnable {
    final MoMoRtcPushFilter filter;
    final RtcEventListener listener;
    final int errorCode;

    ChannelErrorTask(MoMoRtcPushFilter filter, RtcEventListener listener, int errorCode) {
        this.filter = filter;
        this.listener = listener;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        filter.codecState = MomoCodec.MomoCodecState.WAIT;
        if (filter.rtcConfig.audioEnabled) {
            if (filter.eventHandler != null) {
                filter.eventHandler.sendEvent(4353, errorCode, 0, filter);
            }
        } else if (filter.eventHandler != null) {
            filter.eventHandler.sendEvent(4352, errorCode, 0, filter);
            listener.onUserOffline(filter.rtcConfig.userId, 1);
        }
        if (filter.errorListener != null) {
            filter.errorListener.onError(errorCode);
        }
    }
}
