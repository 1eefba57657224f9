/*
 * Data holder for a pop-up recommendation of a room and its user, with only public mutable fields
 * and no methods or checks.
 */
package com.pelrotia.matchmaker.bean;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, the JVM derives one from the class shape, so adding or
 * removing fields changes it.
 */
public class PopRecommentResponse implements Serializable {
    public String title;
    public String icon;
    public String iconUrl;
    public String buttonDes;
    public String reason;
    public String roomid;
    public String roomName;
    public String uid;
    public String userName;
    public String way;
    public int age;
    public int userSex;
    public String height;
    public String address;
    public String makerStar;
    public int makerLv;
    public String roomMode;

    public int realApprove;
    public int phoneApprove;
    public int videoApprove;
    public int realPersonApprove;
    public int approveEnum;
    public int makerApprove;
}
