/*
 * Gson type token that captures the generic type List<GotoBean>, so a JSON array can be read as a
 * typed list instead of raw maps. Creating it as a subclass is what lets TypeToken recover the
 * type argument at runtime.
 */
package com.pelrotia.matchmaker.hongniang.im;

import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.im.beans.GotoBean;

import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class GotoBeanListToken extends TypeToken<List<GotoBean>> {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The super() call is where TypeToken reads List<GotoBean> from this subclass's declared
     * superclass; the probe write after it only records coverage.
     */
    GotoBeanListToken() {
        super();
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    // Lazily creates the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 22953, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(9157666763363106094L, "com/pelrotia/matchmaker/hongniang/im/MessageUtils$13", 1);
            $jacocoData = probes;
        }
        return probes;
    }
}
