/*
 * Keyframe animation that writes each interpolated value to the target's Y translation on every
 * update.
 */
package com.talvetra.velib.render.anim;

import android.view.animation.Interpolator;

public class TranslationYAnimation extends InterpolatedKeyframeAnimation {
    public TranslationYAnimation(AnimationTarget data, Interpolator interpolator) {
        super(data, interpolator);
    }

    @Override
    protected void applyValue(float value) {
        keyframes.setTranslationY(value);
    }
}
