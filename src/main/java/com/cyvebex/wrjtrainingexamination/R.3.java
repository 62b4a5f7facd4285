package com.cyvebex.wrjtrainingexamination;

// The R class holds the nested drawable and id classes, which contain
// resource identifier constants.
public final class R {

  public static final class id {

    public static int C0_iv = 2131361817;

    public static int L0_iv = 2131361829;

    public static int Lack_of_cards_statistics_btn = 2131361830;

    public static int R0_tv = 2131361840;

    public static int _file_rel = 2131361853;

    public static int abnormal = 2131361855;

    public static int abortTime = 2131361856;

    public static int abortTime_iv = 2131361857;

    public static int abortTime_iv1 = 2131361858;

    public static int abortTime_iv2 = 2131361859;

    public static int abortTime_ll = 2131361860;

    public static int acca_add = 2131361861;

    public static int accuracy_rate = 2131361896;

    public static int accuracy_rate_day = 2131361897;

    public static int action_btn = 2131361909;

    public static int action_ll = 2131361914;

    public static int add = 2131361923;

    public static int add_btn = 2131361924;

    public static int add_class = 2131361925;

    public static int add_favorite_ed = 2131361926;

    public static int add_info_rel = 2131361927;

    public static int add_pic = 2131361928;

    public static int add_pic1 = 2131361929;

    public static int add_pic2 = 2131361930;

    public static int add_pic3 = 2131361931;

    public static int add_pic4 = 2131361932;

    public static int add_pic5 = 2131361933;

    public static int add_pic6 = 2131361934;

    public static int add_pic7 = 2131361935;

    public static int add_pic8 = 2131361936;

    public static int add_pic9 = 2131361937;

    public static int address = 2131361938;

    public static int address_ed = 2131361939;

    public static int address_tv = 2131361940;

    public static int address_tv_title = 2131361941;

    public static int address_way = 2131361942;

    public static int afternoon_text = 2131361945;

    public static int afternoon_text_time = 2131361946;

    public static int afternoon_text_time1 = 2131361947;

    public static int afternoon_text_time2 = 2131361948;

    public static int afternoon_text_time_line = 2131361949;

    public static int afternoon_text_time_ll = 2131361950;

    public static int air_item_ll = 2131361951;

    public static int air_ll = 2131361952;

    public static int album_btn = 2131361953;

    public static int all_people = 2131361962;

    public static int all_select = 2131361963;

    public static int all_statistics_btn = 2131361964;

    public static int anCard_recycler = 2131361966;

    public static int analysis = 2131361967;

    public static int analysis_ll = 2131361968;

    public static int analysis_look = 2131361969;

    public static int analysis_spjx_btn = 2131361970;

    public static int analysis_twjx_btn = 2131361971;

    public static int answer = 2131361975;

    public static int answer_card = 2131361976;

    public static int answer_card_bg = 2131361977;

    public static int answer_card_ll = 2131361978;

    public static int answer_card_tv = 2131361979;

    public static int answer_tv = 2131361980;

    public static int aopa_add = 2131361983;

    public static int aopa_data_rel = 2131361984;

    public static int aopa_data_rel_null = 2131361985;

    public static int aopa_detail = 2131361986;

    public static int aopa_id = 2131361987;

    public static int aopa_updata = 2131361988;

    public static int appCompatImageView = 2131361989;

    public static int app_result = 2131361990;

    public static int app_result_desc = 2131361991;

    public static int app_time = 2131361992;

    public static int appearanceVal = 2131361993;

    public static int application_mit = 2131361994;

    public static int application_mit_ll = 2131361995;

    public static int apply_class = 2131361996;

    public static int apply_class_btn = 2131361997;

    public static int apply_class_group = 2131361998;

    public static int apply_time = 2131361999;

    public static int apply_user = 2131362000;

    public static int approvalTime = 2131362001;

    public static int at_user_no = 2131362006;

    public static int at_user_no_phone = 2131362007;

    public static int at_user_password = 2131362008;

    public static int attendanceRuleName = 2131362010;

    public static int audio_btn = 2131362011;

    public static int audio_ed = 2131362012;

    public static int auto_text = 2131362035;

    public static int auto_time_tv = 2131362036;

    public static int average = 2131362037;

    public static int avg = 2131362038;

    public static int avgUseTime = 2131362039;

    public static int avg_number_tv = 2131362040;

    public static int backNow = 2131362042;

    public static int back_btn = 2131362043;

    public static int back_next = 2131362044;

    public static int back_tips = 2131362046;

    public static int bank_content = 2131362047;

    public static int bank_info = 2131362048;

