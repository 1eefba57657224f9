// Stand-in for the IM message library's wire message (outside package, not served): a message
// packet with its id, type, time ("t") and sync key and position ("lt", "lv").
package com.talvetra.momomessage.message;

import com.talvetra.im.IMJPacket;

import org.json.JSONException;
import org.json.JSONObject;

public class IMJMessage implements Cloneable {
    private IMJPacket packet = new IMJPacket();

    public IMJMessage() {
    }

    public IMJMessage(JSONObject packet) throws JSONException {
        this.packet = new IMJPacket(packet.toString());
    }

    public void setPacket(IMJPacket packet) {
        this.packet = packet;
    }

    public JSONObject getJSONObject() {
        return packet;
    }

    public String getId() {
        return packet.getId();
    }

    public int getType() {
        return packet.optInt("type");
    }

    public long getTime() {
        return packet.optLong("t");
    }

    public String getLt() {
        return packet.optString("lt", null);
    }

    public long getLv() {
        return packet.optLong("lv", -1);
    }

    @Override
    public IMJMessage clone() throws CloneNotSupportedException {
        IMJMessage copy = (IMJMessage) super.clone();
        try {
            copy.packet = new IMJPacket(packet.toString());
        } catch (JSONException e) {
            throw new CloneNotSupportedException(e.getMessage());
        }
        return copy;
    }
}
