/*
 * Supplies Glide's connectivity monitor. Each call to build returns a fresh
 * NullConnectivityMonitor and passes it neither the context nor the listener, unless a PatchProxy
 * hot patch answers first with its own monitor. Coverage probes are kept in one static array,
 * loaded on first use and shared by all instances.
 */
package com.pelrotia.matchmaker;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.manager.ConnectivityMonitorFactory;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class CustomConnectivityMonitorFactory implements ConnectivityMonitorFactory {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomConnectivityMonitorFactory() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @Override
    @NonNull
    public ConnectivityMonitor build(@NonNull Context context, @NonNull ConnectivityMonitor.ConnectivityListener listener) {
        // PatchProxy is asked first, under this method's id 123. When a patch supports the call,
        // its monitor is returned and neither the probe nor a new NullConnectivityMonitor is
        // touched.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, listener}, this, changeQuickRedirect, false, 123,
                new Class[]{Context.class, ConnectivityMonitor.ConnectivityListener.class}, ConnectivityMonitor.class);
        if (result.isSupported) {
            return (ConnectivityMonitor) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // A new monitor is made on every call, so no two callers share one.
        NullConnectivityMonitor customConnectivityMonitor = new NullConnectivityMonitor();
        $jacocoInit[1] = true;
        return customConnectivityMonitor;
    }

    // Lazily loads the coverage probes of this class, unless a hot patch supplies them.
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 124, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // The array holds two probes: index 0 for the constructor and index 1 for build. Any new
        // probe index needs this count raised, or the array access throws.
        boolean[] probes = Offline.getProbes(-7490472504198572801L, "com/pelrotia/matchmaker/CustomConnectivityMonitorFactory", 2);
        $jacocoData = probes;
        return probes;
    }
}
