package com.pelrotia.matchmaker.bean;

public class UserOnlineListResponse {
    /**
     * A new instance reads false, so an unset status counts as offline.
     */
    public boolean onlineStatus; /*用户是否在线 true 在线 false 离线*/
}
