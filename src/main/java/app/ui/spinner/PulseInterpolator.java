/*
 * Maps animation progress to a single pulse that rises smoothly from 0 to 1 over the first third
 * of the input, then falls back to 0 over the remaining two thirds.
 */
package app.ui.spinner;

import android.animation.TimeInterpolator;

public class PulseInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        // Scales the input onto 0..6 so the first segment covers x in [0, 2) and the second covers
        // [2, 6).
        float x = input * 6;
        float interpolation;
        if (x >= 0 && x < 6 * (1 - 0.6666666f)) {
            // first bounce, simply do a normal bounce
            float legLength = 6 * 0.33333334f;
            // The sine runs from its minimum to its maximum here: x = 0 gives 0 and x nearing 2
            // gives 1.
            interpolation = (float) (0.5 * Math.sin(3.1416f / legLength * (x - legLength / 2.0f - 0)) + 0.5);
        } else if (x >= 6 * (1 - 0.6666666f) & x < 6) {
            // second bounce, the sine wave is squared
            double a = 0.5 * Math.sin(3.1416f / (0.6666666f * 6) * (x - 2.6666667f * 6 / 2.0f - 0)) + 0.5;
            // Before squaring, a goes from 1 at x = 2, through 0.5 at x = 4, to 0 at x = 6;
            // squaring makes the drop steeper, giving 0.25 at x = 4.
            interpolation = (float) Math.pow(a, 2);
        } else {
            // Negative input, or input of 1 or more, yields 0.
            interpolation = 0f;
        }
        return interpolation;
    }
}
