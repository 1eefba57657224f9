/*
 * Holds a family's profile as public serializable fields, with nested classes for members, tasks
 * and task descriptions, the level-up popup and reward boxes. The outer bean reaches them through
 * memberList, tasks, familyLevelUpPop and boxs. BoxListInfo holds BoxInfo entries, and each
 * BoxInfo holds BoxConfig items. There is no logic, so every reference field stays null until set.
 */
package com.pelrotia.matchmaker.bean;

import java.io.Serializable;
import java.util.List;

public class FamilyProfileBean implements Serializable {

    public String familyId;
    public String myFamilyId;
    public String ownerId;
    public String identity;
    public String avatar;
    public String name;
    /**
     * Level, ranks, counts and proportions are strings, so numeric use requires parsing.
     */
    public String lv;
    public String familyDayRank;
    public String familyWeekRank;
    public String familyMemberCount;
    public String declaration;
    public String femaleMemberCount;
    public String maleMemberCount;
    public String femaleProportion;
    public String maleProportion;

    public String canUpActiveVal; //升级所需活动度
    public String familyActiveVal; //家族当前活动
    public String familyWeekActiveVal; //家族周活当前活动
    public FamilyLevelUpPopInfo familyLevelUpPop; //升级弹窗信息
    /**
     * Carries its own familyId and activity value alongside the outer familyId and
     * familyActiveVal.
     */
    public BoxListInfo boxs; //宝箱列表

    public String setGoto;
    public List<MemberItemInfo> memberList;
    public List<TaskInfo> tasks; //任务信息
    /**
     * Kept as a long, unlike the string values around it.
     */
    public long newUserTime; //时间戳
    public boolean newUser; //是否新手
    public String curFamilyMemberMaxCount; //家族人数限制
    public String lvIcon;
    public String lvBackGround;
    public boolean showUpdate;

    public static class MemberItemInfo implements Serializable {
        public String sex;
        public String userName;
        public String avatar;
        public String userId;
        /**
         * Identity is an int here but a String on the outer bean.
         */
        public int identity;
        public String roomMode;
    }

    public static class TaskInfo implements Serializable {
        public String title; //标题
        public List<TaskInfoDesc> descs; //任务描述
        public int status; //状态
        public String buttonText; //跳转按钮文案
        public String buttonGoto; //跳转按钮跳转地址
        public String taskId; //家族任务ID
    }

    public static class TaskInfoDesc implements Serializable {
        public String value;
        public String content;
    }

    public static class FamilyLevelUpPopInfo implements Serializable {
        public String levelPopIcon;
        public String levelId;
        public String activeVal; //升级所需活动
        public boolean canLevelUp; //是否可以直接升级
        public String levelName; //等级名称
        public String nextLevelActivity; //下一等级活动度的描述
        public String benefitIcon; //下一个等级收益图标
    }

    public static class BoxListInfo implements Serializable {
        public String familyId;
        public String familyActivityVal;
        public List<BoxInfo> boxList;
    }

    /**
     * claimed and rewardStatus are independent fields, and nothing here keeps them consistent.
     */
    public static class BoxInfo implements Serializable {
        public String boxConditionPreviewText;
        public String name;
        public String boxId;
        public List<BoxConfig> boxItemDtoList;
        public String rewardConditionPreviewText;
        public boolean claimed;
        public int score;
        public int rewardStatus; //奖励状态
    }

    public static class BoxConfig implements Serializable {
        public String name;
        public String img;
        public String desc;
        public String id;
        public String rewardEnum;
        /**
         * Quantity is kept as a String.
         */
        public String num;
    }
}
