/*
 * Clips a RelativeLayout's children to rounded corners by wrapping the children's drawing pass in
 * a RoundCornerClip. The canvas is saved and clipped before the children draw and restored right
 * after, so the clip covers only the children.
 */
package com.talvetra.momo.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose children are clipped to rounded corners (8dp unless set).
 */
public class RoundCornerRelativeLayout extends RelativeLayout {
    private final RoundCornerClip clip = new RoundCornerClip(this);

    public RoundCornerRelativeLayout(Context context) {
        super(context);
    }

    public RoundCornerRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCornerRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRadius(float radiusPx) {
        clip.setRadius(radiusPx);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int save = clip.clip(canvas);
        super.dispatchDraw(canvas);
        // Restores to the count that clip returned, so drawing after this pass is not clipped.
        canvas.restoreToCount(save);
    }
}
