/*
 * Draws a circular progress ring: a full oval outline in backColor as the track, then an arc in
 * fillColor that starts at the top and sweeps clockwise in proportion to progress over max.
 * onLayout fits the shared arcBounds rectangle inside the view using the stroke thickness, and
 * onDraw reads that rectangle together with the colour, progress and thickness fields. Every
 * method other than the constructors first passes its arguments and a numeric id to
 * PatchProxy.proxy; when the result isSupported, that result is used and the normal body is
 * skipped.
 */
package com.pelrotia.matchmaker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.talvetra.framework.utils.AppContext;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CircleProgressView extends View {

    /**
     * Passed to every PatchProxy.proxy call in this class; no shown code assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * setProgress keeps progress within 0..max and never lets it decrease; init sets max to 100.
     */
    protected int progress;
    protected int max;
    /**
     * Stroke width in pixels for the track; init sets 4 dp, and setThickness caps it at half the
     * view width.
     */
    protected int thickness;
    protected int backColor;
    protected int fillColor;

    protected Paint paint;
    /**
     * Oval used by both drawOval and drawArc; onLayout insets it so the stroke is not cut off at
     * the view's edges.
     */
    protected RectF arcBounds;
    protected Rect clipRect;

    public CircleProgressView(Context context) {
        super(context);
        init();
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29514, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.paint = new Paint();
        this.backColor = Color.argb(50, 0, 0, 0);
        this.fillColor = Color.argb(255, 255, 255, 255);
        this.progress = 0;
        this.max = 100;
        // thickness is still 0 at this point, and getWidth() and getHeight() are 0 before the
        // first layout, so both rectangles start empty until onLayout fills them in.
        int i = this.thickness / 2;
        this.arcBounds = new RectF(i, i, getWidth() - i, getHeight() - i);
        this.clipRect = new Rect(i, i, getWidth() - i, getHeight() - i);
        this.thickness = AppContext.dpToPixel(4.0f);
    }

    /**
     * Each getter returns its field unless the PatchProxy result isSupported, in which case the
     * patched value is unboxed and returned.
     */
    public int getBackColor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29520, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return this.backColor;
    }

    public int getFillColor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29521, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return this.fillColor;
    }

    public int getMax() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29522, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return this.max;
    }

    public int getProgress() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29518, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return this.progress;
    }

    public int getThickness() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29519, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return this.thickness;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 29526, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
        this.paint.setColor(0);
        canvas.drawPaint(this.paint);
        // The track is drawn first as a full outline so that the progress arc then paints over it.
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(this.backColor);
        this.paint.setStrokeWidth((float) this.thickness);
        canvas.drawOval(this.arcBounds, this.paint);
        // The arc is one pixel wider than the track so that it covers the track's edges where the
        // two overlap.
        this.paint.setStrokeWidth((float) (this.thickness + 1));
        this.paint.setColor(this.fillColor);
        // 270 degrees is the top of the oval in Canvas angles. The sweep is progress's share of
        // max in integer math, so progress 50 of max 200 gives 50 * 360 / 200 = 90 degrees. A max
        // below 1 counts as 1 so that the division cannot fail.
        canvas.drawArc(this.arcBounds, 270.0f, (float) ((this.progress * 360) / Math.max(this.max, 1)), false, this.paint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Object[] args = {new Byte(changed ? (byte) 1 : 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)};
        Class[] argTypes = {Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE};
        if (PatchProxy.proxy(args, this, changeQuickRedirect, false, 29525, argTypes, Void.TYPE).isSupported) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        int stroke = this.thickness;
        // The inset is half the stroke rounded up, plus 2 pixels: a stroke of 8 gives 8 - 4 + 2 =
        // 6.
        int inset = (stroke - (stroke / 2)) + 2;
        // An odd stroke width is inset one pixel less
        if (stroke % 2 != 0) {
            // A stroke of 9 gives 9 - 4 + 2 = 7, which drops to 6, so an odd stroke is inset by
            // half the stroke rounded down plus 2.
            inset--;
        }
        this.arcBounds.left = (float) inset;
        // Top reuses the left inset, since the inset is the same on all four sides.
        this.arcBounds.top = this.arcBounds.left;
        this.arcBounds.right = (float) (getWidth() - inset);
        this.arcBounds.bottom = (float) (getHeight() - inset);
        this.clipRect.left = inset;
        this.clipRect.top = inset;
        this.clipRect.right = getWidth() - inset;
        this.clipRect.bottom = getHeight() - inset;
    }

    public void setBackColor(int backColor) {
        if (PatchProxy.proxy(new Object[]{new Integer(backColor)}, this, changeQuickRedirect, false, 29515, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.backColor = backColor;
        // invalidate() schedules a redraw so the new colour appears on the next frame.
        invalidate();
    }

    public void setFillColor(int fillColor) {
        if (PatchProxy.proxy(new Object[]{new Integer(fillColor)}, this, changeQuickRedirect, false, 29516, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.fillColor = fillColor;
        invalidate();
    }

    public void setMax(int max) {
        if (PatchProxy.proxy(new Object[]{new Integer(max)}, this, changeQuickRedirect, false, 29523, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // This limits later setProgress calls and scales the ring from the next draw. The current
        // progress is not re-clamped and nothing is redrawn.
        this.max = max;
    }

    public void setProgress(int progress) {
        int clamped;
        if (PatchProxy.proxy(new Object[]{new Integer(progress)}, this, changeQuickRedirect, false, 29524, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The upper bound is applied first and the lower bound second: with max 100, 150 becomes
        // 100 and -5 becomes 0, and with a negative max every value ends up as 0.
        if (progress > this.max) {
            progress = this.max;
        }
        if (progress < 0) {
            clamped = 0;
        } else {
            clamped = progress;
        }
        // Progress only moves forward; a smaller value is ignored
        if (this.progress < clamped) {
            // invalidate is queued with post instead of being called directly; the field is
            // assigned straight after posting, so the value is already set by the time the queued
            // redraw runs.
            post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29528, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    CircleProgressView.this.invalidate();
                }
            });
            this.progress = clamped;
        }
    }

    public void setThickness(int thickness) {
        if (PatchProxy.proxy(new Object[]{new Integer(thickness)}, this, changeQuickRedirect, false, 29517, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.thickness = thickness;
        // Before the first layout getWidth() is 0, so any positive thickness is capped to 0.
        // arcBounds is not recomputed here; its inset changes only at the next onLayout.
        if (this.thickness > getWidth() / 2) {
            this.thickness = getWidth() / 2;
        }
        invalidate();
    }
}