    public static int bank_info_ll = 2131362049;

    public static int bank_info_title = 2131362050;

    public static int bank_name = 2131362051;

    public static int bank_name_ll = 2131362052;

    public static int bank_name_title = 2131362053;

    public static int bank_rel = 2131362054;

    public static int bank_select_btn = 2131362055;

    public static int banner = 2131362056;

    public static int banner_icon = 2131362058;

    public static int base_pan = 2131362061;

    public static int base_title_include = 2131362062;

    public static int be_late_statistics_btn = 2131362066;

    public static int bg_iv = 2131362071;

    public static int big_tv = 2131362072;

    public static int black_bg = 2131362073;

    public static int ble_btn = 2131362074;

    public static int ble_status_text = 2131362075;

    public static int block_layout = 2131362076;

    public static int blue_line_tv = 2131362078;

    public static int book_indicator = 2131362079;

    public static int borrowContact = 2131362080;

    public static int borrowFrom_info_title = 2131362081;

    public static int borrowFrom_rel = 2131362082;

    public static int borrowIdCard = 2131362083;

    public static int borrowName = 2131362084;

    public static int borrowPrincipal = 2131362085;

    public static int borrowPrincipalContact = 2131362086;

    public static int borrowRemark = 2131362087;

    public static int borrow_close = 2131362088;

    public static int borrow_date_ed = 2131362089;

    public static int borrow_date_ll = 2131362090;

    public static int borrow_file = 2131362091;

    public static int borrow_file_icon = 2131362092;

    public static int borrow_file_rel = 2131362093;

    public static int borrow_file_tv = 2131362094;

    public static int borrow_fuze_ed = 2131362095;

    public static int borrow_fuze_ll = 2131362096;

    public static int borrow_fuze_phone_ed = 2131362097;

    public static int borrow_fuze_phone_ll = 2131362098;

    public static int borrow_id_card_ed = 2131362099;

    public static int borrow_id_card_ll = 2131362100;

    public static int borrow_ll = 2131362101;

    public static int borrow_money_ed = 2131362102;

    public static int borrow_money_ll = 2131362103;

    public static int borrow_name_ed = 2131362104;

    public static int borrow_name_ll = 2131362105;

    public static int borrow_num_ed = 2131362106;

    public static int borrow_phone_ed = 2131362107;

    public static int borrow_phone_ll = 2131362108;

    public static int borrow_re_date_ed = 2131362109;

    public static int borrow_re_date_ll = 2131362110;

    public static int borrow_tips_ed = 2131362111;

    public static int borrow_tips_ll = 2131362112;

    public static int borrow_tv = 2131362113;

    public static int borrow_up_load_btn = 2131362114;

    public static int bottom_layout = 2131362121;

    public static int bottom_ll = 2131362122;

    public static int bottom_menu = 2131362123;

    public static int bottom_menu_ll = 2131362124;

    public static int brzj_rel = 2131362136;

    public static int btnAudio = 2131362137;

    public static int btnCache = 2131362138;

    public static int btn_about_us = 2131362141;

    public static int btn_account_login = 2131362142;

    public static int btn_adjustment_course = 2131362143;

    public static int btn_analysis = 2131362144;

    public static int btn_cancel = 2131362145;

    public static int btn_cancel_login = 2131362146;

    public static int btn_clean_confirm_password = 2131362147;

    public static int btn_clean_new_password = 2131362148;

    public static int btn_clean_password = 2131362149;

    public static int btn_close = 2131362150;

    public static int btn_collection = 2131362151;

    public static int btn_confirm = 2131362152;

    public static int btn_confirm_forget = 2131362154;

    public static int btn_confirm_login = 2131362155;

    public static int btn_confirm_password_eye = 2131362156;

    public static int btn_dynamic = 2131362157;

    public static int btn_enter = 2131362158;

    public static int btn_filter = 2131362159;

    public static int btn_filter_time = 2131362160;

    public static int btn_fixed = 2131362161;

    public static int btn_forget_password = 2131362162;

    public static int btn_ll = 2131362164;

    public static int btn_logout = 2131362165;

    public static int btn_new_password_eye = 2131362166;

    public static int btn_next = 2131362167;

    public static int btn_other_phone_login = 2131362168;
  }

  public static final class drawable {
    private drawable() {}

    public static int add_icon = 2131230806;

    public static int add_pic_bg = 2131230808;

    public static int analysis_blue_bg = 2131230810;

    public static int analysis_twjx_left_bg = 2131230811;

    public static int analysis_twjx_ll_bg = 2131230812;

    public static int analysis_twjx_right_bg = 2131230813;

