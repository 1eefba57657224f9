/*
 * Holds a list of room entries, each pairing a room id with a title; both levels are Serializable.
 */
package com.pelrotia.matchmaker.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 房间背景红包Bean类
 */

public class RoomRedBagBean implements Serializable{
    public List<RoomRedBagItemBean> roomInfoList;

    public static class RoomRedBagItemBean implements Serializable{
        public String roomId;
        public String title;
    }

}
