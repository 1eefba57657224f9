/*
 * Describes the claim details of a room red packet: the packet itself, its sender's profile, the
 * list of grabbers with their medals, and int totals of money and quantity for the packet and the
 * grabs. Every nested class is Serializable, so the whole object can be serialized.
 */
package com.pelrotia.matchmaker.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 房间背景红包领取详情页面
 */

public class RoomRedBagDetailBean implements Serializable{
    public static class LiveRedPacket implements Serializable {
        public String id;
        public String roomId;
        public String money;
        public String count;
        public String sender;
        /**
         * Money, count and watch time are held as strings here, unlike the int totals below.
         */
        public String watchTime;
    }

    public static class RedBagSender implements Serializable {
        public String avatar;
        public String username;
        public String sex;
        public String age;
        public String uid;
        public String amount; // 领取的红包
        public String time; // 已领取的时间
        public List<MedalInfo> medals;
    }

    public static class MedalInfo implements Serializable {
        public int type;
        public String url;
    }

    public LiveRedPacket liveRedPacket;
    public List<RedBagSender> grabbers;
    public int totalMoney;
    public int totalQuantity;
    public int grabMoney;
    public int grabQuantity;
    public boolean hasOpened;
    public RedBagSender sender;
}
