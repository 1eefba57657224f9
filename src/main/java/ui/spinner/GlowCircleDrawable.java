/*
 * Draws a filled circle whose radius sweeps from innerRadius to outerRadius while fading from
 * opaque to transparent, giving an expanding glow pulse. A lazily created FloatAnimator passes
 * each animated radius to onAnimationFrame, which clamps it, sets the paint alpha and invalidates;
 * draw then paints the circle at the bounds centre. Radii and duration are copied into the
 * animator on each start, and release discards the animator so the next start creates a fresh one.
 */
package ui.spinner;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.constants.ui.anim.core.FloatAnimator;
import app.constants.ui.anim.core.RangeAnimator;

public class GlowCircleDrawable extends Drawable implements Animatable {

    private float outerRadius;
    private FloatAnimator animator;
    private RangeAnimator.RangeListener rangeListener;
    private float centerX;
    private float centerY;
    private int color;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private Interpolator interpolator = new LinearInterpolator();
    private long duration = 1000;
    /**
     * Set when the colour, outer radius or bounds change, so draw knows to build a gradient for
     * the new centre, radius and colour.
     */
    private boolean dirty = true;
    private float innerRadius;

    /**
     * Creates the animator and its listeners once per release cycle, but reapplies the radius
     * range and duration on every call, so changes made between runs take effect on the next
     * start.
     */
    private void ensureAnimator() {
        if (animator == null) {
            animator = new FloatAnimator();
            animator.setInterpolator(interpolator);
            animator.addUpdateListener(new FloatAnimator.UpdateListener() {
                @Override
                public void onAnimationUpdate(FloatAnimator animator) {
                    onAnimationFrame((Float) animator.getAnimatedValue());
                }
            });
            if (rangeListener != null) {
                animator.addListener(rangeListener);
            }
        }
        animator.setFloatValues(innerRadius, outerRadius);
        animator.setDuration(duration);
    }

    // 半径限制在内外半径之间，越向外越透明
    private void onAnimationFrame(float radius) {
        radius = Math.max(innerRadius, radius);
        radius = Math.min(outerRadius, radius);
        this.radius = radius;

        // Alpha falls linearly with distance from innerRadius. With inner 10, outer 50 and radius
        // 30, fraction is 1 - 20/40 = 0.5 and alpha is 127; at the outer radius it reaches 0.
        float fraction = 1f - (this.radius - innerRadius) / (outerRadius - innerRadius);
        int alpha = (int) (fraction * 255);
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    public void release() {
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
            animator = null;
        }
        rangeListener = null;
    }

    public void setColor(int color) {
        this.color = color;
        dirty = true;
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (dirty) {
            // Both gradient stops use the same colour, so the shader paints a solid fill, and the
            // paint alpha set by the current frame still applies.
            paint.setShader(new RadialGradient(centerX, centerY, outerRadius, color, color, Shader.TileMode.MIRROR));
        }
        canvas.drawCircle(centerX, centerY, this.radius, paint);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * A listener given before the animator exists is held and attached when ensureAnimator creates
     * it; release clears the held one.
     */
    public void setRangeListener(RangeAnimator.RangeListener rangeListener) {
        if (animator != null) {
            animator.addListener(rangeListener);
        } else {
            this.rangeListener = rangeListener;
        }
    }

    public void setOuterRadius(float outerRadius) {
        this.outerRadius = outerRadius;
        dirty = true;
        invalidateSelf();
    }

    public void setInnerRadius(float innerRadius) {
        this.innerRadius = innerRadius;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        centerX = bounds.centerX();
        centerY = bounds.centerY();
        dirty = true;
    }

    @Override
    public void setAlpha(int alpha) {
        // The next animation frame overwrites this alpha with the fade value.
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public void start() {
        stop();
        ensureAnimator();
        animator.start();
    }

    @Override
    public void stop() {
        if (animator != null) {
            animator.end();
        }
    }
}
