/*
 * Runs a time-based zoom animation between two scale factors. A caller calls start with the two
 * scales, a focus point and an interpolator, then calls update once per frame and reads
 * getCurrentScale, getFocusX and getFocusY while update returns true. The animation length comes
 * from how far apart the two scales are. All state lives in instance fields, so one instance runs
 * one animation at a time, and calling start again restarts it from the new values.
 */
package com.pelrotia.matchmaker.hongniang.view.largeimageview;

import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ScaleHelper {
    /**
     * Caps the zoom ratio used to compute the duration, so any jump of more than 4x takes the same
     * time, 340 ms.
     */
    private static final float SCALE_DIFF_LIMIT = 4;
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;
    private float currentScale;
    private float startScale;
    private long startTime;
    private float targetScale;
    /**
     * The focus point is only stored for callers to read back; nothing in this class uses it.
     */
    private int focusX;
    private int focusY;
    private int duration;
    /**
     * Starts true, so update returns false until start has been called.
     */
    private boolean finished = true;
    private Interpolator interpolator;

    ScaleHelper() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    private boolean isFinished() {
        // When the patch redirect reports a call as supported, its result is returned instead of
        // running the body below; every method in the class opens with this guard.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26492, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] probes = $jacocoInit();
        boolean finished = this.finished;
        probes[11] = true;
        return finished;
    }

    public boolean update() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26491, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] probes = $jacocoInit();
        // With no animation running, the scale is left as it is and false is returned, which tells
        // the caller to stop polling.
        if (isFinished()) {
            probes[6] = true;
            return false;
        }
        long elapsed = AnimationUtils.currentAnimationTimeMillis() - this.startTime;
        int duration = this.duration;
        // Example: with a duration of 300 ms and 150 ms elapsed, the fraction is 0.5; with a
        // linear interpolator, going from 1 to 2 then gives 1.5.
        if (elapsed < duration) {
            probes[7] = true;
            float interpolation = this.interpolator.getInterpolation(((float) elapsed) / duration);
            float scale = this.startScale;
            // Moves from the start scale by the interpolated fraction of the whole gap to the
            // target.
            this.currentScale = ((this.targetScale - scale) * interpolation) + scale;
            probes[8] = true;
        } else {
            // Once the time is up the scale snaps exactly to the target, so no interpolation
            // rounding is left over. This call still returns true so the caller applies the final
            // value, and the next call returns false.
            this.currentScale = this.targetScale;
            this.finished = true;
            probes[9] = true;
        }
        probes[10] = true;
        return true;
    }

    public float getCurrentScale() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26493, new Class[0], Float.TYPE);
        if (result.isSupported) {
            return ((Float) result.result).floatValue();
        }
        boolean[] probes = $jacocoInit();
        float scale = this.currentScale;
        probes[12] = true;
        return scale;
    }

    public int getFocusX() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26494, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        boolean[] probes = $jacocoInit();
        int x = this.focusX;
        probes[13] = true;
        return x;
    }

    public int getFocusY() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26495, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        boolean[] probes = $jacocoInit();
        int y = this.focusY;
        probes[14] = true;
        return y;
    }

    public void start(float fromScale, float toScale, int focusX, int focusY, Interpolator interpolator) {
        float ratio;
        if (PatchProxy.proxy(new Object[]{new Float(fromScale), new Float(toScale), new Integer(focusX), new Integer(focusY), interpolator}, this, changeQuickRedirect, false, 26490, new Class[]{Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Interpolator.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Uses the same animation clock that update reads, so elapsed time is measured on one
        // timebase.
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.interpolator = interpolator;
        this.currentScale = fromScale;
        this.startScale = fromScale;
        this.targetScale = toScale;
        this.focusX = focusX;
        this.focusY = focusY;
        // Dividing the larger scale by the smaller keeps the ratio at 1 or above in both
        // directions, so zooming 1→2 and 2→1 both give 2. A zero fromScale with a positive toScale
        // gives an infinite ratio, which the cap below turns into 4.
        if (toScale > fromScale) {
            ratio = toScale / fromScale;
            probes[1] = true;
        } else {
            ratio = fromScale / toScale;
            probes[2] = true;
        }
        if (ratio > SCALE_DIFF_LIMIT) {
            ratio = SCALE_DIFF_LIMIT;
            probes[4] = true;
        } else {
            probes[3] = true;
        }
        // The duration is 60·sqrt(ratio) + 220 ms, cut to an int: ratio 1 gives 280, ratio 2 gives
        // 304 (84.85 + 220), and the cap of 4 gives 340.
        this.duration = (int) (Math.sqrt(ratio * 3600.0F) + 220.0d);
        // Set last, after all the animation fields hold their new values, so update only starts
        // interpolating once they are ready.
        this.finished = false;
        probes[5] = true;
    }

    // Lazily fetches the coverage probe array.
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26496, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-960239087656971347L, "com/pelrotia/matchmaker/hongniang/view/largeimageview/ScaleHelper", 15);
            $jacocoData = probes;
        }
        return probes;
    }
}
