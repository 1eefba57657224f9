// Stand-in for the UI library's animator base: runs over android.animation.ValueAnimator.
package app.constants.ui.anim.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class RangeAnimator {
    /** Told when the animation starts, ends or is cancelled. */
    public interface RangeListener {
        void onAnimationStart(RangeAnimator animator);

        void onAnimationEnd(RangeAnimator animator);

        void onAnimationCancel(RangeAnimator animator);
    }

    protected final ValueAnimator animator = new ValueAnimator();
    private final List<RangeListener> listeners = new ArrayList<>();

    public RangeAnimator() {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                for (RangeListener l : new ArrayList<>(listeners)) l.onAnimationStart(RangeAnimator.this);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                for (RangeListener l : new ArrayList<>(listeners)) l.onAnimationEnd(RangeAnimator.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                for (RangeListener l : new ArrayList<>(listeners)) l.onAnimationCancel(RangeAnimator.this);
            }
        });
    }

    public void setDuration(long duration) {
        animator.setDuration(duration);
    }

    public void setInterpolator(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    public void addListener(RangeListener listener) {
        if (listener != null) listeners.add(listener);
    }

    public void removeAllListeners() {
        listeners.clear();
    }

    public Object getAnimatedValue() {
        return animator.getAnimatedValue();
    }

    public void start() {
        animator.start();
    }

    public void cancel() {
        animator.cancel();
    }

    public void end() {
        animator.end();
    }

    public boolean isRunning() {
        return animator.isRunning();
    }
}
