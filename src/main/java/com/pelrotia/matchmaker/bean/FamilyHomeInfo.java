package com.pelrotia.matchmaker.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of recommendFamily("chat"): whether the user has a family (hasFamily 1) and which
 * (familyId, name, icon), else the avatars that the family-recommend chat cell shows.
 */
public class FamilyHomeInfo implements Serializable {
    private int hasFamily;
    private String familyId;
    private String name;
    private String icon;
    private List<String> chatShowIcons;
    /** the recommend cell's line of text, and whether it shows the family red bag */
    private String text;
    private boolean showRedBag;
    /** the recommend dialog's family: 1 opens its chat once joined, its owner and its labels */
    private int guestOpen;
    private String familyOwnerId;
    private List<String> labels;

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

    public String getText() {
        return text;
    }

    public boolean getShowRedBag() {
        return showRedBag;
    }

    public int getGuestOpen() {
        return guestOpen;
    }

    public String getFamilyOwnerId() {
        return familyOwnerId;
    }

    public List<String> getLabels() {
        return labels;
    }
}
