/*
 * Serializable container for a list of room-manager entries. Each entry is a flat record of
 * profile strings, a room id, a uid and two int status codes, with no logic.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 房间管理员
 */
public class RoomAdminManageBean implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public List<ManageRoomListBean> managerList;

    /**
     * Must itself be Serializable so that the outer bean's list can be serialized.
     */
    public static class ManageRoomListBean implements Serializable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String age;
        public String avatar;
        public String city;
        public String height;
        public int manageStatus;
        public String name;
        public String province;
        public String roomId;
        public String sex;
        public int status;
        public String uid;

        public ManageRoomListBean() {
        }
    }
}
