/*
 * Holds a user's base profile as plain public fields with no logic, so whoever fills or reads an
 * instance owns all checking. The nested Lover, Guarder and TopGuarders types group partner,
 * guardian and top-guardian details. Each of them is Serializable so that Java serialization of
 * the outer object can write them too. Int flags read 0, and object or list fields null, until
 * they are set.
 */
package com.pelrotia.matchmaker.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class UserBaseInfo implements Serializable {
    public Lover lover;
    public String makerUrl;
    public String guildUrl;
    public String guildId;
    public int guildOwner;
    public String mode;
    public String sign;
    public int upAvatarEver;
    public int nameApproveEver;
    public int realApproveEver;
    public int fillProfileEver;
    public int follow;
    public Guarder guarder;
    public int intimacyLv;
    public ArrayList<GroupReponse> groupInfos;
    public FamilyItem familyInfo;
    public ArrayList<String> baseInfo;/*基本资料*/
    public String seatTime;/*上麦时间：支持字体颜色设置*/
    public ArrayList<TopGuarders> topGuarders;
    public int perfectApprove ; /*红娘认证状态*/
    public int perfectProfile; /*资料完善度*/
    public int perfectMatch; /*择偶要求完善度*/
    public String roomId; /*房间ID*/
    public String unlockFunc; /*解锁功能*/
    public int followNew;/*是否关注匹配请求星探功能*/

    /**
     * When never set, this reads 0, the value its comment gives for cannot contact.
     */
    public int customerServiceStatus;/*是否可联系匹配客服功能 0 不可联系 1 可联系*/

    public static class Lover implements Serializable {
        public String loverName;
        public String loverUid;
        public String loverAvatar;
        public String loverTime;
        public int unbindTime;
    }

    public static class Guarder implements Serializable{
        public String name;
        public String uid;
        public String avatar;
        public String sex;
        /**
         * needCost is a String rather than a number, so any arithmetic on it needs parsing first.
         */
        public String needCost;
    }

    public static class TopGuarders implements Serializable{
        public String name;
        public String uid;
        public String avatar;
        public String sex;
    }
}
