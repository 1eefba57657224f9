// Stand-in for the media engine's speed range (com.talvetra.moment.mediautils.cmds): from start to
// end (ms) the clip plays at scale times its speed.
package com.talvetra.moment.mediautils.cmds;

public class TimeRangeScale {
    private final long start;
    private final long end;
    private final float scale;

    public TimeRangeScale(long start, long end, float scale) {
        this.start = start;
        this.end = end;
        this.scale = scale;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public float getScale() {
        return scale;
    }
}