    public static int analysis_week_bg = 2131230814;

    public static int answer_card_select_status = 2131230815;

    public static int answer_card_select_status_green = 2131230816;

    public static int answer_card_select_status_red = 2131230817;

    public static int answer_card_unselect_status = 2131230818;

    public static int answer_next_bg = 2131230819;

    public static int audio_animation_left_list = 2131230820;

    public static int audio_animation_list_left_1 = 2131230821;

    public static int audio_animation_list_left_2 = 2131230822;

    public static int audio_animation_list_left_3 = 2131230823;

    public static int base_background_blue_line_bg_btn = 2131230839;

    public static int base_background_blue_line_bg_null_btn = 2131230840;

    public static int base_background_blue_line_bg_null_btn_ra_2 = 2131230841;

    public static int base_background_blue_line_btn = 2131230842;

    public static int base_background_blue_line_radius_btn = 2131230843;

    public static int base_background_btn = 2131230844;

    public static int base_background_gary_line_bg_btn = 2131230845;

    public static int base_background_gary_line_btn = 2131230846;

    public static int base_background_green_line_bg_btn = 2131230847;

    public static int base_background_green_line_btn = 2131230848;

    public static int base_background_orinnge_line_btn = 2131230849;

    public static int base_background_red_line_bg_btn = 2131230850;

    public static int base_background_red_line_btn = 2131230851;

    public static int base_save_btn = 2131230852;

    public static int base_save_btn_blue = 2131230853;

    public static int base_save_btn_green = 2131230854;

    public static int base_save_btn_red = 2131230855;

    public static int base_search_edittext = 2131230856;

    public static int bg_login = 2131230865;

    public static int bg_login_shape = 2131230866;

    public static int bg_plan_blue = 2131230867;

    public static int bg_plan_green = 2131230868;

    public static int bg_plan_yellow = 2131230869;

    public static int bg_update_dialog = 2131230871;

    public static int blue_group_radius_bg = 2131230872;

    public static int blue_jb_bg = 2131230873;

    public static int blue_jb_bg_bottom_radius = 2131230874;

    public static int blue_radius = 2131230875;

    public static int blue_radius_all = 2131230876;

    public static int blue_radius_bg = 2131230877;

    public static int blue_shallow_all_radius = 2131230878;

    public static int blue_shallow_top_radius = 2131230879;

    public static int blue_tips_radius = 2131230880;

    public static int blue_top_radius = 2131230881;

    public static int btn_check_music_style = 2131230882;

    public static int btn_check_style = 2131230883;

    public static int btn_check_style_2 = 2131230884;

    public static int btn_exam_result_background_01 = 2131230889;

    public static int btn_exam_result_background_02 = 2131230890;

    public static int btn_login_background = 2131230891;

    public static int btn_login_background_1 = 2131230892;

    public static int btn_normal_style = 2131230893;

    public static int btn_pressed = 2131230894;

    public static int btn_pressed_2 = 2131230895;

    public static int btn_pressed_3 = 2131230896;

    public static int btn_radio_normal_style = 2131230897;

    public static int btn_text_pressed = 2131230907;

    public static int btn_text_pressed_2 = 2131230908;

    public static int btn_theory_bg = 2131230909;

    public static int btn_transmit_bg = 2131230910;

    public static int chapter_all_btn_bg = 2131230911;

    public static int chapter_error_btn_bg = 2131230912;

    public static int chapter_right_btn_bg = 2131230913;

    public static int circle_big_red = 2131230915;

    public static int circle_view_blue_bg = 2131230917;

    public static int class_change_bg = 2131230920;

    public static int class_down_load_bg = 2131230921;

    public static int class_list_right_tips = 2131230922;

    public static int class_list_right_tips_yellow = 2131230923;

    public static int common_gradient_bg = 2131230943;

    public static int delete = 2131230952;

    public static int dypc_ic_voice_press = 2131230998;

    public static int dyps_shape_txt_bg = 2131230999;

    public static int edit_bg = 2131231000;

    public static int edit_bg_gary = 2131231001;

    public static int er_code_bg = 2131231005;

    public static int er_code_tips_dot = 2131231006;

    public static int exam_record_item_status = 2131231007;

    public static int float_bg = 2131231087;

    public static int fm1 = 2131231088;

    public static int fm2 = 2131231089;

    public static int gary_top_radius = 2131231090;

    public static int gary_top_radius_fafafa = 2131231091;

    public static int gengduo = 2131231092;

    public static int green_btn_bg = 2131231095;

    public static int green_radius = 2131231096;

    public static int header = 2131231097;

    public static int heart_icon = 2131231098;

