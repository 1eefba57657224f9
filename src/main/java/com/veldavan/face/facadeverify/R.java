package com.veldavan.face.facadeverify;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Resource ids of the facadeverify module; each class records JaCoCo coverage probes.
 */
public final class R {
    
    private static transient boolean[] $jacocoData;
    
    private R() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
    
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = R.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-2441504189858170751L, "com/veldavan/face/facadeverify/R", 1);
            R.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }

    public static final class array {
        
        private static transient boolean[] $jacocoData;
        
        public static final int type_list=0x7f030005;

        private array() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = array.$jacocoData;
            if ($jacocoData == null) {
                $jacocoData = Offline.getProbes(-848905665478959034L, "com/veldavan/face/facadeverify/R$array", 1);
                array.$jacocoData = $jacocoData;
            }
            return $jacocoData;
        }
    }

    public static final class attr {
        
        private static transient boolean[] $jacocoData;
        
        public static final int dtf_face_background_color=0x7f040189;
        public static final int dtf_face_color_bg_width=0x7f04018a;
        public static final int dtf_face_end_angle=0x7f04018b;
        public static final int dtf_face_gradient_color_end=0x7f04018c;
        public static final int dtf_face_gradient_color_start=0x7f04018d;
        public static final int dtf_face_max=0x7f04018e;
        public static final int dtf_face_progress_shader=0x7f04018f;
        public static final int dtf_face_round_color=0x7f040190;
        public static final int dtf_face_round_progress_color=0x7f040191;
        public static final int dtf_face_round_width=0x7f040192;
        public static final int dtf_face_start_angle=0x7f040193;
        public static final int dtf_face_style=0x7f040194;
        public static final int dtf_face_text_color=0x7f040195;
        public static final int dtf_face_text_is_displayable=0x7f040196;
        public static final int dtf_face_text_size=0x7f040197;
        public static final int dtf_face_use_xml=0x7f040198;
        public static final int holeHCenter=0x7f04022a;
        public static final int holeHeight=0x7f04022b;
        public static final int holeLeft=0x7f04022c;
        public static final int holeTop=0x7f04022d;
        public static final int holeVCenter=0x7f04022e;
        public static final int holeWidth=0x7f04022f;
        public static final int useXml=0x7f0405ce;

        private attr() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = attr.$jacocoData;
            if ($jacocoData == null) {
                $jacocoData = Offline.getProbes(-8284286631342025217L, "com/veldavan/face/facadeverify/R$attr", 1);
                attr.$jacocoData = $jacocoData;
            }
            return $jacocoData;
        }
    }

    public static final class color {
        
        private static transient boolean[] $jacocoData;
        
        public static final int dtf_toyger_circle_background=0x7f060160;
        public static final int dtf_toyger_circle_gradient_color_end=0x7f060161;
        public static final int dtf_toyger_circle_gradient_color_start=0x7f060162;
        public static final int dtf_toyger_circle_pattern_border=0x7f060163;
        public static final int dtf_toyger_circle_progress_background=0x7f060164;
        public static final int dtf_toyger_circle_top_tip=0x7f060165;
        public static final int dtf_toyger_message_box_color_black=0x7f060166;
        public static final int dtf_toyger_message_box_color_blue=0x7f060167;
        public static final int dtf_zan_main_color=0x7f060168;
        public static final int toyger_btn_txt_color=0x7f0603f9;
        public static final int toyger_circle_progress_foreground=0x7f0603fa;

        private color() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = color.$jacocoData;
            if ($jacocoData == null) {
                $jacocoData = Offline.getProbes(-3222430418071608313L, "com/veldavan/face/facadeverify/R$color", 1);
                color.$jacocoData = $jacocoData;
            }
            return $jacocoData;
        }
    }

    public static final class dimen {
        private static transient boolean[] $jacocoData;

        public static final int dtf_back_progress_height=0x7f07013e;
        public static final int dtf_back_progress_width=0x7f07013f;
        public static final int dtf_comm_action_bar_height=0x7f070140;
        public static final int dtf_comm_normal_font_size=0x7f070147;
        public static final int dtf_comm_normal_mid_font_size=0x7f070148;
        public static final int dtf_comm_normal_small2_font_size=0x7f070149;
        public static final int dtf_comm_normal_small_font_size=0x7f07014a;
        public static final int dtf_comm_title_font_size=0x7f07014e;
        public static final int dtf_container_height=0x7f07014f;
        public static final int dtf_container_margin_top=0x7f070150;
        public static final int dtf_container_width=0x7f070151;
        public static final int dtf_fab_height=0x7f070152;
        public static final int dtf_fab_margin=0x7f070153;
        public static final int dtf_fab_width=0x7f070154;
        public static final int dtf_toyger_circle_surfaceview_height=0x7f070156;
        public static final int dtf_toyger_circle_surfaceview_width=0x7f070157;
        public static final int dtf_toyger_circle_tips_margin_top=0x7f070158;
        public static final int dtf_toyger_loading_padding_top=0x7f070159;
        public static final int dtf_toyger_toger_main_scan_frame_margin_top=0x7f07015a;
        public static final int margin_size_60=0x7f0701b5;

        private dimen() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = dimen.$jacocoData;
            if ($jacocoData == null) {
                $jacocoData = Offline.getProbes(7554958348883796610L, "com/veldavan/face/facadeverify/R$dimen", 1);
                dimen.$jacocoData = $jacocoData;
            }
            return $jacocoData;
        }
    }

    public static final class drawable {
        
        private static transient boolean[] $jacocoData;
        
        public static final int dtf_alert_round_shape=0x7f0804d5;
        public static final int dtf_toyger_exit_btn_bg=0x7f0804e4;

        private drawable() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = drawable.$jacocoData;
            if ($jacocoData == null) {
                $jacocoData = Offline.getProbes(-2718364903947580987L, "com/veldavan/face/facadeverify/R$drawable", 1);
                drawable.$jacocoData = $jacocoData;
            }
            return $jacocoData;
        }
    }

    public static final class id {
        private static transient boolean[] $jacocoData;
        public static final int ZFACE_FILL=0x7f0a002c;
        public static final int ZFACE_STROKE=0x7f0a002d;
        public static final int bar_title=0x7f0a00ac;
        public static final int btn_exit=0x7f0a00e4;
        public static final int btn_toyger_audio=0x7f0a00fe;
        public static final int close_toyger_btn=0x7f0a017f;
        public static final int close_toyger_icon=0x7f0a0180;
        public static final int comm_alert_button_1=0x7f0a0185;
        public static final int comm_alert_button_2=0x7f0a0186;
        public static final int comm_alert_cancel=0x7f0a0187;
        public static final int comm_alert_confirm=0x7f0a0188;
        public static final int comm_alert_confirm1=0x7f0a0189;
        public static final int comm_alert_message_text=0x7f0a018a;
        public static final int comm_alert_title_text=0x7f0a018b;
        public static final int comm_background_shadow=0x7f0a018c;
        public static final int face_common_tips=0x7f0a0276;
        public static final int fl_webview_container=0x7f0a02df;
        public static final int iOSLoadingView=0x7f0a0386;
        public static final int iv_toyger_audio_icon=0x7f0a059f;
        public static final int ll_container=0x7f0a067e;
        public static final int loading_title_bar=0x7f0a0732;
        public static final int loading_view=0x7f0a0733;
        public static final int messageCode=0x7f0a0775;
        public static final int message_box_overlay=0x7f0a0776;
        public static final int ocr_take_photo_require_page=0x7f0a0824;
        public static final int rl_eldly=0x7f0a08fa;
        public static final int scan_progress=0x7f0a09a3;
        public static final int screen_main_frame=0x7f0a09a5;
        public static final int simple_process_text=0x7f0a09f9;
        public static final int title_back=0x7f0a0aba;
        public static final int title_close=0x7f0a0abb;
        public static final int toger_main_scan_frame=0x7f0a0ac2;
        public static final int toyger_camera_container=0x7f0a0ae3;
        public static final int toyger_face_circle_hole_view=0x7f0a0ae4;
        public static final int toyger_face_eye_loading_page=0x7f0a0ae5;
        public static final int toyger_main_page=0x7f0a0ae6;
        public static final int toyger_photinus_container=0x7f0a0ae7;
        public static final int txt_exit=0x7f0a0e9e;
        public static final int web_progress_bar=0x7f0a0f04;

        private id() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = id.$jacocoData;
            if ($jacocoData == null) {
                $jacocoData = Offline.getProbes(6803527699891181407L, "com/veldavan/face/facadeverify/R$id", 1);
                id.$jacocoData = $jacocoData;
            }
            return $jacocoData;
        }
    }

    public static final class layout {

        private static transient boolean[] $jacocoData;
        public static final int dtf_activity_face_loading=0x7f0d011e;
        public static final int dtf_activity_toyger=0x7f0d0124;
        public static final int dtf_activity_toyger_suitable=0x7f0d0125;
        public static final int dtf_comm_alert_layout=0x7f0d0127;
        public static final int dtf_layout_loading=0x7f0d012c;

        private layout() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = layout.$jacocoData;
            if ($jacocoData == null) {
                $jacocoData = Offline.getProbes(698587701735578107L, "com/veldavan/face/facadeverify/R$layout", 1);
                layout.$jacocoData = $jacocoData;
            }
            return $jacocoData;
        }
    }

    public static final class mipmap {
        private static transient boolean[] $jacocoData;
        public static final int dtf_audio_off=0x7f0e0002;
        public static final int dtf_audio_on=0x7f0e0003;
        public static final int dtf_back_arrow=0x7f0e0004;
        public static final int dtf_face_black_close=0x7f0e0009;
        public static final int dtf_face_nothing=0x7f0e000a;

        private mipmap() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = mipmap.$jacocoData;
            if ($jacocoData == null) {
                $jacocoData = Offline.getProbes(8440304432938005983L, "com/veldavan/face/facadeverify/R$mipmap", 1);
                mipmap.$jacocoData = $jacocoData;
            }
            return $jacocoData;
        }
    }

    public static final class string {
        private static transient boolean[] $jacocoData;
        public static final int dtf_action_next_step=0x7f11006c;
        public static final int dtf_bad_brightness=0x7f11006d;
        public static final int dtf_bad_eye_openness=0x7f11006e;
        public static final int dtf_bad_pitch=0x7f11006f;
        public static final int dtf_bad_quality=0x7f110070;
        public static final int dtf_bad_yaw=0x7f110071;
        public static final int dtf_blink_openness=0x7f110072;
        public static final int dtf_distance_too_close=0x7f110073;
        public static final int dtf_distance_too_far=0x7f110074;
        public static final int dtf_face_comm_tips_text=0x7f110075;
        public static final int dtf_face_init_text=0x7f110076;
        public static final int dtf_face_message_box_title_failed=0x7f110077;
        public static final int dtf_face_name=0x7f110078;
        public static final int dtf_face_not_in_center=0x7f110079;
        public static final int dtf_face_photinus_comm_tips_text=0x7f11007a;
        public static final int dtf_face_processing=0x7f11007b;
        public static final int dtf_face_too_more=0x7f11007c;
        public static final int dtf_is_blur=0x7f11007d;
        public static final int dtf_is_moving=0x7f11007e;
        public static final int dtf_left_yaw_guide=0x7f11007f;
        public static final int dtf_message_box_btn_cancel_tip=0x7f110080;
        public static final int dtf_message_box_btn_confirm=0x7f110081;
        public static final int dtf_message_box_btn_exit=0x7f110082;
        public static final int dtf_message_box_btn_i_know=0x7f110083;
        public static final int dtf_message_box_btn_ok_tip=0x7f110084;
        public static final int dtf_message_box_btn_retry=0x7f110085;
        public static final int dtf_message_box_btn_retry_exit=0x7f110086;
        public static final int dtf_message_box_btn_retry_ok=0x7f110087;
        public static final int dtf_message_box_message_btn_retry_ok_time_out=0x7f110088;
        public static final int dtf_message_box_message_exit_tip=0x7f110089;
        public static final int dtf_message_box_message_network=0x7f11008a;
        public static final int dtf_message_box_message_not_support=0x7f11008b;
        public static final int dtf_message_box_message_operation_fail=0x7f11008c;
        public static final int dtf_message_box_message_operation_time_out=0x7f11008d;
        public static final int dtf_message_box_message_reopen=0x7f11008e;
        public static final int dtf_message_box_message_retry_face_scan=0x7f11008f;
        public static final int dtf_message_box_message_retry_face_scan_time_out=0x7f110090;
        public static final int dtf_message_box_message_sys_error=0x7f110091;
        public static final int dtf_message_box_message_verify=0x7f110092;
        public static final int dtf_message_box_title_camera_open_fial=0x7f110093;
        public static final int dtf_message_box_title_exit_tip=0x7f110094;
        public static final int dtf_message_box_title_network=0x7f110095;
        public static final int dtf_message_box_title_not_support=0x7f110096;
        public static final int dtf_message_box_title_operation_fail=0x7f110097;
        public static final int dtf_message_box_title_operation_time_out=0x7f110098;
        public static final int dtf_message_box_title_retry_face_scan=0x7f110099;
        public static final int dtf_message_box_title_retry_face_scan_time_out=0x7f11009a;
        public static final int dtf_message_box_title_sys_error=0x7f11009b;
        public static final int dtf_message_box_title_verify=0x7f11009c;
        public static final int dtf_multi_lan_download_url=0x7f11009d;
        public static final int dtf_no_face=0x7f1100bf;
        public static final int dtf_right_yaw_guide=0x7f1100dc;
        public static final int dtf_stack_time=0x7f1100dd;
        public static final int dtf_static_message_left_yaw_liveness=0x7f1100de;
        public static final int dtf_static_message_right_yaw_liveness=0x7f1100df;
        public static final int dtf_tantan_top_tip_text;
        public static final int dtf_topText_do_photinus=0x7f1100e1;
        public static final int dtf_wish_dlg_exit=0x7f1100e5;
        public static final int dtf_wish_dlg_exit_cancel=0x7f1100e6;
        public static final int dtf_wish_dlg_exit_msg=0x7f1100e7;
        public static final int dtf_wish_dlg_exit_title=0x7f1100e8;
        public static final int dtf_wish_message_box_message_permission_not_granted=0x7f1100f3;
        public static final int dtf_wish_message_box_message_screen_not_support=0x7f1100f4;
        public static final int dtf_wish_message_box_message_space_not_enough=0x7f1100f5;
        public static final int dtf_wish_message_box_message_system_not_support=0x7f1100f6;
        public static final int dtf_wish_message_box_title_failed=0x7f1100f7;
        public static final int dtf_wish_message_box_title_sys_not_support=0x7f1100f8;
        public static final int face_guide_url=0x7f110148;

        static {
            dtf_tantan_top_tip_text = 0x7f1100e0;
        }

        private string() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = string.$jacocoData;
            if ($jacocoData == null) {
                $jacocoData = Offline.getProbes(-4543029610642976406L, "com/veldavan/face/facadeverify/R$string", 1);
                string.$jacocoData = $jacocoData;
            }
            return $jacocoData;
        }
    }

    public static final class style {
        
        private static transient boolean[] $jacocoData;
        
        public static final int DtfToygerAppTheme=0x7f120163;
        public static final int DtfToygerLoadingAppTheme=0x7f120164;

        private style() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = style.$jacocoData;
            if ($jacocoData == null) {
                $jacocoData = Offline.getProbes(-7344174972402866051L, "com/veldavan/face/facadeverify/R$style", 1);
                style.$jacocoData = $jacocoData;
            }
            return $jacocoData;
        }
    }

    public static final class styleable {

        private static transient boolean[] $jacocoData;
        public static final int[] DtfCircleHoleView;
        public static final int DtfCircleHoleView_holeHCenter=0x00000000;
        public static final int DtfCircleHoleView_holeHeight=0x00000001;
        public static final int DtfCircleHoleView_holeLeft=0x00000002;
        public static final int DtfCircleHoleView_holeTop=0x00000003;
        public static final int DtfCircleHoleView_holeVCenter=0x00000004;
        public static final int DtfCircleHoleView_holeWidth=0x00000005;
        public static final int DtfCircleHoleView_useXml=0x00000006;
        public static final int[] dtf_face_round_progressBar;
        public static final int dtf_face_round_progressBar_dtf_face_background_color=0x00000000;
        public static final int dtf_face_round_progressBar_dtf_face_color_bg_width=0x00000001;
        public static final int dtf_face_round_progressBar_dtf_face_end_angle=0x00000002;
        public static final int dtf_face_round_progressBar_dtf_face_gradient_color_end=0x00000003;
        public static final int dtf_face_round_progressBar_dtf_face_gradient_color_start=0x00000004;
        public static final int dtf_face_round_progressBar_dtf_face_max=0x00000005;
        public static final int dtf_face_round_progressBar_dtf_face_progress_shader=0x00000006;
        public static final int dtf_face_round_progressBar_dtf_face_round_color=0x00000007;
        public static final int dtf_face_round_progressBar_dtf_face_round_progress_color=0x00000008;
        public static final int dtf_face_round_progressBar_dtf_face_round_width=0x00000009;
        public static final int dtf_face_round_progressBar_dtf_face_start_angle=0x0000000a;
        public static final int dtf_face_round_progressBar_dtf_face_style=0x0000000b;
        public static final int dtf_face_round_progressBar_dtf_face_text_color=0x0000000c;
        public static final int dtf_face_round_progressBar_dtf_face_text_is_displayable=0x0000000d;
        public static final int dtf_face_round_progressBar_dtf_face_text_size=0x0000000e;
        public static final int dtf_face_round_progressBar_dtf_face_use_xml=0x0000000f;

        private styleable() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = styleable.$jacocoData;
            if ($jacocoData == null) {
                $jacocoData = Offline.getProbes(-3779788098866648513L, "com/veldavan/face/facadeverify/R$styleable", 2);
                styleable.$jacocoData = $jacocoData;
            }
            return $jacocoData;
        }

        static {
            boolean[] $jacocoInit = $jacocoInit();
            DtfCircleHoleView = new int[]{R.attr.holeHCenter, R.attr.holeHeight, R.attr.holeLeft, R.attr.holeTop, R.attr.holeVCenter, R.attr.holeWidth, R.attr.useXml};
            dtf_face_round_progressBar = new int[]{R.attr.dtf_face_background_color, R.attr.dtf_face_color_bg_width, R.attr.dtf_face_end_angle, R.attr.dtf_face_gradient_color_end, R.attr.dtf_face_gradient_color_start, R.attr.dtf_face_max, R.attr.dtf_face_progress_shader, R.attr.dtf_face_round_color, R.attr.dtf_face_round_progress_color, R.attr.dtf_face_round_width, R.attr.dtf_face_start_angle, R.attr.dtf_face_style, R.attr.dtf_face_text_color, R.attr.dtf_face_text_is_displayable, R.attr.dtf_face_text_size, R.attr.dtf_face_use_xml};
            $jacocoInit[1] = true;
        }
    }
}
