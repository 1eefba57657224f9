/*
 * Keyframe animation that writes each interpolated value to the target's alpha on every update.
 */
package com.talvetra.velib.render.anim;

import android.view.animation.Interpolator;

/**
 * 透明动画
 */

public class AlphaAnimation2 extends InterpolatedKeyframeAnimation {
    public AlphaAnimation2(AnimationTarget elements, Interpolator interpolator) {
        super(elements, interpolator);
    }

    @Override
    protected void applyValue(float alpha) {
        keyframes.setAlpha(alpha);
    }
}
