/*
 * Converts between density-independent, scale-independent and pixel units using the context's
 * display metrics, and reads the screen's pixel width and height from the default display. Each
 * public method first offers its call to the Robust patch redirect in changeQuickRedirect and
 * returns the redirected result when that result is supported; otherwise it runs its own body and
 * marks a JaCoCo coverage probe. The width and height getters both go through getDisplayMetrics3,
 * which fills a fresh DisplayMetrics on every call, while the unit conversions read the metrics
 * attached to the context's resources.
 */
package com.pelrotia.matchmaker.util.display;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class DisplayMetricsUtil {
    /**
     * Filled lazily by getProbes and shared by every method; each index is set to true once the
     * path that owns it has run.
     */
    private static transient boolean[] probeData;
    /**
     * Static patch hook; while it redirects nothing, each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public DisplayMetricsUtil() {
        boolean[] probes = getProbes();
        probes[0] = true;
    }

    public static int dpToPx(Context context, float dp) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, new Float(dp)}, null, changeQuickRedirect, true, 29207, new Class[]{Context.class, float.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        boolean[] probes = getProbes();
        // Adding 0.5 before the int cast rounds half up for non-negative results, e.g. density 1.5
        // and 3dp give 4.5 + 0.5 = 5px; negative results truncate toward zero instead.
        int px = (int) ((context.getResources().getDisplayMetrics().density * dp) + 0.5f);
        probes[6] = true;
        return px;
    }

    public static int getScreenHeight(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 29206, new Class[]{Context.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        boolean[] probes = getProbes();
        // Fills a new DisplayMetrics on each call, so the value reflects the display at call time
        // rather than a cached one.
        int i = getDisplayMetrics3(context).heightPixels;
        probes[5] = true;
        return i;
    }

    public static DisplayMetrics getDisplayMetrics3(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 29204, new Class[]{Context.class}, DisplayMetrics.class);
        if (proxy.isSupported) {
            return (DisplayMetrics) proxy.result;
        }
        boolean[] probes = getProbes();
        // "window" is the window-manager service name; these metrics come from the default
        // display, not from the context's resources as in the unit conversions.
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        probes[1] = true;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        probes[2] = true;
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        probes[3] = true;
        return displayMetrics;
    }

    public static int getScreenWidth(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 29205, new Class[]{Context.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        boolean[] probes = getProbes();
        int i = getDisplayMetrics3(context).widthPixels;
        probes[4] = true;
        return i;
    }

    public static int pxToDp(Context context, float px) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, new Float(px)}, null, changeQuickRedirect, true, 29208, new Class[]{Context.class, float.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        boolean[] probes = getProbes();
        // Inverse of dpToPx with the same half-up rounding, e.g. 5px at density 1.5 gives 3.33 +
        // 0.5 = 3.83, truncated to 3dp.
        int dp = (int) ((px / context.getResources().getDisplayMetrics().density) + 0.5f);
        probes[7] = true;
        return dp;
    }

    public static int spToPx(Context context, float sp) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, new Float(sp)}, null, changeQuickRedirect, true, 29209, new Class[]{Context.class, float.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        boolean[] probes = getProbes();
        // scaledDensity includes the user's font scale, so sp results change with text-size
        // settings while dp results do not.
        int sp2 = (int) ((context.getResources().getDisplayMetrics().scaledDensity * sp) + 0.5f);
        probes[8] = true;
        return sp2;
    }

    public static int pxToSp(Context context, float px) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, new Float(px)}, null, changeQuickRedirect, true, 29210, new Class[]{Context.class, float.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        boolean[] probes = getProbes();
        int sp = (int) ((px / context.getResources().getDisplayMetrics().scaledDensity) + 0.5f);
        probes[9] = true;
        return sp;
    }

    // Coverage probes, fetched once and cached.
    private static boolean[] getProbes() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29211, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = probeData;
        // Fetched from the JaCoCo agent only on the first call, with 10 slots for indices 0 to 9,
        // then cached in probeData.
        if (probes == null) {
            probes = Offline.getProbes(5259153091217870921L, "com/pelrotia/matchmaker/util/library/DisplayMetricsUtil", 10);
            probeData = probes;
        }
        return probes;
    }
}
