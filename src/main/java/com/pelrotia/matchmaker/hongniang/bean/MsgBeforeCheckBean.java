package com.pelrotia.matchmaker.hongniang.bean;

/**
 * The answer of beforeSendImCheck: the chat type the message goes out with, whether the gift may
 * be sent, and the first user who picked up (kept as the chat's source tag).
 */
public class MsgBeforeCheckBean {
    public String imChatType;
    public boolean passSendGift;
    public String firstPickUpUser;
}
