package com.huawei.hms.baselegacyapi;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public final class R {
    private static transient /* synthetic */ boolean[] $jacocoData;

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-5510123891142966664L, "com/huawei/hms/baselegacyapi/R", 1);
            $jacocoData = probes;
        }
        return probes;
    }

    private R() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public static final class color {
        public static final int emui_color_gray_1 = 2131100011;
        public static final int emui_color_gray_10 = 2131100012;
        public static final int emui_color_gray_7 = 2131100013;
        private static transient /* synthetic */ boolean[] $jacocoData;

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(1000421023345270729L, "com/huawei/hms/baselegacyapi/R$color", 1);
                $jacocoData = probes;
            }
            return probes;
        }

        private color() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }
    }

    public static final class id {
        public static final int enable_service_text = 2131362339;
        private static transient /* synthetic */ boolean[] $jacocoData;

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(6857421358058761893L, "com/huawei/hms/baselegacyapi/R$id", 1);
                $jacocoData = probes;
            }
            return probes;
        }

        private id() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131558460;
        private static transient /* synthetic */ boolean[] $jacocoData;

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(8770683841661434957L, "com/huawei/hms/baselegacyapi/R$layout", 1);
                $jacocoData = probes;
            }
            return probes;
        }

        private layout() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }
    }

    public static final class string {
        public static final int hms_apk_not_installed_hints = 2131820886;
        public static final int hms_bindfaildlg_message = 2131820887;
        public static final int hms_bindfaildlg_title = 2131820888;
        public static final int hms_confirm = 2131820889;
        public static final int hms_is_spoof = 2131820890;
        public static final int hms_spoof_hints = 2131820892;
        private static transient /* synthetic */ boolean[] $jacocoData;

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-3534978252009569272L, "com/huawei/hms/baselegacyapi/R$string", 1);
                $jacocoData = probes;
            }
            return probes;
        }

        private string() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }
    }

    public static final class style {
        public static final int Base_Translucent = 2131886401;
        private static transient /* synthetic */ boolean[] $jacocoData;

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-848166276443946733L, "com/huawei/hms/baselegacyapi/R$style", 1);
                $jacocoData = probes;
            }
            return probes;
        }

        private style() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }
    }
}
