package com.pelrotia.matchmaker.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 群聊信息
 */
public class GroupTabReponse implements Serializable {
//    **	groupId	[string]	群id
    public String groupId;
//            **	titleType	[int]	角标类型
    public int titleType;
//            **	titleName	[string]	角标描述文字
    public String titleName;
//            **	groupName	[string]	群名称，该字段仅群列表接口下发
    public String groupName;
//            **	type	[string]	类型，取值为 png,html
    public  String type;
//            **	name	[string]	内容
    public String name;
//            **	iconUrl	[string]	图标
    public String iconUrl;
//            **	iconStatus	[int]	图标状态 0-隐藏
    public int iconStatus;
//            **	desc	[string]	描述
    public String desc;
//            **	maleNum	[int]	男士数量
    public int maleNum;
//            **	femaleNum	[int]	女士数量
    public int femaleNum;
//            **	ownerId	[string]	群主id
    public String ownerId;
//            **	icon	[string]	群头像
    public String icon;
//            **	ownerIconUrl	[string]	群主头像
    public String ownerIconUrl;
//    **	status	[int]	当前用户所在群状态 1-在这个群
    public int status;
//            *	inner	[int]	是否为内部群 1为是
    public int inner;
//    **	ownerInfo	[array]	群主信息
//        **	userId	[string]	用户id
//    **	unreadCount	[int]	未读消息数
    public int unreadCount;
//    **	members	[array]	前三的成员列表
//            **	infos	[array]	列表信息
//            *	uid	[int]	用户id
//                **	userName	[string]	名称
//                **	iconUrl	[string]	头像
//                **	age	[int]	年龄
//                **	height	[string]	身高
//            *	address	[string]	地址
//                **	sex	[int]	性别
    public GroupMember owner;
    /**
     * Element type is Serializable, so the whole group object can be serialized, for example into
     * a Bundle.
     */
    public ArrayList<GroupMember> groupMember;
//    **	group_Type	[int]	icon样式类型
    public int groupType;

    /**
     * Defaults to false after parsing, since no response key fills it.
     */
    public boolean isShowEmpty;//只显示两行 管理页面组建前端使用 无需传入

    /**
     * Must stay Serializable: the outer class holds these in owner and groupMember, and
     * serializing it would throw NotSerializableException otherwise.
     */
    public static class GroupMember implements Serializable{
        /**
         * uid is a String here although the listing gives int, so compare ids as strings.
         */
        public  String uid;
        public String userName;
        public String iconUrl;
        public int age;
        public String  height;
        public String address;
        public int sex;
        public int status;//是否是群主  1是
        /**
         * Not among the listed response keys; false after parsing until the client sets it.
         */
        public boolean checkType;//确认

    }
}
