package com.pelrotia.matchmaker.bean;

import java.io.Serializable;
import java.util.ArrayList;

/** The video guide's answer: the users it recommends, first one shown first. */
public class HomePageVideoGuideBean implements Serializable {
    public ArrayList<VideoGuideItemBean> recommends;
}
