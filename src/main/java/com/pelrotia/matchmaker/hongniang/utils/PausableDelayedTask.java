/*
 * Runs a Runnable once after a delay on an Android Handler; pausing and resuming keep paused time
 * from counting toward that delay. start and resume post the task for remainingMillis and stamp
 * startedAt. pause cancels the post and subtracts the elapsed time, while reset and restart
 * restore the full delay. The running flag prevents double posting, and timing uses
 * SystemClock.elapsedRealtime, so wall-clock changes don't shift it.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import android.os.Handler;
import android.os.SystemClock;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class PausableDelayedTask {
    // Robust hot-patch hook
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] coverageProbes;
    private long pausedAt;
    private long startedAt;
    private long delayMillis;
    /**
     * Delay still owed before the task runs. It starts at delayMillis, shrinks on each pause and
     * returns to delayMillis on reset.
     */
    private long remainingMillis;
    private Handler handler;
    private Runnable task;
    /**
     * True while a post from start or resume is pending; pause and reset clear it.
     */
    private boolean running;

    public PausableDelayedTask(long delayMillis, Runnable task) {
        boolean[] $jacocoInit = $jacocoInit();
        this.delayMillis = delayMillis;
        this.remainingMillis = delayMillis;
        $jacocoInit[0] = true;
        // The no-argument Handler binds to the constructing thread's Looper. The task therefore
        // runs on that thread, and construction needs a thread that has a Looper.
        this.handler = new Handler();
        this.task = task;
        this.running = false;
        $jacocoInit[1] = true;
    }

    public void reset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24301, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Cancels any pending post before restoring the full delay, so no stale run can fire after
        // a reset.
        this.handler.removeCallbacks(this.task);
        this.running = false;
        this.remainingMillis = this.delayMillis;
        $jacocoInit[18] = true;
    }

    public boolean isRunning() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24302, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        boolean running = this.running;
        $jacocoInit[19] = true;
        return running;
    }

    public void pause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24299, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (!this.running) {
            $jacocoInit[9] = true;
        } else {
            $jacocoInit[10] = true;
            // Cancels first, then charges the elapsed time. With a 5000 ms delay started at 1000
            // and paused at 3000, remainingMillis becomes 3000.
            this.handler.removeCallbacks(this.task);
            $jacocoInit[11] = true;
            this.pausedAt = SystemClock.elapsedRealtime();
            this.remainingMillis -= this.pausedAt - this.startedAt;
            this.running = false;
            $jacocoInit[12] = true;
        }
        $jacocoInit[13] = true;
    }

    public void restart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24298, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // reset runs first so that start sees running as false and the full delay. Calling start
        // alone while running would do nothing.
        reset();
        $jacocoInit[7] = true;
        start();
        $jacocoInit[8] = true;
    }

    public void resume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24300, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Continuing the example, a resume at 10000 posts the task for the remaining 3000 ms, so
        // it fires at about 13000. A resume while already running does nothing.
        if (this.running) {
            $jacocoInit[14] = true;
        } else {
            $jacocoInit[15] = true;
            this.startedAt = SystemClock.elapsedRealtime();
            this.handler.postDelayed(this.task, this.remainingMillis);
            this.running = true;
            $jacocoInit[16] = true;
        }
        $jacocoInit[17] = true;
    }

    public void start() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24297, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // start behaves like resume: both post for remainingMillis. Calling start after a pause
        // therefore continues the shortened delay rather than the full one.
        if (this.running) {
            $jacocoInit[2] = true;
        } else {
            $jacocoInit[3] = true;
            this.startedAt = SystemClock.elapsedRealtime();
            $jacocoInit[4] = true;
            this.handler.postDelayed(this.task, this.remainingMillis);
            this.running = true;
            $jacocoInit[5] = true;
        }
        $jacocoInit[6] = true;
    }

    /**
     * Lazily fetches the coverage probe array and caches it in the static coverageProbes, shared
     * by all instances.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24303, new Class[0],
                boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] $jacocoData = coverageProbes;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] probes = Offline.getProbes(7569993206888149556L, "com/pelrotia/matchmaker/hongniang/utils/PausableDelayedTask", 20);
        coverageProbes = probes;
        return probes;
    }
}
