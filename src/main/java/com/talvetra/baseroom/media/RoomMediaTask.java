/*
 * Renews the engine token on a worker thread: it reads the token from the listener's page, does
 * nothing if the token is empty or the engine is null, and logs any exception instead of letting
 * it escape run.
 */
package com.talvetra.baseroom.media;

import com.cosmos.mdlog.MDLog;
import com.talvetra.mmutil.StringUtils;

public class RoomMediaTask implements Runnable {

    RoomMediaEventListener parent;

    RoomMediaTask(RoomMediaEventListener p){
        this.parent = p;
    }

    @Override
    public void run() {
        try {
            final String token = parent.outer.roomParams.getToken();
            if (StringUtils.isEmpty(token)) {
                return;
            }
            if (parent.outer.engine == null) {
                return;
            }
            parent.outer.engine.renewToken(token);
        } catch (Exception ex) {
            MDLog.printErrStackTrace("RoomMediaService", ex);
        }
    }
}
