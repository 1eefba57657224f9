/*
 * Lets any keyframe carry its own interpolator. update asks getInterpolator with the start time of
 * the current segment, and gets this map's entry if one exists, otherwise the single default.
 */
package com.talvetra.velib.render.anim;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.LinkedHashMap;

/**
 * 插值动画
 */

public abstract class InterpolatedKeyframeAnimation extends KeyframeAnimation {
    /**
     * Keyed by keyframe time in ms, matching the keys used in keyframeValues.
     */
    private LinkedHashMap<Integer, Interpolator> interpolators = new LinkedHashMap<>();

    public InterpolatedKeyframeAnimation(AnimationTarget keyframes) {
        this(keyframes, new LinearInterpolator());
    }

    public InterpolatedKeyframeAnimation() {
        this(null, new LinearInterpolator());
    }

    public InterpolatedKeyframeAnimation(AnimationTarget keyframes, Interpolator interpolator) {
        super(keyframes, interpolator);
    }

    @Override
    protected Interpolator getInterpolator(int index) {
        if (interpolators.containsKey(index)) {
            return interpolators.get(index);
        }
        return super.getInterpolator(index);
    }

    /**
     * A null interpolator stores only the value, so that segment uses the default. Putting the
     * same ms again replaces both the value and the interpolator.
     */
    public void putKeyframeWithInterpolator(int ms, float alpha, Interpolator interpolator) {
        putKeyframe(ms, alpha);
        if (interpolator != null) {
            interpolators.put(ms, interpolator);
        }
    }
}
