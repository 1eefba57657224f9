/*
 * A JSON object that also serves as a protocol packet. Typed accessors read and write the fixed
 * keys "_" for type, "busi", "id", "ns" and "roomid", and subclasses supply the byte and string
 * encodings. Each getter uses getString, so a missing key throws JSONException instead of
 * returning null.
 */
package com.talvetra.baseroom.packet;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Packet extends JSONObject {

    public abstract byte[] toBytes();

    public abstract byte[] toRawBytes();

    public abstract String encodeString();

    /**
     * Set only by the String constructor and never updated by later put calls, so it keeps the
     * text the packet was parsed from; after the no-argument constructor it stays null.
     */
    private String json;

    public String getType() throws JSONException {
        return getString("_");
    }

    public String getBusiness() throws JSONException {
        return getString("busi");
    }

    public String getId() throws JSONException {
        return getString("id");
    }

    public String getNamespace() throws JSONException {
        return getString("ns");
    }

    public Packet() throws JSONException{
        super();
    }
    public String getJson() {
        return json;
    }

    public String getRoomId() throws JSONException {
        return getString("roomid");
    }

    public Packet(String json) throws JSONException {
        super(json);
        this.json = json;
    }

    public void setType(String type) throws JSONException {
        put("_", type);
    }

    public void setBusiness(String business) throws JSONException {
        put("busi", business);
    }

    public void setId(String id) throws JSONException {
        put("id", id);
    }

    public void setNamespace(String namespace) throws JSONException {
        put("ns", namespace);
    }
    

    public void setRoomId(String roomId) throws JSONException {
        put("roomid", roomId);
    }




}
