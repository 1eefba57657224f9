/*
 * Plain holder for one family list entry with public fields and no logic. count is a String while
 * memberNum is an int, and tags is an ArrayList of strings.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.ArrayList;

public class FamilyItem {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String avatar;
    public int avatarStatus;
    public String bottom;
    public long cost;
    public String count;
    public String declaration;
    public String familyId;
    public int familyLeaderType;
    public boolean isApplying;
    public int memberNum;
    public String name;
    public int status;
    public ArrayList<String> tags;
}
