// Stand-in for the camera SDK's sticker (com.dorviria.mcamera.mask): one animated item of a mask.
package com.dorviria.mcamera.mask;

public class Sticker {
    private long duration;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }
}
