/*
 * Generic holder for a first and a last frame value, with package-visible fields.
 */
package com.talvetra.velib.render.anim;

/**
 * 关键帧
 */

public class KeyframePair<T> {
    T firstFrame;
    T lastFrame;

    public KeyframePair(T first, T last) {
        this.firstFrame = first;
        this.lastFrame = last;
    }
}
