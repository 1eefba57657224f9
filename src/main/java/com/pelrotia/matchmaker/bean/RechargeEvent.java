package com.pelrotia.matchmaker.bean;

/**
 * Posted when a recharge ends (status 0 paid, else the payment's error and its message), so the
 * screens that show the balance or recharge banners load them again.
 */
public class RechargeEvent {
    public final int status;
    public final String message;
    public final int type;

    public RechargeEvent(int status, String message, int type) {
        this.status = status;
        this.message = message;
        this.type = type;
    }
}
