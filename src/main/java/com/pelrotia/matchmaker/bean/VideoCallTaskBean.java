package com.pelrotia.matchmaker.bean;

import java.util.List;

/**
 * The challenge tasks of a call: the lines the task banner scrolls through, its background image
 * and the page that a tap on it opens.
 */
public class VideoCallTaskBean {
    private List<String> challengeTasks;
    private String img;
    private String gotoUrl;

    public List<String> getChallengeTasks() {
        return challengeTasks;
    }

    public String getImg() {
        return img;
    }

    public String getGotoUrl() {
        return gotoUrl;
    }
}
