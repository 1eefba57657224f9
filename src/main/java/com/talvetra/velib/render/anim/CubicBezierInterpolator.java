/*
 * Eases progress along a cubic Bézier from (0,0) to (1,1) with control points p1 and p2. x is
 * inverted by a linear scan over 4096 t samples, and y is evaluated at the first t whose x reaches
 * the input.
 */
package com.talvetra.velib.render.anim;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * 三次贝塞尔插值器
 */

public class CubicBezierInterpolator implements Interpolator {
    private static final int SAMPLE_COUNT = 4096;
    /**
     * Index of the last matched sample, so inputs that keep rising resume the scan instead of
     * restarting at t = 0.
     */
    private int cachedIndex = 0;
    private final PointF p1 = new PointF(), p2 = new PointF();

    public CubicBezierInterpolator(float x1, float y1, float x2, float y2) {
        p1.x = x1;
        p1.y = y1;
        p2.x = x2;
        p2.y = y2;
    }

    @Override
    public float getInterpolation(float input) {
        // the sample search resumes from the last matched index, or from t = 0 if the input moved back
        int index = cachedIndex;
        // Resets to t = 0 when the x of the sample before the cached one already reaches the
        // input, meaning the input moved back.
        if (index > 0 && calculateBezier((index - 1) * 1.0f / 4096, 0, this.p1.x, this.p2.x, 1) >= input) {
            index = 0;
        }
        float x = input;
        double y;
        // If no sample reaches the input, x stays at 4095/4096; an input of 0 or less matches at t
        // = 0.
        for (; index < SAMPLE_COUNT; ++index) {
            x = index * 1.0f / 4096;
            y = calculateBezier(x, 0, this.p1.x, this.p2.x, 1);

            if (y >= input) {
                cachedIndex = index;
                break;
            }
        }

        y = calculateBezier(x, 0, this.p1.y, this.p2.y, 1);
        // Output above 0.999 snaps to exactly 1 and clears the cache, so the next run scans from
        // the start.
        if (y > 0.999) {
            y = 1f;
            cachedIndex = 0;
        }
        return (float) y;
    }

    /**
     * Bernstein form of a one-dimensional cubic Bézier at parameter t with control values a1 to
     * a4.
     */
    public static double calculateBezier(double t, double a1, double a2, double a3, double a4) {
        return (1.0 - t) * (1.0 - t) * (1.0 - t) * a1 + (1.0 - t) * (1.0 - t) * 3.0 * t * a2 + (1.0 - t) * 3.0 * (t * t) * a3 + t * t * t * a4;
    }
}
