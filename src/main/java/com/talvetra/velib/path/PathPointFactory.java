/*
 * Builds a PathPoint for each segment kind and attaches an interpolator. PathBuilder uses the
 * methods that take an interpolator, and PathEvaluator uses createMovePoint for the positions it
 * computes.
 */
package com.talvetra.velib.path;

import android.animation.TimeInterpolator;

public class PathPointFactory {
    public static PathPoint createCubicPoint(float c0x, float c0y, float c1x, float c1y, float x, float y, TimeInterpolator interpolator) {
        PathPoint pathPoint = new PathPoint(c0x, c0y, c1x, c1y, x, y);
        pathPoint.operation = PathPoint.OPERATION_CUBIC;
        pathPoint.setInterpolator(interpolator);
        return pathPoint;
    }

    public static PathPoint createLinePoint(float x, float y, TimeInterpolator interpolator) {
        // The 0 passed here is the move code; the operation is then overwritten with
        // OPERATION_LINE, so the result is a line segment with zero control points.
        PathPoint pathPoint = new PathPoint(0, x, y);
        pathPoint.operation = PathPoint.OPERATION_LINE;
        pathPoint.setInterpolator(interpolator);
        return pathPoint;
    }

    public static PathPoint createQuadPoint(float c0x, float c0y, float x, float y, TimeInterpolator interpolator) {
        PathPoint pathPoint = new PathPoint(c0x, c0y, x, y);
        pathPoint.operation = PathPoint.OPERATION_QUAD;
        pathPoint.setInterpolator(interpolator);
        return pathPoint;
    }


    /**
     * Leaves the interpolator null, because the point only carries a position.
     */
    public static PathPoint createMovePoint(float x, float y) {
        PathPoint pathPoint = new PathPoint(0, x, y);
        pathPoint.operation = PathPoint.OPERATION_MOVE;
        return pathPoint;
    }

    public static PathPoint createMovePointWithInterpolator(float x, float y, TimeInterpolator interpolator) {
        PathPoint pathPoint = createMovePoint(x, y);
        pathPoint.setInterpolator(interpolator);
        return pathPoint;
    }

}
