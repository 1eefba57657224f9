package com.talvetra.momomessage.protocol.packet;

import com.talvetra.im.IMJPacket;

import org.json.JSONException;

/** A "get" query: its type names the query, its name space carries the query's JSON. */
public class GetPacket extends IMJPacket {
    public static final String KEY_NS = "ns";

    public GetPacket(String type, String nameSpace) {
        setAction("get");
        try {
            put("type", type);
            put(KEY_NS, nameSpace);
        } catch (JSONException ignored) {
        }
    }

    public String getNameSpace() {
        return optString(KEY_NS, null);
    }
}
