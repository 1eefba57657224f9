/*
 * Small view helpers: dp-to-pixel conversion using the current display density, rounded-corner
 * clipping through an outline provider, and enlarging a view's touch area through its parent.
 */
package com.pelrotia.matchmaker.util;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.talvetra.framework.utils.ResourceUtils;

public class ViewUtils {

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public static int dpToPx(float dp) {
        // Dp are multiplied by the display density and rounded: 10 dp at density 2.75 is 27.5,
        // giving 28 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ResourceUtils.getResources().getDisplayMetrics()));

    }


    @TargetApi(21)
    public static class RoundRectOutlineProvider extends ViewOutlineProvider {

        final int radius;

        RoundRectOutlineProvider(int radius) {
            this.radius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            // The size is read on every call, so the rounded outline follows the view's current
            // width and height.
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
        }
    }

    @TargetApi(21)
    public static void clipViewToRoundRect(View view, int radius) {
        if (view == null) {
            return;
        }
        // A zero or negative radius leaves the view's outline and clipping unchanged.
        if (radius <= 0) {
            return;
        }
        view.setOutlineProvider(new RoundRectOutlineProvider(radius));
        view.setClipToOutline(true);
    }

    /** Enlarges the view's hit area by px on each side (a TouchDelegate on its parent, set after layout). */
    public static void expandTouchArea(final View view, final int px) {
        if (view == null || !(view.getParent() instanceof View)) {
            return;
        }
        final View parent = (View) view.getParent();
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                view.getHitRect(rect);
                // Negative insets grow the rect: a hit rect of (10,10,50,50) with px 8 becomes
                // (2,2,58,58). The new delegate replaces any delegate the parent already had.
                rect.inset(-px, -px);
                parent.setTouchDelegate(new TouchDelegate(rect, view));
            }
        });
    }
}
