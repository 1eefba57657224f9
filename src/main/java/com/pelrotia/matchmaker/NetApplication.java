/*
 * Lifecycle callback that keeps the application Context given to onCreate in a static field and
 * builds one shared MatchMakerManager from it on the first getManager call. The manager captures
 * whatever context is stored at that moment, so onCreate must run before the first getManager for
 * the manager to receive a context; later onCreate calls change getContext but not the existing
 * manager. getPriority reports 0, and the terminate, low-memory and trim callbacks do nothing
 * beyond marking probes.
 */
package com.pelrotia.matchmaker;

import android.content.Context;

import com.cosmos.mdlog.MDLog;
import com.hm.lifecycle.api.IApplicationLifecycleCallbacks;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import androidx.annotation.Keep;

import com.pelrotia.matchmaker.upload.MatchMakerManager;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

@Keep
public class NetApplication implements IApplicationLifecycleCallbacks {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only by onCreate; null until it runs.
     */
    private static Context appContext;
    /**
     * Created lazily by createManager and never replaced or cleared in this class.
     */
    private static MatchMakerManager manager;
    private static transient boolean[] probeData;

    public NetApplication() {
        boolean[] probes = getProbes();
        probes[0] = true;
    }

    public static Context getContext() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 594, new Class[0], Context.class);
        if (result.isSupported) {
            return (Context) result.result;
        }
        boolean[] probes = getProbes();
        Context context = appContext;
        probes[1] = true;
        return context;
    }

    public static MatchMakerManager getManager() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 595, new Class[0], MatchMakerManager.class);
        if (result.isSupported) {
            return (MatchMakerManager) result.result;
        }
        boolean[] probes = getProbes();
        // Only a null manager triggers creation; after that every call returns the same instance.
        if (manager != null) {
            probes[2] = true;
        } else {
            probes[3] = true;
            createManager();
            probes[4] = true;
        }
        MatchMakerManager matchMakerManager = manager;
        probes[5] = true;
        return matchMakerManager;
    }

    private static void createManager() {
        if (!PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 600, new Class[0], Void.TYPE).isSupported) {
            boolean[] probes = getProbes();
            // Reads appContext at call time, so a manager built before onCreate holds null.
            manager = new MatchMakerManager(appContext);
            probes[10] = true;
        }
    }

    @Override
    public int getPriority() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 596, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        getProbes()[6] = true;
        // Fixed priority 0 unless a patch supplies another value.
        return 0;
    }

    @Override
    public void onCreate(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 597, new Class[]{Context.class}, Void.TYPE).isSupported) {
            boolean[] probes = getProbes();
            // The context is stored as received with no checks; a null argument leaves getContext
            // returning null.
            MDLog.i("---------->", "context init");
            appContext = context;
            probes[7] = true;
        }
    }

    @Override
    public void onTerminate() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 598, new Class[0], Void.TYPE).isSupported) {
            getProbes()[8] = true;
        }
    }

    @Override
    public void onLowMemory() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 599, new Class[0], Void.TYPE).isSupported) {
            getProbes()[9] = true;
        }
    }

    @Override
    public void onTrimMemory(int i) {
        // The int is boxed into the argument array because PatchProxy takes its arguments as
        // Objects.
        if (!PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 601, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            getProbes()[11] = true;
        }
    }

    // Lazily loads this class's coverage probe array.
    private static boolean[] getProbes() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 602, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = probeData;
        if (probes == null) {
            probes = Offline.getProbes(582920350107996306L, "com/pelrotia/matchmaker/NetApplication", 12);
            probeData = probes;
        }
        return probes;
    }
}
