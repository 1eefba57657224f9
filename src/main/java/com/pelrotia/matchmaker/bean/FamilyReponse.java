package com.pelrotia.matchmaker.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FamilyReponse implements Serializable {

    public String familyId;
    public String familyMaxCount;
    public String name;
    public String avatar;//	string	家族头像
    public String declaration;//	string	家族宣言
    public String setGoto;//	string	家族设置界面跳转地址
    public int count;//	int32	家族数量
    public Ext ext;
    public int type;//	int32	跳转类型
    public int guestOpen;//	int32	游客开关
    public int status;//	int32	状态
    public int maleCount;//	int32	男性家族成员数量
    public int femaleCount;//	int32	女性家族成员数量
    public int sexRatio;//	int32	家族男女比例
    /**
     * Gson reads the JSON key notify into alertNotify. The field can be renamed, but the
     * annotation value must keep matching the key.
     */
    @SerializedName("notify")
    public int alertNotify;//	int32	入驻通知开关

    public ArrayList<GroupMember> familyMember;//	同群成员信息
    public GoldenInfo goldenInfo;

    public static class Day implements Serializable {
        public int sex;//	int32	性别
        public String uid;//	string	用户ID
        public String avatar;//	string	头像
        public String name;//	string	昵称
        /**
         * This is a long, unlike the string money totals in Week.
         */
        public long cost;//	花费的钱
    }

    public static class Week implements Serializable {
        public String rank;//	string	排名
        public String needCost;//	string	总钱数
    }

    public static class Ext implements Serializable {
        public Day day;
        public Week week;
        /**
         * Week is reused for both the weekly and the total figures.
         */
        public Week total;
    }

    public static class GroupMember implements Serializable {
        public String uid;//	string	用户ID
        public String userName;//	string	用户昵称
        public String roomId;
        public String avatar;//	string	头像
        public String roomMode;
        public int type;//	int32	跳转类型
        public int status;//	int32	状态
        public int age;
        public String height;
        public String address;
        public int sex;

        /**
         * Declaring this constructor removes the implicit no-arg one, so Gson builds instances
         * without running it. Fields stay at their defaults unless the JSON supplies them.
         */
        public GroupMember(String uid, String userName) {
            this.uid = uid;
            this.userName = userName;
        }
    }

    public static class GoldenInfo implements Serializable {
        public String totalHeart;
        public String myRatio;
        public ArrayList<TaskList> taskList;
    }

    public static class TaskList implements Serializable {
        public int addActive;//	int	活动度增长
        public int addRatio;//	int	账号比例增长 百分比
        public String text;//	string	描述
        public int status;//	int	领取状态
        public String type;//	string	类型
    }
}
