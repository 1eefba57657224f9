/*
 * Draws one arc whose sweep follows a progress value from 0 to 100. setProgressWithAnim animates
 * that value linearly from 0 to a target, and each step stores it and invalidates so onDraw
 * repaints the arc.
 */
package com.talvetra.baseroom.gift.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The ring around the combo and relay buttons: it fills from the top, clockwise, as the progress
 * (0 to 100) runs to its end over the given time.
 */
public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;
    private ValueAnimator animator;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor("#FFD50B"));
        // Stroke is 3 dp in pixels, so at density 2 it is 6 px.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setProgressWithAnim(float target, long duration) {
        // Only one animator drives progress: a new call cancels the old one and restarts from 0,
        // not from the current value.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, target);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops updates to a view that is no longer in a window.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // Inset by half the stroke so the ring is not clipped, inside the top-left square of the
        // smaller side.
        oval.set(half, half, size - half, size - half);
        // Starts at -90 degrees (12 o'clock); progress 25 sweeps 90 degrees and 100 a full circle.
        canvas.drawArc(oval, -90f, 360f * progress / 100f, false, paint);
    }
}
