package com.veldavan.wish;

public final class R {

    private R() {}

    public static final class array {
        public static final int type_list = 2130903045;
        private array() {}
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
        public static final int duration = 2130968985;
        public static final int holeHCenter = 2130969130;
        public static final int holeHeight = 2130969131;
        public static final int holeLeft = 2130969132;
        public static final int holeTop = 2130969133;
        public static final int holeVCenter = 2130969134;
        public static final int holeWidth = 2130969135;
        public static final int lineColor = 2130969374;
        public static final int lineSpace = 2130969379;
        public static final int lineType = 2130969382;
        public static final int lineWidth = 2130969383;
        public static final int useXml = 2130970062;
        public static final int voiceMode = 2130970077;
        private attr() {}
    }

    public static final class color {
        public static final int dtf_color_333 = 2131099983;
        public static final int dtf_color_d9d = 2131099984;
        public static final int dtf_color_f8f = 2131099985;
        public static final int dtf_color_fa6 = 2131099986;
        public static final int dtf_color_fb5 = 2131099987;
        public static final int dtf_color_ff6 = 2131099988;
        public static final int dtf_toyger_circle_background = 2131100000;
        public static final int dtf_toyger_circle_gradient_color_end = 2131100001;
        public static final int dtf_toyger_circle_gradient_color_start = 2131100002;
        public static final int dtf_toyger_circle_pattern_border = 2131100003;
        public static final int dtf_toyger_circle_progress_background = 2131100004;
        public static final int dtf_toyger_circle_top_tip = 2131100005;
        public static final int dtf_toyger_message_box_color_black = 2131100006;
        public static final int dtf_toyger_message_box_color_blue = 2131100007;
        public static final int dtf_zan_main_color = 2131100008;
        public static final int toyger_btn_txt_color = 2131100665;
        public static final int toyger_circle_progress_foreground = 2131100666;
        private color() {}
    }

    public static final class dimen {
        public static final int dtf_back_progress_height = 2131165502;
        public static final int dtf_back_progress_width = 2131165503;
        public static final int dtf_comm_action_bar_height = 2131165504;
        public static final int dtf_comm_normal_font_size = 2131165511;
        public static final int dtf_comm_normal_mid_font_size = 2131165512;
        public static final int dtf_comm_normal_small2_font_size = 2131165513;
        public static final int dtf_comm_normal_small_font_size = 2131165514;
        public static final int dtf_comm_title_font_size = 2131165518;
        public static final int dtf_container_height = 2131165519;
        public static final int dtf_container_margin_top = 2131165520;
        public static final int dtf_container_width = 2131165521;
        public static final int dtf_fab_height = 2131165522;
        public static final int dtf_fab_margin = 2131165523;
        public static final int dtf_fab_width = 2131165524;
        public static final int dtf_toyger_circle_surfaceview_height = 2131165526;
        public static final int dtf_toyger_circle_surfaceview_width = 2131165527;
        public static final int dtf_toyger_circle_tips_margin_top = 2131165528;
        public static final int dtf_toyger_loading_padding_top = 2131165529;
        public static final int dtf_toyger_toger_main_scan_frame_margin_top = 2131165530;
        public static final int margin_size_60 = 2131165621;
        private dimen() {}
    }

    public static final class drawable {
        public static final int dtf_alert_round_shape = 2131231957;
        public static final int dtf_but_radius = 2131231958;
        public static final int dtf_toyger_exit_btn_bg = 2131231972;
        private drawable() {}
    }

    public static final class ViewIds {
        public static final int ZFACE_FILL = 2131361836;
        public static final int ZFACE_STROKE = 2131361837;
        public static final int bar_chart = 2131361963;
        public static final int bar_title = 2131361964;
        public static final int btn_exit = 2131362020;
        public static final int btn_toyger_audio = 2131362046;
        public static final int close_toyger_btn = 2131362175;
        public static final int close_toyger_icon = 2131362176;
        public static final int comm_alert_button_1 = 2131362181;
        public static final int comm_alert_button_2 = 2131362182;
        public static final int comm_alert_cancel = 2131362183;
        public static final int comm_alert_confirm = 2131362184;
        public static final int comm_alert_confirm1 = 2131362185;
        public static final int comm_alert_message_text = 2131362186;
        public static final int comm_alert_title_text = 2131362187;
        public static final int comm_background_shadow = 2131362188;
        public static final int faceAvatar = 2131362421;
        public static final int face_common_tips = 2131362422;
        public static final int fl_webview_container = 2131362527;
        public static final int iOSLoadingView = 2131362694;
        public static final int iv_toyger_audio_icon = 2131363231;
        public static final int left_right = 2131363366;
        public static final int line_graph = 2131363399;
        public static final int ll_container = 2131363454;
        public static final int loading_title_bar = 2131363634;
        public static final int loading_view = 2131363635;
        public static final int messageCode = 2131363701;
        public static final int message_box_overlay = 2131363702;
        public static final int ocr_take_photo_require_page = 2131363876;
        public static final int read_code = 2131363987;
        public static final int read_text = 2131363988;
        public static final int recording_btn = 2131363996;
        public static final int recording_progress = 2131363997;
        public static final int rl_eldly = 2131364090;
        public static final int scan_progress = 2131364259;
        public static final int screen_main_frame = 2131364261;
        public static final int simple_process_text = 2131364345;
        public static final int step_view = 2131364385;
        public static final int tips_code = 2131364533;
        public static final int title_back = 2131364538;
        public static final int title_close = 2131364539;
        public static final int toger_main_scan_frame = 2131364546;
        public static final int top_bar_title = 2131364569;
        public static final int toyger_camera_container = 2131364579;
        public static final int toyger_face_circle_hole_view = 2131364580;
        public static final int toyger_face_eye_loading_page = 2131364581;
        public static final int toyger_main_page = 2131364582;
        public static final int toyger_photinus_container = 2131364583;
        public static final int txt_exit = 2131365534;
        public static final int up_down = 2131365551;
        public static final int voice_layout = 2131365621;
        public static final int voice_register_layout = 2131365625;
        public static final int voice_tips_view = 2131365626;
        public static final int voice_view = 2131365627;
        public static final int web_progress_bar = 2131365636;
        public static final int wish_tip_container = 2131365644;
        public static final int wish_tip_text_view = 2131365645;
        public static final int wish_tip_title = 2131365646;
        private ViewIds() {}
    }

