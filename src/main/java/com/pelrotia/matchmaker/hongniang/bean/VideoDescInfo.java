/*
 * Carries a video's URL and first-frame value as public fields, with no accessors or checks.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class VideoDescInfo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String videoUrl;
    public String videoFirstFrame;
}
