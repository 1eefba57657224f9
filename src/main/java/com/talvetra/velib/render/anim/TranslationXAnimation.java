/*
 * Keyframe animation that writes each interpolated value to the target's X translation on every
 * update.
 */
package com.talvetra.velib.render.anim;

import android.view.animation.Interpolator;

public class TranslationXAnimation extends InterpolatedKeyframeAnimation {
    public TranslationXAnimation(AnimationTarget target, Interpolator interpolator) {
        super(target, interpolator);
    }

    @Override
    protected void applyValue(float value) {
        keyframes.setTranslationX(value);
    }
}
