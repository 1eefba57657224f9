package com.pelrotia.matchmaker.bean;

/** One user on the block list: avatar, name and when they were blocked. */
public class BlackDataInfo {
    private String avatar;
    private String userName;
    private String time;

    public String getAvatar() {
        return avatar;
    }

    public String getUserName() {
        return userName;
    }

    public String getTime() {
        return time;
    }
}
