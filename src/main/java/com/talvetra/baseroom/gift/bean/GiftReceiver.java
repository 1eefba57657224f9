/*
 * Plain serializable holder for the user a gift is sent to; getters and setters do no checks, so
 * each field stays null until set.
 */
package com.talvetra.baseroom.gift.bean;

import java.io.Serializable;

/**
 * Who a gift goes to: the user's id, name and avatar.
 */
public class GiftReceiver implements Serializable {
    private String id;
    private String name;
    private String avatar;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