    public static int home = 2131231099;

    public static int ic_arrow_back_black = 2131231100;

    public static int ic_arrow_down_black = 2131231101;

    public static int ic_arrow_right_black = 2131231103;

    public static int ic_down_triangle = 2131231118;

    public static int ic_exam_top_background = 2131231122;

    public static int ic_launcher_background = 2131231130;

    public static int ic_launcher_foreground = 2131231131;

    public static int ic_lock_transparent = 2131231133;

    public static int ic_menu = 2131231137;

    public static int ic_mock_exam = 2131231138;

    public static int ic_my_favs = 2131231144;

    public static int ic_my_wrongs = 2131231145;

    public static int ic_official_exam = 2131231147;

    public static int ic_playrecycler = 2131231151;

    public static int ic_random = 2131231157;

    public static int ic_refresh_progress = 2131231160;

    public static int ic_required = 2131231161;

    public static int ic_scan_disable = 2131231162;

    public static int ic_scan_enable = 2131231163;

    public static int ic_seekbar_thumb = 2131231164;

    public static int ic_singlerecycler = 2131231165;

    public static int ic_splash = 2131231166;

    public static int ic_study_paper = 2131231167;

    public static int ic_top_search = 2131231168;

    public static int ic_voice_mic = 2131231173;

    public static int ic_voice_record_bg = 2131231174;

    public static int ic_voice_tip = 2131231175;

    public static int icon_add = 2131231177;

    public static int icon_avatar = 2131231178;

    public static int icon_close_e72b2b = 2131231181;

    public static int icon_douyin = 2131231184;

    public static int icon_tiktok = 2131231185;

    public static int img_half_radius_bg = 2131231187;

    public static int img_half_radius_blue_bg = 2131231188;

    public static int item_blue_bg = 2131231191;

    public static int item_divider = 2131231192;

    public static int item_official_bg = 2131231193;

    public static int layout_blue_status_bg = 2131231240;

    public static int layout_index_list_bg = 2131231241;

    public static int layout_index_list_bottom_bg = 2131231242;

    public static int layout_list_item_bg = 2131231243;

    public static int layout_measure_def_bg = 2131231244;

    public static int layout_measure_selet_bg = 2131231245;

    public static int layout_now_pay_bg = 2131231246;

    public static int layout_radius_10_bg = 2131231247;

    public static int layout_radius_10_bg_full = 2131231248;

    public static int layout_radius_10_top_bg = 2131231249;

    public static int layout_radius_3_bg_blue = 2131231250;

    public static int layout_radius_3_bg_orange = 2131231251;

    public static int layout_radius_bg = 2131231252;

    public static int layout_radius_bg_blue = 2131231253;

    public static int layout_radius_bg_blue_ddd = 2131231254;

    public static int layout_radius_bg_blue_f3f7fa = 2131231255;

    public static int layout_radius_bg_blue_f4f8fb = 2131231256;

    public static int layout_radius_bg_blue_fbfbfb = 2131231257;

    public static int layout_radius_bg_calendar = 2131231258;

    public static int layout_radius_bg_deepblue = 2131231259;

    public static int layout_radius_bg_gary = 2131231260;

    public static int layout_radius_bg_gary_ddd = 2131231261;

    public static int layout_radius_bg_gary_line = 2131231262;

    public static int layout_radius_bg_gary_select = 2131231263;

    public static int layout_radius_bg_green = 2131231264;

    public static int layout_radius_bg_green_f3f7fa = 2131231265;

    public static int layout_radius_bg_main_blue_ddd = 2131231266;

    public static int layout_radius_bg_red = 2131231267;

    public static int layout_radius_bg_white = 2131231268;

    public static int layout_radius_bg_white_bottom7 = 2131231269;

    public static int layout_radius_bg_white_round = 2131231270;

    public static int layout_radius_bg_white_top7 = 2131231271;

    public static int layout_radius_to_day_bg = 2131231272;

    public static int layout_radius_white_7_bg = 2131231273;

    public static int layout_toast_blue_bg_6r = 2131231274;

    public static int layout_yellow_status_bg = 2131231275;

    public static int license = 2131231276;

    public static int license_icon_white = 2131231277;

    public static int line_bg = 2131231279;

    public static int login_edit_bg = 2131231292;

    public static int main_bg_radius = 2131231301;

    public static int message = 2131231312;

    public static int mine = 2131231313;

    public static int mine_dot = 2131231314;

    public static int msg_icon = 2131231315;

    public static int paper_practicer_error_btn_bg = 2131231340;

    public static int paper_practicer_right_btn_bg = 2131231341;

