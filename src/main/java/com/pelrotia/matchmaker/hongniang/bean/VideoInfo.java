/*
 * Describes one video by its user, follow, price and description values, all as public fields,
 * with prices kept as strings.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class VideoInfo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public DynamicUserInfo userInfo;
    public String follow;
    public String isFree;
    public String price;
    public String salePrice;
    public VideoDescInfo videoDesc;
}
