/*
 * Builds a rounded-rectangle path over the owning view's current bounds and clips a canvas to it,
 * returning the save count so the caller can undo the clip after drawing.
 */
package com.talvetra.momo.android.view;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/**
 * Clips a canvas to the rounded outline of a view.
 */
class RoundCornerClip {
    private final View view;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    /**
     * A negative value means unset, so clip falls back to 8dp, e.g. 16px at density 2;
     * setRadius(0) gives square corners.
     */
    private float radius = -1;

    RoundCornerClip(View view) {
        this.view = view;
    }

    void setRadius(float radiusPx) {
        radius = radiusPx;
        // Invalidates the view so the new radius is used on the next draw.
        view.invalidate();
    }

    int clip(Canvas canvas) {
        float r = radius >= 0 ? radius : 8 * view.getResources().getDisplayMetrics().density;
        int save = canvas.save();
        rect.set(0, 0, view.getWidth(), view.getHeight());
        path.reset();
        path.addRoundRect(rect, r, r, Path.Direction.CW);
        canvas.clipPath(path);
        return save;
    }
}
