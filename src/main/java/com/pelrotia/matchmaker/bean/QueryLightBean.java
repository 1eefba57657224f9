/*
 * Carries prize details, a video flag, an int end time and an int type as public fields, with no
 * behaviour of its own.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;

public class QueryLightBean {

    public static ChangeQuickRedirect changeQuickRedirect;
    public String prizeId;
    public String prizeIcon;
    public String rate;
    public boolean showVideo;
    public int endLightBurstTime;
    public int type;

}
