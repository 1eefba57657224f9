package com.pelrotia.matchmaker.bean;

import java.io.Serializable;

/**
 * One of the pair in a room's lover message (RoomMessageEvent.loverUserMsg).
 */
public class MatchMemberInfo implements Serializable {
}
