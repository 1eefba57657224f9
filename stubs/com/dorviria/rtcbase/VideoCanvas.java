// Stand-in for the RTC base library's VideoCanvas: which view shows which user's video, and how.
package com.dorviria.rtcbase;

public class VideoCanvas {
    public final SurfaceViewRenderer view;
    public final int renderMode;
    public final int uid;

    public VideoCanvas(SurfaceViewRenderer view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
