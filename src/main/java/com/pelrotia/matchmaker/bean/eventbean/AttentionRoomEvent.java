/*
 * Event carrying a single isAttention flag that the constructor sets.
 */
package com.pelrotia.matchmaker.bean.eventbean;

public class AttentionRoomEvent {
    public boolean isAttention;

    public AttentionRoomEvent(boolean isAttention) {
        this.isAttention = isAttention;
    }
}
