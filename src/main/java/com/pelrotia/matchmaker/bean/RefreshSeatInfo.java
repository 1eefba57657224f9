/*
 * Carries a room's star value, name, extension data and seat list, using RoomResponse's nested
 * types.
 */
package com.pelrotia.matchmaker.bean;

import java.util.List;

public class RefreshSeatInfo {
    public String roomStarValue;
    public String roomName;
    public RoomResponse.ExtBean ext;

    public List<RoomResponse.RoomSeatInfosBean> roomSeatInfos;
}
