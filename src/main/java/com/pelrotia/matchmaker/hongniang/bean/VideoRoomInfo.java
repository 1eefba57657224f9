/*
 * Wraps a list of VideoInfo entries; the list is null until assigned and may be empty.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class VideoRoomInfo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public List<VideoInfo> videoInfoList;
}
