package com.pelrotia.matchmaker.bean.eventbean;

/**
 * Posted when the sweet room page picks a gift for a user (chooseSweetRoomGift of the web
 * bridge): the gift, its price and category, the receiver, and the page it came from.
 */
public class SweetRoomEvent {
    public final long time;
    public final String price;
    public final String giftId;
    public final String toUserId;
    public final String category;
    public final String pageType;

    public SweetRoomEvent(long time, String price, String giftId, String toUserId, String category, String pageType) {
        this.time = time;
        this.price = price;
        this.giftId = giftId;
        this.toUserId = toUserId;
        this.category = category;
        this.pageType = pageType;
    }
}
