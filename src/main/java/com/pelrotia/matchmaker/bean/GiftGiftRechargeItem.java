/*
 * Describes one recharge tier as public fields: price, coin and discount values kept as strings, a
 * tier code in is_default, a selection flag and a first-charge marker.
 */
package com.pelrotia.matchmaker.bean;

public class GiftGiftRechargeItem {
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
    public String price;
    /**
     * 0=首冲，1=超值，2=0.3比例，3=0.5比例，4=0.6，5=0.8，6=1，7=3，8=5比例
     */
    public int is_default;

    public boolean select;//是否是选中的档次

    public String productId;

    public String product_id;

    public String coin;
    public String name;
    public String disccount;

    public String disccountPrice;
    /**
     * 0非首充
     * 1首冲
     */
    public int first_charge;
}
