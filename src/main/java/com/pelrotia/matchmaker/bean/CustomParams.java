/*
 * Implements IDParams by answering getOaid from the shared OaidSupplier.INSTANCE, unless a patch
 * registered through changeQuickRedirect supplies the value first. The Context given to the
 * constructor is kept in a final field.
 */
package com.pelrotia.matchmaker.bean;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.sdk.engine.IDParams;
import com.pelrotia.matchmaker.util.OaidSupplier;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class CustomParams implements IDParams {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Context mContext;

    public CustomParams(Context context) {
        boolean[] probes = $jacocoInit();
        this.mContext = context;
        probes[0] = true;
    }

    @Override
    public String getOaid() {
        // A patched call returns the patch's String and never reaches OaidSupplier.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1217, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        // Returns whatever OaidSupplier reports at call time, null included; nothing is cached
        // here, so each call asks again.
        String oaid = OaidSupplier.INSTANCE.getOaid();
        probes[1] = true;
        return oaid;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1218, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Two flags: slot 0 for the constructor and slot 1 for getOaid.
            probes = Offline.getProbes(6841803051767042925L, "com/pelrotia/matchmaker/bean/CustomParams", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