    public static final class layout {
        public static final int dtf_activity_face_loading = 2131558686;
        public static final int dtf_activity_toyger = 2131558692;
        public static final int dtf_activity_toyger_suitable = 2131558693;
        public static final int dtf_comm_alert_layout = 2131558695;
        public static final int dtf_layout_loading = 2131558700;
        public static final int dtf_layout_wish = 2131558701;
        private layout() {}
    }

    public static final class mipmap {
        public static final int dtf_audio_off = 2131623938;
        public static final int dtf_audio_on = 2131623939;
        public static final int dtf_back_arrow = 2131623940;
        public static final int dtf_face_black_close = 2131623945;
        public static final int dtf_face_nothing = 2131623946;
        public static final int dtf_wish_circle_done = 2131623968;
        private mipmap() {}
    }

    public static final class string {
        public static final int dtf_action_next_step = 2131820652;
        public static final int dtf_bad_brightness = 2131820653;
        public static final int dtf_bad_eye_openness = 2131820654;
        public static final int dtf_bad_pitch = 2131820655;
        public static final int dtf_bad_quality = 2131820656;
        public static final int dtf_bad_yaw = 2131820657;
        public static final int dtf_blink_openness = 2131820658;
        public static final int dtf_distance_too_close = 2131820659;
        public static final int dtf_distance_too_far = 2131820660;
        public static final int dtf_face_comm_tips_text = 2131820661;
        public static final int dtf_face_init_text = 2131820662;
        public static final int dtf_face_message_box_title_failed = 2131820663;
        public static final int dtf_face_name = 2131820664;
        public static final int dtf_face_not_in_center = 2131820665;
        public static final int dtf_face_photinus_comm_tips_text = 2131820666;
        public static final int dtf_face_processing = 2131820667;
        public static final int dtf_face_too_more = 2131820668;
        public static final int dtf_is_blur = 2131820669;
        public static final int dtf_is_moving = 2131820670;
        public static final int dtf_left_yaw_guide = 2131820671;
        public static final int dtf_message_box_btn_cancel_tip = 2131820672;
        public static final int dtf_message_box_btn_confirm = 2131820673;
        public static final int dtf_message_box_btn_exit = 2131820674;
        public static final int dtf_message_box_btn_i_know = 2131820675;
        public static final int dtf_message_box_btn_ok_tip = 2131820676;
        public static final int dtf_message_box_btn_retry = 2131820677;
        public static final int dtf_message_box_btn_retry_exit = 2131820678;
        public static final int dtf_message_box_btn_retry_ok = 2131820679;
        public static final int dtf_message_box_message_btn_retry_ok_time_out = 2131820680;
        public static final int dtf_message_box_message_exit_tip = 2131820681;
        public static final int dtf_message_box_message_network = 2131820682;
        public static final int dtf_message_box_message_not_support = 2131820683;
        public static final int dtf_message_box_message_operation_fail = 2131820684;
        public static final int dtf_message_box_message_operation_time_out = 2131820685;
        public static final int dtf_message_box_message_reopen = 2131820686;
        public static final int dtf_message_box_message_retry_face_scan = 2131820687;
        public static final int dtf_message_box_message_retry_face_scan_time_out = 2131820688;
        public static final int dtf_message_box_message_sys_error = 2131820689;
        public static final int dtf_message_box_message_verify = 2131820690;
        public static final int dtf_message_box_title_camera_open_fial = 2131820691;
        public static final int dtf_message_box_title_exit_tip = 2131820692;
        public static final int dtf_message_box_title_network = 2131820693;
        public static final int dtf_message_box_title_not_support = 2131820694;
        public static final int dtf_message_box_title_operation_fail = 2131820695;
        public static final int dtf_message_box_title_operation_time_out = 2131820696;
        public static final int dtf_message_box_title_retry_face_scan = 2131820697;
        public static final int dtf_message_box_title_retry_face_scan_time_out = 2131820698;
        public static final int dtf_message_box_title_sys_error = 2131820699;
        public static final int dtf_message_box_title_verify = 2131820700;
        public static final int dtf_multi_lan_download_url = 2131820701;
        public static final int dtf_no_face = 2131820735;
        public static final int dtf_right_yaw_guide = 2131820764;
        public static final int dtf_stack_time = 2131820765;
        public static final int dtf_static_message_left_yaw_liveness = 2131820766;
        public static final int dtf_static_message_right_yaw_liveness = 2131820767;
        public static final int dtf_tantan_top_tip_text = 2131820768;
        public static final int dtf_topText_do_photinus = 2131820769;
        public static final int dtf_wish_code_mode_tips = 2131820770;
        public static final int dtf_wish_dlg_cancel = 2131820771;
        public static final int dtf_wish_dlg_default_error = 2131820772;
        public static final int dtf_wish_dlg_exit = 2131820773;
        public static final int dtf_wish_dlg_exit_cancel = 2131820774;
        public static final int dtf_wish_dlg_exit_msg = 2131820775;
        public static final int dtf_wish_dlg_exit_title = 2131820776;
        public static final int dtf_wish_dlg_long_time = 2131820777;
        public static final int dtf_wish_dlg_low_volume = 2131820778;
        public static final int dtf_wish_dlg_no_face = 2131820779;
        public static final int dtf_wish_dlg_no_lip_movement = 2131820780;
        public static final int dtf_wish_dlg_resource_occupy = 2131820781;
        public static final int dtf_wish_dlg_retry = 2131820782;
        public static final int dtf_wish_dlg_short_time = 2131820783;
        public static final int dtf_wish_dlg_timeout = 2131820784;
        public static final int dtf_wish_follow_mode_tips = 2131820785;
        public static final int dtf_wish_hold_record = 2131820786;
        public static final int dtf_wish_message_box_message_permission_not_granted = 2131820787;
        public static final int dtf_wish_message_box_message_screen_not_support = 2131820788;
        public static final int dtf_wish_message_box_message_space_not_enough = 2131820789;
        public static final int dtf_wish_message_box_message_system_not_support = 2131820790;
        public static final int dtf_wish_message_box_title_failed = 2131820791;
        public static final int dtf_wish_message_box_title_sys_not_support = 2131820792;
        public static final int dtf_wish_message_box_title_time_out = 2131820793;
        public static final int dtf_wish_qa_mode_tips = 2131820794;
        public static final int dtf_wish_record_tips = 2131820795;
        public static final int dtf_wish_recording = 2131820796;
        public static final int dtf_wish_step_num_one_text = 2131820797;
        public static final int dtf_wish_step_num_three_text = 2131820798;
        public static final int dtf_wish_step_num_two_text = 2131820799;
        public static final int dtf_wish_voice_quiet_tips = 2131820800;
        public static final int dtf_wish_voice_record_tips = 2131820801;
        public static final int face_guide_url = 2131820872;
        private string() {}
    }

