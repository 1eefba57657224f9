package com.pelrotia.matchmaker.hongniang.store.query;

import com.pelrotia.matchmaker.hongniang.db.service.MessageDBService;
import com.pelrotia.matchmaker.hongniang.im.beans.ChatMessage;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes chat messages at once, on the calling thread: query answers the stored messages
 * of the example's session that have its direction and sender.
 */
public class MessageQuery {
    private static final MessageQuery INSTANCE = new MessageQuery();

    public static MessageQuery getInstance() {
        return INSTANCE;
    }

    public List<ChatMessage> query(ChatMessage example) {
        List<PhotoMomMessage> rows = MessageDBService.getInstance().queryMessages(example.getSessionType(),
                example.getRemoteId(), new String[]{"receive", "fromid"},
                new String[]{"" + example.getDirection(), example.getFromId()});
        List<ChatMessage> list = new ArrayList<>();
        if (rows != null) {
            for (PhotoMomMessage row : rows) {
                list.add(ChatMessage.of(row));
            }
        }
        return list;
    }

    public boolean insert(ChatMessage message) {
        return MessageDBService.getInstance().insertMessage(message);
    }
}
