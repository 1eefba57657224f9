/*
 * Holds one batch of feed items in a public ArrayList, alongside two plain int counters, remain
 * and index, with no logic.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.pelrotia.matchmaker.hongniang.bean.FeedItemData;

import java.util.ArrayList;

public class DynamicDataBean {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ArrayList<FeedItemData> infos;
    public int remain;
    public int index;
}
