/*
 * Keeps four edge flags and one paint, and draw fills a thin rectangle inside the view's bounds
 * along each enabled edge. init must run before draw, because it sets the colour, the fill style
 * and the width. configure replaces all four flags at once. Every line shares one width and one
 * colour.
 */
package com.talvetra.framework.view.lineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the divider lines of a LineDrawLayout along the edges it is told to: the bottom line by
 * default, the top, left and right ones when configured.
 */
public class LineDrawer {
    private final Paint paint = new Paint();
    private boolean drawLine = true;
    private boolean drawTopLine;
    private boolean drawLeftLine;
    private boolean drawRightLine;
    private float lineWidth = 1f;

    public void init(Context context, AttributeSet attrs) {
        paint.setColor(Color.parseColor("#1A000000"));
        paint.setStyle(Paint.Style.FILL);
        // Half a dp, but never less than one pixel. For example, density 3 gives 1.5 px, and
        // density 1 gives 1 px instead of 0.5.
        lineWidth = Math.max(1f, context.getResources().getDisplayMetrics().density * 0.5f);
    }

    public void configure(boolean drawLine, boolean drawTopLine, boolean drawLeftLine, boolean drawRightLine) {
        this.drawLine = drawLine;
        this.drawTopLine = drawTopLine;
        this.drawLeftLine = drawLeftLine;
        this.drawRightLine = drawRightLine;
    }

    public void draw(View view, Canvas canvas) {
        int w = view.getWidth();
        int h = view.getHeight();
        if (drawLine) {
            // Each line lies inside the view, so the bottom line covers the last lineWidth pixels
            // of the view rather than the area below it.
            canvas.drawRect(0, h - lineWidth, w, h, paint);
        }
        if (drawTopLine) {
            canvas.drawRect(0, 0, w, lineWidth, paint);
        }
        if (drawLeftLine) {
            canvas.drawRect(0, 0, lineWidth, h, paint);
        }
        if (drawRightLine) {
            canvas.drawRect(w - lineWidth, 0, w, h, paint);
        }
    }
}
