package com.pelrotia.matchmaker.bean;

import java.util.List;

/**
 * The answer of recommendFamily("chat"): whether the user has a family (hasFamily 1) and which
 * (familyId, name, icon), else the avatars that the family-recommend chat cell shows.
 */
public class FamilyHomeInfo {
    private int hasFamily;
    private String familyId;
    private String name;
    private String icon;
    private List<String> chatShowIcons;

    public int getHasFamily() {
        return hasFamily;
    }

    public String getFamilyId() {
        return familyId;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public List<String> getChatShowIcons() {
        return chatShowIcons;
    }
}
