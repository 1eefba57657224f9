/*
 * Sends a text message as a task and reports the outcome to an OnSendMessageStateListener on the
 * main thread. success and failed post a code to a Handler that the constructor builds on the main
 * looper. That handler reports state 2, or state 3 with an error code and text taken from the
 * result packet.
 */
package com.talvetra.momomessage.protocol.taxkx;

import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;

import com.talvetra.momomessage.MOMManager;
import com.talvetra.momomessage.OnSendMessageStateListener;
import com.talvetra.momomessage.imjson.client.packet.WaitResultPacket;
import com.talvetra.momomessage.message.IMJMessage;

import org.json.JSONException;

public class TextMessageTaskX extends MessageTaskX {
	
	OnSendMessageStateListener onSendMessageStateListener;
	
	public TextMessageTaskX(final IMJMessage message,OnSendMessageStateListener onSendMessageStateListener) {
		super(0, message);
		
		this.onSendMessageStateListener = onSendMessageStateListener;
		
		mainHandler = new Handler(MOMManager.getContext().getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case SEND_MSG_SUCCESS:
						// state 2: sent successfully
						TextMessageTaskX.this.onSendMessageStateListener.sendMessageState(message.getId(), 2, 0, "");
						break;
					case SEND_MSG_FAIL:
						try {
							// These defaults stand when the result packet lacks "ec" or "em". A
							// null result packet gets 10101 instead.
							int errCode = 10001;
							String errMsg = "消息格式错误";
							if(resultPacket == null) {
								errCode = 10101;
								errMsg = "连接断开";
							} else {
								if (resultPacket.has("ec")) {
									errCode = resultPacket.getInt("ec");
								}
								if (resultPacket.has("em")) {
									errMsg = resultPacket.getString("em");
								}
							}
							// state 3: sending failed
							TextMessageTaskX.this.onSendMessageStateListener.sendMessageState(message.getId(), 3, errCode, errMsg);
						} catch (JSONException e) {
							// This is reached when "ec" or "em" is present but cannot be read as
							// an int or a string. The default code 10001 and its message are
							// reported.
							TextMessageTaskX.this.onSendMessageStateListener.sendMessageState(message.getId(), 3, 10001, "消息格式错误");
						}
						break;
				}
			}
		};
	}
	
	/**
	 * Posting through this handler moves listener calls onto the main thread, whichever thread
	 * finishes the task.
	 */
	private Handler mainHandler;
	
	/**
	 * Empty, so this task adds nothing of its own to the outgoing packet.
	 */
	@Override
	protected void pack(IMJMessage message, WaitResultPacket waitResultPacket) throws Exception {
	
	}


	private static final int SEND_MSG_SUCCESS = 1;
	private static final int SEND_MSG_FAIL = 2;
	
	@Override
	public void success() {
		super.success();
		// a task restored from a parcel has no handler and no listener to tell
		if (mainHandler == null) {
			return;
		}
		try {
			// Both 200 and 0 in "ec" count as success. Any other code posts a failure, and so does
			// a missing or non-integer "ec", since getInt then throws JSONException.
			if(resultPacket.getInt("ec") == 200 || resultPacket.getInt("ec") == 0) {
				mainHandler.sendEmptyMessage(SEND_MSG_SUCCESS);
			} else {
				mainHandler.sendEmptyMessage(SEND_MSG_FAIL);
			}
		} catch (JSONException e) {
			mainHandler.sendEmptyMessage(SEND_MSG_FAIL);
		}
	}

	@Override
	public void failed() {
		super.failed();
		if (mainHandler == null) {
			return;
		}
		// The handler later checks whether resultPacket is null to choose between the disconnect
		// code and the packet's own error.
		mainHandler.sendEmptyMessage(SEND_MSG_FAIL);
	}
	
	// Parcelable

	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}
	
	/**
	 * Reads nothing, so a parceled task relies on the base class alone for its state.
	 */
	public void readFromParcel(Parcel source) {
	}

	protected TextMessageTaskX(Parcel in) {
		super(in);
	}
	
	public static final Parcelable.Creator<TextMessageTaskX> CREATOR = new Parcelable.Creator<TextMessageTaskX>() {
		
		@Override
		public TextMessageTaskX createFromParcel(Parcel source) {
			return new TextMessageTaskX(source);
		}
		
		@Override
		public TextMessageTaskX[] newArray(int size) {
			return new TextMessageTaskX[size];
		}
	};
	
	@Override
	public int describeContents() {
		return 0;
	}
}
