/*
 * Plain holder with three String fields, including textColor kept as a String, and two int fields;
 * all are public, set directly by callers, and the class adds no behaviour.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class SingleChatBottomBean {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public String funGoto;

    /**
     * Defaults to 0 when unset, as does type.
     */
    public int resId;

    public String text;

    public String textColor;

    public int type;

    public SingleChatBottomBean() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Loads the one-slot probe array on the first call and reuses the cached copy afterwards.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15032, new Class[0], boolean[].class);
        if (proxyResult.isSupported) {
            return (boolean[]) proxyResult.result;
        }
        boolean[] zArr2 = $jacocoData;
        if (zArr2 == null) {
            zArr = Offline.getProbes(-3182833608627984571L, "com/pelrotia/matchmaker/hongniang/bean/SingleChatBottomBean", 1);
            $jacocoData = zArr;
        } else {
            zArr = zArr2;
        }
        return zArr;
    }
}
