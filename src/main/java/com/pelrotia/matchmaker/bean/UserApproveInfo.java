/*
 * Serializable verification record. For each channel (real name, video, wx, mobile, ali) it pairs
 * an int status with its value, plus a lone realPersonStatus.
 */
package com.pelrotia.matchmaker.bean;

import java.io.Serializable;

public class UserApproveInfo implements Serializable {

    public int realStatus;
    public String realName;

    public int videoStatus;
    public String videoSrc;

    public int wxStatus;
    public String wxName;

    public int mobileStatus;
    public String mobile;

    public int aliStatus;
    public String aliOpenid;

    public int realPersonStatus;
}
