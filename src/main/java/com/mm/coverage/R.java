package com.mm.coverage;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public final class R {
    private static transient boolean[] $jacocoData;

    private R() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoDataRef = $jacocoData;
        if ($jacocoDataRef == null) {
            $jacocoDataRef = Offline.getProbes(2171073192344128223L, "com/mm/coverage/R", 1);
            $jacocoData = $jacocoDataRef;
        }
        return $jacocoDataRef;
    }

    public static final class anim {
        private static transient boolean[] $jacocoData;
        public static final int lv_fade_in = 2130772042;
        public static final int lv_fade_out = 2130772043;
        public static final int lv_loading_anim = 2130772044;
        public static final int lv_scale_in = 2130772045;
        public static final int lv_scale_out = 2130772046;
        public static final int lv_slide_in_bottom = 2130772047;
        public static final int lv_slide_in_left = 2130772048;
        public static final int lv_slide_in_right = 2130772049;
        public static final int lv_slide_in_top = 2130772050;
        public static final int lv_slide_out_bottom = 2130772051;
        public static final int lv_slide_out_left = 2130772052;
        public static final int lv_slide_out_right = 2130772053;
        public static final int lv_slide_out_top = 2130772054;

        private anim() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoDataRef = $jacocoData;
            if ($jacocoDataRef == null) {
                $jacocoDataRef = Offline.getProbes(-6888685343594809124L, "com/mm/coverage/R$anim", 1);
                $jacocoData = $jacocoDataRef;
            }
            return $jacocoDataRef;
        }
    }

    public static final class dimen {
        private static transient boolean[] $jacocoData;
        public static final int design_tab_max_width = 2131165472;
        public static final int design_tab_text_size = 2131165474;
        public static final int design_tab_text_size_2line = 2131165475;
        public static final int text_padding = 2131165924;

        private dimen() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoDataRef = $jacocoData;
            if ($jacocoDataRef == null) {
                $jacocoDataRef = Offline.getProbes(6985710612954656120L, "com/mm/coverage/R$dimen", 1);
                $jacocoData = $jacocoDataRef;
            }
            return $jacocoDataRef;
        }
    }

    public static final class drawable {
        private static transient boolean[] $jacocoData;
        public static final int bg_msg_bubble = 2131231469;
        public static final int bg_msgtip_point = 2131231472;
        public static final int luasdk_loading = 2131232856;
        public static final int lv_click_foreground = 2131232857;
        public static final int lv_debug = 2131232858;
        public static final int lv_default_progress = 2131232859;
        public static final int lv_exception = 2131232860;
        public static final int lv_icon_3d = 2131232861;
        public static final int lv_loading = 2131232862;
        public static final int lv_log = 2131232863;
        public static final int lv_lua = 2131232864;
        public static final int lv_qr = 2131232865;
        public static final int lv_reload = 2131232866;
        public static final int lv_round_background = 2131232867;
        public static final int lv_usbport = 2131232868;
        public static final int lv_version = 2131232869;
        public static final int mls_load_demo = 2131232925;

        private drawable() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoDataRef = $jacocoData;
            if ($jacocoDataRef == null) {
                $jacocoDataRef = Offline.getProbes(-7309893985325766542L, "com/mm/coverage/R$drawable", 1);
                $jacocoData = $jacocoDataRef;
            }
            return $jacocoDataRef;
        }
    }

    public static final class id {
        private static transient boolean[] $jacocoData;
        public static final int btn_cancel = 2131362012;
        public static final int btn_confirm = 2131362015;
        public static final int btn_finish_log = 2131362022;
        public static final int btn_start_log = 2131362038;
        public static final int edDebugPort = 2131362313;
        public static final int etDebugIp = 2131362347;
        public static final int hr_serial = 2131362692;
        public static final int hr_use_port = 2131362693;
        public static final int lua_setting_debug = 2131363645;
        public static final int lua_setting_hr = 2131363646;
        public static final int lua_setting_serial = 2131363647;
        public static final int lv_default_load_tv = 2131363648;
        public static final int lv_default_load_view = 2131363649;
        public static final int progressBar = 2131363952;
        public static final int swDebug = 2131364435;
        public static final int tab_dot_lua = 2131364446;
        public static final int tab_hint_lua = 2131364448;
        public static final int tab_title_lua = 2131364464;
        public static final int tab_title_scale_layout_lua = 2131364466;

        private id() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoDataRef = $jacocoData;
            if ($jacocoDataRef == null) {
                $jacocoDataRef = Offline.getProbes(8348772268955240545L, "com/mm/coverage/R$id", 1);
                $jacocoData = $jacocoDataRef;
            }
            return $jacocoDataRef;
        }
    }

    public static final class layout {
        private static transient boolean[] $jacocoData;
        public static final int default_layout_recycler_view = 2131558599;
        public static final int layout_setting_view = 2131559098;
        public static final int layout_text_dot_tab_lua = 2131559104;
        public static final int luasdk_loading_diloag = 2131559132;
        public static final int lv_default_list_alert = 2131559133;
        public static final int lv_default_load_with_text_view = 2131559134;

        private layout() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoDataRef = $jacocoData;
            if ($jacocoDataRef == null) {
                $jacocoDataRef = Offline.getProbes(-1116424517958556554L, "com/mm/coverage/R$layout", 1);
                $jacocoData = $jacocoDataRef;
            }
            return $jacocoDataRef;
        }
    }

    public static final class string {
        private static transient boolean[] $jacocoData;
        public static final int app_name = 2131820611;
        public static final int debug_close = 2131820636;
        public static final int debug_ip = 2131820637;
        public static final int debug_open = 2131820638;
        public static final int debug_port = 2131820639;
        public static final int debug_scan = 2131820640;
        public static final int debug_tip = 2131820641;
        public static final int finish_log_tip = 2131820880;
        public static final int hot_reload_tip = 2131820895;
        public static final int log_tip = 2131820906;
        public static final int start_log_tip = 2131821055;
        public static final int str_touch_move = 2131821060;

        private string() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoDataRef = $jacocoData;
            if ($jacocoDataRef == null) {
                $jacocoDataRef = Offline.getProbes(1789476866023802798L, "com/mm/coverage/R$string", 1);
                $jacocoData = $jacocoDataRef;
            }
            return $jacocoDataRef;
        }
    }

    public static final class xml {
        private static transient boolean[] $jacocoData;
        public static final int vertical_nested_scrollview = 2132017160;

        private xml() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoDataRef = $jacocoData;
            if ($jacocoDataRef == null) {
                $jacocoDataRef = Offline.getProbes(-207795231754677235L, "com/mm/coverage/R$xml", 1);
                $jacocoData = $jacocoDataRef;
            }
            return $jacocoDataRef;
        }
    }
}
