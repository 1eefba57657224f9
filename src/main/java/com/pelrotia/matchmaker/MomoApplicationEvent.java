/*
 * Keeps a set of listeners keyed by string and delivers a delayed pause signal to them.
 * scheduleAppPause swaps any pending AppPausedTask for a new one on a shared Timer; after 1000 ms
 * the task, if still the current one, clears destroyed and calls onAppPaused on each listener.
 * destroy releases every listener once until a pause fires again, and cancels the pending task,
 * while clear just drops the listeners. pendingTask and destroyed are guarded by the class
 * monitor, which the static synchronized methods and the task's synchronized block share; the
 * listener map is concurrent, so register and unregister take no lock.
 */
package com.pelrotia.matchmaker;

import com.cosmos.mdlog.MDLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class MomoApplicationEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set by destroy and cleared only when a pause task delivers, so after destroy it stays true
     * until the next delivered pause.
     */
    private static boolean destroyed;
    private static final int delayMs = 1000;
    /**
     * ConcurrentHashMap rejects null keys and values with a NullPointerException, and its
     * iteration tolerates register or unregister running at the same time.
     */
    private static Map<String, AppListener> listeners;
    /**
     * At most one task is pending; run compares against this reference to tell whether it is still
     * wanted.
     */
    private static AppPausedTask pendingTask;
    private static Timer timer;
    private static transient boolean[] probeData;

    static {
        boolean[] probes = getProbes();
        listeners = new ConcurrentHashMap<>();
        pendingTask = null;
        probes[27] = true;
        timer = new Timer();
        destroyed = false;
        probes[28] = true;
    }

    public MomoApplicationEvent() {
        boolean[] probes = getProbes();
        probes[0] = true;
    }

    // Runs once the delay has passed without being cancelled.
    public static class AppPausedTask extends TimerTask {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static transient boolean[] probeData;

        private AppPausedTask() {
            boolean[] probes = getProbes();
            probes[0] = true;
        }

        @Override
        public void run() {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 545, new Class[0], Void.TYPE).isSupported) {
                // The class object is the same monitor the static synchronized methods use, so
                // scheduling, cancelling and destroy cannot interleave with delivery.
                synchronized (MomoApplicationEvent.class) {
                    // A task that was cancelled or replaced once it had started delivers nothing.
                    if (MomoApplicationEvent.pendingTask != this) {
                        return;
                    }
                    boolean[] probes = getProbes();
                    // Clearing first means a listener that calls scheduleAppPause from
                    // onAppPaused, which the reentrant lock allows, starts a fresh task without
                    // cancelling this one.
                    MomoApplicationEvent.pendingTask = null;
                    probes[1] = true;
                    MomoApplicationEvent.destroyed = false;
                    probes[2] = true;
                    Iterator<AppListener> iterator = MomoApplicationEvent.listeners.values().iterator();
                    probes[3] = true;
                    // Callbacks run on the timer thread while the lock is held, so a slow listener
                    // holds up every synchronized call here.
                    while (iterator.hasNext()) {
                        AppListener appListener = iterator.next();
                        probes[4] = true;
                        appListener.onAppPaused();
                        probes[5] = true;
                    }
                    probes[6] = true;
                }
            }
        }

        private static boolean[] getProbes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 546, new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] probes = probeData;
            if (probes == null) {
                probes = Offline.getProbes(-2514164323818382871L, "com/pelrotia/matchmaker/MomoApplicationEvent$AppPausedTask", 8);
                probeData = probes;
            }
            return probes;
        }
    }

    public interface AppListener {
        void onAppPaused();

        void release();
    }

    public static void register(String key, AppListener appListener) {
        if (!PatchProxy.proxy(new Object[]{key, appListener}, null, changeQuickRedirect, true, 535, new Class[]{String.class, AppListener.class}, Void.TYPE).isSupported) {
            boolean[] probes = getProbes();
            // A second put with the same key replaces the earlier listener without calling its
            // release.
            listeners.put(key, appListener);
            probes[10] = true;
        }
    }

    public static synchronized boolean isDestroyed() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 532, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean[] probes = getProbes();
        boolean current = destroyed;
        probes[1] = true;
        return current;
    }

    public static void scheduleAppPause() {
        if (!PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 534, new Class[0], Void.TYPE).isSupported) {
            boolean[] probes = getProbes();
            // Each call restarts the wait: calls at 0 ms and 600 ms cancel the first task and
            // deliver once, at about 1600 ms.
            schedule(new AppPausedTask());
            probes[9] = true;
        }
    }

    public static synchronized void destroy() {
        if (!PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 533, new Class[0], Void.TYPE).isSupported) {
            boolean[] probes = getProbes();
            // A repeated destroy skips the release loop but still cancels any pending pause.
            if (!destroyed) {
                destroyed = true;
                probes[3] = true;
                Iterator<AppListener> iterator = listeners.values().iterator();
                probes[4] = true;
                while (iterator.hasNext()) {
                    AppListener appListener = iterator.next();
                    probes[6] = true;
                    appListener.release();
                    probes[7] = true;
                }
                probes[5] = true;
            } else {
                probes[2] = true;
            }
            cancelPendingTask();
            probes[8] = true;
        }
    }

    private static synchronized void schedule(AppPausedTask appPausedTask) {
        if (!PatchProxy.proxy(new Object[]{appPausedTask}, null, changeQuickRedirect, true, 537, new Class[]{AppPausedTask.class}, Void.TYPE).isSupported) {
            boolean[] probes = getProbes();
            // Cancelling and replacing pendingTask first makes a superseded task that has already
            // started return without delivering.
            cancelPendingTask();
            pendingTask = appPausedTask;
            probes[15] = true;
            // A new task object is needed per call, since Timer accepts each TimerTask only once.
            timer.schedule(appPausedTask, (long) delayMs);
            probes[16] = true;
        }
    }

    public static void unregister(String key) {
        if (!PatchProxy.proxy(new Object[]{key}, null, changeQuickRedirect, true, 536, new Class[]{String.class}, Void.TYPE).isSupported) {
            boolean[] probes = getProbes();
            try {
                // Removing an absent key does nothing; an exception, such as the one thrown for a
                // null key, is logged under the matchMaker tag rather than passed on.
                listeners.remove(key);
                probes[11] = true;
            } catch (Exception e) {
                probes[12] = true;
                MDLog.printErrStackTrace("matchMaker", e);
                probes[13] = true;
            }
            probes[14] = true;
        }
    }

    private static synchronized void cancelPendingTask() {
        if (!PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 538, new Class[0], Void.TYPE).isSupported) {
            boolean[] probes = getProbes();
            if (pendingTask == null) {
                probes[17] = true;
            } else {
                probes[18] = true;
                // cancel stops a task that has not started; one already running is stopped by its
                // own pendingTask check. purge then drops cancelled tasks from the timer queue.
                pendingTask.cancel();
                pendingTask = null;
                probes[19] = true;
                timer.purge();
                probes[20] = true;
            }
            probes[21] = true;
        }
    }

    public static synchronized void clear() {
        if (!PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 539, new Class[0], Void.TYPE).isSupported) {
            boolean[] probes = getProbes();
            // Listeners are dropped without release, and destroyed keeps its value.
            listeners.clear();
            probes[22] = true;
            cancelPendingTask();
            probes[23] = true;
        }
    }

    // Lazily loads this class's coverage probe array.
    private static boolean[] getProbes() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 543, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = probeData;
        if (probes == null) {
            // A count of 29 covers indices 0 to 28, the highest set in the static initializer.
            probes = Offline.getProbes(1077923834757666838L, "com/pelrotia/matchmaker/MomoApplicationEvent", 29);
            probeData = probes;
        }
        return probes;
    }
}
