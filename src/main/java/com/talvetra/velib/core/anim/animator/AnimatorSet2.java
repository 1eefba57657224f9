/*
 * Groups animators so that one call starts all of them, or advances all of them, in the order they
 * were added.
 */
package com.talvetra.velib.core.anim.animator;

import java.util.ArrayList;
import java.util.List;

public class AnimatorSet2 {
    private List<BaseAnimator> animators = new ArrayList<>();

    public void add(BaseAnimator animation) {
        animators.add(animation);
    }

    /**
     * Passes the same clock value to every member and ignores whether each one applied a frame.
     */
    public void update(long time) {
        for (BaseAnimator animator : animators) {
            animator.update(time);
        }
    }

    public void start() {
        for (BaseAnimator animator : animators) {
            animator.start();
        }
    }

}
