/*
 * Keeps every tag value, even height and age, as a String, with no formatting or checks.
 */
package com.pelrotia.matchmaker.bean;

import java.io.Serializable;

/**
 * 各个功能圈显示的标签
 */

public class UserTag implements Serializable {
    public String height;
    public String age;
    public String profession;
    public String area;
    public String distance; /*与对方距离*/
    public String voice;
}
