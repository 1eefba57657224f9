package com.veldavan.face.baseverify;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int dtf_face_background_color = 2130968969;
        public static final int dtf_face_color_bg_width = 2130968970;
        public static final int dtf_face_end_angle = 2130968971;
        public static final int dtf_face_gradient_color_end = 2130968972;
        public static final int dtf_face_gradient_color_start = 2130968973;
        public static final int dtf_face_max = 2130968974;
        public static final int dtf_face_progress_shader = 2130968975;
        public static final int dtf_face_round_color = 2130968976;
        public static final int dtf_face_round_progress_color = 2130968977;
        public static final int dtf_face_round_width = 2130968978;
        public static final int dtf_face_start_angle = 2130968979;
        public static final int dtf_face_style = 2130968980;
        public static final int dtf_face_text_color = 2130968981;
        public static final int dtf_face_text_is_displayable = 2130968982;
        public static final int dtf_face_text_size = 2130968983;
        public static final int dtf_face_use_xml = 2130968984;
        public static final int holeHCenter = 2130969130;
        public static final int holeHeight = 2130969131;
        public static final int holeLeft = 2130969132;
        public static final int holeTop = 2130969133;
        public static final int holeVCenter = 2130969134;
        public static final int holeWidth = 2130969135;
        public static final int useXml = 2130970062;

        private attr() {
        }
    }

    public static final class style {
        public static final int DtfToygerLoadingAppTheme = 2131886436;

        private style() {
        }
    }

    public static final class mipmap {
        public static final int dtf_back_arrow = 2131623940;
        public static final int dtf_face_black_close = 2131623945;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int dtf_face_message_box_title_failed = 2131820663;
        public static final int dtf_face_processing = 2131820667;
        public static final int dtf_message_box_btn_cancel_tip = 2131820672;
        public static final int dtf_message_box_btn_confirm = 2131820673;
        public static final int dtf_message_box_btn_exit = 2131820674;
        public static final int dtf_message_box_btn_i_know = 2131820675;
        public static final int dtf_message_box_btn_ok_tip = 2131820676;
        public static final int dtf_message_box_message_exit_tip = 2131820681;
        public static final int dtf_message_box_message_network = 2131820682;
        public static final int dtf_message_box_message_not_support = 2131820683;
        public static final int dtf_message_box_message_reopen = 2131820686;
        public static final int dtf_message_box_title_camera_open_fial = 2131820691;
        public static final int dtf_message_box_title_exit_tip = 2131820692;
        public static final int dtf_message_box_title_network = 2131820693;
        public static final int dtf_message_box_title_not_support = 2131820694;
        public static final int dtf_multi_lan_download_url = 2131820701;
        public static final int dtf_wish_dlg_exit = 2131820773;
        public static final int dtf_wish_dlg_exit_cancel = 2131820774;
        public static final int dtf_wish_dlg_exit_msg = 2131820775;
        public static final int dtf_wish_dlg_exit_title = 2131820776;
        public static final int dtf_wish_message_box_message_permission_not_granted = 2131820787;
        public static final int dtf_wish_message_box_message_screen_not_support = 2131820788;
        public static final int dtf_wish_message_box_message_space_not_enough = 2131820789;
        public static final int dtf_wish_message_box_message_system_not_support = 2131820790;
        public static final int dtf_wish_message_box_title_failed = 2131820791;
        public static final int dtf_wish_message_box_title_sys_not_support = 2131820792;
        public static final int face_guide_url = 2131820872;

        private string() {
        }
    }

    public static final class array {
        public static final int type_list = 2130903045;

        private array() {
        }
    }

    public static final class dimen {
        public static final int dtf_comm_action_bar_height = 2131165504;
        public static final int dtf_comm_normal_font_size = 2131165511;
        public static final int dtf_comm_normal_mid_font_size = 2131165512;
        public static final int dtf_comm_normal_small2_font_size = 2131165513;
        public static final int dtf_comm_normal_small_font_size = 2131165514;
        public static final int dtf_comm_title_font_size = 2131165518;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int dtf_alert_round_shape = 2131231957;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int dtf_activity_face_loading = 2131558686;
        public static final int dtf_comm_alert_layout = 2131558695;
        public static final int dtf_layout_loading = 2131558700;

        private layout() {
        }
    }

    public static final class styleable {
        public static final int DtfCircleHoleView_holeHCenter = 0;
        public static final int DtfCircleHoleView_holeHeight = 1;
        public static final int DtfCircleHoleView_holeLeft = 2;
        public static final int DtfCircleHoleView_holeTop = 3;
        public static final int DtfCircleHoleView_holeVCenter = 4;
        public static final int DtfCircleHoleView_holeWidth = 5;
        public static final int DtfCircleHoleView_useXml = 6;
        public static final int dtf_face_round_progressBar_dtf_face_background_color = 0;
        public static final int dtf_face_round_progressBar_dtf_face_color_bg_width = 1;
        public static final int dtf_face_round_progressBar_dtf_face_end_angle = 2;
        public static final int dtf_face_round_progressBar_dtf_face_gradient_color_end = 3;
        public static final int dtf_face_round_progressBar_dtf_face_gradient_color_start = 4;
        public static final int dtf_face_round_progressBar_dtf_face_max = 5;
        public static final int dtf_face_round_progressBar_dtf_face_progress_shader = 6;
        public static final int dtf_face_round_progressBar_dtf_face_round_color = 7;
        public static final int dtf_face_round_progressBar_dtf_face_round_progress_color = 8;
        public static final int dtf_face_round_progressBar_dtf_face_round_width = 9;
        public static final int dtf_face_round_progressBar_dtf_face_start_angle = 10;
        public static final int dtf_face_round_progressBar_dtf_face_style = 11;
        public static final int dtf_face_round_progressBar_dtf_face_text_color = 12;
        public static final int dtf_face_round_progressBar_dtf_face_text_is_displayable = 13;
        public static final int dtf_face_round_progressBar_dtf_face_text_size = 14;
        public static final int dtf_face_round_progressBar_dtf_face_use_xml = 15;
        public static final int[] DtfCircleHoleView = {R.attr.holeHCenter, R.attr.holeHeight, R.attr.holeLeft, R.attr.holeTop, R.attr.holeVCenter, R.attr.holeWidth, R.attr.useXml};
        public static final int[] dtf_face_round_progressBar = {R.attr.dtf_face_background_color, R.attr.dtf_face_color_bg_width, R.attr.dtf_face_end_angle, R.attr.dtf_face_gradient_color_end, R.attr.dtf_face_gradient_color_start, R.attr.dtf_face_max, R.attr.dtf_face_progress_shader, R.attr.dtf_face_round_color, R.attr.dtf_face_round_progress_color, R.attr.dtf_face_round_width, R.attr.dtf_face_start_angle, R.attr.dtf_face_style, R.attr.dtf_face_text_color, R.attr.dtf_face_text_is_displayable, R.attr.dtf_face_text_size, R.attr.dtf_face_use_xml};

        private styleable() {
        }
    }

    public static final class id {
        public static final int ZFACE_FILL = 2131361836;
        public static final int ZFACE_STROKE = 2131361837;
        public static final int bar_title = 2131361964;
        public static final int comm_alert_button_1 = 2131362181;
        public static final int comm_alert_button_2 = 2131362182;
        public static final int comm_alert_cancel = 2131362183;
        public static final int comm_alert_confirm = 2131362184;
        public static final int comm_alert_confirm1 = 2131362185;
        public static final int comm_alert_message_text = 2131362186;
        public static final int comm_alert_title_text = 2131362187;
        public static final int comm_background_shadow = 2131362188;
        public static final int fl_webview_container = 2131362527;
        public static final int iOSLoadingView = 2131362694;
        public static final int ll_container = 2131363454;
        public static final int loading_title_bar = 2131363634;
        public static final int loading_view = 2131363635;
        public static final int message_box_overlay = 2131363702;
        public static final int ocr_take_photo_require_page = 2131363876;
        public static final int simple_process_text = 2131364345;
        public static final int title_back = 2131364538;
        public static final int title_close = 2131364539;
        public static final int toyger_face_eye_loading_page = 2131364581;
        public static final int web_progress_bar = 2131365636;

        private id() {
        }
    }
}
