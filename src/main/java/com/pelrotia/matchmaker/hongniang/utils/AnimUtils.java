/*
 * Starts short view animations on a single View: one loads an animation resource and also switches
 * the view's visibility, while the other two build rotation and scale animations around the view's
 * centre in code. Each method first clears any animation already running on the view, so calls
 * replace each other instead of stacking.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.AnimRes;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class AnimUtils {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;

    public AnimUtils() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Plays the animation resource inResId on view and sets visibility straight away, without
     * waiting for the animation to end, so an entry animation with View.VISIBLE shows the view as
     * it begins.
     */
    public static void playAnimation(Context context, View view, @AnimRes int inResId, int visibility) {
        if (!PatchProxy.proxy(new Object[]{context, view, Integer.valueOf(inResId), Integer.valueOf(visibility)}, null, changeQuickRedirect, true, 24007, new Class[]{Context.class, View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            // Cancels any earlier animation so a new call restarts from the start and does not
            // fight an older one.
            view.clearAnimation();
            $jacocoInit[1] = true;
            Animation anim = AnimationUtils.loadAnimation(context, inResId);
            $jacocoInit[2] = true;
            view.startAnimation(anim);
            $jacocoInit[3] = true;
            // Visibility changes here at once; if GONE is passed, the view leaves the layout while
            // the animation has only just started.
            view.setVisibility(visibility);
            $jacocoInit[4] = true;
        }
    }

    /**
     * Rotates view from fromDegrees to toDegrees over duration milliseconds; isFillAfter keeps the
     * final angle once it ends.
     */
    public static void rotateView(View view, float fromDegrees, float toDegrees, long duration, boolean isFillAfter) {
        if (!PatchProxy.proxy(new Object[]{view, Float.valueOf(fromDegrees), Float.valueOf(toDegrees), Long.valueOf(duration), Byte.valueOf(isFillAfter ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 24008, new Class[]{View.class, Float.TYPE, Float.TYPE, Long.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            view.clearAnimation();
            $jacocoInit[5] = true;
            // Pivot type 1 is Animation.RELATIVE_TO_SELF, so 0.5f on both axes turns the view
            // about its own centre; rotateView(v, 0, 180, 300, true) flips it upside down over 300
            // ms and leaves it that way.
            Animation rotate = new RotateAnimation(fromDegrees, toDegrees, 1, 0.5f, 1, 0.5f);
            $jacocoInit[6] = true;
            rotate.setDuration(duration);
            $jacocoInit[7] = true;
            // Fill-after changes only how the view is drawn; its layout bounds and touch area stay
            // where they were.
            rotate.setFillAfter(isFillAfter);
            $jacocoInit[8] = true;
            view.startAnimation(rotate);
            $jacocoInit[9] = true;
        }
    }

    /**
     * Scales view between the given X and Y factors over duration milliseconds, keeping the final
     * size when isFillAfter is true.
     */
    public static void scaleView(View view, float fromXScale, float toXScale, float fromYScale, float toYScale, long duration, boolean isFillAfter) {
        if (!PatchProxy.proxy(new Object[]{view, Float.valueOf(fromXScale), Float.valueOf(toXScale), Float.valueOf(fromYScale), Float.valueOf(toYScale), Long.valueOf(duration), Byte.valueOf(isFillAfter ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 24009, new Class[]{View.class, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Long.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            view.clearAnimation();
            $jacocoInit[10] = true;
            // Both pivots are half the view's own size, so scaleView(v, 1, 1.2f, 1, 1.2f, 200,
            // true) grows the view by 20% about its centre with no drift to a corner.
            Animation scale = new ScaleAnimation(fromXScale, toXScale, fromYScale, toYScale, 1, 0.5f, 1, 0.5f);
            $jacocoInit[11] = true;
            scale.setDuration(duration);
            $jacocoInit[12] = true;
            scale.setFillAfter(isFillAfter);
            $jacocoInit[13] = true;
            view.startAnimation(scale);
            $jacocoInit[14] = true;
        }
    }

    /**
     * Returns the proxy's array if supported, else the cached one, else 15 slots fetched once from
     * Offline.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24010, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(8879380972206264537L, "com/pelrotia/matchmaker/hongniang/utils/AnimUtils", 15);
        $jacocoData = probes;
        return probes;
    }
}
