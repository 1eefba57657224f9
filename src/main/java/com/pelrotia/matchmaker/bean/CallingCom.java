package com.pelrotia.matchmaker.bean;

/**
 * The settlement of a finished video call (the "data" JSON that VideoMatchEndActivity shows):
 * duration, what was spent and earned, and the room the call came from.
 */
public class CallingCom {
    public String tips;
    /** Call length in seconds. */
    public long callTime;
    public long callStartTime;
    public long callEndTime;
    public String callGiftTotal;
    public String callFreeCard;
    public double callMoney;
    public double callMoneyIntegral;
    public double callGiftMoney;
    public double callGiftMoneyIntegral;
    public double freeExtAward;
    public double freeExtAwardIntegral;
    public String noFaceTips;
    /** 1: the user is asked to rate the call. */
    public int isRating;
    public String originRoomId;
    public String originRoomMode;
    public String newLogic;
    public String entranceType;
}
