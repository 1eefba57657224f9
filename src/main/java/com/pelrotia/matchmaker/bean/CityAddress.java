/*
 * Holds a public int id and a String name that callers read and write directly; the class has no
 * accessors, so no patch check guards access to these fields.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class CityAddress {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * id is 0 until assigned, and name is null.
     */
    public int id;
    public String name;

    public CityAddress() {
        $jacocoInit()[0] = true;
    }

    /**
     * Fetches and caches a single probe flag, which only the constructor uses.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1131, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-7623959811873484139L, "com/pelrotia/matchmaker/bean/CityAddress", 1);
            $jacocoData = probes;
        }
        return probes;
    }
}
