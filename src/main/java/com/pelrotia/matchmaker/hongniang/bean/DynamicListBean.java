/*
 * Plain holder of display strings for one entry in a dynamic list, with no behavior beyond
 * recording coverage on construction. Unlike DynamicUserInfo it is not Serializable.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class DynamicListBean {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public DynamicListBean() {
        $jacocoInit()[0] = true;
    }

    // Coverage probes, unless a hot patch supplies them instead
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14730,
                new Class[0], boolean[].class);
        if (proxyResult.isSupported) {
            return (boolean[]) proxyResult.result;
        }
        // The static field is shared by every instance, and a null value means the probes have not
        // been fetched yet.
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-1015775829166904675L,
                    "com/pelrotia/matchmaker/hongniang/bean/DynamicListBean", 1);
            $jacocoData = probes;
        }
        return probes;
    }

    public String address;

    /**
     * Age and height are kept as Strings, so any numeric use must parse them and cope with null or
     * non-numeric text.
     */
    public String age;

    public String height;

    public String des;

    public String image;

    public String name;

    public String relation;

    public String gotoStr;
}
