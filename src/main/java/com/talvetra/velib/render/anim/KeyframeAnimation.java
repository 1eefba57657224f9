/*
 * Turns a progress fraction into a value by multiplying it by duration to get a time in ms. It
 * then finds the keyframes around that time, eases between their values with the segment's
 * interpolator, and hands the result to applyValue. Subclasses decide, in applyValue, which target
 * property receives it.
 */
package com.talvetra.velib.render.anim;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 动画
 */

public abstract class KeyframeAnimation {
    /**
     * Scanned in insertion order, so keyframes must be added in ascending time. Re-putting an
     * existing time keeps that key's original position.
     */
    protected LinkedHashMap<Integer, Float> keyframeValues = new LinkedHashMap<>();
    protected AnimationTarget keyframes;
    /**
     * Zero until setDuration is called, which maps every percent to time 0.
     */
    private int duration;
    private Interpolator interpolator;

    public KeyframeAnimation(AnimationTarget keyframes, Interpolator interpolator) {
        this.keyframes = keyframes;
        this.interpolator = interpolator;
    }

    public KeyframeAnimation(AnimationTarget keyframes) {
        this(keyframes, new LinearInterpolator());
    }

    public KeyframeAnimation() {
        this(null, new LinearInterpolator());
    }

    public void putKeyframe(int ms, float alpha) {
        keyframeValues.put(ms, alpha);
    }

    protected Interpolator getInterpolator(int index) {
        return interpolator;
    }

    public void setTarget(AnimationTarget target) {
        this.keyframes = target;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void update(float percent) {
        if (keyframes == null)
            return;
        // Keys are copied into a list on every update for indexed access.
        ArrayList<Integer> ms = new ArrayList<>(keyframeValues.keySet());
        int startKeyframe = -1;
        float startValue = -1.0f;
        int endKeyframe = -1;
        float endValue = -1.0f;
        float value = 0;

        // The last keyframe at or before the current time becomes the start, and the first later
        // keyframe ends the scan. For example, keyframes 0→0 and 500→1 with duration 1000 at
        // percent 0.25 give time 250 and a segment fraction of 0.5.
        for (int i = 0; i < keyframeValues.size(); i++) {
            if (ms.get(i) <= percent * duration) {
                startKeyframe = ms.get(i);
                startValue = keyframeValues.get(startKeyframe);
            }

            if (ms.get(i) > percent * duration) {
                endKeyframe = ms.get(i);
                endValue = keyframeValues.get(endKeyframe);
                break;
            }
        }

        if (startKeyframe >= 0 && endKeyframe >= 0) {
            float keyframePercent = ((percent * duration - startKeyframe) / (endKeyframe - startKeyframe));
            Interpolator currentInterpolator = getInterpolator(startKeyframe);
            float p = currentInterpolator != null ? currentInterpolator.getInterpolation(keyframePercent) : keyframePercent;
            value = startValue + (endValue - startValue) * p;
        } else if (startKeyframe < 0 && endKeyframe >= 0 || startKeyframe < 0 && endKeyframe < 0) {
            value = 0;
        } else if (startKeyframe >= 0 && endKeyframe < 0) {
            // past the last keyframe: hold its value
            value = startValue;
        }

        applyValue(value);
    }

    protected abstract void applyValue(float value);
}
