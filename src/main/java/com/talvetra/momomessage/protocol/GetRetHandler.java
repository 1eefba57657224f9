/*
 * Routes answers to "get" queries: a caller registers a handler under a request id and name space,
 * and each incoming packet is looked up by its id plus its "ns" field and passed on. The map is
 * concurrent, so handlers may be registered or removed while packets are being matched. A handler
 * stays registered after it matches, until unregisterHandler removes it.
 */
package com.talvetra.momomessage.protocol;

import com.talvetra.im.IMJPacket;
import com.talvetra.momomessage.imjson.client.IMessageHandler;
import com.talvetra.momomessage.protocol.packet.GetPacket;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Hands each "get_ret" packet to the handler registered for its id and name space. */
public class GetRetHandler implements IMessageHandler {
    private final Map<String, IMessageHandler> handlers = new ConcurrentHashMap<>();

    private static String key(String id, String nameSpace) {
        // The newline separates id from name space; a null name space becomes "", so registering
        // with null or with "" gives the same key.
        return id + "\n" + (nameSpace == null ? "" : nameSpace);
    }

    public void registerHandler(String id, String nameSpace, IMessageHandler handler) {
        handlers.put(key(id, nameSpace), handler);
    }

    public void unregisterHandler(String id, String nameSpace) {
        handlers.remove(key(id, nameSpace));
    }

    @Override
    public boolean matchReceive(IMJPacket packet) throws Exception {
        IMessageHandler handler = handlers.get(key(packet.getId(), packet.optString(GetPacket.KEY_NS)));
        // With no handler for the key the packet is not claimed (false); otherwise the handler
        // decides.
        return handler != null && handler.matchReceive(packet);
    }

    @Override
    public void registerHandler(String id, IMessageHandler handler) {
        registerHandler(id, null, handler);
    }
}
