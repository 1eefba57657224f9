package com.pelrotia.matchmaker.hongniang.store.util;

import com.cosmos.photon.im.PhotonIMMessage;
import com.cosmos.photon.im.messagebody.PhotonIMTextBody;
import com.google.gson.Gson;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.hongniang.im.beans.ChatMessage;

/**
 * Turns an IM message that the chat has built or received into the ChatMessage it shows and
 * stores: the JSON content becomes the event, chat type 2 is a group ("gmsg") session and any other
 * a one-to-one ("msg") one. Nothing is stored here.
 */
public class MessageConverter {

    /**
     * @param state       the send state (0 sending, 3 failed, 7 blocked, ...)
     * @param displayType the display type, 1 for text
     * @param direction   0 sent by this user, 1 received
     */
    public static ChatMessage convert(PhotonIMMessage message, int state, int displayType, int direction) {
        String data = message.body instanceof PhotonIMTextBody ? ((PhotonIMTextBody) message.body).content : null;
        RoomMessageEvent event = data == null ? null : new Gson().fromJson(data, RoomMessageEvent.class);
        if (event == null) {
            event = new RoomMessageEvent();
        }
        ChatMessage chat = new ChatMessage();
        chat.setMsgId(message.id);
        chat.setSessionType(message.chatType == 2 ? "gmsg" : "msg");
        chat.setData(data);
        chat.setEvent(event);
        chat.setState(state);
        chat.setTime(message.time);
        chat.setDirection(direction);
        chat.setContent(event.getText());
        chat.setDisplayType(displayType);
        chat.setFromId(message.from);
        chat.setToId(message.to);
        return chat;
    }
}
