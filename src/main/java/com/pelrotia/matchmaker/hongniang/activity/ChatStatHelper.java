package com.pelrotia.matchmaker.hongniang.activity;

import com.pelrotia.matchmaker.hongniang.im.beans.ChatMessage;
import com.pelrotia.matchmaker.util.LogEventUtils;

import java.util.HashMap;
import java.util.Map;

/** The group chat's send results and recalls, logged as events. */
class ChatStatHelper {

    /** A sent message got its state (2 sent, 3 failed) from the IM. */
    static void reportSend(ChatMessage message, String content, String remoteName, String remark, String remoteAvatar,
                           String isFriend, int chatType, int costType) {
        Map<String, String> extra = new HashMap<>();
        extra.put("msgId", message.getMsgId());
        extra.put("remoteId", message.getSessionUserId());
        extra.put("remoteName", remoteName);
        extra.put("state", String.valueOf(message.getState()));
        extra.put("errorCode", String.valueOf(message.getErrorCode()));
        extra.put("chatType", String.valueOf(chatType));
        extra.put("costType", String.valueOf(costType));
        LogEventUtils.logEventWithExtra("send_message_result", remark, extra);
    }

    /** A message was deleted from the list; message is the one now first in it, or null. */
    static void reportRecall(ChatMessage message) {
        LogEventUtils.logEventWithValue("recall_message", message == null ? "" : message.getMsgId());
    }
}
