package com.talvetra.baseroom.media;

import com.talvetra.momomediaext.l.PusherLogListener;

/**
 * The engine's event listener for one room: every event is logged (PusherLogListener), and a
 * failed join is reported to the room's media adapter.
 */
class RoomEngineListener extends PusherLogListener {

    private final RoomMediaService service;

    RoomEngineListener(RoomMediaService service) {
        this.service = service;
    }

    @Override
    public void onJoinChannelFailed(String channel, long uid) {
        super.onJoinChannelFailed(channel, uid);
        if (service.callback != null) {
            service.callback.reportEvent(9, uid, -1, "join channel failed: " + channel);
        }
    }
}
