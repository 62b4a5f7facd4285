package com.cyvebex.wrjtrainingexamination;

public final class R {

    public static final class menu {
        private menu() {}

        public static int menu = 0x7f0e0000;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int a_select = 0x7f0f0000;
        public static int a_un_select = 0x7f0f0001;
        public static int acca_icon = 0x7f0f0002;
        public static int add_pic_char_icon = 0x7f0f0003;
        public static int alpa_icon = 0x7f0f0004;
        public static int analysis_back = 0x7f0f0005;
        public static int analysis_down = 0x7f0f0006;
        public static int analysis_full = 0x7f0f0007;
        public static int analysis_fxsc = 0x7f0f0008;
        public static int analysis_jytcs = 0x7f0f0009;
        public static int analysis_kscs = 0x7f0f000a;
        public static int analysis_kshgl = 0x7f0f000b;
        public static int analysis_spjx = 0x7f0f000c;
        public static int analysis_students_bg = 0x7f0f000d;
        public static int analysis_twjx = 0x7f0f000e;
        public static int analysis_wen = 0x7f0f000f;
        public static int analysis_xing_select = 0x7f0f0010;
        public static int analysis_xing_un_select = 0x7f0f0011;
        public static int analysis_xxsc = 0x7f0f0012;
        public static int analysis_ztcs = 0x7f0f0013;
        public static int answer_card_icon = 0x7f0f0014;
        public static int answer_close_icon = 0x7f0f0015;
        public static int answer_error_icon = 0x7f0f0016;
        public static int answer_true_icon = 0x7f0f0017;
        public static int aopa_icon = 0x7f0f0018;
        public static int arrow_b = 0x7f0f0019;
        public static int arrow_r = 0x7f0f001a;
        public static int back = 0x7f0f001b;
        public static int back_icon = 0x7f0f001c;
        public static int bank_icon = 0x7f0f001d;
        public static int bank_upload_pic = 0x7f0f001e;
        public static int banner_enter_icon = 0x7f0f001f;
        public static int banner_tips_icon = 0x7f0f0020;
        public static int bg_teacher_main = 0x7f0f0021;
        public static int big_search_icon = 0x7f0f0022;
        public static int blue_close = 0x7f0f0023;
        public static int blue_down = 0x7f0f0024;
        public static int blue_enter_icon = 0x7f0f0025;
        public static int blue_left = 0x7f0f0026;
        public static int blue_right = 0x7f0f0027;
        public static int blue_up = 0x7f0f0028;
        public static int buy_vip_icon = 0x7f0f0029;
        public static int calendar_blue = 0x7f0f002a;
        public static int calendar_green = 0x7f0f002b;
        public static int calendar_icon = 0x7f0f002c;
        public static int calendar_red = 0x7f0f002d;
        public static int calendar_white = 0x7f0f002e;
        public static int chapter_list_down = 0x7f0f003d;
        public static int chapter_row = 0x7f0f003e;
        public static int chapter_row_left = 0x7f0f003f;
        public static int check_detail = 0x7f0f0040;
        public static int circle_blue = 0x7f0f0041;
        public static int circle_white = 0x7f0f0042;
        public static int circular_blue_select_icon = 0x7f0f0043;
        public static int circular_icon = 0x7f0f0044;
        public static int class_bjq = 0x7f0f0045;
        public static int class_change = 0x7f0f0046;
        public static int class_down_load_icon = 0x7f0f0047;
        public static int class_ed_icon = 0x7f0f0048;
        public static int class_head = 0x7f0f0049;
        public static int class_icon = 0x7f0f004a;
        public static int class_rxxz = 0x7f0f004b;
        public static int class_xysz = 0x7f0f004c;
        public static int class_zlxz = 0x7f0f004d;
        public static int class_zsap = 0x7f0f004e;
        public static int close_black_icon = 0x7f0f004f;
        public static int close_icon = 0x7f0f0050;
        public static int collection_icon = 0x7f0f0051;
        public static int comment_icon = 0x7f0f0052;
        public static int copy_pic = 0x7f0f0053;
        public static int crksh_icon = 0x7f0f0054;
        public static int crksq_icon = 0x7f0f0055;
        public static int date_icon = 0x7f0f0056;
        public static int ddz = 0x7f0f0057;
        public static int delete_license_icon = 0x7f0f0058;
        public static int down_row = 0x7f0f0059;
        public static int dqs = 0x7f0f005a;
        public static int dzf = 0x7f0f005b;
        public static int dzwtg = 0x7f0f005c;
        public static int empty_data_icon = 0x7f0f005d;
        public static int ener_name_icon = 0x7f0f005e;
        public static int er_code = 0x7f0f005f;
        public static int ettic_icon = 0x7f0f0061;
        public static int fang_gou_select = 0x7f0f0062;
        public static int fang_gou_un_select = 0x7f0f0063;
        public static int feed_back_icon = 0x7f0f0064;
        public static int file_icon = 0x7f0f0067;
        public static int filght_title_left_btn = 0x7f0f006c;
        public static int filght_title_right_btn = 0x7f0f006d;
        public static int finish_info_icon = 0x7f0f006e;
        public static int fire_icon = 0x7f0f006f;
        public static int flow_window_bg = 0x7f0f0070;
        public static int fly_item_status_icon = 0x7f0f0071;
        public static int head_img = 0x7f0f0076;
        public static int head_img0 = 0x7f0f0077;
        public static int head_img1 = 0x7f0f0078;
        public static int head_img2 = 0x7f0f0079;
        public static int head_img_1 = 0x7f0f007a;
        public static int help_icon = 0x7f0f007b;
        public static int history_delete_icon = 0x7f0f007c;
        public static int home_checked = 0x7f0f007d;
        public static int home_icon = 0x7f0f007e;
        public static int home_uncheck = 0x7f0f007f;
        public static int hxjz_icon = 0x7f0f0080;
        public static int ic_checkbox_checked = 0x7f0f0081;
        public static int ic_checkbox_uncheck = 0x7f0f0082;
        public static int ic_course_plan_category_exam = 0x7f0f0083;
        public static int ic_course_plan_exam = 0x7f0f0084;
        public static int ic_course_plan_flying = 0x7f0f0085;
        public static int ic_course_plan_learn = 0x7f0f0086;
        public static int ic_course_plan_mock_exam = 0x7f0f0087;
        public static int ic_course_plan_practical_operation_ground_station = 0x7f0f0088;
        public static int ic_course_plan_practical_operation_qa = 0x7f0f0089;
        public static int ic_course_plan_practical_operation_vr_test = 0x7f0f008a;
        public static int ic_exam_passed = 0x7f0f008b;
        public static int ic_exam_popup_background = 0x7f0f008c;
        public static int ic_exam_result_background = 0x7f0f008d;
        public static int ic_exam_result_failed = 0x7f0f008e;
        public static int ic_exam_result_for_user_icon = 0x7f0f008f;
        public static int ic_exam_result_success = 0x7f0f0090;
        public static int ic_exam_unpass = 0x7f0f0091;
        public static int ic_exercise_statistics_correct_rate = 0x7f0f0092;
        public static int ic_exercise_statistics_today_completion_rate = 0x7f0f0093;
        public static int ic_exercise_statistics_today_question_count = 0x7f0f0094;
        public static int ic_exercise_statistics_total_question_count = 0x7f0f0095;
        public static int ic_exercise_statistics_wrong_count = 0x7f0f0096;
        public static int ic_launcher = 0x7f0f0097;
        public static int ic_launcher_foreground = 0x7f0f0098;
        public static int ic_launcher_round = 0x7f0f0099;
        public static int ic_lock = 0x7f0f009a;
        public static int ic_login_logo = 0x7f0f009b;
        public static int ic_menu = 0x7f0f009c;
        public static int ic_password_clean = 0x7f0f009d;
        public static int ic_password_close = 0x7f0f009e;
        public static int ic_password_open = 0x7f0f009f;
        public static int ic_pending_review = 0x7f0f00a0;
        public static int ic_scan_code = 0x7f0f00a1;
        public static int ic_splash_logo = 0x7f0f00a2;
        public static int ic_training_registration = 0x7f0f00a3;
        public static int ic_white_close = 0x7f0f00a4;
        public static int icon_main_address = 0x7f0f00a5;
        public static int icon_main_attendance = 0x7f0f00a6;
        public static int icon_main_device_detection = 0x7f0f00a7;
        public static int icon_main_exam_records = 0x7f0f00a8;
        public static int icon_main_in_out_audio = 0x7f0f00a9;
        public static int icon_main_in_out_inspection = 0x7f0f00aa;
        public static int icon_main_in_out_monitor = 0x7f0f00ab;
        public static int icon_main_more = 0x7f0f00ac;
        public static int icon_main_practical_flight = 0x7f0f00ad;
        public static int icon_main_site = 0x7f0f00ae;
        public static int icon_main_statistics = 0x7f0f00af;
        public static int icon_main_training_record = 0x7f0f00b0;
        public static int icon_white_down_row = 0x7f0f00b1;
        public static int id_card_front = 0x7f0f00b2;
        public static int id_card_theback = 0x7f0f00b3;
        public static int img_load_fail = 0x7f0f00b4;
        public static int index_cttk = 0x7f0f00b5;
        public static int index_down_arrow = 0x7f0f00b6;
        public static int index_dxlx_icon = 0x7f0f00b7;
        public static int index_list_down = 0x7f0f00b8;
        public static int index_list_next = 0x7f0f00b9;
        public static int index_lxms = 0x7f0f00ba;
        public static int index_right_rate_icon = 0x7f0f00bb;
        public static int index_sctk = 0x7f0f00bc;
        public static int index_sstk = 0x7f0f00bd;
        public static int index_sum_icon = 0x7f0f00be;
        public static int index_tjfx = 0x7f0f00bf;
        public static int index_today_count_icon = 0x7f0f00c0;
        public static int index_today_right_rate_icon = 0x7f0f00c1;
        public static int index_zwcs = 0x7f0f00c2;
        public static int is_collection_icon = 0x7f0f00c3;
        public static int is_favorite = 0x7f0f00c4;
        public static int is_pass = 0x7f0f00c5;
        public static int is_vip_banner = 0x7f0f00c6;
        public static int judge_icon = 0x7f0f00c7;
        public static int license_blue = 0x7f0f00c8;
        public static int license_icon = 0x7f0f00c9;
        public static int license_icon_white = 0x7f0f00ca;
        public static int little_error_icon = 0x7f0f00cb;
        public static int little_right_icon = 0x7f0f00cc;
        public static int login_bottom_bg = 0x7f0f00cd;
        public static int login_top_bg = 0x7f0f00ce;
        public static int logo = 0x7f0f00cf;
        public static int lose_pass = 0x7f0f00d0;
        public static int main_bg = 0x7f0f00d1;
        public static int main_blue_tips_icon = 0x7f0f00d2;
        public static int main_red_tips_icon = 0x7f0f00d3;
        public static int main_scan_icon = 0x7f0f00d4;
        public static int main_take_card_icon = 0x7f0f00d5;
        public static int main_teacher_bg_icon = 0x7f0f00d6;
        public static int main_yellow_tips_icon = 0x7f0f00d7;
        public static int mark_card_failure = 0x7f0f00d8;
        public static int mark_card_success = 0x7f0f00d9;
        public static int me_icon = 0x7f0f00da;
        public static int measure_item_bg = 0x7f0f00db;
        public static int menu_filter = 0x7f0f00dc;
        public static int menu_rili = 0x7f0f00dd;
        public static int menu_search = 0x7f0f00de;
        public static int menu_share = 0x7f0f00df;
        public static int message_btn_icon = 0x7f0f00e0;
        public static int message_btn_is_icon = 0x7f0f00e1;
        public static int message_check = 0x7f0f00e2;
        public static int message_checked = 0x7f0f00e3;
        public static int message_unchecked = 0x7f0f00e4;
        public static int multiple_icon = 0x7f0f00e5;
        public static int music_enter_icon = 0x7f0f00e6;
        public static int music_is_collect = 0x7f0f00e7;
        public static int music_setting_icon = 0x7f0f00e8;
        public static int my_lin_empty = 0x7f0f00e9;
        public static int my_scjl = 0x7f0f00ea;
        public static int my_spsc = 0x7f0f00eb;
        public static int my_wdbj = 0x7f0f00ec;
        public static int my_wddd = 0x7f0f00ed;
        public static int my_wen = 0x7f0f00ee;
        public static int nfc_flash_people_icon = 0x7f0f00ef;
        public static int nfc_search = 0x7f0f00f0;
        public static int nfc_status_green = 0x7f0f00f1;
        public static int nfc_status_red = 0x7f0f00f2;
        public static int ocr_fusion = 0x7f0f00f3;
        public static int ocr_icon = 0x7f0f00f4;
        public static int order_icon = 0x7f0f00f5;
        public static int paper_left_icon = 0x7f0f00f6;
        public static int paper_right_icon = 0x7f0f00f7;
        public static int paper_setting_icon = 0x7f0f00f8;
        public static int pass = 0x7f0f00f9;
        public static int pay_blue_bg = 0x7f0f00fa;
        public static int pay_eq_icon = 0x7f0f00fb;
        public static int pay_error_icon = 0x7f0f00fc;
        public static int pay_gary_bg = 0x7f0f00fd;
        public static int pay_lose = 0x7f0f00fe;
        public static int pay_select = 0x7f0f00ff;
        public static int pay_success_icon = 0x7f0f0100;
        public static int pending_pay = 0x7f0f0101;
        public static int people_flying_bg = 0x7f0f0102;
        public static int pic_add_icon = 0x7f0f0103;
        public static int pic_amplify = 0x7f0f0104;
        public static int plan_error = 0x7f0f0105;
        public static int plan_icon = 0x7f0f0106;
        public static int play_icon = 0x7f0f0107;
        public static int player_card_icon = 0x7f0f0108;
        public static int player_cut_left_icon = 0x7f0f0109;
        public static int player_cut_right_icon = 0x7f0f010a;
        public static int player_frame_icon = 0x7f0f010b;
        public static int player_pan_icon = 0x7f0f010c;
        public static int player_sc_icon = 0x7f0f010d;
        public static int player_start_icon = 0x7f0f010e;
        public static int player_stop_icon = 0x7f0f010f;
        public static int radio_select = 0x7f0f0110;
        public static int radio_un_select = 0x7f0f0111;
        public static int rank_icon = 0x7f0f0112;
        public static int reconciliation_failed_icon = 0x7f0f0113;
        public static int refunded_icon = 0x7f0f0114;
        public static int registered_icon = 0x7f0f0115;
        public static int rest_icon = 0x7f0f0116;
        public static int return_day = 0x7f0f0117;
        public static int return_day_bg = 0x7f0f0118;
        public static int row_enter = 0x7f0f0119;
        public static int row_enter_gary = 0x7f0f011a;
        public static int scan_icon = 0x7f0f011b;
        public static int scfx_icon = 0x7f0f011c;
        public static int screen_switch = 0x7f0f011d;
        public static int search_gary_icon = 0x7f0f011e;
        public static int search_question_tips = 0x7f0f011f;
        public static int select_date_icon = 0x7f0f0120;
        public static int setting_icon = 0x7f0f0121;
        public static int sfk = 0x7f0f0122;
        public static int sgin_icon = 0x7f0f0123;
        public static int show_window_icon = 0x7f0f0124;
        public static int shz = 0x7f0f0125;
        public static int signed = 0x7f0f0126;
        public static int single_icon = 0x7f0f0127;
        public static int site_icon = 0x7f0f0128;
        public static int sound_btn = 0x7f0f0129;
        public static int sound_delete_icon = 0x7f0f012a;
        public static int student_icon = 0x7f0f012b;
        public static int take_card_menu_icon = 0x7f0f012c;
        public static int teacher_class_icon = 0x7f0f012d;
        public static int teacher_icon = 0x7f0f012e;
        public static int teacher_operation_icon = 0x7f0f012f;
        public static int teacher_theory_icon = 0x7f0f0130;
        public static int test_one = 0x7f0f0131;
        public static int test_three = 0x7f0f0132;
        public static int test_two = 0x7f0f0133;
        public static int time_axis_blue = 0x7f0f0134;
        public static int time_axis_gary = 0x7f0f0135;
        public static int tips_blue_icon = 0x7f0f0136;
        public static int tips_red_icon = 0x7f0f0137;
        public static int to_be_paid_blue_icon = 0x7f0f0138;
        public static int to_be_paid_icon = 0x7f0f0139;
        public static int to_be_signed_icon = 0x7f0f013a;
        public static int tranicon = 0x7f0f013b;
        public static int translate_icon = 0x7f0f013c;
        public static int un_collection_icon = 0x7f0f013d;
        public static int un_pass = 0x7f0f013e;
        public static int up_load_main = 0x7f0f013f;
        public static int up_load_side = 0x7f0f0140;
        public static int user_check = 0x7f0f0141;
        public static int user_head_pic = 0x7f0f0142;
        public static int user_red_dot_check = 0x7f0f0143;
        public static int user_red_dot_uncheck = 0x7f0f0144;
        public static int user_unchecked = 0x7f0f0145;
        public static int video_collect = 0x7f0f0146;
        public static int video_collect_icon = 0x7f0f0147;
        public static int video_collect_icon_red = 0x7f0f0148;
        public static int video_icon = 0x7f0f0149;
        public static int video_screen = 0x7f0f014a;
        public static int video_search_icon = 0x7f0f014b;
        public static int white_more_icon = 0x7f0f014c;
        public static int wite = 0x7f0f014d;
        public static int wtg = 0x7f0f014e;
        public static int wx_icon = 0x7f0f014f;
        public static int xxtj_people_search = 0x7f0f0150;
        public static int xxtj_share = 0x7f0f0151;
        public static int xxtj_sx = 0x7f0f0152;
        public static int xytj_icon = 0x7f0f0153;
        public static int ysx = 0x7f0f0154;
        public static int ytg = 0x7f0f0155;
        public static int ytk = 0x7f0f0156;
        public static int yzf = 0x7f0f0157;
        public static int zznfc_icon = 0x7f0f0158;
    }

