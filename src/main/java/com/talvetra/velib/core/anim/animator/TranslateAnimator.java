/*
 * Moves a TranslateTarget in a straight line between two positions. BaseAnimator supplies the time
 * fraction, and applyFraction can reshape it with an interpolator passed to the constructor, on
 * top of any set through setInterpolator, before writing x and y.
 */
package com.talvetra.velib.core.anim.animator;

import android.animation.TimeInterpolator;
import android.graphics.PointF;

import com.talvetra.velib.core.anim.animator.target.TranslateTarget;

public class TranslateAnimator extends BaseAnimator<TranslateTarget> {

    /**
     * Start and end positions are held as points that are set once in the constructor.
     */
    private final PointF from;
    private final PointF to;
    private TimeInterpolator interpolator6;

    public TranslateAnimator(TranslateTarget target, float fromX, float fromY, float toX, float toY) {
        super(target);
        from = new PointF(fromX, fromY);
        to = new PointF(toX, toY);
    }

    public TranslateAnimator(TranslateTarget target, float fromX, float fromY, float toX, float toY, TimeInterpolator interpolator) {
        super(target);
        from = new PointF(fromX, fromY);
        to = new PointF(toX, toY);
        interpolator6 = interpolator;
    }

    @Override
    protected void applyFraction(float fraction) {
        if (target != null) {
            float appliedFraction = fraction;
            if (interpolator6 != null) {
                appliedFraction = interpolator6.getInterpolation(fraction);
            }

            // Both axes use the same shaped fraction, so each position lies on the line between
            // the two endpoints. Example: moving from (0,0) to (100,50) at 0.4 gives (40,20).
            target.setX(from.x + (to.x - from.x) * appliedFraction);
            target.setY(from.y + (to.y - from.y) * appliedFraction);
        }
    }
}
