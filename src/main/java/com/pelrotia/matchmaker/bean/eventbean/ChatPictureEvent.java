/*
 * Event describing one chat picture: biz, user and message ids, big and small URLs, and dimensions
 * as strings.
 */
package com.pelrotia.matchmaker.bean.eventbean;

public class ChatPictureEvent {
    public String smallUrl;
    public String bigUrl;
    public String imageWidth;
    public String imageHeight;
    public String bizId;
    public String uid;
    public String msgId;

    /**
     * The parameters put bigUrl before smallUrl, in the reverse of the field order, so callers
     * must pass them in that order.
     */
    public ChatPictureEvent(String bizId, String uid, String msgId, String bigUrl, String smallUrl, String imageWidth, String imageHeight) {
        this.bizId = bizId;
        this.uid = uid;
        this.msgId = msgId;
        this.smallUrl = smallUrl;
        this.bigUrl = bigUrl;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }
}
