/*
 * Rotates a RotateTarget between two angles in degrees. BaseAnimator supplies the time fraction,
 * and applyFraction can reshape it with an interpolator passed to the constructor, on top of any
 * set through setInterpolator, before writing the blended angle.
 */
package com.talvetra.velib.core.anim.animator;

import android.animation.TimeInterpolator;

import com.talvetra.velib.core.anim.animator.target.RotateTarget;

public class RotateAnimator extends BaseAnimator<RotateTarget> {
    private final float fromDegrees;
    private final float toDegrees;
    private TimeInterpolator interpolator4;

    public RotateAnimator(RotateTarget target, float fromDegrees, float toDegrees) {
        super(target);
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
    }

    /**
     * Only this constructor sets the extra interpolator. Without it the fraction is used as
     * received.
     */
    public RotateAnimator(RotateTarget target, float fromDegrees, float toDegrees, TimeInterpolator interpolator) {
        super(target);
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.interpolator4 = interpolator;
    }

    @Override
    protected void applyFraction(float fraction) {
        // With a null target the frame is skipped, but update still reports it as applied and can
        // finish the animator.
        if (target != null) {
            float appliedFraction;
            if (interpolator4 != null) {
                appliedFraction = interpolator4.getInterpolation(fraction);
            } else {
                appliedFraction = fraction;
            }

            // Example: from 0 to 270 degrees at fraction 0.5 gives 135. This code does not wrap
            // angles, so values past 360 are passed through as they are.
            this.target.setRotation(fromDegrees + (toDegrees - fromDegrees) * appliedFraction);
        }
    }
}
