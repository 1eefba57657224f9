/*
 * Holds four int view type codes, 0 to 3, for feed list items; the class is final and has no
 * behaviour.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 动态列表的条目类型
 */

public final class FeedViewTypes {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int VIEW_TYPE_0 = 0;
    public static final int VIEW_TYPE_1 = 1;
    public static final int VIEW_TYPE_2 = 2;
    public static final int VIEW_TYPE_3 = 3;
}
