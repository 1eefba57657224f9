// Stand-in for the RTC SDK's engine (com.dorviria.momortc): the real-time media connection is a
// server and a device, not rebuilt. It makes renderer views and keeps the canvas bound to each
// remote user.
package com.dorviria.momortc;

import android.content.Context;

import com.dorviria.rtcbase.SurfaceViewRenderer;
import com.dorviria.rtcbase.VideoCanvas;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MMRtcEngine {
    private final Map<Integer, VideoCanvas> remoteCanvases = new ConcurrentHashMap<>();

    public static SurfaceViewRenderer CreateRendererView(Context context) {
        return new SurfaceViewRenderer(context);
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        remoteCanvases.put(canvas.uid, canvas);
        return 0;
    }

    public VideoCanvas getRemoteCanvas(int uid) {
        return remoteCanvases.get(uid);
    }
}
