/*
 * Holds a list of dating entries, each pairing a buyer and a seller who share one user type of
 * avatar, sex and uid.
 */
package com.pelrotia.matchmaker.bean;

import java.util.List;

public class SweetRoomListBean {

    public List<SweetRoomItem> datingList;
    public static class SweetRoomItem{
        public SweetRoomUserInfo buyerInfo;
        public SweetRoomUserInfo sellerInfo;
    }

    public static class SweetRoomUserInfo{
        public String avatar;
        public String sex;
        public String uid;

    }
}
