/*
 * Carries a user's own profile for an update, and each new instance starts with the action field
 * preset to a fixed string. Fields are public and unchecked; numeric ones default to 0 and strings
 * to null when not set.
 */
package com.pelrotia.matchmaker.bean;

import java.io.Serializable;

/**
 * 更新用户自己的个人资料
 */

public class UserProfile implements Serializable {
    public String action = "updateUserBaseProfile";
    public int age;
    /**
     * Although its comment lists numeric codes, avatarPassStatus is a String, so compare it as
     * text.
     */
    public String avatarPassStatus;/*审核头像url；结合avatarPassStatus判断的。0 正在审核；1 审核通过；2 审核不通过；4 未审核*/

    public String birthday;
    public String profession; /*用户职业*/

    public String avatarUrl;/*匹配那边传过来必须修改拿头像*/
    public int housingStatus;
    public int marriageStatus;
    public String matchDeclaration ;/*择偶宣言*/
    public int isMatchMaker;/*是否是红娘*/
    public int makerLv;/*红娘等级*/

    public String cityName; /*城市名*/
    public String provinceName;
    public String sex;/*性别*/
    public String residePlace; /*居住地区*/
    public String workPlace;
    public int onlineStatus; /*在线状态*/
    public String salary;
    public int weight;
    public int height;
    public int cityId; /*城市编码*/
    public String lastOnlineTime; /*用户最后一次在线时间*/
    public String iconUrl;/*等级头像*/
    public String iconBorder; /*头像边框*/
    public String homePlace;/*户籍地址*/
    public String voice;
    public int voiceStatus;
    public int voiceLength;
    public int noPassVoiceLength;
    public String noPassVoice;
    public String userName;
    public String avatar;
    public String approveShow;/*认证文案 至少未完善1项基础资料时文案为“尚未认证”*/
    public String distance;/*与对方距离*/
    /**
     * As an int, an unset value reads 0, which is the not-verified state.
     */
    public int approveEnum; //认证状态  0  未认证    1  已认证  2  待审核
    public String passAvatarUrl;
    public String noPassAvatarUrl;
}
