package com.talvetra.momo.android.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Drawing helpers beside CanvasUtils.
 */
public class CanvasHelper {

    /** Draws rect with paint, its corners rounded by radiusDp (in dp). */
    public static void drawRoundRect(Canvas canvas, Paint paint, RectF rect, float radiusDp) {
        float r = radiusDp * Resources.getSystem().getDisplayMetrics().density;
        canvas.drawRoundRect(rect, r, r, paint);
    }
}
