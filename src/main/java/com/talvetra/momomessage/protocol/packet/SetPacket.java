package com.talvetra.momomessage.protocol.packet;

import com.talvetra.im.IMJPacket;

import org.json.JSONException;

/** A "set" request: what is set (type) and its JSON as a string (data). */
public class SetPacket extends IMJPacket {
    public SetPacket(String type, String data) {
        setAction("set");
        try {
            put("type", type);
            put("data", data);
        } catch (JSONException ignored) {
        }
    }
}
