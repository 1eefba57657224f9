/*
 * Scales a ScaleTarget between two factors. BaseAnimator supplies the time fraction, and
 * applyFraction can reshape it with an interpolator passed to the constructor, on top of any set
 * through setInterpolator, before writing the blended factor.
 */
package com.talvetra.velib.core.anim.animator;

import android.animation.TimeInterpolator;

import com.talvetra.velib.core.anim.animator.target.ScaleTarget;

public class ScaleAnimator extends BaseAnimator<ScaleTarget> {
    private final float fromScale;
    private final float toScale;
    private TimeInterpolator interpolator5;

    public ScaleAnimator(ScaleTarget target, float fromScale, float toScale) {
        super(target);
        this.fromScale = fromScale;
        this.toScale = toScale;
    }

    /**
     * Only this constructor sets the extra interpolator. Without it the fraction is used as
     * received.
     */
    public ScaleAnimator(ScaleTarget target, float fromScale, float toScale, TimeInterpolator interpolator) {
        super(target);
        this.fromScale = fromScale;
        this.toScale = toScale;
        this.interpolator5 = interpolator;
    }

    @Override
    protected void applyFraction(float fraction) {
        if (target != null) {
            float appliedFraction;
            if (interpolator5 != null) {
                appliedFraction = interpolator5.getInterpolation(fraction);
            } else {
                appliedFraction = fraction;
            }

            // Example: from 1.0 to 2.0 at fraction 0.25 gives 1.25. The target takes one value, so
            // both axes get the same factor.
            final float scale = fromScale + (toScale - fromScale) * appliedFraction;

            target.setScale(scale);
        }
    }
}
