/*
 * Stand-in for the maker's SVGA player (com.talvetra.svgaplayer, not in the first commit): the
 * animation listener with empty defaults, so a caller overrides only the events it wants.
 */
package com.talvetra.svgaplayer;

public class SVGAAnimListenerAdapter {
    public void onStart() {
    }

    public void onPause() {
    }

    public void onRepeat() {
    }

    public void onStep(int frame, double percentage) {
    }

    public void onFinished() {
    }
}
