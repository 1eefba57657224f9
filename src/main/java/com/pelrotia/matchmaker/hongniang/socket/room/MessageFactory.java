package com.pelrotia.matchmaker.hongniang.socket.room;

import com.cosmos.photon.im.PhotonIMMessage;

import java.util.Map;

/**
 * The one-to-one chat's message factory: a text message addressed from one user to another and its
 * JSON content, as ImMessageBuilder builds them for every IM message of the app.
 */
public class MessageFactory {

    public static PhotonIMMessage createMessage(String from, String to) {
        return ImMessageBuilder.createTextMessage(from, to);
    }

    public static Map<String, Object> buildContent(String from, String to, String text, int type, String contentSource,
            String giftNum, String busiType, boolean msgCost, String innerSourceV2, String realPersonStatus) {
        return ImMessageBuilder.buildCommonParams(from, to, text, type, contentSource, giftNum, busiType, msgCost,
                innerSourceV2, realPersonStatus);
    }

    /** The content of a plain text message (type 1). */
    public static Map<String, Object> buildTextContent(String from, String to, String text, String contentSource,
            String giftNum, String busiType, boolean msgCost, String innerSourceV2, String realPersonStatus) {
        return buildContent(from, to, text, 1, contentSource, giftNum, busiType, msgCost, innerSourceV2, realPersonStatus);
    }
}
