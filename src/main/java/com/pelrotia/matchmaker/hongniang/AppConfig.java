package com.pelrotia.matchmaker.hongniang;

/** The chat screen's fixed texts and pages. */
public class AppConfig {
    /** Quick replies offered when no quick-reply config is cached: {"quick_reply":[...]}. */
    public static final String DEFAULT_QUICK_REPLY = "{\"quick_reply\":[\"你好，很高兴认识你\",\"在忙什么呢？\",\"可以多聊聊你自己吗？\",\"你平时喜欢做什么？\",\"周末一般怎么过？\"]}";
    /** Shown once after the first message to someone who is not yet a friend. */
    public static final String FRIEND_TIP = "互相关注成为好友后，聊天更方便";
    /** Filled with the price of one message. */
    public static final String PAY_MESSAGE_TIP = "对方回复后，每条消息消耗%s";
    /** The intimacy page of the web container; "&remoteUid=" and the anchor are appended. */
    public static final String INTIMACY_PAGE_URL = System.getProperty("matchmaker.api.url", "http://127.0.0.1:18080/") + "h5/intimacy?from=chat";
}
