package com.pelrotia.matchmaker.bean.eventbean;

import java.io.Serializable;

/**
 * The sender or the receiver of a gift in a room or chat message (RoomMessageEvent, ChatGiftBean).
 */
public class SenderAndReceiverBean implements Serializable {
    public String uid;
    public String name;
    public String avatar;
}
