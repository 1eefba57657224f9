/*
 * Builds simple GradientDrawable backgrounds and tints existing drawables for the beauty panel's
 * views. Both rounded-rectangle factories end in the int-color overload, which converts the corner
 * radius from dp through ViewUtils.dpToPx. The stroked factory makes an oval, and tintDrawable
 * wraps a drawable with DrawableCompat before setting its tint list. Each method first lets
 * PatchProxy answer the call and otherwise runs its own body.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment.beautypanel.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorInt;
import androidx.core.graphics.drawable.DrawableCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.util.ViewUtils;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class DrawableUtil {

    private static transient boolean[] $jacocoData;

    public static ChangeQuickRedirect changeQuickRedirect;

    public DrawableUtil() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    /**
     * Parses the color with Color.parseColor, so the string must be a form it accepts, such as
     * "#RRGGBB" or "#AARRGGBB". An unknown string throws IllegalArgumentException before any
     * drawable is made.
     */
    public static Drawable createRoundedDrawable(String color, float radius) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{color, new Float(radius)}, null, changeQuickRedirect, true, 19024, new Class[]{String.class, float.class}, Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        boolean[] probes = $jacocoInit();
        Drawable roundedDrawable = createRoundedDrawable(Color.parseColor(color), radius);
        probes[1] = true;
        return roundedDrawable;
    }

    /**
     * Radius is given in dp and converted to pixels before setCornerRadius, so a radius of 8 gives
     * a pixel radius that scales with screen density. The color is a packed ARGB int.
     */
    public static Drawable createRoundedDrawable(int color, float radius) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(color), new Float(radius)}, null, changeQuickRedirect, true, 19025, new Class[]{int.class, float.class}, Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        boolean[] probes = $jacocoInit();
        GradientDrawable gradientDrawable = new GradientDrawable();
        probes[2] = true;
        gradientDrawable.setColor(color);
        probes[3] = true;
        gradientDrawable.setCornerRadius(ViewUtils.dpToPx(radius));
        probes[4] = true;
        return gradientDrawable;
    }

    /**
     * Unlike the rounded factories, strokeWidth goes to setStroke unconverted, so it is in pixels.
     * The fill color is set on every path.
     */
    public static Drawable createStrokedDrawable(int strokeWidth, @ColorInt int strokeColor, @ColorInt int fillColor) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(strokeWidth), new Integer(strokeColor), new Integer(fillColor)}, null, changeQuickRedirect, true, 19026, new Class[]{int.class, int.class, int.class}, Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        boolean[] probes = $jacocoInit();
        GradientDrawable gradientDrawable = new GradientDrawable();
        probes[5] = true;
        // Shape 1 is GradientDrawable.OVAL, so a square view gets a circle.
        gradientDrawable.setShape(1);
        // A width of zero or below skips setStroke and leaves only the fill; for example,
        // strokeWidth 0 gives a plain filled oval.
        if (strokeWidth > 0) {
            probes[7] = true;
            gradientDrawable.setStroke(strokeWidth, strokeColor);
            probes[8] = true;
        } else {
            probes[6] = true;
        }
        gradientDrawable.setColor(fillColor);
        probes[9] = true;
        return gradientDrawable;
    }

    /**
     * Callers must use the returned drawable, because the tint list is set on the object
     * DrawableCompat.wrap returns, which may differ from the input.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colorStateList) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{drawable, colorStateList}, null, changeQuickRedirect, true, 19027, new Class[]{Drawable.class, ColorStateList.class}, Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        boolean[] probes = $jacocoInit();
        Drawable wrap = DrawableCompat.wrap(drawable);
        probes[10] = true;
        DrawableCompat.setTintList(wrap, colorStateList);
        probes[11] = true;
        return wrap;
    }

    /**
     * Returns the cached probe flags, loading the 12 flags from Offline.getProbes on the first
     * call.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 19028, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-8591874138086134380L, "com/pelrotia/matchmaker/hongniang/dialogfragment/beautypanel/utils/DrawableUtil", 12);
            $jacocoData = probes;
        }
        return probes;
    }
}