    public static final class navigation {
        private navigation() {}

        public static int navigation_page = 0x7f100000;
    }

    public static final class string {
        private string() {}

        public static int app_name = 0x7f13001e;
        public static int dkplayer_error_message = 0x7f130053;
        public static int exam_limit = 0x7f130068;
        public static int exercises_right_count = 0x7f130069;
        public static int exercises_undo_count = 0x7f13006a;
        public static int exercises_wrong_count = 0x7f13006b;
        public static int net_error = 0x7f13010c;
        public static int page_box = 0x7f130112;
        public static int page_index = 0x7f130113;
        public static int page_message = 0x7f130114;
        public static int page_mine = 0x7f130115;
        public static int redo_count = 0x7f130124;
        public static int scan_login_tips = 0x7f130129;
        public static int select_option = 0x7f13012c;
        public static int splash_company = 0x7f13012d;
        public static int splash_slogan = 0x7f13012e;
        public static int str_tiktok_2 = 0x7f130141;
        public static int student_name = 0x7f130142;
        public static int support_company = 0x7f130144;
        public static int switch_msg = 0x7f130146;
        public static int teacher_main_item_address = 0x7f130147;
        public static int teacher_main_item_attendance_statistics = 0x7f130148;
        public static int teacher_main_item_device_detection = 0x7f130149;
        public static int teacher_main_item_exam_records = 0x7f13014a;
        public static int teacher_main_item_in_out_audio = 0x7f13014b;
        public static int teacher_main_item_in_out_inspection = 0x7f13014c;
        public static int teacher_main_item_monitor = 0x7f13014d;
        public static int teacher_main_item_practical_flight = 0x7f13014e;
        public static int teacher_main_item_site = 0x7f13014f;
        public static int teacher_main_item_statistics = 0x7f130150;
        public static int teacher_main_item_training_record = 0x7f130151;
        public static int txt_one_key_login = 0x7f13015c;
        public static int txt_paper_auto_next = 0x7f13015d;
    }

