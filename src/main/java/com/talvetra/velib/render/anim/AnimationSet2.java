/*
 * Keeps keyframe animations in insertion order and drives all of them from one shared progress
 * value.
 */
package com.talvetra.velib.render.anim;

import java.util.ArrayList;
import java.util.List;

public class AnimationSet2 {
    private List<KeyframeAnimation> animations = new ArrayList<>();

    public void addAnimation(KeyframeAnimation animation) {
        animations.add(animation);
    }

    /**
     * Passes the same percent to each animation in the order they were added; an empty set does
     * nothing.
     */
    public void updateAll(float percent) {
        for (KeyframeAnimation animation : animations) {
            animation.update(percent);
        }
    }
}
