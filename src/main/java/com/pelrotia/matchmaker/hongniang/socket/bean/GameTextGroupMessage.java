/*
 * Data holder for a group text message that adds four string fields to GameTextMessage: button
 * text, link, group id and notice. Each field is read and written only through its plain getter
 * and setter, with no checks, and stays null until set.
 */
package com.pelrotia.matchmaker.hongniang.socket.bean;

public class GameTextGroupMessage extends GameTextMessage {

    private String buttonText;
    private String gotoLink;
    private String groupid;
    private String notice;

    public String getButtonText() {
        return this.buttonText;
    }

    public String getGotoLink() {
        return this.gotoLink;
    }

    public String getGroupid() {
        return this.groupid;
    }

    public String getNotice() {
        return this.notice;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setGotoLink(String gotoLink) {
        this.gotoLink = gotoLink;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
