// Stand-in for the IM connection library's packet (outside package, not served): one JSON object
// on the wire (one line a packet), with its action under "_" and its id under "id".
package com.talvetra.im;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class IMJPacket extends JSONObject implements Parcelable {

    public IMJPacket() {
    }

    public IMJPacket(String json) throws JSONException {
        super(json);
    }

    protected IMJPacket(Parcel in) {
        try {
            read(new IMJPacket(in.readString()));
        } catch (JSONException | NullPointerException ignored) {
        }
    }

    public String getId() {
        return optString("id", null);
    }

    public void setId(String id) {
        try {
            put("id", id);
        } catch (JSONException ignored) {
        }
    }

    public String getAction() {
        return optString("_", null);
    }

    public void setAction(String action) {
        try {
            put("_", action);
        } catch (JSONException ignored) {
        }
    }

    /** Copies every field of packet into this one. */
    public void read(IMJPacket packet) throws JSONException {
        for (Iterator<String> it = packet.keys(); it.hasNext(); ) {
            String key = it.next();
            put(key, packet.get(key));
        }
    }

    /** Whether the packet carries a body ("body"); message packets name theirs otherwise. */
    public boolean hasBody() {
        return has("body");
    }

    public String toJson() {
        return toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(toString());
    }

    public static final Creator<IMJPacket> CREATOR = new Creator<IMJPacket>() {
        public IMJPacket createFromParcel(Parcel in) {
            return new IMJPacket(in);
        }

        public IMJPacket[] newArray(int size) {
            return new IMJPacket[size];
        }
    };
}
