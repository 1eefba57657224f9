package com.pelrotia.matchmaker.bean;

/** Posted when the video call goes into its floating window (type 1), so the call screen keeps its media. */
public class VideoCallFloatEvent {
    public final int type;

    public VideoCallFloatEvent(int type) {
        this.type = type;
    }
}
