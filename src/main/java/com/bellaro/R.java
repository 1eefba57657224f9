package com.bellaro;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public final class R {
    private static transient /* synthetic */ boolean[] $jacocoData;

    private R() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public static final class string {
        private static transient /* synthetic */ boolean[] $jacocoData;

        public static final int app_name = 2131820611;

        private string() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        private static /* synthetic */ boolean[] $jacocoInit() {
            boolean[] zArr;
            boolean[] zArr2 = $jacocoData;
            if (zArr2 == null) {
                zArr = Offline.getProbes(8891220452002655840L, "com/bellaro/R$string", 1);
                $jacocoData = zArr;
            } else {
                zArr = zArr2;
            }
            return zArr;
        }
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr;
        boolean[] zArr2 = $jacocoData;
        if (zArr2 == null) {
            zArr = Offline.getProbes(2381127568511336899L, "com/bellaro/R", 1);
            $jacocoData = zArr;
        } else {
            zArr = zArr2;
        }
        return zArr;
    }
}
