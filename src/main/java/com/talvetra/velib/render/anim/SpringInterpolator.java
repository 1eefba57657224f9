/*
 * Rises linearly from 0 to 1 over the first linearProportion of the input. After that it returns 1
 * plus a sine wave that decays exponentially, so values overshoot and settle toward 1.
 */
package com.talvetra.velib.render.anim;

import android.view.animation.Interpolator;

/**
 * 叠加正弦波的插值器
 */

public class SpringInterpolator implements Interpolator {
    float tension = 0.3f;
    float friction = 2.0f;
    float bounce = 5.0F;
    float linearProportion = 0.16666f;

    public SpringInterpolator() {

    }


    /**
     * The second argument is stored in friction, which sets the sine frequency, and the third in
     * bounce, which sets the decay rate.
     */
    public SpringInterpolator(float overshoot, float bounce, float friction, float linearProportion) {
        this.tension = overshoot;
        this.friction = bounce;
        this.bounce = friction;
        this.linearProportion = linearProportion;
    }

    protected float computeSpring(double ratio) {
        // With defaults, ratio 0.125 gives about 1 + 0.3 × 1 × 0.535 ≈ 1.16, and ratio 0.25 gives
        // exactly 1 because sin(π) = 0.
        return (float) (tension * Math.sin(ratio * friction * 2 * Math.PI) * Math.exp(-ratio * bounce) + 1);
    }

    @Override
    public float getInterpolation(float ratio) {
        // With the default proportion, an input of 0.08333 returns 0.5.
        if (ratio < linearProportion) {
            return (ratio / linearProportion);
        } else {
            return computeSpring((double) (ratio - linearProportion) / (1 - linearProportion));
        }
    }
}
