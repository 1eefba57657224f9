/*
 * Holds a public list of RatingBean entries in the field buttonList.
 */
package com.pelrotia.matchmaker.bean;

import java.util.List;

public class RatingListBean {
    public List<RatingBean> buttonList;
}
