/*
 * Builds circular dot views and plays them in one after another with a staggered swing-in
 * rotation. animateSequence gives each view its own rotation, starts the first at once, and posts
 * the rest through TaskUtils with growing delays. Only the last view's animation carries the
 * caller's listener.
 */
package app.ui.spinner;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.ColorInt;

import com.talvetra.framework.utils.AppContext;
import com.talvetra.mmutil.task.TaskUtils;

public class SpinnerUtils {
    public static DotView createDotView(Context context, @ColorInt int fillColor,
                                        @ColorInt int strokeColor, int strokeWidth) {
        // The circle is drawn twice, so fill and outline need separate paints with different
        // styles.
        Paint fillPaint = new Paint();
        Paint strokePaint = new Paint();
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setColor(fillColor);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);

        return new DotView(context, fillPaint, strokePaint);
    }

    public static Animation createRotateAnimation(long duration) {
        // With a 1080 × 1920 screen, the pivot is at (540, 2880), centred horizontally and half a
        // screen height below the bottom edge.
        int w = AppContext.getScreenWidth();
        int h = (int) (AppContext.getScreenHeight() * 1.5);
        // pivot at the horizontal center, below the screen
        RotateAnimation ra = new RotateAnimation(-60, 0, Animation.ABSOLUTE, w >> 1,
                Animation.ABSOLUTE, h);
        ra.setDuration(duration);
        return ra;

    }

    public static void animateSequence(final String tag, final Animation.AnimationListener lastCb, long delayPerView, final long duration, final View... views) {
        // An empty array passes this check, but the loop then does nothing and lastCb is never
        // attached.
        if (views == null) return;
        final int n = views.length;
        // A single interpolator instance is shared by every view's animation.
        final DecelerateInterpolator interpolator = new DecelerateInterpolator();
        for (int i = 0; i < n; i++) {
            // Each view needs its own Animation object, because the runnables start them at
            // different times.
            final Animation animation = createRotateAnimation(duration);
            animation.setInterpolator(interpolator);
            final int index = i;
            if (i == 0) {
                // The view is shown just as its animation starts, so DotView's initial INVISIBLE
                // state hides it until its turn.
                views[index].setVisibility(View.VISIBLE);
                views[index].startAnimation(animation);
            } else {
                TaskUtils.postDelayed(tag, new Runnable() {
                    @Override
                    public void run() {
                        views[index].setVisibility(View.VISIBLE);
                        views[index].startAnimation(animation);
                    }
                }, i * delayPerView);
            }
            if (i == n - 1) {
                // The listener goes on the animation that starts last, so its end callback marks
                // the end of the whole sequence when durations are equal.
                animation.setAnimationListener(lastCb);
            }

        }
    }
}
