/*
 * Groups two payloads for the anchor toolbox entry, a LoveHouse pairing record and a MoneyBox
 * earnings summary, each a nested class with public fields and a no-argument constructor.
 */
package com.pelrotia.matchmaker.bean;

import java.util.List;

/**
 *description： 主播工具箱入口数据实体类
 */

public class MoneyBoxInfo {

    public LoveHouse loveHouse;
    public MoneyBox moneyBox;

    public MoneyBoxInfo() {}

    /**
     * Static nested, so a LoveHouse can be built without an enclosing MoneyBoxInfo; it describes
     * two sides, the uid fields for one user and the remote fields for the other.
     */
    public static class LoveHouse {

        /**
         * loveDuration : 198000
         * loveMessageNum : 83
         * loveCallTime : 1538811155
         */

        public long loveDuration;
        public long loveMessageNum;

        public LoveHouse() {}

        public String uid;
        public String userName;
        public String userAvatar;
        public String remoteUid;
        public String remoteUserName;
        public String remoteUserAvatar;
        public long loveCallTime;

        public String remoteSex;
    }

    public static class MoneyBox {
        public String doubleGiftName;
        public String drawCash;
        public String todayDrawCash;
        public List<String> guideTips;

        public MoneyBox() {}

        public String curExtraIncomeRate;
        public String levelPic;
        public String upLevelDes;
        public boolean canDrawCash;
        public long countDownTime;
    }
}
