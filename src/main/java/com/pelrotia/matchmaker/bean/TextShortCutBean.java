package com.pelrotia.matchmaker.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer of queryShortCutList and imChatShortCutMsg: the user's shortcut messages, and whether
 * the user is marked as spam (the manage button then changes).
 */
public class TextShortCutBean {
    private List<Info> info;
    private boolean isSpam;

    public List<Info> getInfo() {
        return info == null ? new ArrayList<>() : info;
    }

    public boolean isSpam() {
        return isSpam;
    }
}
