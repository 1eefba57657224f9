package com.pelrotia.matchmaker.bean;

/**
 * One video of the user's video introduction (getVideoDescList): status 0 while under review,
 * topFlag 1 when pinned to the top; guid names it when it is deleted or pinned.
 */
public class VideoDescListItem {
    private String guid;
    private String videoUrl;
    private int status;
    private int topFlag;

    public String getGuid() {
        return guid;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getStatus() {
        return status;
    }

    public int getTopFlag() {
        return topFlag;
    }
}
