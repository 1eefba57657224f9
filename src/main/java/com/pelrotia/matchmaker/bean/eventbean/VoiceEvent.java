/*
 * Event object pairing a room message with sender and receiver strings; all three are public
 * fields set by the constructor.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;

public class VoiceEvent {
    public static ChangeQuickRedirect changeQuickRedirect; 
    public RoomMessageEvent mRoomMessageEvent;
    public String messageFrom;
    public String messageTo;
    public VoiceEvent(RoomMessageEvent mRoomMessageEvent, String messageFrom, String messageTo) {
        this.mRoomMessageEvent = mRoomMessageEvent;
        this.messageFrom = messageFrom;
        this.messageTo = messageTo;
    }

    @Override
    public String toString() {
        // Debug text that prints the nested event through its own toString and shows a missing
        // field as null, for example messageFrom='null'.
        return "VoiceEvent{" +
                "mRoomMessageEvent=" + mRoomMessageEvent +
                ", messageFrom='" + messageFrom + '\'' +
                ", messageTo='" + messageTo + '\'' +
                '}';
    }
}
