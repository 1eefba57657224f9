/*
 * Groups an image URL, a boolean flag and a DailyRecommend.MemberListDTO as public fields with no
 * accessors, so callers set and read them directly and no patch check applies.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class DailyItemBean {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    public String imageUrl;
    /**
     * isImage starts false, and imageUrl and member start null; nothing here ties the flag to the
     * other fields.
     */
    public boolean isImage;
    public DailyRecommend.MemberListDTO member;

    public DailyItemBean() {
        $jacocoInit()[0] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1232, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // One probe flag, for the constructor.
            probes = Offline.getProbes(-3193714012299126356L, "com/pelrotia/matchmaker/bean/DailyItemBean", 1);
            $jacocoData = probes;
        }
        return probes;
    }
}
