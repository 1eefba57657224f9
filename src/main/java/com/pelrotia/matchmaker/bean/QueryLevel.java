/*
 * Holds eleven public int status fields and no methods. Each is 0 until assigned, and any int
 * value is accepted.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;

public class QueryLevel {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int sellerScoreStatus;
    public int userGiftWallStatus;
    public int reminderStatus;
    public int guardStatus;
    public int roomGiftWallStatus;
    public int relationStatus;
    public int isShowDistance;
    public int wealthStatus;
    public int charmStatus;
    public int popupVideoStatus;
    public int ipAddressLocation;
}
