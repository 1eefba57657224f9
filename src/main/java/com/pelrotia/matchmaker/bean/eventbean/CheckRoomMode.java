/*
 * Event carrying one room mode string, set by its constructor.
 */
package com.pelrotia.matchmaker.bean.eventbean;

public class CheckRoomMode {
    public String roomMode;

    public CheckRoomMode(String roomMode) {
        this.roomMode = roomMode;
    }
}
