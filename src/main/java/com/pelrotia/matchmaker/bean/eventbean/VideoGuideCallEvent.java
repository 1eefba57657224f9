/*
 * Event object carrying a remote user's uid for a guided video call, set by the constructor and
 * read as a public field.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 引导视频呼叫事件
 */
public class VideoGuideCallEvent {
    public static ChangeQuickRedirect changeQuickRedirect; 
    
    public String remoteUid;
    public VideoGuideCallEvent(String remoteUid) {
        this.remoteUid = remoteUid;
    }
}
