package com.pelrotia.matchmaker.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer of getHomeConfig: the home screen's tabs and the switch of the face-score square entry.
 */
public class HomeConfigBean {
    private List<Home> homeList;
    private int faceScoreSquareEntrySwitch;

    public List<Home> getHomeList() {
        return homeList == null ? new ArrayList<>() : homeList;
    }

    public int getFaceScoreSquareEntrySwitch() {
        return faceScoreSquareEntrySwitch;
    }
}
