// Stand-in for the IM connection library's handler of "set" packets (outside package, not served):
// hands each one to the handler registered for its "type".
package com.talvetra.im;

import com.talvetra.momomessage.imjson.client.IMessageHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SetHandler implements IMessageHandler {
    private final Map<String, IMessageHandler> handlers = new ConcurrentHashMap<>();

    @Override
    public boolean matchReceive(IMJPacket packet) throws Exception {
        IMessageHandler handler = handlers.get(packet.optString("type"));
        return handler != null && handler.matchReceive(packet);
    }

    @Override
    public void registerHandler(String type, IMessageHandler handler) {
        handlers.put(type, handler);
    }
}
