package com.pelrotia.matchmaker.bean;

/**
 * The answer of checkCallTimeGift: sendStatus 1 when the call has reached a length that sends a
 * gift, and which one (category, productId, count).
 */
public class CheckCallGiftBean {
    public int sendStatus;
    public String category;
    public String productId;
    public int count;
}
