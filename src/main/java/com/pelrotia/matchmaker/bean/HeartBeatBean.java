package com.pelrotia.matchmaker.bean;

/**
 * The answer of queryPickUpStatus: today's heartbeat chances (heartbeatTime left, canUse above 0
 * when one may be used) and, for men, the free pick-ups (freePickupNums left, freePickupCanUse).
 */
public class HeartBeatBean {
    public int canUse;
    public int heartbeatTime;
    public int freePickupCanUse;
    public int freePickupNums;
}
