/*
 * Plain data holder for one gift: its name, gold price and small icon address.
 */
package com.pelrotia.matchmaker.bean;

public class GiftModel {
    /**
     * 礼物名称
     */
    public String name;
    /**
     * 礼物价格
     */
    public int goldNum;
    /**
     * 礼物小图标地址
     */
    public String giftIcon;
}
