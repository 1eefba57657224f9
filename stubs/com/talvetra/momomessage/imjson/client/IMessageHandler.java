// Stand-in for the IM message library's packet handler type (outside package, not served): takes
// the packets of the action or type it is registered for.
package com.talvetra.momomessage.imjson.client;

import com.talvetra.im.IMJPacket;

import java.util.Map;

public interface IMessageHandler {
    boolean matchReceive(IMJPacket packet) throws Exception;

    void registerHandler(String pattern, IMessageHandler handler);

    /** Told when received messages are saved, with their sync keys and positions. */
    interface Callback {
        void onMessageSaved(Map<String, Long> lastInfo);

        void onMessageSaved(String packetId, long lastValue);
    }
}
