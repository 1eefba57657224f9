package com.pelrotia.matchmaker.hongniang.bean;

import java.util.ArrayList;

/**
 * A room entry with its host's details. gotoStr holds the jump protocol string.
 */
public class HotRoom {
    public ArrayList<String> images; //  图片
    public String roomid; //  房间id
    public String name; //  房间名
    public String roomType; //  房间类型
    public int playerCount; //  玩家数
    public String hostId; //  房主id
    public String hostName; //  房主昵称
    public String hostAvatar; //  房主头像
    public String hostGender; //  房主性别
    public String gotoStr; //  跳转协议
}