    public static final class style {
        private style() {}

        public static int CheckBoxTheme = 0x7f14011b;
        public static int CustomDialog = 0x7f14011c;
        public static int SplashTheme = 0x7f1401b2;
        public static int Theme_AppCompat_Translucent = 0x7f140251;
        public static int Theme_WRJTrainingExamination = 0x7f1402a4;
        public static int home_option_module_tv = 0x7f14046e;
        public static int like_toast_dialog_style = 0x7f140471;
        public static int netease_music_time_seek_bar_style = 0x7f140472;
        public static int netease_music_time_text_style = 0x7f140473;
        public static int radio_btn = 0x7f140477;
        public static int radio_btn_collect = 0x7f140478;
        public static int setting_radio_btn_collect = 0x7f140479;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] CustomView = {
            0x7f0401b7, 0x7f0401b8
        };
        public static int CustomView_customText = 0;
        public static int CustomView_customTextColor = 1;
        public static int[] DecoratedCircularAvatarView = {
            0x7f040096, 0x7f040328, 0x7f0405c6
        };
        public static int DecoratedCircularAvatarView_bottomInset = 0;
        public static int DecoratedCircularAvatarView_leftRightInset = 1;
        public static int DecoratedCircularAvatarView_topInset = 2;
        public static int[] DividerView = {
            0x7f0401b9, 0x7f0401ba, 0x7f0401bb, 0x7f0401de, 0x7f0401df
        };
        public static int DividerView_dashGap = 0;
        public static int DividerView_dashLength = 1;
        public static int DividerView_dashThickness = 2;
        public static int DividerView_divider_line_color = 3;
        public static int DividerView_divider_orientation = 4;
        public static int[] DragView = {
            0x7f040036, 0x7f040094, 0x7f040327, 0x7f040442, 0x7f0405c5
        };
        public static int DragView_alignDistance = 0;
        public static int DragView_bottomAlign = 1;
        public static int DragView_leftAlign = 2;
        public static int DragView_rightAlign = 3;
        public static int DragView_topAlign = 4;
        public static int[] HorizontalStepView = {
            0x7f040177, 0x7f040178, 0x7f04019f, 0x7f0401cc, 0x7f0401cd, 0x7f0401ce, 0x7f0401cf, 0x7f0401d5,
            0x7f040330, 0x7f040331, 0x7f040332, 0x7f0403c4, 0x7f0403c5, 0x7f0403d0, 0x7f0403d1, 0x7f040515,
            0x7f040517, 0x7f04058f
        };
        public static int HorizontalStepView_completed_point = 0;
        public static int HorizontalStepView_completed_point_width = 1;
        public static int HorizontalStepView_count = 2;
        public static int HorizontalStepView_desc_completed_textColor = 3;
        public static int HorizontalStepView_desc_normal_textColor = 4;
        public static int HorizontalStepView_desc_ongoing_textColor = 5;
        public static int HorizontalStepView_desc_textSize = 6;
        public static int HorizontalStepView_distance_from_text = 7;
        public static int HorizontalStepView_line_completed_color = 8;
        public static int HorizontalStepView_line_normal_color = 9;
        public static int HorizontalStepView_line_width = 10;
        public static int HorizontalStepView_normal_point = 11;
        public static int HorizontalStepView_normal_point_width = 12;
        public static int HorizontalStepView_ongoing_point = 13;
        public static int HorizontalStepView_ongoing_point_width = 14;
        public static int HorizontalStepView_stepWidthMode = 15;
        public static int HorizontalStepView_step_width = 16;
        public static int HorizontalStepView_text_location = 17;
        public static int[] Round_Angle_Image_View = {
            0x7f040329, 0x7f04032a, 0x7f04042f, 0x7f040443, 0x7f040444
        };
        public static int Round_Angle_Image_View_left_bottom_radius = 0;
        public static int Round_Angle_Image_View_left_top_radius = 1;
        public static int Round_Angle_Image_View_radius = 2;
        public static int Round_Angle_Image_View_right_bottom_radius = 3;
        public static int Round_Angle_Image_View_right_top_radius = 4;
        public static int[] SwitchButton = {
            0x0101000e, 0x01010106
        };
        public static int SwitchButton_android_checked = 1;
        public static int SwitchButton_android_enabled = 0;
        public static int[] VerticalStepView = {
            0x7f040177, 0x7f040178, 0x7f04019f, 0x7f0401cc, 0x7f0401cd, 0x7f0401ce, 0x7f0401cf, 0x7f0401d5,
            0x7f040330, 0x7f040331, 0x7f040332, 0x7f0403c4, 0x7f0403c5, 0x7f0403d0, 0x7f0403d1, 0x7f040514,
            0x7f040516, 0x7f0405ea
        };
        public static int VerticalStepView_completed_point = 0;
        public static int VerticalStepView_completed_point_width = 1;
        public static int VerticalStepView_count = 2;
        public static int VerticalStepView_desc_completed_textColor = 3;
        public static int VerticalStepView_desc_normal_textColor = 4;
        public static int VerticalStepView_desc_ongoing_textColor = 5;
        public static int VerticalStepView_desc_textSize = 6;
        public static int VerticalStepView_distance_from_text = 7;
        public static int VerticalStepView_line_completed_color = 8;
        public static int VerticalStepView_line_normal_color = 9;
        public static int VerticalStepView_line_width = 10;
        public static int VerticalStepView_normal_point = 11;
        public static int VerticalStepView_normal_point_width = 12;
        public static int VerticalStepView_ongoing_point = 13;
        public static int VerticalStepView_ongoing_point_width = 14;
        public static int VerticalStepView_stepHeightMode = 15;
        public static int VerticalStepView_step_height = 16;
        public static int VerticalStepView_vertical_text_location = 17;
        public static int[] maxHeight_RecyclerView = {
            0x7f040377
        };
        public static int maxHeight_RecyclerView_maxHeight = 0;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 0x7f160000;
        public static int data_extraction_rules = 0x7f160001;
        public static int network = 0x7f160003;
    }
}
