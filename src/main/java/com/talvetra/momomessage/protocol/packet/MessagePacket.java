/*
 * A wait-result packet that records the server time of the reply it matches. It counts as having a
 * body only when it holds a "data" entry. Parceling adds no fields of its own, so retTime is 0
 * again after a packet is rebuilt from a parcel.
 */
package com.talvetra.momomessage.protocol.packet;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvetra.im.IMJPacket;
import com.talvetra.momomessage.imjson.client.packet.WaitResultPacket;

import org.json.JSONException;

public class MessagePacket extends WaitResultPacket {
	
	long retTime = 0;
	
	public MessagePacket() {
	}
	
	public MessagePacket(String type) {
		super(type);
	}
	
	public MessagePacket(String type, String evt) throws JSONException {
		super(type, evt);
	}
	
	@Override
	public boolean matchReceive(IMJPacket iMJPacket) throws Exception {
		// Takes the reply's "t" value and falls back to the local clock when it is absent. It is
		// stored before the base match runs, so it changes even when the match fails.
		retTime = iMJPacket.optLong("t", System.currentTimeMillis());
		return super.matchReceive(iMJPacket);
	}
	public long getRetTime() {
		return retTime;
	}
	
	@Override
	public boolean hasBody() {
		return has("data");
	}
	
	// Parcelable
	
	protected MessagePacket(Parcel in) {
		super(in);
	}
	
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}
	
	public static final Parcelable.Creator<MessagePacket> CREATOR = new Parcelable.Creator<MessagePacket>() {
		
		@Override
		public MessagePacket createFromParcel(Parcel source) {
			return new MessagePacket(source);
		}
		
		@Override
		public MessagePacket[] newArray(int size) {
			return new MessagePacket[size];
		}
	};
	
	
}
