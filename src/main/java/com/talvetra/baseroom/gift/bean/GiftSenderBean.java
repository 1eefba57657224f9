/*
 * Plain serializable holder for the user who sent a gift, keyed by momoid; getters and setters do
 * no checks, so each field stays null until set.
 */
package com.talvetra.baseroom.gift.bean;

import java.io.Serializable;

/**
 * Who sent a gift: the user's id (momoid), name and avatar.
 */
public class GiftSenderBean implements Serializable {
    private String momoid;
    private String name;
    private String avatar;

    public String getMomoid() {
        return momoid;
    }

    public void setMomoid(String momoid) {
        this.momoid = momoid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
