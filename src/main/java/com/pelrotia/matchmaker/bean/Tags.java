/*
 * Pairs an int status with a list of SelfTagBean label items.
 */
package com.pelrotia.matchmaker.bean;

import com.pelrotia.matchmaker.hongniang.bean.SelfTagBean;

import java.util.ArrayList;

public class Tags {
    public int status;
    public ArrayList<SelfTagBean.LableItem> list;
}
