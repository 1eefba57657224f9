/*
 * Event object carrying one integer eventId, whose intended values are the four constants 0 to 3:
 * sound on, sound off, dismissed, and dismissed because no videos remain.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;

public class VideoGuideDismissEvent {
    public static ChangeQuickRedirect changeQuickRedirect; 
    /**
     * 视频开启声音
     */
    public static final int VIDEO_GUIDE_EVENT_VOLUMN_OPEN = 0;
    /**
     * 视频关闭声音
     */
    public static final int VIDEO_GUIDE_EVENT_VOLUMN_CLOSE = 1;
    /**
     * 视频被关闭
     */
    public static final int VIDEO_GUIDE_DISMISS = 2;
    /**
     * 视频关闭,没有更多视频可用
     */
    public static final int VIDEO_GUIDE_NO_MORE_VIDEO = 3;
    /**
     * The constructor does not check this value, so any int is accepted and receivers should
     * compare it against the constants above.
     */
    public int eventId;

    public VideoGuideDismissEvent(int eventId) {
        this.eventId = eventId;
    }   
}
