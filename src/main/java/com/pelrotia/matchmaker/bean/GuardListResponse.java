/*
 * Holds one page of a guard list: a list of user entries, gender and membership counts in Ext, and
 * the remain, index and total counters. Fields are public and have no logic, so they carry
 * whatever values the parser or caller set.
 */
package com.pelrotia.matchmaker.bean;

import java.util.ArrayList;

public class GuardListResponse {
    public  ArrayList<Infos> infos;
    public  Ext ext;
    public  int remain;
    public  int index;
    public  int total;

    /**
     * Ext is an inner class, not static, so creating one needs an enclosing GuardListResponse
     * instance.
     */
    public class Ext {

        public int femaleCount;
        public int maleCount;
        public int vipCount;
        public int guestCount;

    }

    /**
     * One user row; most fields, even numeric-looking ones such as age and cost, are kept as
     * strings.
     */
    public static class Infos{

        public String uid;
        public String avatar;
        public String iconBorder;
        public String callIcon;
        public String name;
        public String sex;
        public String age;
        public String height;
        public String declaration;
        public String cost;
        public String fortuneFlag;
        public String phoneFlag;
        public int isHand;
        public String iconUrl;
        public UserTag userTag;
        public boolean isInvite;
        public String onlineString;
        public String wealthLvIcon;
        public String realFlag;
        public int makerFlag;
        public int makerLv;
        public String city;
        public String province;
    }


    /**
     * Static, so a UserTag can be built without any enclosing response.
     */
    public static class UserTag{
        public String distance;
        public String area;
        public String age;
        public String height;

        public String profession;
    }
}
