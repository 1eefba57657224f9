/*
 * Overlays two GlowCircleDrawables that get the same colour, radii, alpha, filter and bounds and
 * differ only in start time, so a second pulse follows the first. Invalidate and schedule requests
 * from the children are forwarded through this drawable's own callback. That is why it implements
 * Drawable.Callback and registers itself on both rings.
 */
package ui.spinner;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvetra.mmutil.task.TaskUtils;

public class DualRingDrawable extends Drawable implements Animatable, Drawable.Callback {

    /**
     * Delay in milliseconds between starting the first ring and the second; setRingDuration
     * instead sets each ring's own animation length.
     */
    private long duration = 400;
    private GlowCircleDrawable outerRing;
    private GlowCircleDrawable innerRing;

    public DualRingDrawable() {
        super();
        outerRing = new GlowCircleDrawable();
        innerRing = new GlowCircleDrawable();
        outerRing.setCallback(this);
        innerRing.setCallback(this);
    }

    public void reset() {
        // Stops both rings and cancels the pending delayed start, then releases each ring's
        // animator; a later start builds new animators through ensureAnimator.
        stop();
        outerRing.release();
        innerRing.release();
    }

    public void setColor(int color) {
        outerRing.setColor(color);
        innerRing.setColor(color);
    }

    public void setRingDuration(long duration) {
        outerRing.setDuration(duration);
        innerRing.setDuration(duration);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        outerRing.draw(canvas);
        innerRing.draw(canvas);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setOuterRadius(float outerRadius) {
        outerRing.setOuterRadius(outerRadius);
        innerRing.setOuterRadius(outerRadius);
    }

    public void setInnerRadius(float innerRadius) {
        outerRing.setInnerRadius(innerRadius);
        innerRing.setInnerRadius(innerRadius);
    }

    @Override
    public int getOpacity() {
        // Reports the first ring's opacity, which GlowCircleDrawable always gives as TRANSLUCENT.
        return outerRing.getOpacity();
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable drawable) {
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return outerRing.isRunning() || innerRing.isRunning();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        outerRing.setBounds(bounds);
        innerRing.setBounds(bounds);
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable drawable, @NonNull Runnable runnable, long when) {
        scheduleSelf(runnable, when);
    }

    @Override
    public void setAlpha(int alpha) {
        outerRing.setAlpha(alpha);
        innerRing.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        outerRing.setColorFilter(colorFilter);
        innerRing.setColorFilter(colorFilter);
    }

    @Override
    public void start() {
        // Calling stop first means a restart clears any still-pending delayed start and ends both
        // rings. The delayed task is posted under this drawable's hashCode, the same key stop
        // passes to cancelAll.
        stop();
        outerRing.start();
        // 第二个圆环延迟启动
        TaskUtils.postDelayed(hashCode(), new Runnable() {
            @Override
            public void run() {
                innerRing.start();
            }
        }, duration);
    }

    @Override
    public void stop() {
        TaskUtils.cancelAll(hashCode());
        outerRing.stop();
        innerRing.stop();
    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable drawable, @NonNull Runnable runnable) {
        unscheduleSelf(runnable);
    }
}