    public static int paper_practicer_work_btn_bg = 2131231342;

    public static int paper_setting_add_btn = 2131231343;

    public static int paper_setting_edit_bg = 2131231344;

    public static int paper_setting_sub_btn = 2131231345;

    public static int pic_error = 2131231346;

    public static int play_arrow = 2131231347;

    public static int player_left_arrow_false_icon = 2131231348;

    public static int player_left_arrow_icon = 2131231349;

    public static int player_pan_line_bg = 2131231350;

    public static int player_right_arrow_false_icon = 2131231351;

    public static int player_right_arrow_icon = 2131231352;

    public static int progress_bg = 2131231354;

    public static int progress_blue_white_bg = 2131231355;

    public static int radio_checkbox_style = 2131231358;

    public static int radiobutton_background = 2131231360;

    public static int radiobutton_background_checked = 2131231361;

    public static int radiobutton_background_unchecked = 2131231362;

    public static int radiobutton_custom = 2131231363;

    public static int radiobutton_textcolor = 2131231364;

    public static int red_radius = 2131231366;

    public static int search_bg = 2131231369;

    public static int search_bg_6_radius = 2131231370;

    public static int search_icon = 2131231371;

    public static int search_question_recycler_bg = 2131231372;

    public static int select_default_bg = 2131231373;

    public static int select_default_text = 2131231374;

    public static int select_error_bg = 2131231375;

    public static int select_error_icon = 2131231376;

    public static int select_error_text = 2131231377;

    public static int select_true_bg = 2131231378;

    public static int select_true_icon = 2131231379;

    public static int select_true_text = 2131231380;

    public static int selector_answer_card_item_background = 2131231381;

    public static int selector_answer_card_item_red_green_background = 2131231382;

    public static int selector_confirm_button = 2131231383;

    public static int selector_exam_answer_background = 2131231384;

    public static int selector_exam_answer_right_background = 2131231385;

    public static int selector_exam_answer_right_text_color = 2131231386;

    public static int selector_exam_answer_wrong_background = 2131231387;

    public static int selector_exam_answer_wrong_text_color = 2131231388;

    public static int selector_scan_icon = 2131231390;

    public static int shape_about_us_content = 2131231391;

    public static int shape_blue_white_8dp_background = 2131231392;

    public static int shape_calendar_green = 2131231393;

    public static int shape_calendar_red = 2131231394;

    public static int shape_calendar_white = 2131231395;

    public static int shape_circle_blue = 2131231396;

    public static int shape_circle_brown = 2131231397;

    public static int shape_circle_gary = 2131231398;

    public static int shape_circle_green = 2131231399;

    public static int shape_circle_green_two = 2131231400;

    public static int shape_circle_pink = 2131231401;

    public static int shape_course_plan_completed = 2131231402;

    public static int shape_course_plan_not_started = 2131231403;

    public static int shape_course_plan_todo = 2131231404;

    public static int shape_dash_line = 2131231405;

    public static int shape_divider_line = 2131231406;

    public static int shape_exam_result_popup_background = 2131231407;

    public static int shape_gray_12dp_background = 2131231408;

    public static int shape_paper_answer_background = 2131231409;

    public static int shape_paper_answer_result_background = 2131231410;

    public static int shape_paper_answer_right_background = 2131231411;

    public static int shape_paper_answer_wrong_background = 2131231412;

    public static int shape_paper_tab_background = 2131231413;

    public static int shape_paper_tab_item = 2131231414;

    public static int shape_round_red = 2131231415;

    public static int shape_splash_background = 2131231416;

    public static int shape_tab_background = 2131231417;

    public static int shape_tab_item = 2131231418;

    public static int shape_warehouse_status_fixing = 2131231419;

    public static int shape_warehouse_status_normal = 2131231420;

    public static int share_icon = 2131231421;

    public static int simple_ic_voice_pop = 2131231423;

    public static int spinner_arrow = 2131231424;

    public static int splash_screen = 2131231425;

    public static int switch_thumb = 2131231426;

    public static int switch_track = 2131231427;

    public static int tab_bg = 2131231428;

    public static int tab_indicator = 2131231429;

    public static int tab_tv_style = 2131231430;

    public static int text_bottom_line = 2131231437;

    public static int triangle_down = 2131231440;

    public static int triangle_up = 2131231441;

    public static int updata_bg = 2131231442;

    public static int video_icon_white = 2131231444;

    public static int video_left_bg = 2131231445;

    public static int white_bottom_radius = 2131231448;

    public static int white_line_radius = 2131231449;

    public static int white_radius = 2131231450;

    public static int zanting = 2131231451;
  }
}
