/*
 * Plain holder for a uid, two int values and three string lists, with public fields, no
 * serialization support and no behaviour beyond a probe mark in the constructor.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class SignInInfo {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public int day;

    public int flag;

    /**
     * The three lists start null and nothing here creates them, so readers must handle null.
     */
    public ArrayList<String> signConfig;

    public ArrayList<String> signUnits;

    public ArrayList<String> types;

    public String uid;

    public SignInInfo() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Returns the one-slot probe array, loading it on the first call.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15031, new Class[0], boolean[].class);
        if (proxyResult.isSupported) {
            return (boolean[]) proxyResult.result;
        }
        boolean[] zArr2 = $jacocoData;
        if (zArr2 == null) {
            zArr = Offline.getProbes(-1635368229606429517L, "com/pelrotia/matchmaker/hongniang/bean/SignInInfo", 1);
            $jacocoData = zArr;
        } else {
            zArr = zArr2;
        }
        return zArr;
    }
}
