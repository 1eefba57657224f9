/*
 * Holds one path segment: its kind as one of the four OPERATION codes, its end point, up to two
 * control points and an optional interpolator. The constructors are package-private, so code
 * outside the package gets points from PathPointFactory. Control fields a constructor does not set
 * stay 0, and PathView relies on that when it decides which control points to draw.
 */
package com.talvetra.velib.path;

import android.animation.TimeInterpolator;

/**
 * 路径上的一个点
 */
public class PathPoint {

    public static final int OPERATION_MOVE = 0;
    public static final int OPERATION_LINE = 1;
    public static final int OPERATION_QUAD = 2;
    public static final int OPERATION_CUBIC = 3;

    /**
     * x, y是终点坐标，control0、control1是控制点坐标
     */
    public float pointX, pointY;
    public float control0X, control0Y, control1X, control1Y;
    public int operation;
    public TimeInterpolator interpolator;

    /**
     * Sets only the end point and the operation code; all four control coordinates stay 0.
     */
    PathPoint(int operation, float x, float y) {
        pointX = x;
        pointY = y;
        this.operation = operation;
    }

    /**
     * Quadratic segment: it has one control point, and the operation is fixed to OPERATION_QUAD.
     */
    PathPoint(float c0x, float c0y, float x, float y) {
        pointX = x;
        pointY = y;
        control0X = c0x;
        control0Y = c0y;
        operation = OPERATION_QUAD;
    }

    /**
     * Cubic segment: it has two control points, and the operation is fixed to OPERATION_CUBIC.
     */
    PathPoint(float c0x, float c0y, float c1x, float c1y, float x, float y) {
        pointX = x;
        pointY = y;
        control0X = c0x;
        control0Y = c0y;
        control1X = c1x;
        control1Y = c1y;
        operation = OPERATION_CUBIC;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PathPoint{");
        sb.append("x=").append(pointX);
        sb.append(", y=").append(pointY);
        sb.append(", c0x=").append(control0X);
        sb.append(", c0y=").append(control0Y);
        sb.append(", c1x=").append(control1X);
        sb.append(", c1y=").append(control1Y);
        sb.append(", operation=").append(operation);
        sb.append('}');
        return sb.toString();
    }
}
