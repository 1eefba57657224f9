// Stand-in for the UI library's spring curve: a damped spring from 0 to 1 whose damping grows
// with damping/100 and whose swing speed grows with speed; it settles at 1 by the end.
package com.talvetra.momo.android.view.interpolator;

import com.talvetra.momo.android.view.anim.CurveInterpolator;


public class ShootInterpolator extends CurveInterpolator {
    public ShootInterpolator(float bounce, float speed, float damping) {
        super(bounce, speed, damping);
    }
}
