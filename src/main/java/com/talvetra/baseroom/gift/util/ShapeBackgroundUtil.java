/*
 * Builds Android background Drawables in code: filled or stroked ovals, rectangles with uniform or
 * per-corner radii, two-color or multi-color gradients, and a pressed/normal state list. Each call
 * creates a new GradientDrawable or StateListDrawable and sets its shape, fill or gradient colors,
 * orientation, corner radii and stroke. The results therefore share no state with each other.
 * Several gradient helpers branch on the SDK level. createPressedState wraps two createSolidRadius
 * results, and createOrientedGradient and createGradientWithRadii forward to more general
 * builders. Radii and stroke widths are taken as pixels, except the fixed dp stroke in
 * createGradientStroke.
 */
package com.talvetra.baseroom.gift.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;

import androidx.annotation.ColorInt;

import com.talvetra.framework.utils.AppContext;

/**
 * 形状背景工具类
 * <p>在代码中动态创建圆形、矩形及渐变背景Drawable</p>
 */
public class ShapeBackgroundUtil {

    public static Drawable createStrokedCircle(int strokeWidth, @ColorInt int strokeColor, @ColorInt int fillColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        // 仅在描边宽度大于0时设置描边
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        drawable.setColor(fillColor);
        return drawable;
    }

    public static Drawable createGradientCircle(@ColorInt int startColor, @ColorInt int endColor) {
        GradientDrawable drawable;
        // On API 16 and later the gradient is applied through setColors and setOrientation on an
        // empty drawable. Older levels lack those setters, so the drawable is built with
        // orientation and colors in its constructor. Either way the gradient runs from top-left to
        // bottom-right.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            drawable = new GradientDrawable();
            drawable.mutate();
            drawable.setColors(new int[]{startColor, endColor});
            drawable.setOrientation(GradientDrawable.Orientation.TL_BR);
        } else {
            drawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{startColor, endColor});
        }
        drawable.setShape(GradientDrawable.OVAL);
        return drawable;
    }

    public static Drawable createCircle(@ColorInt int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setShape(GradientDrawable.OVAL);
        return drawable;
    }

    public static Drawable createDot(@ColorInt int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setShape(GradientDrawable.OVAL);
        // Gives the oval an intrinsic size of 1 by 1 pixel; the other helpers set no size.
        drawable.setSize(1, 1);
        return drawable;
    }

    public static Drawable createRoundRect(int radius, @ColorInt int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setShape(GradientDrawable.RECTANGLE);
        // Radii come as x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the two bottom corners are rounded here.
        drawable.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius});
        return drawable;
    }

    public static Drawable createSolidRadius(int radius, @ColorInt int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static Drawable createGradientCorners(int radius, @ColorInt int startColor, @ColorInt int endColor) {
        GradientDrawable drawable;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            drawable = new GradientDrawable();
            drawable.mutate();
            drawable.setColors(new int[]{startColor, endColor});
            drawable.setOrientation(GradientDrawable.Orientation.TL_BR);
        } else {
            drawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{startColor, endColor});
        }
        drawable.setShape(GradientDrawable.RECTANGLE);
        // Same bottom-only rounding as createRoundRect, applied over a top-left to bottom-right
        // gradient.
        drawable.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius});
        return drawable;
    }

    public static Drawable createGradientStroke(int radius, int[] colors, @ColorInt int strokeColor) {
        final GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColors(colors);   // 渐变色
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // RIGHT_LEFT places the first color of the array on the right edge and the last on the
        // left.
        gradientDrawable.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
        // The stroke width is fixed at 0.5 dp, converted through AppContext.dpToPixel, whatever
        // radius is passed.
        gradientDrawable.setStroke(AppContext.dpToPixel(0.5f), strokeColor);
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }

    public static Drawable createPressedState(int radius, @ColorInt int normalColor, @ColorInt int pressedColor) {
        StateListDrawable sld = new StateListDrawable();
        // StateListDrawable uses the first entry whose state set matches, and the empty set
        // matches every state. The pressed entry must therefore be added first, or it would never
        // be shown.
        sld.addState(new int[]{android.R.attr.state_pressed}, createSolidRadius(radius, pressedColor));
        sld.addState(new int[]{}, createSolidRadius(radius, normalColor));
        return sld;
    }

    public static Drawable createGradientRadius(int radius, @ColorInt int startColor, @ColorInt int endColor) {
        GradientDrawable drawable;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            drawable = new GradientDrawable();
            drawable.mutate();
            drawable.setColors(new int[]{startColor, endColor});
            drawable.setOrientation(GradientDrawable.Orientation.TL_BR);
        } else {
            drawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{startColor, endColor});
        }
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static Drawable createOrientedRadius(int radius, @ColorInt int startColor, @ColorInt int endColor, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            drawable = new GradientDrawable();
            drawable.mutate();
            drawable.setColors(new int[]{startColor, endColor});
            drawable.setOrientation(orientation);
        } else {
            drawable = new GradientDrawable(orientation, new int[]{startColor, endColor});
        }
        drawable.setShape(GradientDrawable.RECTANGLE);
        // All four corners get the same radius, set through the per-corner array rather than
        // setCornerRadius.
        drawable.setCornerRadii(new float[] { radius, radius, radius, radius, radius, radius, radius, radius });
        return drawable;
    }

    public static Drawable createOrientedGradient(@ColorInt int startColor, @ColorInt int endColor, GradientDrawable.Orientation orientation) {
        return createGradientFromColors(orientation, startColor, endColor);
    }

    /**
     * Accepts any number of colors, spread along the given orientation, and sets them with no
     * SDK-level check.
     */
    public static Drawable createGradientFromColors(GradientDrawable.Orientation orientation, @ColorInt int... colors) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.mutate();
        // 支持多个颜色的渐变
        drawable.setColors(colors);
        drawable.setOrientation(orientation);
        drawable.setShape(GradientDrawable.RECTANGLE);
        return drawable;
    }

    public static Drawable createGradientWithRadii(int topLeft, int topRight, int bottomRight, int bottomLeft, @ColorInt int startColor, @ColorInt int endColor) {
        // Forwards with stroke color 0 and stroke width 0.
        return createGradientWithStroke(topLeft, topRight, bottomRight, bottomLeft, startColor, endColor, 0, 0);
    }

    public static Drawable createGradientWithStroke(int topLeft, int topRight, int bottomRight, int bottomLeft, @ColorInt int startColor, @ColorInt int endColor, @ColorInt int strokeColor, int strokeWidthPx) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.mutate();
        drawable.setColors(new int[]{startColor, endColor});
        drawable.setOrientation(GradientDrawable.Orientation.TL_BR);
        drawable.setShape(GradientDrawable.RECTANGLE);
        // Each corner takes its own radius, repeated as the x and y of its pair, in the order
        // top-left, top-right, bottom-right, bottom-left.
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        drawable.setStroke(strokeWidthPx, strokeColor);
        return drawable;
    }
}
