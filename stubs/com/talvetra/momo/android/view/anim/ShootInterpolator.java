// Stand-in for the UI library's shooting curve (a springy ease-out): a damped spring from 0 to 1 whose damping grows
// with damping/100 and whose swing speed grows with speed; it settles at 1 by the end.
package com.talvetra.momo.android.view.anim;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public class ShootInterpolator implements Interpolator, TimeInterpolator {
    private final float zeta;
    private final float omega;

    public ShootInterpolator(float bounce, float speed, float damping) {
        this.omega = (float) (2 * Math.PI * Math.max(0.5f, speed / 10f));
        this.zeta = Math.min(0.99f, Math.max(0.05f, damping / 100f / Math.max(1f, bounce / 5f)));
    }

    @Override
    public float getInterpolation(float t) {
        if (t >= 1f) {
            return 1f;
        }
        double wd = omega * Math.sqrt(1 - zeta * zeta);
        double envelope = Math.exp(-zeta * omega * t);
        double value = 1 - envelope * (Math.cos(wd * t) + zeta * omega / wd * Math.sin(wd * t));
        // the spring's remainder at t = 1 is faded out so the curve ends exactly at 1
        return (float) (value + (1 - value) * t * t * t);
    }
}
