/*
 * Field-less type with nothing to read; constructing it only marks probe slot 0 in the coverage
 * array obtained through $jacocoInit.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FinishMatchVoiceChatEndActivity {
    private static transient /* synthetic */ boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public FinishMatchVoiceChatEndActivity() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    // Returns the coverage probe array, unless a hot patch supplies the result.
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3413, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            // The cast treats the patch result as a boolean array, and the constructor then writes
            // index 0 of it.
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Requests a single slot, enough for the one probe index the constructor uses.
            probes = Offline.getProbes(6603340748281243865L,
                    "com/pelrotia/matchmaker/bean/eventbean/FinishMatchVoiceChatEndActivity", 1);
            $jacocoData = probes;
        }
        return probes;
    }
}
