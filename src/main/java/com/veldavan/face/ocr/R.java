package com.veldavan.face.ocr;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public final class R {
   // coverage probes
   private static transient boolean[] $jacocoData;

   private R() {
      boolean[] probes = $jacocoInit();
      probes[0] = true;
   }

   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if(probes == null) {
         probes = Offline.getProbes(-311292960337243085L, "com/veldavan/face/ocr/R", 1);
         $jacocoData = probes;
      }

      return probes;
   }

   public static final class array {
      public static final int type_list = 2130903045;
      // coverage probes
      private static transient boolean[] $jacocoData;

      private array() {
         boolean[] probes = $jacocoInit();
         probes[0] = true;
      }

      private static boolean[] $jacocoInit() {
         boolean[] probes = $jacocoData;
         if(probes == null) {
            probes = Offline.getProbes(-451503172135134967L, "com/veldavan/face/ocr/R$array", 1);
            $jacocoData = probes;
         }

         return probes;
      }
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
      public static final int rectHCenter = 2130969665;
      public static final int rectHeight = 2130969666;
      public static final int rectLeft = 2130969667;
      public static final int rectTop = 2130969668;
      public static final int rectVCenter = 2130969669;
      public static final int rectWidth = 2130969670;
      public static final int useXml = 2130970062;
      // coverage probes
      private static transient boolean[] $jacocoData;

      private attr() {
         boolean[] probes = $jacocoInit();
         probes[0] = true;
      }

      private static boolean[] $jacocoInit() {
         boolean[] probes = $jacocoData;
         if(probes == null) {
            probes = Offline.getProbes(-3716987552806459922L, "com/veldavan/face/ocr/R$attr", 1);
            $jacocoData = probes;
         }

         return probes;
      }
   }

   public static final class color {
      public static final int dtf_ocr_background_gray = 2131099993;
      public static final int dtf_ocr_black_text = 2131099994;
      public static final int dtf_ocr_blue = 2131099995;
      public static final int dtf_ocr_gray_line = 2131099996;
      public static final int dtf_ocr_gray_text = 2131099997;
      public static final int dtf_ocr_orange = 2131099998;
      public static final int dtf_ocr_white = 2131099999;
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
      // coverage probes
      private static transient boolean[] $jacocoData;

      private color() {
         boolean[] probes = $jacocoInit();
         probes[0] = true;
      }

      private static boolean[] $jacocoInit() {
         boolean[] probes = $jacocoData;
         if(probes == null) {
            probes = Offline.getProbes(-8416626981114740423L, "com/veldavan/face/ocr/R$color", 1);
            $jacocoData = probes;
         }

         return probes;
      }
   }

   public static final class dimen {
      public static final int dtf_back_progress_height = 2131165502;
      public static final int dtf_back_progress_width = 2131165503;
      public static final int dtf_comm_action_bar_height = 2131165504;
      public static final int dtf_comm_margin_size_10 = 2131165505;
      public static final int dtf_comm_margin_size_20 = 2131165506;
      public static final int dtf_comm_margin_size_30 = 2131165507;
      public static final int dtf_comm_margin_size_40 = 2131165508;
      public static final int dtf_comm_margin_size_60 = 2131165509;
      public static final int dtf_comm_margin_size_80 = 2131165510;
      public static final int dtf_comm_normal_font_size = 2131165511;
      public static final int dtf_comm_normal_mid_font_size = 2131165512;
      public static final int dtf_comm_normal_small2_font_size = 2131165513;
      public static final int dtf_comm_normal_small_font_size = 2131165514;
      public static final int dtf_comm_ocr_button_large_size = 2131165515;
      public static final int dtf_comm_ocr_button_size = 2131165516;
      public static final int dtf_comm_ocr_button_small_size = 2131165517;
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
      // coverage probes
      private static transient boolean[] $jacocoData;

      private dimen() {
         boolean[] probes = $jacocoInit();
         probes[0] = true;
      }

      private static boolean[] $jacocoInit() {
         boolean[] probes = $jacocoData;
         if(probes == null) {
            probes = Offline.getProbes(-6100892154502496991L, "com/veldavan/face/ocr/R$dimen", 1);
            $jacocoData = probes;
         }

         return probes;
      }
   }

   public static final class drawable {
      public static final int dtf_alert_round_shape = 2131231957;
      public static final int dtf_text_cursor_shape = 2131231971;
      public static final int dtf_toyger_exit_btn_bg = 2131231972;
      // coverage probes
      private static transient boolean[] $jacocoData;

      private drawable() {
         boolean[] probes = $jacocoInit();
         probes[0] = true;
      }

      private static boolean[] $jacocoInit() {
         boolean[] probes = $jacocoData;
         if(probes == null) {
            probes = Offline.getProbes(5582642951502495694L, "com/veldavan/face/ocr/R$drawable", 1);
            $jacocoData = probes;
         }

         return probes;
      }
   }

   public static final class id {
      public static final int ZFACE_FILL = 2131361836;
      public static final int ZFACE_STROKE = 2131361837;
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
      public static final int face_common_tips = 2131362422;
      public static final int fl_webview_container = 2131362527;
      public static final int iOSLoadingView = 2131362694;
      public static final int img_ocr_identity_take_photo_require = 2131362748;
      public static final int img_ocr_loading = 2131362749;
      public static final int img_ocr_take_photo_require = 2131362750;
      public static final int img_stage_idcard_back = 2131362752;
      public static final int img_stage_idcard_front = 2131362753;
      public static final int img_stage_livness = 2131362754;
      public static final int iv_toyger_audio_icon = 2131363231;
      public static final int ll_container = 2131363454;
      public static final int loading_title_bar = 2131363634;
      public static final int loading_view = 2131363635;
      public static final int messageCode = 2131363701;
      public static final int message_box_overlay = 2131363702;
      public static final int ocr_alert_exit_identity = 2131363842;
      public static final int ocr_alert_retry_identitiy = 2131363843;
      public static final int ocr_close_shark_img = 2131363844;
      public static final int ocr_comm_back_button = 2131363845;
      public static final int ocr_comm_back_icon = 2131363846;
      public static final int ocr_comm_next_button = 2131363847;
      public static final int ocr_do_take_picture = 2131363848;
      public static final int ocr_exit_alert_overlay = 2131363849;
      public static final int ocr_guide_stage_view = 2131363850;
      public static final int ocr_idcard_infos_page = 2131363851;
      public static final int ocr_identity_error_message = 2131363852;
      public static final int ocr_identity_error_overlay = 2131363853;
      public static final int ocr_identity_error_page = 2131363854;
      public static final int ocr_identity_error_page_close = 2131363855;
      public static final int ocr_identity_error_retry = 2131363856;
      public static final int ocr_identity_error_title = 2131363857;
      public static final int ocr_identity_info_idcard = 2131363858;
      public static final int ocr_identity_info_name = 2131363859;
      public static final int ocr_identity_net_error_overlay = 2131363860;
      public static final int ocr_loading_overlay = 2131363861;
      public static final int ocr_loading_tips = 2131363862;
      public static final int ocr_photo_rect = 2131363863;
      public static final int ocr_stage_line_left = 2131363864;
      public static final int ocr_stage_line_right = 2131363865;
      public static final int ocr_take_photo_bottom_tips = 2131363866;
      public static final int ocr_take_photo_button_retry_confirm = 2131363867;
      public static final int ocr_take_photo_close = 2131363868;
      public static final int ocr_take_photo_confirm = 2131363869;
      public static final int ocr_take_photo_img_content = 2131363870;
      public static final int ocr_take_photo_rect_frame_tips = 2131363871;
      public static final int ocr_take_photo_rect_mask = 2131363872;
      public static final int ocr_take_photo_require_button = 2131363873;
      public static final int ocr_take_photo_require_close = 2131363874;
      public static final int ocr_take_photo_require_overlay = 2131363875;
      public static final int ocr_take_photo_require_page = 2131363876;
      public static final int ocr_take_photo_retry = 2131363877;
      public static final int ocr_take_photo_shark = 2131363878;
      public static final int ocr_take_photo_surface_view = 2131363879;
      public static final int ocr_take_photo_take_button = 2131363880;
      public static final int ocr_take_photo_top_tips = 2131363881;
      public static final int ocr_taken_picture_img = 2131363882;
      public static final int rl_eldly = 2131364090;
      public static final int scan_progress = 2131364259;
      public static final int screen_main_frame = 2131364261;
      public static final int simple_process_text = 2131364345;
      public static final int take_photo_screen_frame = 2131364489;
      public static final int title_back = 2131364538;
      public static final int title_close = 2131364539;
      public static final int toger_main_scan_frame = 2131364546;
      public static final int toyger_camera_container = 2131364579;
      public static final int toyger_face_circle_hole_view = 2131364580;
      public static final int toyger_face_eye_loading_page = 2131364581;
      public static final int toyger_main_page = 2131364582;
      public static final int toyger_photinus_container = 2131364583;
      public static final int txt_exit = 2131365534;
      public static final int txt_stage_idcard_back = 2131365539;
      public static final int txt_stage_idcard_front = 2131365540;
      public static final int txt_stage_livness = 2131365541;
      public static final int web_progress_bar = 2131365636;
      // coverage probes
      private static transient boolean[] $jacocoData;

      private id() {
         boolean[] probes = $jacocoInit();
         probes[0] = true;
      }

      private static boolean[] $jacocoInit() {
         boolean[] probes = $jacocoData;
         if(probes == null) {
            probes = Offline.getProbes(5305846099462660903L, "com/veldavan/face/ocr/R$id", 1);
            $jacocoData = probes;
         }

         return probes;
      }
   }

   public static final class layout {
      public static final int dtf_activity_face_loading = 2131558686;
      public static final int dtf_activity_ocr_guide = 2131558689;
      public static final int dtf_activity_ocr_guide_face = 2131558690;
      public static final int dtf_activity_ocr_take_photo = 2131558691;
      public static final int dtf_activity_toyger = 2131558692;
      public static final int dtf_activity_toyger_suitable = 2131558693;
      public static final int dtf_comm_alert_layout = 2131558695;
      public static final int dtf_layout_loading = 2131558700;
      public static final int dtf_ocr_section_layout_action_bar = 2131558702;
      public static final int dtf_ocr_section_layout_idcard_infos = 2131558703;
      public static final int dtf_ocr_section_layout_identity_error = 2131558704;
      public static final int dtf_ocr_section_layout_identity_net_error = 2131558705;
      public static final int dtf_ocr_section_layout_loading = 2131558706;
      public static final int dtf_ocr_section_layout_photo = 2131558707;
      public static final int dtf_ocr_section_layout_stage = 2131558708;
      public static final int dtf_ocr_section_take_photo_require = 2131558709;
      // coverage probes
      private static transient boolean[] $jacocoData;

      private layout() {
         boolean[] probes = $jacocoInit();
         probes[0] = true;
      }

      private static boolean[] $jacocoInit() {
         boolean[] probes = $jacocoData;
         if(probes == null) {
            probes = Offline.getProbes(-3726099528903986350L, "com/veldavan/face/ocr/R$layout", 1);
            $jacocoData = probes;
         }

         return probes;
      }
   }

   public static final class mipmap {
      public static final int comm_stage_finish_icon = 2131623936;
      public static final int comm_stage_icon = 2131623937;
      public static final int dtf_audio_off = 2131623938;
      public static final int dtf_audio_on = 2131623939;
      public static final int dtf_back_arrow = 2131623940;
      public static final int dtf_comm_backward_icon = 2131623941;
      public static final int dtf_comm_ocr_close = 2131623942;
      public static final int dtf_comm_ocr_loading = 2131623943;
      public static final int dtf_comm_stage_gray_icon = 2131623944;
      public static final int dtf_face_black_close = 2131623945;
      public static final int dtf_face_nothing = 2131623946;
      public static final int dtf_ocr_black_close = 2131623952;
      public static final int dtf_ocr_close_shark = 2131623953;
      public static final int dtf_ocr_do_take_picture = 2131623954;
      public static final int dtf_ocr_guide_face = 2131623955;
      public static final int dtf_ocr_idcad_back_default = 2131623956;
      public static final int dtf_ocr_idcard_front_default = 2131623957;
      public static final int dtf_ocr_open_shark = 2131623958;
      public static final int dtf_ocr_photo_close = 2131623959;
      public static final int dtf_ocr_photo_rect = 2131623960;
      public static final int dtf_ocr_take_photo_icon = 2131623961;
      public static final int dtf_ocr_take_photo_require = 2131623962;
      public static final int dtf_ocr_take_photo_retry = 2131623963;
      public static final int dtf_toyger_title_bar_cancel = 2131623967;
      public static final int ocr_take_photo_confirm = 2131623972;
      // coverage probes
      private static transient boolean[] $jacocoData;

      private mipmap() {
         boolean[] probes = $jacocoInit();
         probes[0] = true;
      }

      private static boolean[] $jacocoInit() {
         boolean[] probes = $jacocoData;
         if(probes == null) {
            probes = Offline.getProbes(3411836859195136416L, "com/veldavan/face/ocr/R$mipmap", 1);
            $jacocoData = probes;
         }

         return probes;
      }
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
      public static final int dtf_ocr_bottom_tips_back = 2131820736;
      public static final int dtf_ocr_bottom_tips_back_simple = 2131820737;
      public static final int dtf_ocr_bottom_tips_front = 2131820738;
      public static final int dtf_ocr_bottom_tips_front_simple = 2131820739;
      public static final int dtf_ocr_camera_permission_not_granted = 2131820740;
      public static final int dtf_ocr_camera_permission_warm_tip = 2131820741;
      public static final int dtf_ocr_exit_and_retry = 2131820742;
      public static final int dtf_ocr_exit_tip_message = 2131820743;
      public static final int dtf_ocr_face_guid_loading = 2131820744;
      public static final int dtf_ocr_idcard_identity_error = 2131820745;
      public static final int dtf_ocr_idcard_identity_loading = 2131820746;
      public static final int dtf_ocr_idcard_identity_timeout = 2131820747;
      public static final int dtf_ocr_idcard_identity_timeout_tips = 2131820748;
      public static final int dtf_ocr_idcard_info_certname = 2131820749;
      public static final int dtf_ocr_idcard_info_certno = 2131820750;
      public static final int dtf_ocr_idcard_info_confirm = 2131820751;
      public static final int dtf_ocr_idcard_photo_tips = 2131820752;
      public static final int dtf_ocr_idcard_photo_unsatisfied = 2131820753;
      public static final int dtf_ocr_idcard_photo_unsatisfied_tips = 2131820754;
      public static final int dtf_ocr_idcard_re_identity = 2131820755;
      public static final int dtf_ocr_idcard_re_take_photo = 2131820756;
      public static final int dtf_ocr_identity_too_many_try = 2131820757;
      public static final int dtf_ocr_take_photo_back_tips = 2131820758;
      public static final int dtf_ocr_take_photo_front_tips = 2131820759;
      public static final int dtf_ocr_take_photo_tips = 2131820760;
      public static final int dtf_ocr_take_requirements = 2131820761;
      public static final int dtf_ocr_top_tips_back = 2131820762;
      public static final int dtf_ocr_top_tips_front = 2131820763;
      public static final int dtf_right_yaw_guide = 2131820764;
      public static final int dtf_stack_time = 2131820765;
      public static final int dtf_static_message_left_yaw_liveness = 2131820766;
      public static final int dtf_static_message_right_yaw_liveness = 2131820767;
      public static final int dtf_tantan_top_tip_text = 2131820768;
      public static final int dtf_topText_do_photinus = 2131820769;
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
      // coverage probes
      private static transient boolean[] $jacocoData;

      private string() {
         boolean[] probes = $jacocoInit();
         probes[0] = true;
      }

      private static boolean[] $jacocoInit() {
         boolean[] probes = $jacocoData;
         if(probes == null) {
            probes = Offline.getProbes(-3364465973391786975L, "com/veldavan/face/ocr/R$string", 1);
            $jacocoData = probes;
         }

         return probes;
      }
   }

   public static final class style {
      public static final int DTFOcrTheme = 2131886419;
      public static final int DtfToygerAppTheme = 2131886435;
      public static final int DtfToygerLoadingAppTheme = 2131886436;
      // coverage probes
      private static transient boolean[] $jacocoData;

      private style() {
         boolean[] probes = $jacocoInit();
         probes[0] = true;
      }

      private static boolean[] $jacocoInit() {
         boolean[] probes = $jacocoData;
         if(probes == null) {
            probes = Offline.getProbes(-8023191041541157473L, "com/veldavan/face/ocr/R$style", 1);
            $jacocoData = probes;
         }

         return probes;
      }
   }

   public static final class styleable {
      public static final int DTFRectMaskView_rectHCenter = 0;
      public static final int DTFRectMaskView_rectHeight = 1;
      public static final int DTFRectMaskView_rectLeft = 2;
      public static final int DTFRectMaskView_rectTop = 3;
      public static final int DTFRectMaskView_rectVCenter = 4;
      public static final int DTFRectMaskView_rectWidth = 5;
      public static final int DtfCircleHoleView_holeHCenter = 0;
      public static final int DtfCircleHoleView_holeHeight = 1;
      public static final int DtfCircleHoleView_holeLeft = 2;
      public static final int DtfCircleHoleView_holeTop = 3;
      public static final int DtfCircleHoleView_holeVCenter = 4;
      public static final int DtfCircleHoleView_holeWidth = 5;
      public static final int DtfCircleHoleView_useXml = 6;
      public static final int[] DTFRectMaskView;
      public static final int[] DtfCircleHoleView;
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
      public static final int[] dtf_face_round_progressBar;
      // coverage probes
      private static transient boolean[] $jacocoData;

      static {
         boolean[] probes = $jacocoInit();
         DTFRectMaskView = new int[]{2130969665, 2130969666, 2130969667, 2130969668, 2130969669, 2130969670};
         DtfCircleHoleView = new int[]{2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130970062};
         dtf_face_round_progressBar = new int[]{2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984};
         probes[1] = true;
      }

      private styleable() {
         boolean[] probes = $jacocoInit();
         probes[0] = true;
      }

      private static boolean[] $jacocoInit() {
         boolean[] probes = $jacocoData;
         if(probes == null) {
            probes = Offline.getProbes(7835313215575824677L, "com/veldavan/face/ocr/R$styleable", 2);
            $jacocoData = probes;
         }

         return probes;
      }
   }
}
