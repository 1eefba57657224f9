/*
 * Mutable holder for six string fields, each reached through a plain getter and setter pair that
 * stores or returns the value as given. toString prints five of them and leaves out userName.
 */
package com.pelrotia.matchmaker.bean;

public class RecordNewBean {
    private String userName;
    private String class1;
    private String ownerid;
    private String logInfo;
    private String slot;

    public String getClass1() {
        return class1;
    }

    public String getContent() {
        return content;
    }

    /**
     * The field is declared after its getter, which Java allows because fields are visible across
     * the whole class body.
     */
    private String content;


    public String getLogInfo() {
        return logInfo;
    }


    public String getOwnerid() {
        return ownerid;
    }

    public String getSlot() {
        return slot;
    }

    public String getUserName() {
        return userName;
    }

    public void setClass1(String class1) {
        this.class1 = class1;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLogInfo(String logInfo) {
        this.logInfo = logInfo;
    }

    public void setOwnerid(String ownerid) {
        this.ownerid = ownerid;
    }

    public void setSlot(String slot) {
        this.slot = slot;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Prints class1, content, ownerid, logInfo and slot in that order, with null fields shown
        // as null. Two records that differ only in userName give the same string.
        return "RecordNewBean{" +
                "class1='" + class1 + '\'' +
                ", content='" + content + '\'' +
                ", ownerid='" + ownerid + '\'' +
                ", logInfo='" + logInfo + '\'' +
                ", slot='" + slot + '\'' +
                '}';
    }
}
