package com.pelrotia.matchmaker.bean.eventbean;

/**
 * Asks the message list (AllMsgFragment) to refresh: type 1 the like-me row, 2 the online labels,
 * 3 the sorted sessions, 4 the family tip, 5 the whole list, 6 the welcome dialog. A family
 * leader's message carries its text, event id and sender name.
 */
public class RefreshLikeMeItemEvent {
    public int type;
    public String text;
    public String eventId;
    public String userName;

    public RefreshLikeMeItemEvent(int type) {
        this.type = type;
    }

    public RefreshLikeMeItemEvent(int type, String text, String eventId, String userName) {
        this.type = type;
        this.text = text;
        this.eventId = eventId;
        this.userName = userName;
    }
}
