/*
 * Draws a single stroked oval and recomputes its bounds on every draw from the measured size, ring
 * width and diameter. The setters only store values, so callers must request a redraw themselves.
 */
package com.talvetra.momo.feedlist.widget.avatarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.talvetra.framework.utils.AppContext;
import com.talvetra.momo.android.R;

public class RingView extends View {
    private int ringColor;
    private float ringWidth;
    /**
     * In dp; converted to pixels with the display density when drawing.
     */
    private float diameter;

    private Paint paint;
    private RectF bounds;

    public RingView(Context context) {
        this(context, null);
    }

    public RingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(context, attrs);
    }

    private void drawRing(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // A diameter smaller than the view insets the ring by the difference
        if (diameter > 0 && diameter < AppContext.pxToDp(width)) {
            float diameterPx = diameter * getResources().getDisplayMetrics().density;
            this.bounds = new RectF(ringWidth + (width - diameterPx) / 2, ringWidth + (width - diameterPx) / 2,
                    width - ringWidth - (width - diameterPx) / 2, height - ringWidth - (width - diameterPx) / 2);
        } else {
            // The ring fills the view, inset by ringWidth on each side so the stroke stays inside.
            this.bounds = new RectF(ringWidth, ringWidth, width - ringWidth, height - ringWidth);
        }

        // A copy keeps per-draw style, stroke width and color off the shared anti-aliased paint.
        Paint paint = new Paint(this.paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        paint.setColor(ringColor);
        canvas.drawOval(bounds, paint);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RingCircleView);
        // Defaults are diameter 45 dp, ring width 1 and the gray color resource.
        this.diameter = attributes.getInteger(R.styleable.RingCircleView_ring_diameter, 45);
        this.ringWidth = attributes.getFloat(R.styleable.RingCircleView_ring_width, 1);
        this.ringColor = attributes.getColor(R.styleable.RingCircleView_ring_color, context.getResources().getColor(R.color.gray));
        attributes.recycle();

        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setAntiAlias(true);

        // Ensures onDraw runs so the ring is painted.
        this.setWillNotDraw(false);
    }

    public float getRingWidth() {
        return ringWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawRing(canvas);
    }

    /**
     * None of the setters invalidate; AvatarAnimView calls requestLayout and invalidate after
     * them.
     */
    public void setDiameter(float diameter) {
        this.diameter = diameter;
    }

    public void setRingColor(int ringColor) {
        this.ringColor = ringColor;
    }

    public void setRingWidth(float ringWidth) {
        this.ringWidth = ringWidth;
    }
}
