/*
 * Fades an AlphaTarget from a start alpha to an end alpha. BaseAnimator turns clock time into a
 * fraction, and applyFraction can reshape that fraction with an interpolator passed to the
 * constructor before writing the blended alpha.
 */
package com.talvetra.velib.core.anim.animator;

import android.animation.TimeInterpolator;

import com.talvetra.velib.core.anim.animator.target.AlphaTarget;

public class AlphaAnimator extends BaseAnimator<AlphaTarget> {
    float startAlpha;
    float endAlpha;
    TimeInterpolator interpolator2;

    public AlphaAnimator(AlphaTarget target, float from, float to) {
        super(target);
        this.target = target;
        startAlpha = from;
        endAlpha = to;
    }

    /**
     * Only this constructor sets the extra interpolator. With the three-argument form it stays
     * null and the fraction is used as received.
     */
    public AlphaAnimator(AlphaTarget target, float from, float to, TimeInterpolator interpolator) {
        super(target);
        startAlpha = from;
        endAlpha = to;
        interpolator2 = interpolator;
    }

    @Override
    protected void applyFraction(float fraction) {
        if (target != null) {
            float appliedFraction;
            // When an interpolator was set through setInterpolator, the incoming fraction has
            // already been shaped by it, so the two shapings add together.
            if (interpolator2 != null) {
                appliedFraction = interpolator2.getInterpolation(fraction);
            } else {
                appliedFraction = fraction;
            }

            // Example: fading from 0.2 to 1.0 at fraction 0.5 gives 0.2 + 0.8 × 0.5 = 0.6.
            target.setAlpha(startAlpha + (endAlpha - startAlpha) * appliedFraction);
        }

    }
}
