/*
 * Holds one banner's four fields, set through the four-argument constructor and read through
 * getters; the field names stay in snake_case.
 */
package com.pelrotia.matchmaker.bean;

import java.io.Serializable;

/** One banner: its picture, the link it opens, its id and name. */
public class BannerBean implements Serializable {
    private String pic_url;
    private String goto_url;
    private String id;
    private String banner_name;

    /**
     * Leaves every field null; since there are no setters, only code that writes the fields
     * directly can fill them.
     */
    public BannerBean() {
    }

    public BannerBean(String pic_url, String goto_url, String id, String banner_name) {
        this.pic_url = pic_url;
        this.goto_url = goto_url;
        this.id = id;
        this.banner_name = banner_name;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getGoto_url() {
        return goto_url;
    }

    public String getId() {
        return id;
    }

    public String getBanner_name() {
        return banner_name;
    }
}
