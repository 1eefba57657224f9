/*
 * Recharge discount dialog settings: a discount flag, a discount version and an int show value.
 */
package com.pelrotia.matchmaker.bean;

/**
 * 充值优惠弹框
 */
public class  ShowRecharge {
   public boolean androidDisccount;
   public int androidDisccountVersion;
    public int isShow;
}
