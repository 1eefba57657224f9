/*
 * RelativeLayout that takes the left, top and right system-window insets for itself and leaves
 * only the bottom one for the superclass to apply. fitSystemWindows stores the three values in the
 * insets array and zeroes them in the Rect before passing it on; getInsets hands that same array
 * to callers so they can read the stored values. As in the other classes, calls first go to the
 * Robust redirect and record JaCoCo probes.
 */
package com.pelrotia.matchmaker.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ChatFitStatusBarLayout extends RelativeLayout {
    private static transient boolean[] probeData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Slots 0 to 2 hold left, top and right; slot 3 is never written here and stays 0.
     */
    private int[] insets = new int[4];
    public ChatFitStatusBarLayout(Context context) {
        super(context);
        boolean[] probes = getProbes();
        probes[0] = true;
    }

    public ChatFitStatusBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean[] probes = getProbes();
        probes[1] = true;
    }

    public ChatFitStatusBarLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        boolean[] probes = getProbes();
        probes[2] = true;
    }

    /**
     * Returns the live array, not a copy, so its contents change with each later fitSystemWindows
     * call.
     */
    public final int[] getInsets() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29511, new Class[0], int[].class);
        if (proxy.isSupported) {
            return (int[]) proxy.result;
        }
        boolean[] probes = getProbes();
        int[] iArr = this.insets;
        probes[3] = true;
        return iArr;
    }

    @Override
    public final boolean fitSystemWindows(Rect insets) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{insets}, this, changeQuickRedirect, false, 29512, new Class[]{Rect.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] probes = getProbes();
        // Below KitKat the Rect passes through unchanged, so the superclass handles every side as
        // usual and the array keeps any earlier values.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            probes[4] = true;
        } else {
            this.insets[0] = insets.left;
            this.insets[1] = insets.top;
            this.insets[2] = insets.right;
            // Zeroing changes the caller's Rect, so anything reading it afterwards also sees 0 on
            // these sides.
            insets.left = 0;
            insets.top = 0;
            insets.right = 0;
            probes[5] = true;
        }
        boolean fitSystemWindows = super.fitSystemWindows(insets);
        probes[6] = true;
        return fitSystemWindows;
    }

    // Coverage probes, fetched once and cached.
    private static boolean[] getProbes() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29513, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = probeData;
        if (probes == null) {
            probes = Offline.getProbes(-1432299179638355115L, "com/pelrotia/matchmaker/view/ChatFitStatusBarLayout", 7);
            probeData = probes;
        }
        return probes;
    }
}
