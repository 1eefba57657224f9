/*
 * Draws a spinning indeterminate arc whose leading and trailing ends move on separate curves, so
 * the arc grows, shrinks and rotates. A repeating linear ValueAnimator drives everything through
 * its animated fraction. Each update recomputes the trims and rotation and invalidates, each
 * repeat advances a five-step cycle counter, and draw reads those fields. The arc rectangle is
 * recomputed whenever the bounds or stroke width change.
 */
package ui.spinner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;
import androidx.core.view.animation.PathInterpolatorCompat;

public class ArcSpinnerDrawable extends Drawable {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float progress;
    private float startTrim, endTrim;
    private float rotation;
    private RectF bounds = new RectF();
    private ValueAnimator animator;
    private int cycleCount = 0;
    private int padding = 0;
    private long duration = 2000;

    private static final Interpolator START_INTERPOLATOR;
    private static final Interpolator END_INTERPOLATOR;

    static {
        // The start curve stays at 0 for the first half of a cycle and then rises to 1; the end
        // curve reaches 1 within the first half and then stays flat. So the trailing end waits
        // while the leading end runs ahead, then catches up.
        Path startPath = new Path();

        startPath.lineTo(.5f, 0);
        startPath.cubicTo(.7f, 0, .6f, 1, 1f, 1);
        START_INTERPOLATOR = PathInterpolatorCompat.create(startPath);

        Path endPath = new Path();

        endPath.cubicTo(.2f, 0, .1f, 1, 0.5f, 1);
        endPath.lineTo(1, 1);
        END_INTERPOLATOR = PathInterpolatorCompat.create(endPath);
    }

    public ArcSpinnerDrawable(@ColorInt int color, float strokeWidth) {
        super();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);

        animator = new ValueAnimator();
        animator.setFloatValues(0, .25f);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                progress = animator.getAnimatedFraction();
                float fraction = animator.getAnimatedFraction();
                // Both trims are scaled to 0..0.75 of a turn. At fraction 0.5, endTrim is 0.75 and
                // startTrim is 0, giving a 270 degree sweep; at fraction 1 both are 0.75, so the
                // arc collapses to nothing before the next cycle.
                startTrim = START_INTERPOLATOR.getInterpolation(fraction) * 0.75f;
                endTrim = END_INTERPOLATOR.getInterpolation(fraction) * 0.75f;
                // Each finished cycle adds 144 degrees of offset, and the cycle itself adds up to
                // 567 degrees. For cycleCount 2 at progress 0.5 this is 288 + 283.5 = 571.5,
                // reduced to 211.5. Five offsets total 720, a whole number of turns, which matches
                // the counter wrapping at 5.
                rotation = cycleCount * 144 + progress * 567;
                rotation = rotation % 360;
                invalidateSelf();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                cycleCount = (cycleCount + 1) % 5;
            }
        });
    }

    private void updateBounds(int left, int top, int right, int bottom) {
        // Fits a centred square inside the padded bounds and insets it by the stroke width so the
        // stroke stays inside. Example: 100 by 60 bounds with padding 4 and stroke 3 give width
        // 92, height 52, size 52 and a horizontal offset of 20, so the rectangle is 27, 7, 73, 53.
        // It is built from the size alone, not from left or top.
        int width = right - left - padding * 2, height = bottom - top - padding * 2;
        int size = Math.min(width, height);
        int horizontalPadding = (width - size) / 2, verticalPadding = (height - size) / 2;

        float strokeWidth = paint.getStrokeWidth();
        bounds.set(horizontalPadding + strokeWidth + padding,
                verticalPadding + strokeWidth + padding,
                horizontalPadding + size - strokeWidth + padding,
                verticalPadding + size - strokeWidth + padding);
    }

    @Override
    public void draw(Canvas canvas) {
        int restoreCount = canvas.save();
        float arcRotation = this.rotation;
        canvas.rotate(arcRotation, bounds.centerX(), bounds.centerY());
        // Angles start at the top (-90) and advance with both progress and startTrim: progress 0.5
        // with startTrim 0 starts the arc at 90 degrees.
        float startAngle = -90 + (progress + startTrim) * 360,
                sweepAngle = (endTrim - startTrim) * 360;
        canvas.drawArc(bounds, startAngle, sweepAngle, false, paint);
        canvas.restoreToCount(restoreCount);
    }

    public boolean isRunning() {
        return animator.isRunning();
    }

    public void setDuration(long duration) {
        this.duration = duration;
        animator.setDuration(duration);
    }

    /**
     * Only stored; it takes effect at the next setBounds call.
     */
    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setColor(int color) {
        if (color != paint.getColor()) {
            paint.setColor(color);
            invalidateSelf();
        }
    }

    /**
     * Bounds are recomputed because the arc rectangle is inset by the stroke width.
     */
    public void setStrokeWidth(int strokeWidth) {
        float currentWidth = paint.getStrokeWidth();
        if (strokeWidth != currentWidth) {
            paint.setStrokeWidth(strokeWidth);
            Rect current = getBounds();
            updateBounds(current.left, current.top, current.right, current.bottom);
            invalidateSelf();
        }
    }

    public void configure(int color, int strokeWidth, int duration) {
        setColor(color);
        setStrokeWidth(strokeWidth);
        setDuration(duration);
    }

    public void start() {
        animator.start();
    }

    public void stop() {
        // cancel leaves the last progress, trims and rotation in place, so a later draw shows the
        // arc frozen where it stopped.
        animator.cancel();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setBounds(Rect bounds) {
        updateBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
        super.setBounds(bounds);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        updateBounds(left, top, right, bottom);
        super.setBounds(left, top, right, bottom);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
