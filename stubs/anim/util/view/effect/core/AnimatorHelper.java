// Stand-in for the UI library's animator builder: adds property animators of a view to a list.
package anim.util.view.effect.core;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;

import java.util.List;

public class AnimatorHelper {
    private static ObjectAnimator setup(ObjectAnimator a, long startDelay, long duration, Animator.AnimatorListener listener,
                                        int repeatCount, int repeatMode, TimeInterpolator interpolator) {
        a.setStartDelay(startDelay);
        a.setDuration(duration);
        a.setRepeatCount(repeatCount);
        a.setRepeatMode(repeatMode);
        if (interpolator != null) a.setInterpolator(interpolator);
        if (listener != null) a.addListener(listener);
        return a;
    }

    /** Alpha through the given values, as keyframes. */
    public static void addAlphaAnimators(List<Animator> animators, View view, long startDelay, long duration,
                                         Animator.AnimatorListener listener, int repeatCount, int repeatMode,
                                         TimeInterpolator interpolator, float... values) {
        animators.add(setup(ObjectAnimator.ofFloat(view, View.ALPHA, values), startDelay, duration, listener, repeatCount, repeatMode, interpolator));
    }

    /** Scale from (fromX, fromY) to (toX, toY): values are fromX, fromY, toX, toY. */
    public static void addScaleAnimators(List<Animator> animators, View view, long startDelay, long duration,
                                         Animator.AnimatorListener listener, int repeatCount, int repeatMode,
                                         TimeInterpolator interpolator, float fromX, float fromY, float toX, float toY) {
        animators.add(setup(ObjectAnimator.ofFloat(view, View.SCALE_X, fromX, toX), startDelay, duration, listener, repeatCount, repeatMode, interpolator));
        animators.add(setup(ObjectAnimator.ofFloat(view, View.SCALE_Y, fromY, toY), startDelay, duration, null, repeatCount, repeatMode, interpolator));
    }
}
