/*
 * Tracks a picture-in-picture state plus one-shot pending values for mode, width and scale.
 * Setters stage a value, and each take method returns it and resets it to 0, so a second take
 * returns 0. Every setState call clears all pending values unless the new state is STATE_PAUSED.
 */
package com.talvetra.baseroom.media;

public class PipMediaStatus {
    public static final int MODE_UNSET = -1;
    public static final int MODE_NONE = 0;
    public static final int MODE_SMALL = 1;
    public static final int MODE_LARGE = 2;
    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_PAUSED = 2;
    private int state;
    private int pendingWidth =0;
    private int pendingScale=0;

    private int pendingMode=0;

    public int getState() {
        return state;
    }

    private void resetPending() {
        // Entering the paused state keeps the staged values, so they survive until a take call or
        // a later setState to another state.
        if (state == STATE_PAUSED) {
            return;
        }
        pendingWidth = 0;
        pendingScale = 0;
        pendingMode = 0;
    }

    public boolean isActive() {
        return state == STATE_ACTIVE;
    }

    public void setPendingMode(boolean vchat) {
        // A true argument stages MODE_LARGE (2) and false stages MODE_SMALL (1), while 0 means
        // nothing is pending.
        pendingMode = vchat ? MODE_LARGE : MODE_SMALL;
    }

    public void setPendingWidth(int pendingVideoFrameWidth) {
        this.pendingWidth = pendingVideoFrameWidth;
    }

    public void setPendingScale(boolean scale) {
        this.pendingScale = scale ? MODE_LARGE : MODE_SMALL;
    }

    public int takePendingMode() {
        int mode = pendingMode;
        pendingMode = 0;
        return mode;
    }

    public int takePendingWidth() {
        int w = this.pendingWidth;

        this.pendingWidth = 0;
        return w;
    }

    public int takePendingScale() {
        int scale = this.pendingScale;
        this.pendingScale = 0;
        return scale;
    }

    public void setState(int state) {
        this.state = state;
        resetPending();
    }
}
