/*
 * Holds one point on an Animation2 path: a list of Float values and the name of an interpolator.
 * This class does not fix how many values a point holds.
 */
package com.talvetra.velib.model;

import java.util.List;

public class PathPoint {
    private String interpolator;
    private List<Float> point;

    public String getInterpolator() {
        return interpolator;
    }

    public List<Float> getPoint() {
        return point;
    }

    public void setInterpolator(String interpolator) {
        this.interpolator = interpolator;
    }

    public void setPoint(List<Float> point) {
        this.point = point;
    }
}
