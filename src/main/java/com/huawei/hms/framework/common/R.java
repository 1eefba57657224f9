package com.huawei.hms.framework.common;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public final class R {
    private static transient /* synthetic */ boolean[] $jacocoData;

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-7325635910095747914L, "com/huawei/hms/framework/common/R", 1);
            $jacocoData = probes;
        }
        return probes;
    }

    private R() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }
}
