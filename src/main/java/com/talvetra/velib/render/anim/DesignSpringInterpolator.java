/*
 * Turns design coefficients into spring parameters: overshoot times 0.02962, bounce and friction
 * divided by 20, and a fixed 0.16666 linear ramp.
 */
package com.talvetra.velib.render.anim;

/**
 * 可以通过Design系数，生成Spring类型的插值器
 */

public class DesignSpringInterpolator extends SpringInterpolator {
    public DesignSpringInterpolator(float designOvershoot, float designBounce, float designFriction) {
        super(designOvershoot * 0.02962f, designBounce / 20f, designFriction / 20f, 0.16666f);
    }

    public DesignSpringInterpolator() {
        super();
    }
}
