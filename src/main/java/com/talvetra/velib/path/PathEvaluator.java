/*
 * Computes the position at a given fraction of one path segment, for an Android animator over
 * PathPoint values. The start value supplies the starting coordinates, and the end value supplies
 * the segment kind, control points and end point. Every call returns a new move-type point
 * carrying only x and y.
 */
package com.talvetra.velib.path;

import android.animation.TypeEvaluator;

/**
 * Interpolates a position along a move, line, quadratic or cubic path segment.
 */
public class PathEvaluator implements TypeEvaluator<PathPoint> {
    /**
     * Set to startValue whenever it differs, so the formulas below read the starting coordinates
     * of the current segment.
     */
    PathPoint lastStart;


    @Override
    public PathPoint evaluate(float fraction, PathPoint startValue, PathPoint endValue) {
        if (lastStart == null || !lastStart.equals(startValue)) {
            lastStart = startValue;
        }
        float oneMinusT = 1 - fraction;
        float value, valueY;
        if (endValue.operation == PathPoint.OPERATION_CUBIC) {
            // Cubic Bezier, (1-t)^3*P0 + 3t(1-t)^2*C0 + 3t^2(1-t)*C1 + t^3*P1, applied to x and y
            // separately; t=0 gives the start and t=1 the end.
            value = oneMinusT * oneMinusT * oneMinusT * lastStart.pointX
                    + 3 * fraction * oneMinusT * oneMinusT * endValue.control0X
                    + 3 * fraction * fraction * oneMinusT * endValue.control1X
                    + fraction * fraction * fraction * endValue.pointX;
            valueY = oneMinusT * oneMinusT * oneMinusT * lastStart.pointY
                    + 3 * fraction * oneMinusT * oneMinusT * endValue.control0Y
                    + 3 * fraction * fraction * oneMinusT * endValue.control1Y
                    + fraction * fraction * fraction * endValue.pointY;

        } else if (endValue.operation == PathPoint.OPERATION_QUAD) {
            // Quadratic Bezier: with start (0,0), control (10,0) and end (10,10) at t=0.5, x =
            // 0.25*0 + 0.5*10 + 0.25*10 = 7.5 and y = 2.5.
            value = (oneMinusT * oneMinusT * lastStart.pointX) + (2 * fraction * oneMinusT * endValue.control0X) + (fraction * fraction * endValue.pointX);
            valueY = (oneMinusT * oneMinusT * lastStart.pointY) + (2 * fraction * oneMinusT * endValue.control0Y) + (fraction * fraction * endValue.pointY);
        } else if (endValue.operation == PathPoint.OPERATION_LINE) {
            // Straight interpolation: from (0,0) to (10,20) at t=0.5 this gives (5,10).
            value = lastStart.pointX + (fraction * (endValue.pointX - lastStart.pointX));
            valueY = lastStart.pointY + (fraction * (endValue.pointY - lastStart.pointY));
        } else {
            // A move segment jumps straight to its end point, whatever the fraction.
            value = endValue.pointX;
            valueY = endValue.pointY;
        }
        return PathPointFactory.createMovePoint(value, valueY);
    }

}
