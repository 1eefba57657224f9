package com.pelrotia.matchmaker.bean;

import java.io.Serializable;

/** A medal a user wears: its kind as an int code and the url of its picture. */
public class Medal implements Serializable {
    private int type;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
