/*
 * Keyframe animation that writes each interpolated value to the target's uniform scale.
 */
package com.talvetra.velib.render.anim;

import android.view.animation.Interpolator;

public class ScaleAnimation2 extends InterpolatedKeyframeAnimation {
    public ScaleAnimation2(AnimationTarget elements, Interpolator interpolator) {
        super(elements, interpolator);
    }

    @Override
    protected void applyValue(float value) {
        keyframes.setScale(value);
    }
}
