package com.huawei.hms.base.device;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public final class R {
    private static transient /* synthetic */ boolean[] $jacocoData;

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(2324045877448472729L, "com/huawei/hms/base/device/R", 1);
            $jacocoData = probes;
        }
        return probes;
    }

    private R() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }
}
