package com.pelrotia.matchmaker.router;

import android.content.Intent;
import io.reactivex.functions.Consumer;
import java.util.HashMap;

/**
 * The answer of beforeEnterRoom for a room screen that GotoUtils is about to open: hands it on to
 * GotoUtils.handleBeforeEnterRoom with the link's parameters.
 */
class EnterRoomConsumer implements Consumer<HashMap> {
    private final String roomId, sourceUid, fromSource, slot, application, clickFrom, mode;
    private final Intent intent;

    EnterRoomConsumer(String roomId, String sourceUid, String fromSource, String slot, String application, String clickFrom, Intent intent, String mode) {
        this.roomId = roomId;
        this.sourceUid = sourceUid;
        this.fromSource = fromSource;
        this.slot = slot;
        this.application = application;
        this.clickFrom = clickFrom;
        this.intent = intent;
        this.mode = mode;
    }

    @Override
    public void accept(HashMap result) throws Exception {
        GotoUtils.handleBeforeEnterRoom(roomId, sourceUid, fromSource, slot, application, clickFrom, intent, mode, result);
    }
}
