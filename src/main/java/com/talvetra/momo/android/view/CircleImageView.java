/*
 * Clips the image to a circle that is rebuilt on each draw, then strokes a ring over it,
 * unclipped, when a border width is set. The colour and gradient setters switch between the two
 * ring looks, and every setter asks for a redraw.
 */
package com.talvetra.momo.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image shown inside the largest circle that fits the view, with an optional ring around it in
 * one colour or a top-to-bottom gradient.
 */
public class CircleImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderWidth;
    private int gradientStart;
    private int gradientEnd;
    private boolean gradient;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        clip.reset();
        // The radius is half the shorter side, centred, so a 100×80 view shows a circle of radius
        // 40 and the image does not paint outside it.
        clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            // The gradient runs from the top to the bottom of the view and is rebuilt on each
            // draw, so it follows size changes.
            borderPaint.setShader(gradient ? new LinearGradient(0, 0, 0, h, gradientStart, gradientEnd, Shader.TileMode.CLAMP) : null);
            // The ring sits half a stroke in from the edge so it stays inside the view: at 80 high
            // with width 4, the radius is 38 and the stroke spans 36 to 40.
            canvas.drawCircle(w / 2f, h / 2f, (Math.min(w, h) - borderWidth) / 2f, borderPaint);
        }
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        invalidate();
    }

    public void setBorderColor(int color) {
        gradient = false;
        borderPaint.setColor(color);
        invalidate();
    }

    public void setBorderGradient(int startColor, int endColor) {
        gradient = true;
        gradientStart = startColor;
        gradientEnd = endColor;
        invalidate();
    }
}
