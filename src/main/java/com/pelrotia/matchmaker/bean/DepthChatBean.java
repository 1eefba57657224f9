/*
 * Holds deep-chat data as public fields with no logic: a promotion flag, level and chat-count
 * ints, String and Integer lists, and several plain strings.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class DepthChatBean {
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean promotion;
    /**
     * 深聊等级
     */
    public int depthChatLv;
    /**
     * 深聊所需聊天次数
     */
    public int chatNums;
    public List<String> depthChatIncome;
    public List<Integer> depthChatNumLv;
    /**
     * 深聊顶部Banner文案
     */
    public List<String> topBannerMsg;
    /**
     * 深聊说明url
     */
    public String illustrateUrl;
    /**
     * 深聊招呼成本标签
     */
    public String msgCostLab;
    /**
     * 深聊招呼收益标签
     */
    public String msgIncome;
}
