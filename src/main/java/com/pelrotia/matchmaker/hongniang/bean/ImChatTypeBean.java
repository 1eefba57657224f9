package com.pelrotia.matchmaker.hongniang.bean;

/**
 * The answer of getImChatType: how a greeting or gift message to a user is charged ("1", "2",
 * "4" and "6" send it).
 */
public class ImChatTypeBean {
    public String type;
}
