/*
 * Collects path segments in call order: each add method builds a PathPoint through
 * PathPointFactory from the given end point, control points and interpolator and appends it. The
 * resulting list is a sequence of move, line, quadratic and cubic segments whose consecutive pairs
 * PathEvaluator can interpolate.
 */
package com.talvetra.velib.path;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public class PathBuilder {
    private List<PathPoint> points = new ArrayList<>();

    public PathBuilder() {
    }

    public void addMove(float x, float y, TimeInterpolator interpolator) {
        points.add(PathPointFactory.createMovePointWithInterpolator(x, y, interpolator));
    }

    public void addLine(float x, float y, TimeInterpolator interpolator) {
        points.add(PathPointFactory.createLinePoint(x, y, interpolator));
    }

    public void addQuad(float c0x, float c0y, float x, float y, TimeInterpolator interpolator) {
        points.add(PathPointFactory.createQuadPoint(c0x, c0y, x, y, interpolator));
    }

    public void addCubic(float c0x, float c0y, float c1x, float c1y, float x, float y, TimeInterpolator interpolator) {
        points.add(PathPointFactory.createCubicPoint(c0x, c0y, c1x, c1y, x, y, interpolator));
    }

    /**
     * Returns the live list rather than a copy, so later add calls also show up in a list obtained
     * earlier.
     */
    public List<PathPoint> getPoints() {
        return points;
    }
}
