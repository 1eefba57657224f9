/*
 * Holds one gift category's gift list, count, balance, token and money tips text.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import java.util.List;

/**
 * 游戏礼物分类
 */
public class HiSingleGameGiftType {
    public String token;
    public List<HiGameGift> list; // 礼物列表
    public int count; // 数目
    public long balance; // 余额
    public String moneyTips;
}
