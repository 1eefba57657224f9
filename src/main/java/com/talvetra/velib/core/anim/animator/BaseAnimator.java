/*
 * Drives an animation over time. start arms it, and each update turns a clock value into a
 * fraction from 0 to 1 using the start delay and duration. An optional interpolator can reshape
 * that fraction, and subclasses write it to their target through applyFraction. The animator
 * finishes itself once the shaped value reaches 1.
 */
package com.talvetra.velib.core.anim.animator;

import android.animation.TimeInterpolator;

import com.talvetra.velib.core.anim.animator.target.BaseTarget;

public abstract class BaseAnimator<T extends BaseTarget> implements Cloneable {
    /**
     * Marks that no start time has been recorded.
     */
    protected static final long NO_TIME = -1;
    protected long startTime = NO_TIME;
    protected boolean running;
    protected TimeInterpolator interpolator;
    protected long duration = 0;
    protected long startDelay;
    protected T target;

    public BaseAnimator(T target) {
        this.target = target;
    }

    /**
     * Returns true only when a frame was applied. It returns false when the animator is not
     * running or is still inside its start delay.
     */
    public boolean update(long time) {
        if (!running) {
            return false;
        }

        if (startTime == NO_TIME) {
            startTime = time;
        }

        // Example: with a delay of 100 and a duration of 200, time 200 gives a relative time of
        // 100 and a fraction of 0.5.
        final long relativeTime = time - startTime - startDelay;
        if (relativeTime <= 0) {
            return false;
        }

        // A duration of zero or less jumps straight to the end value on the first frame after the
        // delay.
        float fraction = duration > 0 ? (float) relativeTime / duration : 1;

        fraction = clampFraction(fraction);

        float interpolatedFraction = fraction;
        if (interpolator != null) {
            interpolatedFraction = interpolator.getInterpolation(fraction);
        }

        applyFraction(interpolatedFraction);

        // The test uses the shaped value, so finishing follows the interpolator's output rather
        // than elapsed time alone.
        if (interpolatedFraction >= 1) {
            finish();
        }

        return true;
    }

    protected float clampFraction(float fraction) {
        return Math.max(0, Math.min(fraction, 1));
    }

    protected abstract void applyFraction(float fraction);

    @Override
    public BaseAnimator clone() {
        try {
            return (BaseAnimator) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }

    public long getDuration() {
        return duration;
    }

    public TimeInterpolator getInterpolator() {
        return interpolator;
    }

    public long getStartDelay() {
        return startDelay;
    }

    public long getTotalDuration() {
        return getStartDelay() + getDuration();
    }

    public BaseAnimator setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public BaseAnimator setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public BaseAnimator setStartDelay(long startDelay) {
        this.startDelay = startDelay;
        return this;
    }

    public void start() {
        running = true;
        // once started, update times are taken as measured from zero
        startTime = 0;
    }

    /**
     * update also calls this at the end. It clears the start time so that a later start begins
     * fresh.
     */
    public void finish() {
        running = false;
        startTime = NO_TIME;
    }
}
