package com.pelrotia.matchmaker.bean.eventbean;

/** Asks the room or chat screen on top to open its gift panel on the given gift. */
public class ShowGiftPanelEvent {
    public final String giftId;

    public ShowGiftPanelEvent(String giftId) {
        this.giftId = giftId;
    }
}