    public static final class style {
        public static final int DtfToygerAppTheme = 2131886435;
        public static final int DtfToygerLoadingAppTheme = 2131886436;
        private style() {}
    }

    public static final class styleable {
        public static final int DtfCircleHoleView_holeHCenter = 0;
        public static final int DtfCircleHoleView_holeHeight = 1;
        public static final int DtfCircleHoleView_holeLeft = 2;
        public static final int DtfCircleHoleView_holeTop = 3;
        public static final int DtfCircleHoleView_holeVCenter = 4;
        public static final int DtfCircleHoleView_holeWidth = 5;
        public static final int DtfCircleHoleView_useXml = 6;
        public static final int[] DtfCircleHoleView = {2130969130, 2130969131, 2130969132, 2130969133, 2130969134,
                2130969135, 2130970062};
        public static final int DtfVoiceView_android_gravity = 0;
        public static final int DtfVoiceView_duration = 1;
        public static final int DtfVoiceView_lineColor = 2;
        public static final int DtfVoiceView_lineSpace = 3;
        public static final int DtfVoiceView_lineType = 4;
        public static final int DtfVoiceView_lineWidth = 5;
        public static final int DtfVoiceView_voiceMode = 6;
        public static final int[] DtfVoiceView = {16842927, 2130968985, 2130969374, 2130969379, 2130969382,
                2130969383, 2130970077};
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
        public static final int[] dtf_face_round_progressBar = {2130968969, 2130968970, 2130968971, 2130968972,
                2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980,
                2130968981, 2130968982, 2130968983, 2130968984};
        private styleable() {}
    }
}
