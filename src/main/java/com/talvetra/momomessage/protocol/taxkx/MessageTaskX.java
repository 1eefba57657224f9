/*
 * Sends one IM message as a WaitResultPacket built from the message's id and JSON, which each
 * subclass extends in pack(). The task can be written to a Parcel and rebuilt from one, carrying
 * only its type and the message's JSON text.
 */
package com.talvetra.momomessage.protocol.taxkx;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvetra.im.IMJPacket;
import com.talvetra.im.IMJSendTask;
import com.talvetra.momomessage.imjson.client.packet.WaitResultPacket;
import com.talvetra.momomessage.message.IMJMessage;

import org.json.JSONException;
import org.json.JSONObject;

/** Sends one message as a packet carrying its id; subclasses add to the packet in pack(). */
public abstract class MessageTaskX extends IMJSendTask implements Parcelable {
    protected int type;
    protected IMJMessage message;

    public MessageTaskX(int type, IMJMessage message) {
        this.type = type;
        this.message = message;
    }

    /**
     * Reads type, then the JSON string, in the same order that writeToParcel writes them; changing
     * one order without the other breaks rebuilding.
     */
    protected MessageTaskX(Parcel in) {
        type = in.readInt();
        try {
            message = new IMJMessage(new JSONObject(in.readString()));
        } catch (JSONException | NullPointerException e) {
            // A missing or malformed JSON string yields an empty message instead of failing the
            // unparcelling.
            message = new IMJMessage();
        }
    }

    protected abstract void pack(IMJMessage message, WaitResultPacket waitResultPacket) throws Exception;

    @Override
    public IMJPacket getPacket() throws Exception {
        // A new packet is built on each call, so pack() sees a fresh packet every time the task is
        // sent.
        WaitResultPacket packet = new WaitResultPacket(message.getId(), message.getJSONObject().toString());
        pack(message, packet);
        return packet;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(message.getJSONObject().toString());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
