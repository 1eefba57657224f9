/*
 * A RelativeLayout that hands its canvas to a LineDrawer after the children are drawn, so the
 * lines appear on top of them. Every constructor builds and initialises the drawer from the XML
 * attributes. setLineConfig forwards the edge flags to the drawer and redraws. drawLineEnabled can
 * switch the drawing off without touching the drawer's configuration.
 */
package com.talvetra.framework.view.lineview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 可绘制分隔线的RelativeLayout
 */
public class LineDrawLayout extends RelativeLayout {

    private LineDrawer lineDrawer;
    private boolean drawLineEnabled = true;

    public LineDrawLayout(Context context) {
        super(context);
        initLineDrawer(context, null);
    }

    public LineDrawLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLineDrawer(context, attrs);
    }

    public LineDrawLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLineDrawer(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LineDrawLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initLineDrawer(context, attrs);
    }

    /**
     * Every constructor ends here, so lineDrawer is non-null once construction finishes; the
     * one-argument constructor passes null attrs.
     */
    private void initLineDrawer(Context context, AttributeSet attrs) {
        this.lineDrawer = new LineDrawer();
        this.lineDrawer.init(context, attrs);
    }

    public void setLineConfig(boolean drawLine, boolean drawTopLine, boolean drawLeftLine, boolean drawRightLine) {
        if (lineDrawer != null) {
            lineDrawer.configure(drawLine, drawTopLine, drawLeftLine, drawRightLine);
            // Redraws so the new edge flags show at once.
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first, so lines drawn afterwards sit over any child that reaches
        // the edges.
        super.dispatchDraw(canvas);
        if (drawLineEnabled && lineDrawer != null) {
            lineDrawer.draw(this, canvas);
        }
    }

    /**
     * This does not invalidate, so the change appears only on the next redraw.
     */
    public void setDrawLineEnabled(boolean enabled) {
        this.drawLineEnabled = enabled;
    }

}
