package com.pelrotia.matchmaker.bean.eventbean;

import java.io.Serializable;

/**
 * A call that reaches the user while in a room: who calls, the call's trace id and type, the price
 * per minute, whether the user pays, the minutes granted, and the texts the call screen shows.
 */
public class RoomReciver implements Serializable {
    public String remoteUid;
    public String callTraceId;
    public int callType;
    public Float lovePrice;
    public Boolean isPayer;
    public Integer time;
    public String newbieText;
    public String videoDesc;
    public String entranceType;
}
