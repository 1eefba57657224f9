package com.pelrotia.matchmaker.bean;

/**
 * One card of the family square's friend tab (FamilyFriendListInfo.infos): a family that a user
 * the viewer follows belongs to, and that user's name.
 */
public class FamilyFriendInfo {
    public String familyId;
    public String name;
    public String icon;
    public String familyLvImage;
    public String desc;
    public int guestOpen;
    public String friendName;
}
