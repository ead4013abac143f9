/*
 * Declares one int constant per drawable name and nothing else: no methods, no mutable state, and
 * no call order to respect. There are 1459 fields, running from 0x7f0700ce to 0x7f070680. Each
 * value is exactly one more than the value of the field before it, and the names are in ASCII
 * order, so the numbering follows the names. Every field is a public static final int set from a
 * literal, which makes it a Java constant expression. Readers copy the number in when they are
 * compiled, and the fields can serve as switch case labels.
 */
package com.dorratia.wuyou;

/**
 * The class is final, and its only constructor is private, so it cannot be subclassed or
 * instantiated and is reached only through its static fields. Each field is a primitive constant,
 * so a class compiled against this table keeps the number it saw then. Changing a value here
 * without recompiling that class leaves the two out of step.
 */
public final class R$drawable {
  /**
   * Lowest value in the table and the first of 79 fields sharing the abc_ prefix, which run up to
   * 0x7f07011c. In decimal, 0x7f070000 is 2131165184 and 0xce is 206, so this constant prints as
   * 2131165390 in logs. The upper sixteen bits, 0x7f07, are the same for every field. Every value
   * is below 0x7fffffff, so all are positive and none is zero.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0700ce;

  /**
   * Exactly one more than the field above (0x7f0700ce + 1 = 0x7f0700cf). The same step of one
   * holds between any two neighbouring fields down to the end of the class.
   */
  public static final int abc_action_bar_item_background_material = 0x7f0700cf;

  public static final int abc_btn_borderless_material = 0x7f0700d0;

  public static final int abc_btn_check_material = 0x7f0700d1;

  public static final int abc_btn_check_material_anim = 0x7f0700d2;

  /**
   * The _000 and _015 suffixes sort as characters, not numbers: '0' comes before '1' at the first
   * differing position. That places _000 at 0x7f0700d3 and _015 at 0x7f0700d4.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0700d3;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0700d4;

  public static final int abc_btn_colored_material = 0x7f0700d5;

  public static final int abc_btn_default_mtrl_shape = 0x7f0700d6;

  public static final int abc_btn_radio_material = 0x7f0700d7;

  public static final int abc_btn_radio_material_anim = 0x7f0700d8;

  /**
   * The radio pair repeats the check pair's naming pattern with a different base name. Their
   * values differ from the check pair's, so code cannot map one family to the other by fixed
   * arithmetic unless it relies on this exact layout.
   */
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0700d9;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0700da;

  /**
   * Two switch constants whose numeric suffixes differ only in the last two digits. '0' sorts
   * before '1' at that position, so 00001 takes 0x7f0700db and 00012 takes 0x7f0700dc.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0700db;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0700dc;

  public static final int abc_cab_background_internal_bg = 0x7f0700dd;

  public static final int abc_cab_background_top_material = 0x7f0700de;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f0700df;

  public static final int abc_control_background_material = 0x7f0700e0;

  public static final int abc_dialog_material_background = 0x7f0700e1;

  public static final int abc_edit_text_material = 0x7f0700e2;

  public static final int abc_ic_ab_back_material = 0x7f0700e3;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0700e4;

  public static final int abc_ic_clear_material = 0x7f0700e5;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0700e6;

  public static final int abc_ic_go_search_api_material = 0x7f0700e7;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0700e8;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0700e9;

  public static final int abc_ic_menu_overflow_material = 0x7f0700ea;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0700eb;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0700ec;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0700ed;

  public static final int abc_ic_search_api_material = 0x7f0700ee;

  public static final int abc_ic_voice_search_api_material = 0x7f0700ef;

  public static final int abc_item_background_holo_dark = 0x7f0700f0;

  public static final int abc_item_background_holo_light = 0x7f0700f1;

  public static final int abc_list_divider_material = 0x7f0700f2;

  public static final int abc_list_divider_mtrl_alpha = 0x7f0700f3;

  public static final int abc_list_focused_holo = 0x7f0700f4;

  public static final int abc_list_longpressed_holo = 0x7f0700f5;

  public static final int abc_list_pressed_holo_dark = 0x7f0700f6;

  public static final int abc_list_pressed_holo_light = 0x7f0700f7;

  /**
   * The dark and light variants of the same base name sit next to each other because "dark" sorts
   * before "light". The dark value is always one lower, here 0x7f0700f8 against 0x7f0700f9.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f0700f8;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f0700f9;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f0700fa;

  public static final int abc_list_selector_disabled_holo_light = 0x7f0700fb;

  public static final int abc_list_selector_holo_dark = 0x7f0700fc;

  public static final int abc_list_selector_holo_light = 0x7f0700fd;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0700fe;

  public static final int abc_popup_background_mtrl_mult = 0x7f0700ff;

  public static final int abc_ratingbar_indicator_material = 0x7f070100;

  public static final int abc_ratingbar_material = 0x7f070101;

  public static final int abc_ratingbar_small_material = 0x7f070102;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070103;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070104;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070105;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070106;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070107;

  public static final int abc_seekbar_thumb_material = 0x7f070108;

  public static final int abc_seekbar_tick_mark_material = 0x7f070109;

  public static final int abc_seekbar_track_material = 0x7f07010a;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f07010b;

  public static final int abc_spinner_textfield_background_material = 0x7f07010c;

  /**
   * "black" sorts before "half" because 'b' < 'h', so abc_star_black_48dp is 0x7f07010d and
   * abc_star_half_black_48dp is 0x7f07010e.
   */
  public static final int abc_star_black_48dp = 0x7f07010d;

  public static final int abc_star_half_black_48dp = 0x7f07010e;

  public static final int abc_switch_thumb_material = 0x7f07010f;

  public static final int abc_switch_track_mtrl_alpha = 0x7f070110;

  public static final int abc_tab_indicator_material = 0x7f070111;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f070112;

  public static final int abc_text_cursor_material = 0x7f070113;

  /**
   * The three select-handle names differ only in left, middle and right. They get consecutive
   * values in that alphabetical order: 0x7f070114, 0x7f070115, 0x7f070116.
   */
  public static final int abc_text_select_handle_left_mtrl = 0x7f070114;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f070115;

  public static final int abc_text_select_handle_right_mtrl = 0x7f070116;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070117;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070118;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070119;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f07011a;

  public static final int abc_textfield_search_material = 0x7f07011b;

  /**
   * Last field of the abc_ group. 0x11c − 0xce + 1 = 284 − 206 + 1 = 79 fields in the group.
   */
  public static final int abc_vector_test = 0x7f07011c;

  /**
   * Four colour variants of one base name, from 0x7f07011d to 0x7f070120. They follow the
   * alphabetical order blue, green, white, yellow, and there is no black entry for this base.
   */
  public static final int ascend_order_blue = 0x7f07011d;

  public static final int ascend_order_green = 0x7f07011e;

  public static final int ascend_order_white = 0x7f07011f;

  public static final int ascend_order_yellow = 0x7f070120;

  /**
   * The thumb comes before the five track variants because "thumb" sorts before "track" ('h' <
   * 'r'). The group spans 0x7f070121 to 0x7f070126.
   */
  public static final int auto_pay_switch_thumb = 0x7f070121;

  /**
   * The five track colours run black, blue, green, white, yellow. That is the same alphabetical
   * order used by the other five-colour families in this table, each taking five consecutive
   * values.
   */
  public static final int auto_pay_switch_track_black = 0x7f070122;

  public static final int auto_pay_switch_track_blue = 0x7f070123;

  public static final int auto_pay_switch_track_green = 0x7f070124;

  public static final int auto_pay_switch_track_white = 0x7f070125;

  public static final int auto_pay_switch_track_yellow = 0x7f070126;

  /**
   * Two constants differing only in "hide" versus "show", at 0x7f070127 and 0x7f070128.
   */
  public static final int avd_hide_password = 0x7f070127;

  public static final int avd_show_password = 0x7f070128;

  /**
   * Three fields with the bd_ prefix, 0x7f070129 to 0x7f07012b. They sort before the longer
   * bdlynxapi_ and bdp prefixes because '_' (0x5f) is lower than any lowercase letter.
   */
  public static final int bd_bg_blur_white = 0x7f070129;

  public static final int bd_bg_square_round_corner_blue = 0x7f07012a;

  public static final int bd_progress_bar_horizontal_blue = 0x7f07012b;

  /**
   * Nine fields sharing one prefix, 0x7f07012c to 0x7f070134. Several of their suffixes, such as
   * toast_fail and scroll_indicator, reappear under other prefixes. Each of those is a separate
   * constant with its own value.
   */
  public static final int bdlynxapi_m_bg_slide_hint = 0x7f07012c;

  public static final int bdlynxapi_m_dialog_bg = 0x7f07012d;

  public static final int bdlynxapi_m_list_item_back = 0x7f07012e;

  public static final int bdlynxapi_m_loading_progress = 0x7f07012f;

  public static final int bdlynxapi_m_scroll_indicator = 0x7f070130;

  public static final int bdlynxapi_m_shape_round_corner_4dp_white = 0x7f070131;

  public static final int bdlynxapi_m_toast_fail = 0x7f070132;

  public static final int bdlynxapi_m_toast_loading = 0x7f070133;

  public static final int bdlynxapi_m_toast_success = 0x7f070134;

  /**
   * Eleven fields with the bdp_ prefix, 0x7f070135 to 0x7f07013f. They sort ahead of every bdpapp_
   * name because '_' (0x5f) is lower than 'a' (0x61).
   */
  public static final int bdp_bg_slide_hint = 0x7f070135;

  public static final int bdp_dialog_bg = 0x7f070136;

  /**
   * Two rtl-suffixed names. light2_rtl sorts before light_rtl because '2' (0x32) is lower than '_'
   * (0x5f).
   */
  public static final int bdp_lefterbackicon_titlebar_light2_rtl = 0x7f070137;

  public static final int bdp_lefterbackicon_titlebar_light_rtl = 0x7f070138;

  public static final int bdp_list_item_back = 0x7f070139;

  public static final int bdp_loading_progress = 0x7f07013a;

  public static final int bdp_scroll_indicator = 0x7f07013b;

  public static final int bdp_shape_round_corner_4dp_white = 0x7f07013c;

  public static final int bdp_toast_fail = 0x7f07013d;

  public static final int bdp_toast_loading = 0x7f07013e;

  public static final int bdp_toast_success = 0x7f07013f;

  /**
   * Start of 48 bdpapp_ fields, 0x7f070140 to 0x7f07016f. 0x16f − 0x140 + 1 = 48.
   */
  public static final int bdpapp_lefterbackicon_titlebar_dark = 0x7f070140;

  public static final int bdpapp_lefterbackicon_titlebar_light = 0x7f070141;

  public static final int bdpapp_lefterbackicon_titlebar_light2 = 0x7f070142;

  public static final int bdpapp_leftercloseicon_titlebar_light = 0x7f070143;

  /**
   * From here the bdpapp_m_ names mirror many bdp_ and microapp_m_ suffixes. Choosing this
   * constant selects only its own value, 0x7f070144, not the like-named ones.
   */
  public static final int bdpapp_m_bg_slide_hint = 0x7f070144;

  public static final int bdpapp_m_button_switch_all = 0x7f070145;

  /**
   * Menu-item icon names are in alphabetical order of the word after icon_, not in any menu order.
   * The value says nothing about where an item appears on screen.
   */
  public static final int bdpapp_m_icon_about_menu_item = 0x7f070146;

  public static final int bdpapp_m_icon_back_home_menu_item = 0x7f070147;

  public static final int bdpapp_m_icon_badge_more = 0x7f070148;

  public static final int bdpapp_m_icon_end_record_problem_menu_item = 0x7f070149;

  public static final int bdpapp_m_icon_favorite_miniapp_menu_item = 0x7f07014a;

  public static final int bdpapp_m_icon_feedback_helper_menu_item = 0x7f07014b;

  public static final int bdpapp_m_icon_project_mode_menu_item = 0x7f07014c;

  public static final int bdpapp_m_icon_remove_favorite_miniapp_menu_item = 0x7f07014d;

  public static final int bdpapp_m_icon_restart_miniapp_menu_item = 0x7f07014e;

  public static final int bdpapp_m_icon_see_profile_menu_item = 0x7f07014f;

  public static final int bdpapp_m_icon_settings_menu_item = 0x7f070150;

  public static final int bdpapp_m_icon_share_menu_item = 0x7f070151;

  public static final int bdpapp_m_icon_shortcut_menu_item = 0x7f070152;

  public static final int bdpapp_m_icon_start_record_problem_menu_item = 0x7f070153;

  public static final int bdpapp_m_icon_start_v_consonle_menu_item = 0x7f070154;

  public static final int bdpapp_m_lefterbackicon_titlebar_dark = 0x7f070155;

  public static final int bdpapp_m_loading_progress = 0x7f070156;

  public static final int bdpapp_m_map_bottom = 0x7f070157;

  public static final int bdpapp_m_map_close = 0x7f070158;

  public static final int bdpapp_m_map_destinaion = 0x7f070159;

  public static final int bdpapp_m_map_dialog = 0x7f07015a;

  public static final int bdpapp_m_map_location = 0x7f07015b;

  public static final int bdpapp_m_map_nav = 0x7f07015c;

  public static final int bdpapp_m_map_sentinel = 0x7f07015d;

  public static final int bdpapp_m_map_sentinel_select = 0x7f07015e;

  public static final int bdpapp_m_off_switch_all = 0x7f07015f;

  public static final int bdpapp_m_on_switch_all = 0x7f070160;

  public static final int bdpapp_m_scroll_indicator = 0x7f070161;

  public static final int bdpapp_m_shape_round_corner_4dp_white = 0x7f070162;

  public static final int bdpapp_m_switch_track = 0x7f070163;

  public static final int bdpapp_m_titlebar_close_dark = 0x7f070164;

  public static final int bdpapp_m_titlebar_close_light = 0x7f070165;

  public static final int bdpapp_m_titlebar_home_dark = 0x7f070166;

  public static final int bdpapp_m_titlebar_loading_dark = 0x7f070167;

  public static final int bdpapp_m_titlebar_loading_light = 0x7f070168;

  public static final int bdpapp_m_titlebar_menu_more_dark = 0x7f070169;

  public static final int bdpapp_m_titlebar_menu_more_light = 0x7f07016a;

  public static final int bdpapp_m_toast_fail = 0x7f07016b;

  public static final int bdpapp_m_toast_loading = 0x7f07016c;

  public static final int bdpapp_m_toast_success = 0x7f07016d;

  /**
   * Last two bdpapp_ fields: dark then light, ending the group at 0x7f07016f.
   */
  public static final int bdpapp_titlebar_bg_dark = 0x7f07016e;

  public static final int bdpapp_titlebar_bg_light = 0x7f07016f;

  /**
   * Start of 38 bg_ fields, 0x7f070170 to 0x7f070195. Colour families inside the group follow the
   * same black, blue, green, white, yellow order.
   */
  public static final int bg_audio_play_black = 0x7f070170;

  public static final int bg_audio_play_blue = 0x7f070171;

  public static final int bg_audio_play_green = 0x7f070172;

  public static final int bg_audio_play_white = 0x7f070173;

  public static final int bg_audio_play_yellow = 0x7f070174;

  public static final int bg_auto_read_speed_controller = 0x7f070175;

  public static final int bg_bottom_dialog = 0x7f070176;

  public static final int bg_page_turning_mode_black = 0x7f070177;

  public static final int bg_page_turning_mode_blue = 0x7f070178;

  public static final int bg_page_turning_mode_green = 0x7f070179;

  public static final int bg_page_turning_mode_white = 0x7f07017a;

  public static final int bg_page_turning_mode_yellow = 0x7f07017b;

  /**
   * A name with no colour suffix sorts before its suffixed variants because it is a prefix of
   * them. bg_reader_audio_play is 0x7f07017c, and its black variant follows at 0x7f07017d.
   */
  public static final int bg_reader_audio_play = 0x7f07017c;

  public static final int bg_reader_audio_play_black = 0x7f07017d;

  public static final int bg_reader_audio_play_blue = 0x7f07017e;

  public static final int bg_reader_audio_play_green = 0x7f07017f;

  public static final int bg_reader_audio_play_white = 0x7f070180;

  public static final int bg_reader_audio_play_yellow = 0x7f070181;

  public static final int bg_reader_cover_tag_black = 0x7f070182;

  public static final int bg_reader_cover_tag_blue = 0x7f070183;

  public static final int bg_reader_cover_tag_green = 0x7f070184;

  public static final int bg_reader_cover_tag_white = 0x7f070185;

  public static final int bg_reader_cover_tag_yellow = 0x7f070186;

  public static final int bg_reader_cover_tip_black = 0x7f070187;

  public static final int bg_reader_cover_tip_blue = 0x7f070188;

  public static final int bg_reader_cover_tip_green = 0x7f070189;

  public static final int bg_reader_cover_tip_white = 0x7f07018a;

  public static final int bg_reader_cover_tip_yellow = 0x7f07018b;

  /**
   * bg_red_rectangle lands after the bg_reader_ names because "rea" sorts before "red" ('a' <
   * 'd').
   */
  public static final int bg_red_rectangle = 0x7f07018c;

  public static final int bg_setting_auto_read = 0x7f07018d;

  public static final int bg_setting_auto_read_speed = 0x7f07018e;

  public static final int bg_shelf_add_button = 0x7f07018f;

  public static final int bg_theme_black = 0x7f070190;

  public static final int bg_theme_blue = 0x7f070191;

  public static final int bg_theme_green = 0x7f070192;

  public static final int bg_theme_white = 0x7f070193;

  public static final int bg_theme_yellow = 0x7f070194;

  public static final int bg_titlebar = 0x7f070195;

  /**
   * btn_back precedes btn_back_normal and btn_back_pressed by the prefix rule: a name that is a
   * prefix of another sorts first. The three take 0x7f070196 to 0x7f070198.
   */
  public static final int btn_back = 0x7f070196;

  public static final int btn_back_normal = 0x7f070197;

  public static final int btn_back_pressed = 0x7f070198;

  /**
   * Three button backgrounds in the order blue, creative, red, at 0x7f070199 to 0x7f07019b.
   */
  public static final int btn_bg_blue = 0x7f070199;

  public static final int btn_bg_creative = 0x7f07019a;

  public static final int btn_bg_red = 0x7f07019b;

  /**
   * Four checkbox constants: two static states and two animated transitions, placed by
   * alphabetical order rather than by state. checked_mtrl comes first at 0x7f07019c.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f07019c;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07019d;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f07019e;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07019f;

  public static final int btn_common = 0x7f0701a0;

  /**
   * Radio constants follow the same pattern as the checkbox ones above, but "off" sorts before
   * "on" ('f' < 'n'). That puts btn_radio_off_mtrl at 0x7f0701a1, ahead of the on state.
   */
  public static final int btn_radio_off_mtrl = 0x7f0701a1;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0701a2;

  public static final int btn_radio_on_mtrl = 0x7f0701a3;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0701a4;

  /**
   * Start of 88 cleanapp_ fields, 0x7f0701a5 to 0x7f0701fc. 0x1fc − 0x1a5 + 1 = 88.
   */
  public static final int cleanapp_application_left_bt = 0x7f0701a5;

  public static final int cleanapp_application_right_bt = 0x7f0701a6;

  public static final int cleanapp_audio_file_icon = 0x7f0701a7;

  public static final int cleanapp_cache_rubbish_icon = 0x7f0701a8;

  /**
   * The false, selector and true variants of one base name occupy three consecutive values.
   * "false" < "selector" < "true" puts selector in the middle, at 0x7f0701aa.
   */
  public static final int cleanapp_change_table_false = 0x7f0701a9;

  public static final int cleanapp_change_table_selector = 0x7f0701aa;

  public static final int cleanapp_change_table_true = 0x7f0701ab;

  public static final int cleanapp_choose_false = 0x7f0701ac;

  public static final int cleanapp_choose_true = 0x7f0701ad;

  public static final int cleanapp_clean_qq_page_bg = 0x7f0701ae;

  public static final int cleanapp_clean_rubbish_logo_icon = 0x7f0701af;

  public static final int cleanapp_clean_rubblish_icon = 0x7f0701b0;

  public static final int cleanapp_commit_bt = 0x7f0701b1;

  public static final int cleanapp_delete_bt_selector = 0x7f0701b2;

  public static final int cleanapp_file_load_default = 0x7f0701b3;

  public static final int cleanapp_file_logo_icon = 0x7f0701b4;

  /**
   * Positions 0 and 1 differ only in the last character, so they take consecutive values,
   * 0x7f0701b5 and 0x7f0701b6.
   */
  public static final int cleanapp_file_operation_child_position_0 = 0x7f0701b5;

  public static final int cleanapp_file_operation_child_position_1 = 0x7f0701b6;

  public static final int cleanapp_file_operation_have_choose = 0x7f0701b7;

  public static final int cleanapp_file_order_by = 0x7f0701b8;

  public static final int cleanapp_go_wx_page_bg = 0x7f0701b9;

  public static final int cleanapp_gray_close = 0x7f0701ba;

  public static final int cleanapp_home_bottom_conner_bg = 0x7f0701bb;

  public static final int cleanapp_home_bottom_menu_bg = 0x7f0701bc;

  public static final int cleanapp_home_grid_bg = 0x7f0701bd;

  /**
   * The two-number suffixes sort as strings. All of 0_0 through 0_3 come before 1_0, because the
   * first character decides. That gives 0x7f0701be to 0x7f0701c1 for the first four names and
   * 0x7f0701c2 onward for the rest.
   */
  public static final int cleanapp_home_menu_0_0 = 0x7f0701be;

  public static final int cleanapp_home_menu_0_1 = 0x7f0701bf;

  public static final int cleanapp_home_menu_0_2 = 0x7f0701c0;

  public static final int cleanapp_home_menu_0_3 = 0x7f0701c1;

  /**
   * Seven names from 1_0 to 1_6, values 0x7f0701c2 to 0x7f0701c8. Adding a 1_7 name would need a
   * new constant and would move every later value in this table.
   */
  public static final int cleanapp_home_menu_1_0 = 0x7f0701c2;

  public static final int cleanapp_home_menu_1_1 = 0x7f0701c3;

  public static final int cleanapp_home_menu_1_2 = 0x7f0701c4;

  public static final int cleanapp_home_menu_1_3 = 0x7f0701c5;

  public static final int cleanapp_home_menu_1_4 = 0x7f0701c6;

  public static final int cleanapp_home_menu_1_5 = 0x7f0701c7;

  public static final int cleanapp_home_menu_1_6 = 0x7f0701c8;

  public static final int cleanapp_home_page_circle = 0x7f0701c9;

  public static final int cleanapp_home_page_three_icon = 0x7f0701ca;

  public static final int cleanapp_home_page_two_icon = 0x7f0701cb;

  public static final int cleanapp_home_top_conner_bg = 0x7f0701cc;

  public static final int cleanapp_home_wx_icon = 0x7f0701cd;

  public static final int cleanapp_i_know_bt = 0x7f0701ce;

  public static final int cleanapp_ic_baseline_arrow_back_24 = 0x7f0701cf;

  public static final int cleanapp_ic_baseline_arrow_back_black_24 = 0x7f0701d0;

  public static final int cleanapp_ic_baseline_arrow_forward_24 = 0x7f0701d1;

  public static final int cleanapp_ic_baseline_check_box_24 = 0x7f0701d2;

  public static final int cleanapp_ic_baseline_check_circle_50 = 0x7f0701d3;

  public static final int cleanapp_ic_baseline_close_24 = 0x7f0701d4;

  /**
   * done_all_false and done_all_true sit together with false first, the same false-before-true
   * pattern seen elsewhere.
   */
  public static final int cleanapp_ic_baseline_done_all_false = 0x7f0701d5;

  public static final int cleanapp_ic_baseline_done_all_true = 0x7f0701d6;

  public static final int cleanapp_ic_baseline_play_circle_outline_24 = 0x7f0701d7;

  public static final int cleanapp_kill_virus_bg_0 = 0x7f0701d8;

  public static final int cleanapp_kill_virus_bg_1 = 0x7f0701d9;

  public static final int cleanapp_kill_virus_logo_icon = 0x7f0701da;

  public static final int cleanapp_kill_virus_protect_0 = 0x7f0701db;

  public static final int cleanapp_kill_virus_protect_1 = 0x7f0701dc;

  public static final int cleanapp_loading = 0x7f0701dd;

  public static final int cleanapp_menu_right_top_conner = 0x7f0701de;

  public static final int cleanapp_other_rubbish = 0x7f0701df;

  public static final int cleanapp_qq_translate_icon = 0x7f0701e0;

  public static final int cleanapp_repeat_file_image_bg = 0x7f0701e1;

  public static final int cleanapp_repeat_file_is_original_bg_selector = 0x7f0701e2;

  public static final int cleanapp_repeat_file_is_original_selector = 0x7f0701e3;

  public static final int cleanapp_repeat_file_tip_bg_selector = 0x7f0701e4;

  public static final int cleanapp_rest_app_bt_selector = 0x7f0701e5;

  public static final int cleanapp_selector_choose = 0x7f0701e6;

  public static final int cleanapp_selector_choose_all = 0x7f0701e7;

  /**
   * Digits compare as characters, not as numbers. black_conner_15 sorts before black_conner_5
   * because '1' < '5', so the 15 variant has the lower value, 0x7f0701e8.
   */
  public static final int cleanapp_shape_black_conner_15 = 0x7f0701e8;

  public static final int cleanapp_shape_black_conner_5 = 0x7f0701e9;

  public static final int cleanapp_shape_black_oval = 0x7f0701ea;

  /**
   * "blue_coner_8" precedes "blue_conner_15" because "cone" sorts before "conn" ('e' < 'n'). The
   * spelling difference therefore changes the order and the value.
   */
  public static final int cleanapp_shape_blue_coner_8 = 0x7f0701eb;

  public static final int cleanapp_shape_blue_conner_15 = 0x7f0701ec;

  public static final int cleanapp_shape_blue_stroke_30 = 0x7f0701ed;

  public static final int cleanapp_shape_deep_clean_bt = 0x7f0701ee;

  public static final int cleanapp_shape_red_coner_9 = 0x7f0701ef;

  public static final int cleanapp_shape_repeat_file_green_tip_bg = 0x7f0701f0;

  public static final int cleanapp_shape_repeat_file_red_tip_bg = 0x7f0701f1;

  /**
   * White shapes follow the circle-then-conner order. Among the conner ones, 15, 16 and 30 sort
   * before 8 because '1' and '3' are lower than '8'.
   */
  public static final int cleanapp_shape_white_circle = 0x7f0701f2;

  public static final int cleanapp_shape_white_conner_15 = 0x7f0701f3;

  public static final int cleanapp_shape_white_conner_16 = 0x7f0701f4;

  public static final int cleanapp_shape_white_conner_30 = 0x7f0701f5;

  public static final int cleanapp_shape_white_conner_8 = 0x7f0701f6;

  public static final int cleanapp_shape_yellow_coner_9 = 0x7f0701f7;

  public static final int cleanapp_wx_clean_deep_title_bg = 0x7f0701f8;

  public static final int cleanapp_wx_clean_person_icon = 0x7f0701f9;

  public static final int cleanapp_wx_clean_title_bg = 0x7f0701fa;

  public static final int cleanapp_wx_logo_icon = 0x7f0701fb;

  public static final int cleanapp_wx_translate_icon = 0x7f0701fc;

  /**
   * Three single fields, 0x7f0701fd to 0x7f0701ff, between the cleanapp_ group and the dd_ group.
   */
  public static final int close_icon = 0x7f0701fd;

  public static final int coin_top_iocn = 0x7f0701fe;

  public static final int commerce_ic_commerce_float_video_close = 0x7f0701ff;

  /**
   * Start of 200 fields with the dd_ prefix, 0x7f070200 to 0x7f0702c7. They are ordered strictly
   * by full name string, including the trailing digits. Their values therefore do not follow those
   * digits: dd_adragyd102 is first at 0x7f070200.
   */
  public static final int dd_adragyd102 = 0x7f070200;

  public static final int dd_agpqdgb32 = 0x7f070201;

  public static final int dd_aicgwxd101 = 0x7f070202;

  public static final int dd_aionycc54 = 0x7f070203;

  public static final int dd_ajnoxab26 = 0x7f070204;

  public static final int dd_asdwbjg165 = 0x7f070205;

  public static final int dd_aupeikf140 = 0x7f070206;

  public static final int dd_axnrfo14 = 0x7f070207;

  public static final int dd_axxlqid86 = 0x7f070208;

  public static final int dd_bcxoub1 = 0x7f070209;

  public static final int dd_bcyybwf152 = 0x7f07020a;

  public static final int dd_bdpymlg167 = 0x7f07020b;

  public static final int dd_bgdkipd93 = 0x7f07020c;

  public static final int dd_bhguinf143 = 0x7f07020d;

  public static final int dd_bnksayg180 = 0x7f07020e;

  public static final int dd_boxint19 = 0x7f07020f;

  public static final int dd_bpqaiue124 = 0x7f070210;

  public static final int dd_cdgoktg175 = 0x7f070211;

  public static final int dd_cdwddeg160 = 0x7f070212;

  public static final int dd_cfqgyte123 = 0x7f070213;

  public static final int dd_cisalcg158 = 0x7f070214;

  public static final int dd_cofyrhg163 = 0x7f070215;

  public static final int dd_crhajv21 = 0x7f070216;

  public static final int dd_cvyfehh189 = 0x7f070217;

  public static final int dd_cwpytr17 = 0x7f070218;

  public static final int dd_cwvscvf151 = 0x7f070219;

  public static final int dd_dckuxf5 = 0x7f07021a;

  public static final int dd_ddqujed82 = 0x7f07021b;

  public static final int dd_desptz25 = 0x7f07021c;

  public static final int dd_djdjspg171 = 0x7f07021d;

  public static final int dd_djljweh186 = 0x7f07021e;

  public static final int dd_dkyexaf130 = 0x7f07021f;

  public static final int dd_dlxjdjf139 = 0x7f070220;

  public static final int dd_dsfbcjc61 = 0x7f070221;

  public static final int dd_dsuaelc63 = 0x7f070222;

  public static final int dd_dusytqh198 = 0x7f070223;

  public static final int dd_dzywjfh187 = 0x7f070224;

  public static final int dd_eaenooc66 = 0x7f070225;

  public static final int dd_ehehzyc76 = 0x7f070226;

  public static final int dd_ephjjcb28 = 0x7f070227;

  public static final int dd_eqgkgye128 = 0x7f070228;

  public static final int dd_etuymsg174 = 0x7f070229;

  public static final int dd_farvvfc57 = 0x7f07022a;

  public static final int dd_fcohpnd91 = 0x7f07022b;

  public static final int dd_fdkyifd83 = 0x7f07022c;

  /**
   * dd_fesaca0 falls mid-block at 0x7f07022d, because the letters after dd_ decide its place and
   * the trailing digit does not.
   */
  public static final int dd_fesaca0 = 0x7f07022d;

  public static final int dd_fhoyqxg179 = 0x7f07022e;

  public static final int dd_fkzrmoh196 = 0x7f07022f;

  public static final int dd_flemxnc65 = 0x7f070230;

  public static final int dd_flifvtc71 = 0x7f070231;

  public static final int dd_foulebe105 = 0x7f070232;

  public static final int dd_fpesdce106 = 0x7f070233;

  public static final int dd_fstblae104 = 0x7f070234;

  public static final int dd_fvolkvc73 = 0x7f070235;

  public static final int dd_gdkghnh195 = 0x7f070236;

  public static final int dd_gdzoyvb47 = 0x7f070237;

  public static final int dd_gkadukg166 = 0x7f070238;

  public static final int dd_gvsvcie112 = 0x7f070239;

  public static final int dd_hdrdwvd99 = 0x7f07023a;

  public static final int dd_hsliffe109 = 0x7f07023b;

  public static final int dd_iktcjde107 = 0x7f07023c;

  public static final int dd_ilgqmy24 = 0x7f07023d;

  public static final int dd_iqjwpac52 = 0x7f07023e;

  public static final int dd_itcxdtf149 = 0x7f07023f;

  public static final int dd_iwmhcsb44 = 0x7f070240;

  public static final int dd_jbihlud98 = 0x7f070241;

  public static final int dd_jddamhe111 = 0x7f070242;

  public static final int dd_jddzflf141 = 0x7f070243;

  public static final int dd_jjqgjsd96 = 0x7f070244;

  public static final int dd_jpsxzwc74 = 0x7f070245;

  public static final int dd_jqjtdg6 = 0x7f070246;

  public static final int dd_jqrsbve125 = 0x7f070247;

  public static final int dd_jxffmmh194 = 0x7f070248;

  public static final int dd_jxsdczb51 = 0x7f070249;

  public static final int dd_jzkrlge110 = 0x7f07024a;

  public static final int dd_kbrcndb29 = 0x7f07024b;

  public static final int dd_kflaokd88 = 0x7f07024c;

  public static final int dd_kgvxjl11 = 0x7f07024d;

  public static final int dd_kidjfbd79 = 0x7f07024e;

  public static final int dd_kldafre121 = 0x7f07024f;

  public static final int dd_klrjeqg172 = 0x7f070250;

  public static final int dd_kmfwlub46 = 0x7f070251;

  public static final int dd_kpxvchb33 = 0x7f070252;

  public static final int dd_ktqdwp15 = 0x7f070253;

  public static final int dd_kvyljgc58 = 0x7f070254;

  public static final int dd_lcgvxm12 = 0x7f070255;

  public static final int dd_lepnwef134 = 0x7f070256;

  public static final int dd_lhuofwd100 = 0x7f070257;

  public static final int dd_llswoah182 = 0x7f070258;

  public static final int dd_lpwiqic60 = 0x7f070259;

  public static final int dd_lswupgf136 = 0x7f07025a;

  public static final int dd_lyrhcwg178 = 0x7f07025b;

  public static final int dd_lzzdyzd103 = 0x7f07025c;

  public static final int dd_mayurn13 = 0x7f07025d;

  public static final int dd_mepzaob40 = 0x7f07025e;

  public static final int dd_mgfaeeb30 = 0x7f07025f;

  public static final int dd_mvbghxf153 = 0x7f070260;

  public static final int dd_mwwqqze129 = 0x7f070261;

  public static final int dd_mybwfcf132 = 0x7f070262;

  public static final int dd_mzsothc59 = 0x7f070263;

  public static final int dd_nccgdi8 = 0x7f070264;

  public static final int dd_ndvswu20 = 0x7f070265;

  public static final int dd_nintch7 = 0x7f070266;

  public static final int dd_nkaers18 = 0x7f070267;

  public static final int dd_nmksebb27 = 0x7f070268;

  public static final int dd_nnhsitb45 = 0x7f070269;

  public static final int dd_nqfqptd97 = 0x7f07026a;

  public static final int dd_nqlnqdf133 = 0x7f07026b;

  public static final int dd_nrufpc2 = 0x7f07026c;

  public static final int dd_nvwykug176 = 0x7f07026d;

  public static final int dd_oabqcdg159 = 0x7f07026e;

  public static final int dd_obbvjgh188 = 0x7f07026f;

  public static final int dd_obqxuod92 = 0x7f070270;

  public static final int dd_ocoxopf145 = 0x7f070271;

  public static final int dd_opzrqpc67 = 0x7f070272;

  public static final int dd_oqcxmdc55 = 0x7f070273;

  public static final int dd_oujutng169 = 0x7f070274;

  public static final int dd_ovrxyvg177 = 0x7f070275;

  public static final int dd_owijgjd87 = 0x7f070276;

  public static final int dd_oxehwwb48 = 0x7f070277;

  public static final int dd_ozkqfqc68 = 0x7f070278;

  public static final int dd_pgaghmb38 = 0x7f070279;

  public static final int dd_piitqmd90 = 0x7f07027a;

  public static final int dd_plkwbpb41 = 0x7f07027b;

  public static final int dd_qrjdwqd94 = 0x7f07027c;

  public static final int dd_qsqlzmc64 = 0x7f07027d;

  public static final int dd_qstvrkc62 = 0x7f07027e;

  public static final int dd_qunjkxc75 = 0x7f07027f;

  public static final int dd_qwqptrc69 = 0x7f070280;

  public static final int dd_qxygprg173 = 0x7f070281;

  public static final int dd_rbyoibc53 = 0x7f070282;

  public static final int dd_rdfexgd84 = 0x7f070283;

  public static final int dd_rgvyeqb42 = 0x7f070284;

  public static final int dd_rqnkgke114 = 0x7f070285;

  public static final int dd_rubroyb50 = 0x7f070286;

  public static final int dd_ruwcxmg168 = 0x7f070287;

  public static final int dd_rwgavih190 = 0x7f070288;

  public static final int dd_ryssqbh183 = 0x7f070289;

  public static final int dd_sfeopx23 = 0x7f07028a;

  public static final int dd_sryrprd95 = 0x7f07028b;

  public static final int dd_stfpzzc77 = 0x7f07028c;

  public static final int dd_tabadjh191 = 0x7f07028d;

  public static final int dd_tceusee108 = 0x7f07028e;

  public static final int dd_tgxolfb31 = 0x7f07028f;

  public static final int dd_tmgjdch184 = 0x7f070290;

  public static final int dd_tmwstld89 = 0x7f070291;

  public static final int dd_tpxemcd80 = 0x7f070292;

  public static final int dd_twukye4 = 0x7f070293;

  public static final int dd_tzzzyuc72 = 0x7f070294;

  public static final int dd_ueghgof144 = 0x7f070295;

  public static final int dd_ueqkgad78 = 0x7f070296;

  public static final int dd_ufrzhsc70 = 0x7f070297;

  public static final int dd_ufttdmf142 = 0x7f070298;

  public static final int dd_umejese122 = 0x7f070299;

  public static final int dd_umxffzg181 = 0x7f07029a;

  public static final int dd_uohhuff135 = 0x7f07029b;

  public static final int dd_upgwcig164 = 0x7f07029c;

  public static final int dd_upotjoe118 = 0x7f07029d;

  public static final int dd_uvlyuuf150 = 0x7f07029e;

  public static final int dd_vauotrf147 = 0x7f07029f;

  public static final int dd_vdctjnb39 = 0x7f0702a0;

  public static final int dd_vffobec56 = 0x7f0702a1;

  public static final int dd_vfhzdog170 = 0x7f0702a2;

  public static final int dd_vhchlpe119 = 0x7f0702a3;

  public static final int dd_vlgxvdh185 = 0x7f0702a4;

  public static final int dd_vqmsnhd85 = 0x7f0702a5;

  public static final int dd_vvrtok10 = 0x7f0702a6;

  public static final int dd_vwtssjb35 = 0x7f0702a7;

  public static final int dd_vyqfqqe120 = 0x7f0702a8;

  public static final int dd_waacdle115 = 0x7f0702a9;

  public static final int dd_wbnmwwe126 = 0x7f0702aa;

  public static final int dd_wcgacfg161 = 0x7f0702ab;

  public static final int dd_wdwasif138 = 0x7f0702ac;

  public static final int dd_whvonqf146 = 0x7f0702ad;

  public static final int dd_widoxbf131 = 0x7f0702ae;

  public static final int dd_wolxvlh193 = 0x7f0702af;

  public static final int dd_wphjoph197 = 0x7f0702b0;

  public static final int dd_wwpcuq16 = 0x7f0702b1;

  public static final int dd_xgmvfme116 = 0x7f0702b2;

  public static final int dd_xmbdckb36 = 0x7f0702b3;

  public static final int dd_xnweobg157 = 0x7f0702b4;

  public static final int dd_xoghphf137 = 0x7f0702b5;

  public static final int dd_xoufjxe127 = 0x7f0702b6;

  public static final int dd_xqzlxsf148 = 0x7f0702b7;

  public static final int dd_xrofvlb37 = 0x7f0702b8;

  public static final int dd_ychirdd81 = 0x7f0702b9;

  public static final int dd_yftcmag156 = 0x7f0702ba;

  public static final int dd_yguturh199 = 0x7f0702bb;

  public static final int dd_yixbcgg162 = 0x7f0702bc;

  public static final int dd_ykjdyzf155 = 0x7f0702bd;

  public static final int dd_ymjlone117 = 0x7f0702be;

  public static final int dd_zhvxij9 = 0x7f0702bf;

  public static final int dd_zjcaad3 = 0x7f0702c0;

  public static final int dd_zjwswyf154 = 0x7f0702c1;

  public static final int dd_zkgekje113 = 0x7f0702c2;

  public static final int dd_zlyqerb43 = 0x7f0702c3;

  public static final int dd_zofomib34 = 0x7f0702c4;

  public static final int dd_zqeypxb49 = 0x7f0702c5;

  public static final int dd_ztddikh192 = 0x7f0702c6;

  /**
   * Last dd_ field. 0x2c7 − 0x200 + 1 = 200.
   */
  public static final int dd_zznwww22 = 0x7f0702c7;

  /**
   * Six design_ fields, 0x7f0702c8 to 0x7f0702cd.
   */
  public static final int design_bottom_navigation_item_background = 0x7f0702c8;

  public static final int design_fab_background = 0x7f0702c9;

  /**
   * design_ic_visibility precedes design_ic_visibility_off by the prefix rule, at 0x7f0702ca and
   * 0x7f0702cb.
   */
  public static final int design_ic_visibility = 0x7f0702ca;

  public static final int design_ic_visibility_off = 0x7f0702cb;

  public static final int design_password_eye = 0x7f0702cc;

  public static final int design_snackbar_background = 0x7f0702cd;

  /**
   * A single field, 0x7f0702ce. "dislike" sorts after "design" because 's' > 'i' at the third
   * letter... more precisely, "des" < "dis" since 'e' < 'i'.
   */
  public static final int dislike_icon = 0x7f0702ce;

  /**
   * Start of 28 fields sharing the next prefix, 0x7f0702cf to 0x7f0702ea. 0x2ea − 0x2cf + 1 = 28.
   */
  public static final int gdt_ic_back = 0x7f0702cf;

  public static final int gdt_ic_browse = 0x7f0702d0;

  public static final int gdt_ic_download = 0x7f0702d1;

  public static final int gdt_ic_enter_fullscreen = 0x7f0702d2;

  public static final int gdt_ic_exit_fullscreen = 0x7f0702d3;

  /**
   * The express_ names form a run of their own because all share the longer prefix. Within it,
   * back_to_port sorts before close.
   */
  public static final int gdt_ic_express_back_to_port = 0x7f0702d4;

  public static final int gdt_ic_express_close = 0x7f0702d5;

  public static final int gdt_ic_express_enter_fullscreen = 0x7f0702d6;

  public static final int gdt_ic_express_pause = 0x7f0702d7;

  public static final int gdt_ic_express_play = 0x7f0702d8;

  public static final int gdt_ic_express_volume_off = 0x7f0702d9;

  public static final int gdt_ic_express_volume_on = 0x7f0702da;

  public static final int gdt_ic_gesture_arrow_down = 0x7f0702db;

  public static final int gdt_ic_gesture_arrow_right = 0x7f0702dc;

  public static final int gdt_ic_gesture_hand = 0x7f0702dd;

  public static final int gdt_ic_native_back = 0x7f0702de;

  public static final int gdt_ic_native_download = 0x7f0702df;

  public static final int gdt_ic_native_volume_off = 0x7f0702e0;

  public static final int gdt_ic_native_volume_on = 0x7f0702e1;

  public static final int gdt_ic_pause = 0x7f0702e2;

  public static final int gdt_ic_play = 0x7f0702e3;

  public static final int gdt_ic_progress_thumb_normal = 0x7f0702e4;

  public static final int gdt_ic_replay = 0x7f0702e5;

  public static final int gdt_ic_seekbar_background = 0x7f0702e6;

  public static final int gdt_ic_seekbar_progress = 0x7f0702e7;

  public static final int gdt_ic_video_detail_close = 0x7f0702e8;

  public static final int gdt_ic_volume_off = 0x7f0702e9;

  public static final int gdt_ic_volume_on = 0x7f0702ea;

  /**
   * A single field, 0x7f0702eb. It falls between the block above and the ic_ block because "home"
   * sorts between those prefixes.
   */
  public static final int home_tab_cd = 0x7f0702eb;

  /**
   * Start of 239 ic_ fields, 0x7f0702ec to 0x7f0703da. 0x3da − 0x2ec + 1 = 239.
   */
  public static final int ic_ad_dialog_close = 0x7f0702ec;

  public static final int ic_ali_login_dialog_bg = 0x7f0702ed;

  public static final int ic_ali_login_gift = 0x7f0702ee;

  public static final int ic_ali_login_logo = 0x7f0702ef;

  public static final int ic_ali_login_title = 0x7f0702f0;

  public static final int ic_ali_withdraw_bt_bg = 0x7f0702f1;

  public static final int ic_ali_withdraw_dialog_bg = 0x7f0702f2;

  public static final int ic_ali_withdraw_logo = 0x7f0702f3;

  public static final int ic_ali_withdraw_success_bg = 0x7f0702f4;

  public static final int ic_ali_withdraw_success_logo = 0x7f0702f5;

  public static final int ic_app_start_dialog_bg = 0x7f0702f6;

  public static final int ic_auto_play_false = 0x7f0702f7;

  public static final int ic_auto_play_true = 0x7f0702f8;

  public static final int ic_baidu_logo = 0x7f0702f9;

  /**
   * Three numbered variants, 1 to 3, at 0x7f0702fa to 0x7f0702fc. There is no 0 variant for this
   * base, unlike some others below.
   */
  public static final int ic_beads_1 = 0x7f0702fa;

  public static final int ic_beads_2 = 0x7f0702fb;

  public static final int ic_beads_3 = 0x7f0702fc;

  public static final int ic_become_vip_back_commit_bt = 0x7f0702fd;

  public static final int ic_become_vip_back_dialog_bg = 0x7f0702fe;

  public static final int ic_become_vip_back_pay_choose = 0x7f0702ff;

  public static final int ic_become_vip_page_top_bg_0 = 0x7f070300;

  public static final int ic_become_vip_page_top_bg_1 = 0x7f070301;

  public static final int ic_become_vip_tip_icon = 0x7f070302;

  public static final int ic_block_vip = 0x7f070303;

  public static final int ic_bottle_big = 0x7f070304;

  public static final int ic_buttle_gold_icon = 0x7f070305;

  public static final int ic_buttle_money = 0x7f070306;

  public static final int ic_buy_or_see_bg = 0x7f070307;

  public static final int ic_buy_or_see_play = 0x7f070308;

  public static final int ic_call_service_icon = 0x7f070309;

  /**
   * ic_cat_0 to ic_cat_3 come before ic_cat_big because digits sort before lowercase letters. The
   * run is 0x7f07030a to 0x7f07030e.
   */
  public static final int ic_cat_0 = 0x7f07030a;

  public static final int ic_cat_1 = 0x7f07030b;

  public static final int ic_cat_2 = 0x7f07030c;

  public static final int ic_cat_3 = 0x7f07030d;

  public static final int ic_cat_big = 0x7f07030e;

  public static final int ic_check_box_false = 0x7f07030f;

  public static final int ic_check_box_true = 0x7f070310;

  public static final int ic_check_white_24dp = 0x7f070311;

  public static final int ic_clear_white_24dp = 0x7f070312;

  public static final int ic_collect_false = 0x7f070313;

  public static final int ic_collect_true = 0x7f070314;

  public static final int ic_empty_tip = 0x7f070315;

  public static final int ic_error_outline_white_24dp = 0x7f070316;

  /**
   * Four numbered fields, 0 to 3, at 0x7f070317 to 0x7f07031a.
   */
  public static final int ic_fo_0 = 0x7f070317;

  public static final int ic_fo_1 = 0x7f070318;

  public static final int ic_fo_2 = 0x7f070319;

  public static final int ic_fo_3 = 0x7f07031a;

  public static final int ic_gold_icon = 0x7f07031b;

  /**
   * ic_gray_close precedes ic_gray_close_icon by the prefix rule, and both precede
   * ic_gray_dialog_close because 'c' < 'd'.
   */
  public static final int ic_gray_close = 0x7f07031c;

  public static final int ic_gray_close_icon = 0x7f07031d;

  public static final int ic_gray_dialog_close = 0x7f07031e;

  public static final int ic_green_checked_false = 0x7f07031f;

  public static final int ic_green_checked_true = 0x7f070320;

  public static final int ic_griditem_photo_bg = 0x7f070321;

  public static final int ic_history_top_bg = 0x7f070322;

  public static final int ic_home_animal = 0x7f070323;

  public static final int ic_home_brand = 0x7f070324;

  public static final int ic_home_car = 0x7f070325;

  public static final int ic_home_charge_bt_play = 0x7f070326;

  public static final int ic_home_charge_button = 0x7f070327;

  public static final int ic_home_dish = 0x7f070328;

  public static final int ic_home_flower = 0x7f070329;

  public static final int ic_home_fruit = 0x7f07032a;

  public static final int ic_home_get_gold_banner_bg = 0x7f07032b;

  public static final int ic_home_go_tip_1 = 0x7f07032c;

  public static final int ic_home_guidepost = 0x7f07032d;

  /**
   * Menu items 1 to 7 occupy 0x7f07032e to 0x7f070334. ic_home_menu_lock follows at 0x7f070335
   * because digits sort before 'l'.
   */
  public static final int ic_home_menu_1 = 0x7f07032e;

  public static final int ic_home_menu_2 = 0x7f07032f;

  public static final int ic_home_menu_3 = 0x7f070330;

  public static final int ic_home_menu_4 = 0x7f070331;

  public static final int ic_home_menu_5 = 0x7f070332;

  public static final int ic_home_menu_6 = 0x7f070333;

  public static final int ic_home_menu_7 = 0x7f070334;

  public static final int ic_home_menu_lock = 0x7f070335;

  public static final int ic_home_money = 0x7f070336;

  public static final int ic_home_page_bg = 0x7f070337;

  public static final int ic_home_page_vip = 0x7f070338;

  public static final int ic_home_red_package_small = 0x7f070339;

  public static final int ic_home_redwine = 0x7f07033a;

  public static final int ic_home_reward_result_dialog_bg = 0x7f07033b;

  public static final int ic_home_sign_in_left = 0x7f07033c;

  public static final int ic_home_sign_in_right = 0x7f07033d;

  public static final int ic_home_tip = 0x7f07033e;

  public static final int ic_home_title_bg = 0x7f07033f;

  public static final int ic_home_top_right_bg = 0x7f070340;

  public static final int ic_info_outline_white_24dp = 0x7f070341;

  public static final int ic_laugh_big = 0x7f070342;

  /**
   * The ic_launcher constant, 0x7f070343.
   */
  public static final int ic_launcher = 0x7f070343;

  public static final int ic_list_more = 0x7f070344;

  public static final int ic_lucky_ad_dialog_title_bg = 0x7f070345;

  public static final int ic_lucky_ad_gold = 0x7f070346;

  public static final int ic_lucky_circle_bg = 0x7f070347;

  public static final int ic_lucky_circle_bottom = 0x7f070348;

  public static final int ic_lucky_count_reward_1 = 0x7f070349;

  public static final int ic_lucky_count_reward_2 = 0x7f07034a;

  public static final int ic_lucky_count_reward_3 = 0x7f07034b;

  public static final int ic_lucky_count_reward_title_left = 0x7f07034c;

  public static final int ic_lucky_count_reward_title_right = 0x7f07034d;

  public static final int ic_lucky_empy_dialog = 0x7f07034e;

  public static final int ic_lucky_fragment_bg = 0x7f07034f;

  public static final int ic_lucky_marker = 0x7f070350;

  public static final int ic_lucky_reward_ad_dialog = 0x7f070351;

  public static final int ic_lucky_reward_box_dialog_bg_1 = 0x7f070352;

  public static final int ic_lucky_reward_box_dialog_bg_2 = 0x7f070353;

  public static final int ic_lucky_reward_box_dialog_bg_3 = 0x7f070354;

  public static final int ic_lucky_reward_box_dialog_bt = 0x7f070355;

  public static final int ic_lucky_reward_circle = 0x7f070356;

  public static final int ic_lucky_reward_red_dialog_bg_1 = 0x7f070357;

  public static final int ic_lucky_reward_red_dialog_bg_2 = 0x7f070358;

  public static final int ic_lucky_reward_red_dialog_bt = 0x7f070359;

  public static final int ic_lucky_reward_red_dialog_light = 0x7f07035a;

  public static final int ic_lucky_rule_dialog_bg = 0x7f07035b;

  public static final int ic_lucky_title = 0x7f07035c;

  /**
   * Each tab name has a false and a true variant with the false one one lower. Here category_false
   * is 0x7f07035d and category_true is 0x7f07035e.
   */
  public static final int ic_main_tab_category_false = 0x7f07035d;

  public static final int ic_main_tab_category_true = 0x7f07035e;

  public static final int ic_main_tab_diy_false = 0x7f07035f;

  public static final int ic_main_tab_diy_true = 0x7f070360;

  public static final int ic_main_tab_home_false = 0x7f070361;

  public static final int ic_main_tab_home_true = 0x7f070362;

  public static final int ic_main_tab_mine_false = 0x7f070363;

  public static final int ic_main_tab_mine_true = 0x7f070364;

  public static final int ic_mine_about_us = 0x7f070365;

  public static final int ic_mine_black_arrow = 0x7f070366;

  public static final int ic_mine_collect = 0x7f070367;

  public static final int ic_mine_contact_us = 0x7f070368;

  public static final int ic_mine_history = 0x7f070369;

  public static final int ic_mine_register = 0x7f07036a;

  public static final int ic_mine_secret = 0x7f07036b;

  public static final int ic_mine_service_help = 0x7f07036c;

  public static final int ic_mine_setting = 0x7f07036d;

  /**
   * ic_mine_suggession and ic_mine_suggestion are separate constants with different values,
   * 0x7f07036e and 0x7f07036f. "sugges" is shared, and then 's' < 't' decides the order. Code
   * naming one gets only that drawable.
   */
  public static final int ic_mine_suggession = 0x7f07036e;

  public static final int ic_mine_suggestion = 0x7f07036f;

  public static final int ic_mine_top_bg = 0x7f070370;

  public static final int ic_mine_top_title_bg = 0x7f070371;

  public static final int ic_mine_user_service = 0x7f070372;

  public static final int ic_mine_version = 0x7f070373;

  public static final int ic_mine_vip_card = 0x7f070374;

  public static final int ic_mine_vip_card_tip = 0x7f070375;

  public static final int ic_mine_vip_marker = 0x7f070376;

  public static final int ic_mine_white_arrow = 0x7f070377;

  public static final int ic_mine_withdraw_marker = 0x7f070378;

  public static final int ic_mine_wx_logo = 0x7f070379;

  public static final int ic_mtrl_chip_checked_black = 0x7f07037a;

  public static final int ic_mtrl_chip_checked_circle = 0x7f07037b;

  public static final int ic_mtrl_chip_close_circle = 0x7f07037c;

  /**
   * The pay-type pair again orders false before true, at 0x7f07037e and 0x7f07037f.
   */
  public static final int ic_pay_for_wx = 0x7f07037d;

  public static final int ic_pay_type_choose_false = 0x7f07037e;

  public static final int ic_pay_type_choose_true = 0x7f07037f;

  /**
   * Nine photo constants follow the same subject words as the ic_home_ ones, in the same
   * alphabetical order. Their values are a separate run, 0x7f070380 to 0x7f070388, not tied
   * numerically to the ic_home_ values.
   */
  public static final int ic_photo_animal = 0x7f070380;

  public static final int ic_photo_brand = 0x7f070381;

  public static final int ic_photo_car = 0x7f070382;

  public static final int ic_photo_dish = 0x7f070383;

  public static final int ic_photo_flower = 0x7f070384;

  public static final int ic_photo_fruit = 0x7f070385;

  public static final int ic_photo_guidepost = 0x7f070386;

  public static final int ic_photo_money = 0x7f070387;

  public static final int ic_photo_redwine = 0x7f070388;

  public static final int ic_rank_title_bg = 0x7f070389;

  public static final int ic_reward_pop_title = 0x7f07038a;

  public static final int ic_rule_back = 0x7f07038b;

  public static final int ic_service_help = 0x7f07038c;

  public static final int ic_service_tip = 0x7f07038d;

  public static final int ic_sign_dialog_bg_large = 0x7f07038e;

  public static final int ic_sign_dialog_bg_small = 0x7f07038f;

  public static final int ic_sign_dialog_close = 0x7f070390;

  public static final int ic_small_lightning = 0x7f070391;

  public static final int ic_splash_bg = 0x7f070392;

  public static final int ic_splash_page_bg = 0x7f070393;

  public static final int ic_stat_bd_notif_download = 0x7f070394;

  public static final int ic_suggestion_choose = 0x7f070395;

  public static final int ic_take_photo_change = 0x7f070396;

  public static final int ic_take_photo_gallery = 0x7f070397;

  public static final int ic_task_gold_icon = 0x7f070398;

  public static final int ic_translate_back = 0x7f070399;

  public static final int ic_traslate_white_close = 0x7f07039a;

  public static final int ic_video_get_away_left_bg = 0x7f07039b;

  public static final int ic_video_get_away_right_bg = 0x7f07039c;

  /**
   * Rank constants 1 to 3 at 0x7f07039d to 0x7f07039f.
   */
  public static final int ic_video_rank_1 = 0x7f07039d;

  public static final int ic_video_rank_2 = 0x7f07039e;

  public static final int ic_video_rank_3 = 0x7f07039f;

  public static final int ic_video_title_buttle_bg = 0x7f0703a0;

  /**
   * The _100 suffix is part of the name and sorts as text. "withdraw_1" comes before "withdraw_g"
   * because '1' < 'g'.
   */
  public static final int ic_video_withdraw_100 = 0x7f0703a1;

  public static final int ic_video_withdraw_get_away_dialog_bg = 0x7f0703a2;

  public static final int ic_video_withdraw_get_money_bt = 0x7f0703a3;

  public static final int ic_video_withdraw_get_money_bt_play = 0x7f0703a4;

  public static final int ic_video_withdraw_get_money_dialog_bg = 0x7f0703a5;

  public static final int ic_video_withdraw_page_bg = 0x7f0703a6;

  public static final int ic_video_withdraw_page_first_bg = 0x7f0703a7;

  public static final int ic_video_withdraw_page_first_bt = 0x7f0703a8;

  public static final int ic_video_withdraw_page_redpackage = 0x7f0703a9;

  public static final int ic_video_withdraw_page_redpackage_bottom = 0x7f0703aa;

  public static final int ic_video_withdraw_page_redpackage_right_arrow = 0x7f0703ab;

  public static final int ic_video_withdraw_page_title_tip = 0x7f0703ac;

  public static final int ic_video_withdraw_play_small_logo = 0x7f0703ad;

  public static final int ic_video_withdraw_play_video_bt = 0x7f0703ae;

  public static final int ic_video_withdraw_progress_text_bg = 0x7f0703af;

  public static final int ic_video_withdraw_record_item_circle = 0x7f0703b0;

  public static final int ic_video_withdraw_record_title_bg = 0x7f0703b1;

  public static final int ic_video_withdraw_reward_bt = 0x7f0703b2;

  public static final int ic_video_withdraw_reward_bt_play = 0x7f0703b3;

  public static final int ic_video_withdraw_reward_get_money_sub_tip_bg = 0x7f0703b4;

  public static final int ic_video_withdraw_reward_money_dialog_bg = 0x7f0703b5;

  public static final int ic_video_withdraw_reward_rule_bt = 0x7f0703b6;

  public static final int ic_video_withdraw_voice = 0x7f0703b7;

  /**
   * Choose-true sorts ahead of the marker pair because 'c' < 'm'. The marker pair then keeps the
   * false-before-true order.
   */
  public static final int ic_vip_choose_true = 0x7f0703b8;

  public static final int ic_vip_marker_false = 0x7f0703b9;

  public static final int ic_vip_marker_true = 0x7f0703ba;

  public static final int ic_vip_package_bg = 0x7f0703bb;

  /**
   * ic_vip_tip1, tip2 and tip3 come before ic_vip_tip_0 because '1' (0x31) is lower than '_'
   * (0x5f). So ic_vip_tip1 is 0x7f0703bc, while ic_vip_tip_0 is 0x7f0703bf.
   */
  public static final int ic_vip_tip1 = 0x7f0703bc;

  public static final int ic_vip_tip2 = 0x7f0703bd;

  public static final int ic_vip_tip3 = 0x7f0703be;

  /**
   * Eight underscore-numbered tips, _0 to _7, at 0x7f0703bf to 0x7f0703c6. They are distinct from
   * the three tips above that lack the underscore.
   */
  public static final int ic_vip_tip_0 = 0x7f0703bf;

  public static final int ic_vip_tip_1 = 0x7f0703c0;

  public static final int ic_vip_tip_2 = 0x7f0703c1;

  public static final int ic_vip_tip_3 = 0x7f0703c2;

  public static final int ic_vip_tip_4 = 0x7f0703c3;

  public static final int ic_vip_tip_5 = 0x7f0703c4;

  public static final int ic_vip_tip_6 = 0x7f0703c5;

  public static final int ic_vip_tip_7 = 0x7f0703c6;

  public static final int ic_vip_warn_logo = 0x7f0703c7;

  public static final int ic_vip_wood = 0x7f0703c8;

  public static final int ic_vip_wood_bang = 0x7f0703c9;

  /**
   * Big water variants are numbered 1 to 3 and small ones 0 to 3. "big" sorts before "small", so
   * all three big variants come first, at 0x7f0703ca to 0x7f0703cc.
   */
  public static final int ic_water_big_1 = 0x7f0703ca;

  public static final int ic_water_big_2 = 0x7f0703cb;

  public static final int ic_water_big_3 = 0x7f0703cc;

  public static final int ic_water_small_0 = 0x7f0703cd;

  public static final int ic_water_small_1 = 0x7f0703ce;

  public static final int ic_water_small_2 = 0x7f0703cf;

  public static final int ic_water_small_3 = 0x7f0703d0;

  public static final int ic_white_back = 0x7f0703d1;

  /**
   * ic_wood_0 to ic_wood_4 come first, then _bang, _big and _block_icon. That is digits before
   * letters, and then "ban" < "big" < "blo".
   */
  public static final int ic_wood_0 = 0x7f0703d2;

  public static final int ic_wood_1 = 0x7f0703d3;

  public static final int ic_wood_2 = 0x7f0703d4;

  public static final int ic_wood_3 = 0x7f0703d5;

  public static final int ic_wood_4 = 0x7f0703d6;

  public static final int ic_wood_bang = 0x7f0703d7;

  public static final int ic_wood_big = 0x7f0703d8;

  public static final int ic_wood_block_icon = 0x7f0703d9;

  /**
   * Last ic_ field, 0x7f0703da.
   */
  public static final int ic_wx_white_logo = 0x7f0703da;

  /**
   * iccdf falls after every ic_ name because '_' (0x5f) is lower than 'c' (0x63). It falls before
   * every icon_ name because 'c' < 'o'. Its value is 0x7f0703db.
   */
  public static final int iccdf = 0x7f0703db;

  /**
   * Start of 68 icon_ fields, 0x7f0703dc to 0x7f07041f. 0x41f − 0x3dc + 1 = 68.
   */
  public static final int icon_achievement = 0x7f0703dc;

  public static final int icon_audio_play = 0x7f0703dd;

  public static final int icon_audio_reader_play = 0x7f0703de;

  public static final int icon_audio_toast_close = 0x7f0703df;

  /**
   * Five back icons in the black, blue, green, white, yellow order. The battery_empty and cata_bar
   * families below repeat that order, so each family holds five consecutive values.
   */
  public static final int icon_back_black = 0x7f0703e0;

  public static final int icon_back_blue = 0x7f0703e1;

  public static final int icon_back_green = 0x7f0703e2;

  public static final int icon_back_white = 0x7f0703e3;

  public static final int icon_back_yellow = 0x7f0703e4;

  public static final int icon_battery_empty_black = 0x7f0703e5;

  public static final int icon_battery_empty_blue = 0x7f0703e6;

  public static final int icon_battery_empty_green = 0x7f0703e7;

  public static final int icon_battery_empty_white = 0x7f0703e8;

  public static final int icon_battery_empty_yellow = 0x7f0703e9;

  public static final int icon_cata_bar_black = 0x7f0703ea;

  public static final int icon_cata_bar_blue = 0x7f0703eb;

  public static final int icon_cata_bar_green = 0x7f0703ec;

  public static final int icon_cata_bar_white = 0x7f0703ed;

  public static final int icon_cata_bar_yellow = 0x7f0703ee;

  public static final int icon_category_jump_white = 0x7f0703ef;

  public static final int icon_cover_tip_left = 0x7f0703f0;

  public static final int icon_cover_tip_up = 0x7f0703f1;

  public static final int icon_error_tip = 0x7f0703f2;

  public static final int icon_full_star_white = 0x7f0703f3;

  public static final int icon_half_star_white = 0x7f0703f4;

  public static final int icon_index_list_lock = 0x7f0703f5;

  /**
   * Loading icons in black and white only, at 0x7f0703f6 and 0x7f0703f7.
   */
  public static final int icon_loading_black = 0x7f0703f6;

  public static final int icon_loading_white = 0x7f0703f7;

  public static final int icon_main_tab_cata_night = 0x7f0703f8;

  public static final int icon_main_tab_cata_white = 0x7f0703f9;

  public static final int icon_main_tab_day = 0x7f0703fa;

  public static final int icon_main_tab_day_white = 0x7f0703fb;

  /**
   * progress_choosen precedes progress_choosen_black by the prefix rule. Both fall between
   * progress_black and progress_white.
   */
  public static final int icon_main_tab_progress_black = 0x7f0703fc;

  public static final int icon_main_tab_progress_choosen = 0x7f0703fd;

  public static final int icon_main_tab_progress_choosen_black = 0x7f0703fe;

  public static final int icon_main_tab_progress_white = 0x7f0703ff;

  public static final int icon_main_tab_setting_black = 0x7f070400;

  public static final int icon_main_tab_setting_choosen = 0x7f070401;

  public static final int icon_main_tab_setting_night = 0x7f070402;

  public static final int icon_main_tab_setting_normal = 0x7f070403;

  public static final int icon_main_tab_setting_white = 0x7f070404;

  /**
   * icon_more with no suffix is first, at 0x7f070405. Each suffixed name follows alphabetically:
   * black, dark, dark_theme, normal, normal_theme.
   */
  public static final int icon_more = 0x7f070405;

  public static final int icon_more_black = 0x7f070406;

  public static final int icon_more_dark = 0x7f070407;

  public static final int icon_more_dark_theme = 0x7f070408;

  public static final int icon_more_normal = 0x7f070409;

  public static final int icon_more_normal_theme = 0x7f07040a;

  public static final int icon_new_guide_left = 0x7f07040b;

  public static final int icon_new_user_guide_middle = 0x7f07040c;

  public static final int icon_new_user_guide_right = 0x7f07040d;

  public static final int icon_new_user_guide_v_middle = 0x7f07040e;

  public static final int icon_new_user_guide_v_top = 0x7f07040f;

  public static final int icon_novel_reader_source_page = 0x7f070410;

  public static final int icon_novel_shelf_add = 0x7f070411;

  public static final int icon_novel_shelf_close = 0x7f070412;

  public static final int icon_order_black = 0x7f070413;

  public static final int icon_order_blue = 0x7f070414;

  public static final int icon_order_green = 0x7f070415;

  public static final int icon_order_white = 0x7f070416;

  public static final int icon_order_yellow = 0x7f070417;

  public static final int icon_seek_bar = 0x7f070418;

  public static final int icon_seek_bg = 0x7f070419;

  public static final int icon_setting = 0x7f07041a;

  /**
   * "close" sorts before "open", so icon_switch_close is 0x7f07041b and icon_switch_open is
   * 0x7f07041c.
   */
  public static final int icon_switch_close = 0x7f07041b;

  public static final int icon_switch_open = 0x7f07041c;

  public static final int icon_title_black_back = 0x7f07041d;

  public static final int icon_tomato_back = 0x7f07041e;

  /**
   * Last icon_ field, 0x7f07041f.
   */
  public static final int icon_tomato_loading = 0x7f07041f;

  /**
   * Start of 191 fields sharing the next prefix, 0x7f070420 to 0x7f0704de. 0x4de − 0x420 + 1 =
   * 191.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f070420;

  public static final int ksad_ad_dislike_gray = 0x7f070421;

  public static final int ksad_ad_dislike_white = 0x7f070422;

  public static final int ksad_ad_hand = 0x7f070423;

  public static final int ksad_api_default_app_icon = 0x7f070424;

  public static final int ksad_arrow_left = 0x7f070425;

  public static final int ksad_author_icon_bg = 0x7f070426;

  public static final int ksad_click_wave_bg = 0x7f070427;

  public static final int ksad_compliance_view_bg = 0x7f070428;

  public static final int ksad_compliance_white_bg = 0x7f070429;

  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f07042a;

  public static final int ksad_coupon_dialog_bg = 0x7f07042b;

  public static final int ksad_default_app_icon = 0x7f07042c;

  public static final int ksad_download_progress_mask_bg = 0x7f07042d;

  public static final int ksad_draw_bottom_bg = 0x7f07042e;

  public static final int ksad_draw_card_close = 0x7f07042f;

  public static final int ksad_draw_card_white_bg = 0x7f070430;

  public static final int ksad_draw_concert_light_bg = 0x7f070431;

  public static final int ksad_draw_convert_light_press = 0x7f070432;

  public static final int ksad_draw_convert_light_unpress = 0x7f070433;

  public static final int ksad_draw_convert_normal_bg = 0x7f070434;

  public static final int ksad_draw_download_progress = 0x7f070435;

  public static final int ksad_feed_app_download_before_bg = 0x7f070436;

  public static final int ksad_feed_download_progress = 0x7f070437;

  public static final int ksad_feed_immerse_image_bg = 0x7f070438;

  public static final int ksad_feed_shake_bg = 0x7f070439;

  public static final int ksad_ic_arrow_right = 0x7f07043a;

  public static final int ksad_ic_arrow_right_main_color = 0x7f07043b;

  public static final int ksad_ic_clock = 0x7f07043c;

  public static final int ksad_ic_clock_grey = 0x7f07043d;

  public static final int ksad_ic_default_user_avatar = 0x7f07043e;

  public static final int ksad_ic_fire = 0x7f07043f;

  public static final int ksad_ic_reflux_recommend = 0x7f070440;

  public static final int ksad_ic_rotate_line = 0x7f070441;

  public static final int ksad_ic_rotate_phone = 0x7f070442;

  public static final int ksad_ic_shake_hand = 0x7f070443;

  public static final int ksad_ic_shake_phone = 0x7f070444;

  public static final int ksad_icon_auto_close = 0x7f070445;

  public static final int ksad_install_dialog_bg = 0x7f070446;

  public static final int ksad_install_tips_bg = 0x7f070447;

  public static final int ksad_install_tips_bottom_bg = 0x7f070448;

  public static final int ksad_install_tips_btn_install_bg = 0x7f070449;

  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f07044a;

  public static final int ksad_install_tips_ic_close = 0x7f07044b;

  public static final int ksad_interstitial_actionbar_app_progress = 0x7f07044c;

  public static final int ksad_interstitial_btn_bg = 0x7f07044d;

  public static final int ksad_interstitial_btn_voice = 0x7f07044e;

  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f07044f;

  public static final int ksad_interstitial_close = 0x7f070450;

  public static final int ksad_interstitial_intercept_dialog_bg = 0x7f070451;

  public static final int ksad_interstitial_left_arrow = 0x7f070452;

  public static final int ksad_interstitial_left_slide_bg = 0x7f070453;

  public static final int ksad_interstitial_mute = 0x7f070454;

  public static final int ksad_interstitial_playable_timer_bg = 0x7f070455;

  public static final int ksad_interstitial_right_arrow = 0x7f070456;

  public static final int ksad_interstitial_right_slide_bg = 0x7f070457;

  public static final int ksad_interstitial_toast_bg = 0x7f070458;

  public static final int ksad_interstitial_toast_logo = 0x7f070459;

  public static final int ksad_interstitial_unmute = 0x7f07045a;

  public static final int ksad_interstitial_video_play = 0x7f07045b;

  public static final int ksad_jinniu_light_sweep = 0x7f07045c;

  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f07045d;

  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f07045e;

  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f07045f;

  public static final int ksad_live_icon_corner_badge_bg = 0x7f070460;

  public static final int ksad_live_top_back = 0x7f070461;

  public static final int ksad_logo_gray = 0x7f070462;

  public static final int ksad_logo_white = 0x7f070463;

  public static final int ksad_main_color_card_bg = 0x7f070464;

  public static final int ksad_message_toast_2_bg = 0x7f070465;

  public static final int ksad_message_toast_bg = 0x7f070466;

  public static final int ksad_native_video_duration_bg = 0x7f070467;

  public static final int ksad_navi_back_selector = 0x7f070468;

  public static final int ksad_navi_close_selector = 0x7f070469;

  /**
   * Each navigation constant is followed by its pressed variant, by the prefix rule. back is
   * 0x7f07046a with pressed at 0x7f07046b, and close is 0x7f07046c with pressed at 0x7f07046d.
   */
  public static final int ksad_navigation_back = 0x7f07046a;

  public static final int ksad_navigation_back_pressed = 0x7f07046b;

  public static final int ksad_navigation_close = 0x7f07046c;

  public static final int ksad_navigation_close_pressed = 0x7f07046d;

  public static final int ksad_notification_control_btn_bg_checked = 0x7f07046e;

  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f07046f;

  public static final int ksad_notification_default_icon = 0x7f070470;

  public static final int ksad_notification_install_bg = 0x7f070471;

  public static final int ksad_notification_progress = 0x7f070472;

  public static final int ksad_notification_small_icon = 0x7f070473;

  public static final int ksad_page_close = 0x7f070474;

  public static final int ksad_photo_video_play_icon_2 = 0x7f070475;

  public static final int ksad_play_again_dialog_img = 0x7f070476;

  public static final int ksad_play_again_dialog_img_bg = 0x7f070477;

  public static final int ksad_playable_pre_tips_bg = 0x7f070478;

  public static final int ksad_reflux_card_cover = 0x7f070479;

  public static final int ksad_reflux_card_divider = 0x7f07047a;

  public static final int ksad_reflux_left_app_download_before_bg = 0x7f07047b;

  public static final int ksad_reflux_left_download_progress = 0x7f07047c;

  public static final int ksad_reflux_title_bg = 0x7f07047d;

  public static final int ksad_reflux_top_app_download_before_bg = 0x7f07047e;

  public static final int ksad_reflux_top_download_progress = 0x7f07047f;

  public static final int ksad_reward_apk_stars_divider = 0x7f070480;

  public static final int ksad_reward_apk_tags_divider = 0x7f070481;

  public static final int ksad_reward_call_bg = 0x7f070482;

  public static final int ksad_reward_card_bg = 0x7f070483;

  public static final int ksad_reward_card_close = 0x7f070484;

  public static final int ksad_reward_card_tag_bg = 0x7f070485;

  public static final int ksad_reward_card_tag_white_bg = 0x7f070486;

  public static final int ksad_reward_deep_task_icon_bg = 0x7f070487;

  public static final int ksad_reward_deep_task_view_bg = 0x7f070488;

  public static final int ksad_reward_follow_add = 0x7f070489;

  public static final int ksad_reward_follow_arrow_down = 0x7f07048a;

  public static final int ksad_reward_gift = 0x7f07048b;

  public static final int ksad_reward_install_btn_bg = 0x7f07048c;

  public static final int ksad_reward_jinniu_close = 0x7f07048d;

  public static final int ksad_reward_live_action_bottom_bg = 0x7f07048e;

  public static final int ksad_reward_live_app_download_bg = 0x7f07048f;

  public static final int ksad_reward_live_download_progress = 0x7f070490;

  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f070491;

  public static final int ksad_reward_live_end_bottom_bg = 0x7f070492;

  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f070493;

  public static final int ksad_reward_open_land_page_time_bg = 0x7f070494;

  public static final int ksad_reward_order_card_coupon_divider = 0x7f070495;

  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f070496;

  public static final int ksad_reward_origrin_live_button_bg = 0x7f070497;

  public static final int ksad_reward_preload = 0x7f070498;

  public static final int ksad_reward_red_right_arrow = 0x7f070499;

  public static final int ksad_reward_reflux_recommand = 0x7f07049a;

  public static final int ksad_reward_reflux_title_close = 0x7f07049b;

  public static final int ksad_reward_step_big_icon_forground = 0x7f07049c;

  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f07049d;

  public static final int ksad_reward_step_icon_checked = 0x7f07049e;

  public static final int ksad_reward_task_dialog_bg = 0x7f07049f;

  public static final int ksad_sdk_logo = 0x7f0704a0;

  public static final int ksad_seekbar_btn_slider = 0x7f0704a1;

  public static final int ksad_seekbar_btn_slider_gray = 0x7f0704a2;

  public static final int ksad_shake_center_bg = 0x7f0704a3;

  public static final int ksad_shake_layout_bg = 0x7f0704a4;

  public static final int ksad_shake_tips_bg = 0x7f0704a5;

  public static final int ksad_shake_tips_icon_bg = 0x7f0704a6;

  public static final int ksad_skip_view_bg = 0x7f0704a7;

  public static final int ksad_splash_actionbar_bg = 0x7f0704a8;

  public static final int ksad_splash_bg_slide = 0x7f0704a9;

  public static final int ksad_splash_float_white_bg = 0x7f0704aa;

  /**
   * The hand constant with no suffix sorts first. Its four corner variants follow in lb, lt, rb,
   * rt order, from 0x7f0704ab to 0x7f0704af.
   */
  public static final int ksad_splash_hand = 0x7f0704ab;

  public static final int ksad_splash_hand_lb = 0x7f0704ac;

  public static final int ksad_splash_hand_lt = 0x7f0704ad;

  public static final int ksad_splash_hand_rb = 0x7f0704ae;

  public static final int ksad_splash_hand_rt = 0x7f0704af;

  public static final int ksad_splash_logo = 0x7f0704b0;

  public static final int ksad_splash_logo_bg = 0x7f0704b1;

  /**
   * mute, mute_pressed, side_bg, sound_selector, unmute and unmute_pressed interleave by spelling.
   * The mute and unmute pairs are split apart by two unrelated names.
   */
  public static final int ksad_splash_mute = 0x7f0704b2;

  public static final int ksad_splash_mute_pressed = 0x7f0704b3;

  public static final int ksad_splash_side_bg = 0x7f0704b4;

  public static final int ksad_splash_sound_selector = 0x7f0704b5;

  public static final int ksad_splash_unmute = 0x7f0704b6;

  public static final int ksad_splash_unmute_pressed = 0x7f0704b7;

  public static final int ksad_splash_vplus_close = 0x7f0704b8;

  public static final int ksad_split_mini_video_close_btn = 0x7f0704b9;

  public static final int ksad_star_checked = 0x7f0704ba;

  public static final int ksad_star_half = 0x7f0704bb;

  public static final int ksad_star_unchecked = 0x7f0704bc;

  public static final int ksad_tips_card_bg = 0x7f0704bd;

  public static final int ksad_toast_corner_bg = 0x7f0704be;

  public static final int ksad_toast_text = 0x7f0704bf;

  public static final int ksad_video_actionbar_app_progress = 0x7f0704c0;

  public static final int ksad_video_actionbar_cover_bg = 0x7f0704c1;

  public static final int ksad_video_actionbar_cover_normal = 0x7f0704c2;

  public static final int ksad_video_actionbar_cover_pressed = 0x7f0704c3;

  public static final int ksad_video_actionbar_h5_bg = 0x7f0704c4;

  /**
   * The _12, _16 and _20 suffixes happen to sort in the same order as their numbers, because each
   * has two digits. Their values are 0x7f0704c5 to 0x7f0704c7.
   */
  public static final int ksad_video_app_12_bg = 0x7f0704c5;

  public static final int ksad_video_app_16_bg = 0x7f0704c6;

  public static final int ksad_video_app_20_bg = 0x7f0704c7;

  public static final int ksad_video_btn_bg = 0x7f0704c8;

  public static final int ksad_video_closedialog_bg = 0x7f0704c9;

  public static final int ksad_video_install_bg = 0x7f0704ca;

  /**
   * The _165 and _176 suffixes sit at 0x7f0704cb and 0x7f0704cc.
   */
  public static final int ksad_video_play_165 = 0x7f0704cb;

  public static final int ksad_video_play_176 = 0x7f0704cc;

  public static final int ksad_video_player_back_btn = 0x7f0704cd;

  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f0704ce;

  public static final int ksad_video_player_fullscreen_btn = 0x7f0704cf;

  public static final int ksad_video_player_pause_btn = 0x7f0704d0;

  public static final int ksad_video_player_pause_center = 0x7f0704d1;

  public static final int ksad_video_player_play_btn = 0x7f0704d2;

  public static final int ksad_video_progress = 0x7f0704d3;

  public static final int ksad_video_progress_normal = 0x7f0704d4;

  public static final int ksad_video_reward_deep_task_icon = 0x7f0704d5;

  public static final int ksad_video_reward_icon = 0x7f0704d6;

  public static final int ksad_video_skip_icon = 0x7f0704d7;

  public static final int ksad_video_sound_close = 0x7f0704d8;

  public static final int ksad_video_sound_open = 0x7f0704d9;

  public static final int ksad_video_sound_selector = 0x7f0704da;

  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f0704db;

  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f0704dc;

  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f0704dd;

  /**
   * Last field of this prefix group, 0x7f0704de.
   */
  public static final int ksad_web_tip_bar_close_button = 0x7f0704de;

  /**
   * Two single fields, 0x7f0704df and 0x7f0704e0, between the previous group and the microapp_
   * group.
   */
  public static final int list_view_thumb_white = 0x7f0704df;

  public static final int lucky_count_progress_bg = 0x7f0704e0;

  /**
   * Start of 183 microapp_ fields, 0x7f0704e1 to 0x7f070597. The g_ names come first, then i_,
   * then m_, because 'g' < 'i' < 'm'.
   */
  public static final int microapp_g_bg_slide_hint = 0x7f0704e1;

  public static final int microapp_g_record_mark_bg_small = 0x7f0704e2;

  public static final int microapp_g_scroll_indicator = 0x7f0704e3;

  public static final int microapp_g_shape_round_corner_4dp_white = 0x7f0704e4;

  public static final int microapp_g_volume_call = 0x7f0704e5;

  public static final int microapp_g_volume_music = 0x7f0704e6;

  public static final int microapp_g_volume_progress = 0x7f0704e7;

  public static final int microapp_g_volume_progress_bg = 0x7f0704e8;

  public static final int microapp_g_volume_progress_fg = 0x7f0704e9;

  public static final int microapp_g_volume_thumb = 0x7f0704ea;

  /**
   * The only microapp_i_ field, 0x7f0704eb. It sits between the g_ run and the m_ run.
   */
  public static final int microapp_i_pay_notification_icon = 0x7f0704eb;

  /**
   * First microapp_m_ field, 0x7f0704ec. Its support_rtl twin follows immediately, by the prefix
   * rule.
   */
  public static final int microapp_m_about_goto = 0x7f0704ec;

  public static final int microapp_m_about_goto_support_rtl = 0x7f0704ed;

  public static final int microapp_m_abp_ic_micro_close = 0x7f0704ee;

  public static final int microapp_m_action_btn = 0x7f0704ef;

  public static final int microapp_m_addimage_feedback = 0x7f0704f0;

  public static final int microapp_m_address_clear_icon = 0x7f0704f1;

  public static final int microapp_m_anchor_btn_add_icon = 0x7f0704f2;

  public static final int microapp_m_anchor_btn_remove_icon = 0x7f0704f3;

  public static final int microapp_m_anchor_btn_shape = 0x7f0704f4;

  public static final int microapp_m_bg_slide_hint = 0x7f0704f5;

  public static final int microapp_m_bg_subscription_item = 0x7f0704f6;

  public static final int microapp_m_black_asc_gradient = 0x7f0704f7;

  public static final int microapp_m_black_desc_gradient = 0x7f0704f8;

  public static final int microapp_m_btn_red_normal = 0x7f0704f9;

  public static final int microapp_m_btn_selected = 0x7f0704fa;

  public static final int microapp_m_btn_unselected = 0x7f0704fb;

  public static final int microapp_m_btn_vi_question = 0x7f0704fc;

  public static final int microapp_m_button_switch_all = 0x7f0704fd;

  public static final int microapp_m_camer = 0x7f0704fe;

  public static final int microapp_m_cb_unchecked = 0x7f0704ff;

  public static final int microapp_m_cb_unchecked_2 = 0x7f070500;

  public static final int microapp_m_cb_vi_unchecked = 0x7f070501;

  public static final int microapp_m_choose_location_cur_pos = 0x7f070502;

  public static final int microapp_m_choose_location_current_location_active = 0x7f070503;

  public static final int microapp_m_choose_location_current_location_inactive = 0x7f070504;

  public static final int microapp_m_choose_location_poi_list_bg = 0x7f070505;

  public static final int microapp_m_choose_location_search = 0x7f070506;

  public static final int microapp_m_choose_location_search_et_bg = 0x7f070507;

  public static final int microapp_m_choose_location_select = 0x7f070508;

  public static final int microapp_m_circle_question = 0x7f070509;

  public static final int microapp_m_circle_selected = 0x7f07050a;

  public static final int microapp_m_circle_unselect = 0x7f07050b;

  public static final int microapp_m_confirmbar_boder = 0x7f07050c;

  public static final int microapp_m_default_check = 0x7f07050d;

  public static final int microapp_m_default_image = 0x7f07050e;

  public static final int microapp_m_deleteimage_feedback = 0x7f07050f;

  public static final int microapp_m_dialog_bg = 0x7f070510;

  public static final int microapp_m_dialog_more_game_bg = 0x7f070511;

  public static final int microapp_m_dialog_more_game_btn_bg = 0x7f070512;

  public static final int microapp_m_dialog_more_game_list_bg = 0x7f070513;

  public static final int microapp_m_dialog_more_game_list_scrollbar = 0x7f070514;

  public static final int microapp_m_dialog_vi_et_bg = 0x7f070515;

  public static final int microapp_m_dialog_vi_et_cursor = 0x7f070516;

  public static final int microapp_m_divider_menu_item = 0x7f070517;

  public static final int microapp_m_faq_list_more = 0x7f070518;

  public static final int microapp_m_faq_list_more_support_rtl = 0x7f070519;

  public static final int microapp_m_favorite_close = 0x7f07051a;

  public static final int microapp_m_favorite_guide_add = 0x7f07051b;

  public static final int microapp_m_favorite_guide_bar = 0x7f07051c;

  public static final int microapp_m_favorite_guide_close = 0x7f07051d;

  public static final int microapp_m_feedback_add_icon = 0x7f07051e;

  public static final int microapp_m_feedback_contact_error = 0x7f07051f;

  public static final int microapp_m_feedback_delete = 0x7f070520;

  public static final int microapp_m_feedback_detail_useful = 0x7f070521;

  public static final int microapp_m_feedback_detail_useful_red = 0x7f070522;

  public static final int microapp_m_feedback_detail_useful_white = 0x7f070523;

  public static final int microapp_m_feedback_load_image_gray_bg = 0x7f070524;

  public static final int microapp_m_feedback_qa = 0x7f070525;

  public static final int microapp_m_game_follow_btn_bg = 0x7f070526;

  public static final int microapp_m_game_follow_dialog_bg = 0x7f070527;

  public static final int microapp_m_game_icon_default = 0x7f070528;

  public static final int microapp_m_game_tip = 0x7f070529;

  public static final int microapp_m_guide_favourite_bubble_bg = 0x7f07052a;

  public static final int microapp_m_ic_back = 0x7f07052b;

  public static final int microapp_m_ic_back_support_rtl = 0x7f07052c;

  /**
   * These menu-item icons repeat the suffixes of the bdpapp_m_ menu icons. They are separate
   * constants in a later range, so swapping a prefix changes which drawable is chosen.
   */
  public static final int microapp_m_icon_about_menu_item = 0x7f07052d;

  public static final int microapp_m_icon_back_home_menu_item = 0x7f07052e;

  public static final int microapp_m_icon_badge_more = 0x7f07052f;

  public static final int microapp_m_icon_end_record_problem_menu_item = 0x7f070530;

  public static final int microapp_m_icon_favorite_miniapp_menu_item = 0x7f070531;

  public static final int microapp_m_icon_feedback_helper_menu_item = 0x7f070532;

  public static final int microapp_m_icon_map_mark = 0x7f070533;

  public static final int microapp_m_icon_project_mode_menu_item = 0x7f070534;

  public static final int microapp_m_icon_remove_favorite_miniapp_menu_item = 0x7f070535;

  public static final int microapp_m_icon_restart_miniapp_menu_item = 0x7f070536;

  public static final int microapp_m_icon_see_profile_menu_item = 0x7f070537;

  public static final int microapp_m_icon_settings_menu_item = 0x7f070538;

  public static final int microapp_m_icon_share_menu_item = 0x7f070539;

  public static final int microapp_m_icon_shortcut_menu_item = 0x7f07053a;

  public static final int microapp_m_icon_start_record_problem_menu_item = 0x7f07053b;

  public static final int microapp_m_icon_start_v_consonle_menu_item = 0x7f07053c;

  public static final int microapp_m_keyboard_edittext_bg = 0x7f07053d;

  public static final int microapp_m_keyboard_edittext_cursor = 0x7f07053e;

  public static final int microapp_m_lefterbackicon_titlebar_dark = 0x7f07053f;

  public static final int microapp_m_lefterbackicon_titlebar_light = 0x7f070540;

  public static final int microapp_m_lefterbackicon_titlebar_light2 = 0x7f070541;

  /**
   * The support_rtl variants of light2 and light sort after both plain names. That is because
   * "light2" < "light2_support_rtl" < "light_support_rtl", since '2' (0x32) is lower than '_'
   * (0x5f).
   */
  public static final int microapp_m_lefterbackicon_titlebar_light2_support_rtl = 0x7f070542;

  public static final int microapp_m_lefterbackicon_titlebar_light_support_rtl = 0x7f070543;

  public static final int microapp_m_leftercloseicon_titlebar_light = 0x7f070544;

  public static final int microapp_m_list_item_back = 0x7f070545;

  public static final int microapp_m_load_fail = 0x7f070546;

  public static final int microapp_m_loading_progress = 0x7f070547;

  public static final int microapp_m_map_bottom = 0x7f070548;

  public static final int microapp_m_map_close = 0x7f070549;

  public static final int microapp_m_map_destinaion = 0x7f07054a;

  public static final int microapp_m_map_dialog = 0x7f07054b;

  public static final int microapp_m_map_location = 0x7f07054c;

  public static final int microapp_m_map_nav = 0x7f07054d;

  public static final int microapp_m_map_sentinel = 0x7f07054e;

  public static final int microapp_m_map_sentinel_select = 0x7f07054f;

  public static final int microapp_m_material_bottom_pause = 0x7f070550;

  public static final int microapp_m_material_bottom_play = 0x7f070551;

  public static final int microapp_m_material_bottom_replay = 0x7f070552;

  public static final int microapp_m_material_fullscreen = 0x7f070553;

  public static final int microapp_m_material_fullscreen_exit = 0x7f070554;

  public static final int microapp_m_material_fullscreen_pause = 0x7f070555;

  public static final int microapp_m_material_fullscreen_play = 0x7f070556;

  public static final int microapp_m_material_fullscreen_replay = 0x7f070557;

  public static final int microapp_m_material_pause = 0x7f070558;

  public static final int microapp_m_material_play = 0x7f070559;

  public static final int microapp_m_material_replay = 0x7f07055a;

  public static final int microapp_m_material_video_retry_bg = 0x7f07055b;

  public static final int microapp_m_material_video_retry_bg_fullscreen = 0x7f07055c;

  public static final int microapp_m_more_game_close = 0x7f07055d;

  public static final int microapp_m_net_exception = 0x7f07055e;

  public static final int microapp_m_notification_icon = 0x7f07055f;

  public static final int microapp_m_off_switch_all = 0x7f070560;

  public static final int microapp_m_on_switch_all = 0x7f070561;

  public static final int microapp_m_open_doc_by_other_app_bt_bg = 0x7f070562;

  /**
   * The six format constants are ordered doc, pdf, ppt, unknown, xls, zip, by spelling only.
   * "unknown" therefore sits between ppt and xls.
   */
  public static final int microapp_m_open_doc_format_doc = 0x7f070563;

  public static final int microapp_m_open_doc_format_pdf = 0x7f070564;

  public static final int microapp_m_open_doc_format_ppt = 0x7f070565;

  public static final int microapp_m_open_doc_format_unknown = 0x7f070566;

  public static final int microapp_m_open_doc_format_xls = 0x7f070567;

  public static final int microapp_m_open_doc_format_zip = 0x7f070568;

  public static final int microapp_m_open_doc_more = 0x7f070569;

  public static final int microapp_m_permission_privacy_policy_icon = 0x7f07056a;

  public static final int microapp_m_scroll_indicator = 0x7f07056b;

  public static final int microapp_m_secrecy_location = 0x7f07056c;

  public static final int microapp_m_secrecy_microphone = 0x7f07056d;

  public static final int microapp_m_secrecy_tip_loc = 0x7f07056e;

  public static final int microapp_m_secrecy_tip_mic = 0x7f07056f;

  public static final int microapp_m_selector_bt_shade = 0x7f070570;

  public static final int microapp_m_shadow_left = 0x7f070571;

  public static final int microapp_m_shadow_right = 0x7f070572;

  public static final int microapp_m_shape_bt_circular_corner_4dp_black_8 = 0x7f070573;

  public static final int microapp_m_shape_bt_circular_corner_4dp_red = 0x7f070574;

  public static final int microapp_m_shape_permission_dialog_circular_corner_4dp_white = 0x7f070575;

  public static final int microapp_m_shape_round_corner_4dp_white = 0x7f070576;

  public static final int microapp_m_start_game_bg = 0x7f070577;

  public static final int microapp_m_sub_load_failed = 0x7f070578;

  public static final int microapp_m_sub_net_error = 0x7f070579;

  public static final int microapp_m_switch_track = 0x7f07057a;

  public static final int microapp_m_text_indicator = 0x7f07057b;

  public static final int microapp_m_titlebar_back_dark = 0x7f07057c;

  public static final int microapp_m_titlebar_bg_dark = 0x7f07057d;

  public static final int microapp_m_titlebar_bg_light = 0x7f07057e;

  public static final int microapp_m_titlebar_close_dark = 0x7f07057f;

  public static final int microapp_m_titlebar_close_light = 0x7f070580;

  public static final int microapp_m_titlebar_home = 0x7f070581;

  public static final int microapp_m_titlebar_loading_dark = 0x7f070582;

  public static final int microapp_m_titlebar_loading_light = 0x7f070583;

  public static final int microapp_m_titlebar_menu_fav_light = 0x7f070584;

  public static final int microapp_m_titlebar_menu_faved_light = 0x7f070585;

  public static final int microapp_m_titlebar_menu_more_dark = 0x7f070586;

  public static final int microapp_m_titlebar_menu_more_light = 0x7f070587;

  public static final int microapp_m_toast_fail = 0x7f070588;

  public static final int microapp_m_toast_loading = 0x7f070589;

  public static final int microapp_m_toast_success = 0x7f07058a;

  public static final int microapp_m_ued_checkbox_content_hint = 0x7f07058b;

  public static final int microapp_m_ued_checkbox_ok = 0x7f07058c;

  public static final int microapp_m_ued_phone = 0x7f07058d;

  public static final int microapp_m_vconsole = 0x7f07058e;

  public static final int microapp_m_video = 0x7f07058f;

  public static final int microapp_m_video_loading = 0x7f070590;

  public static final int microapp_m_video_loading_fullscreen = 0x7f070591;

  public static final int microapp_m_video_progress_bar = 0x7f070592;

  public static final int microapp_m_video_seek_bar = 0x7f070593;

  public static final int microapp_m_video_seek_bar_background = 0x7f070594;

  public static final int microapp_m_video_seek_bar_progress = 0x7f070595;

  public static final int microapp_m_video_seek_bar_secondary_progress = 0x7f070596;

  /**
   * Last microapp_ field. 0x597 − 0x4e1 + 1 = 183.
   */
  public static final int microapp_m_video_seek_bar_thumb = 0x7f070597;

  /**
   * Two mtrl_ fields, 0x7f070598 and 0x7f070599.
   */
  public static final int mtrl_snackbar_background = 0x7f070598;

  public static final int mtrl_tabs_default_indicator = 0x7f070599;

  public static final int native_reader_icon_tip_add_shelf = 0x7f07059a;

  public static final int navigation_empty_icon = 0x7f07059b;

  /**
   * Eleven notification_ fields, 0x7f07059c to 0x7f0705a6. notify_panel_ follows at 0x7f0705a7
   * because "notifi" sorts before "notify" ('i' < 'y').
   */
  public static final int notification_action_background = 0x7f07059c;

  public static final int notification_bg = 0x7f07059d;

  public static final int notification_bg_low = 0x7f07059e;

  public static final int notification_bg_low_normal = 0x7f07059f;

  public static final int notification_bg_low_pressed = 0x7f0705a0;

  public static final int notification_bg_normal = 0x7f0705a1;

  public static final int notification_bg_normal_pressed = 0x7f0705a2;

  public static final int notification_icon_background = 0x7f0705a3;

  public static final int notification_template_icon_bg = 0x7f0705a4;

  public static final int notification_template_icon_low_bg = 0x7f0705a5;

  public static final int notification_tile_bg = 0x7f0705a6;

  public static final int notify_panel_notification_icon_bg = 0x7f0705a7;

  /**
   * Thirteen novel_ fields, 0x7f0705a8 to 0x7f0705b4.
   */
  public static final int novel_book_cover_place_holder = 0x7f0705a8;

  public static final int novel_channel_dialog_bg = 0x7f0705a9;

  public static final int novel_channel_dialog_cancel_bg = 0x7f0705aa;

  public static final int novel_channel_dialog_confirm_bg = 0x7f0705ab;

  public static final int novel_cover_hide = 0x7f0705ac;

  public static final int novel_encourage_ad_btn_bg = 0x7f0705ad;

  public static final int novel_encourage_icon = 0x7f0705ae;

  public static final int novel_floatball_close = 0x7f0705af;

  public static final int novel_floatball_icon = 0x7f0705b0;

  public static final int novel_icon = 0x7f0705b1;

  public static final int novel_page_ad_arrow = 0x7f0705b2;

  public static final int novel_reader_tips_wording_bg = 0x7f0705b3;

  public static final int novel_watch_ad_btn_bg = 0x7f0705b4;

  public static final int pic_head_default = 0x7f0705b5;

  /**
   * progress_color is a drawable constant like the rest, at 0x7f0705b6. Its name does not place it
   * in any other resource table.
   */
  public static final int progress_color = 0x7f0705b6;

  public static final int reader_dialog_seek_hint = 0x7f0705b7;

  public static final int reader_lib_icon_auto_read = 0x7f0705b8;

  public static final int reader_lib_icon_back = 0x7f0705b9;

  /**
   * Twelve seek_bar_ fields, 0x7f0705ba to 0x7f0705c5. progress_white_mini follows progress_white
   * by the prefix rule, which pushes progress_yellow to 0x7f0705c0.
   */
  public static final int seek_bar_auto_read_white = 0x7f0705ba;

  public static final int seek_bar_progress_black = 0x7f0705bb;

  public static final int seek_bar_progress_blue = 0x7f0705bc;

  public static final int seek_bar_progress_green = 0x7f0705bd;

  public static final int seek_bar_progress_white = 0x7f0705be;

  public static final int seek_bar_progress_white_mini = 0x7f0705bf;

  public static final int seek_bar_progress_yellow = 0x7f0705c0;

  public static final int seek_bar_thumb_black = 0x7f0705c1;

  public static final int seek_bar_thumb_blue = 0x7f0705c2;

  public static final int seek_bar_thumb_green = 0x7f0705c3;

  public static final int seek_bar_thumb_white = 0x7f0705c4;

  public static final int seek_bar_thumb_yellow = 0x7f0705c5;

  /**
   * Eighteen selector_ fields, 0x7f0705c6 to 0x7f0705d7.
   */
  public static final int selector_auto_left_bg = 0x7f0705c6;

  public static final int selector_auto_play = 0x7f0705c7;

  public static final int selector_auto_right_bg = 0x7f0705c8;

  public static final int selector_check_box = 0x7f0705c9;

  public static final int selector_count_reward = 0x7f0705ca;

  public static final int selector_green_check = 0x7f0705cb;

  public static final int selector_main_tab_category = 0x7f0705cc;

  public static final int selector_main_tab_diy = 0x7f0705cd;

  public static final int selector_main_tab_home = 0x7f0705ce;

  public static final int selector_main_tab_mine = 0x7f0705cf;

  public static final int selector_pay_type = 0x7f0705d0;

  public static final int selector_property_add = 0x7f0705d1;

  public static final int selector_property_minus = 0x7f0705d2;

  public static final int selector_result_collect = 0x7f0705d3;

  public static final int selector_sign_bt = 0x7f0705d4;

  public static final int selector_skin_choose = 0x7f0705d5;

  public static final int selector_switch = 0x7f0705d6;

  public static final int selector_vip_marker = 0x7f0705d7;

  /**
   * Start of 114 shape_ fields, 0x7f0705d8 to 0x7f070649. 0x649 − 0x5d8 + 1 = 114.
   */
  public static final int shape_achievement_grade0 = 0x7f0705d8;

  public static final int shape_achievement_grade1 = 0x7f0705d9;

  public static final int shape_achievement_grade2 = 0x7f0705da;

  public static final int shape_achievement_grade3 = 0x7f0705db;

  public static final int shape_achievement_mask = 0x7f0705dc;

  public static final int shape_ali_withdraw_success = 0x7f0705dd;

  /**
   * Left and right each have a false and a true variant. The order is left_false, left_true,
   * right_false, right_true, at 0x7f0705de to 0x7f0705e1.
   */
  public static final int shape_auto_left_bg_false = 0x7f0705de;

  public static final int shape_auto_left_bg_true = 0x7f0705df;

  public static final int shape_auto_right_bg_false = 0x7f0705e0;

  public static final int shape_auto_right_bg_true = 0x7f0705e1;

  public static final int shape_banner_withdraw_bt_bg = 0x7f0705e2;

  public static final int shape_become_vip_back_tip_bg = 0x7f0705e3;

  public static final int shape_become_vip_top_bg = 0x7f0705e4;

  public static final int shape_black_border_16 = 0x7f0705e5;

  public static final int shape_black_oval = 0x7f0705e6;

  public static final int shape_blue_border_22 = 0x7f0705e7;

  public static final int shape_button_bg = 0x7f0705e8;

  public static final int shape_button_bg_red = 0x7f0705e9;

  public static final int shape_buy_or_see_bt_sure = 0x7f0705ea;

  public static final int shape_call_phone_tellphone_bg = 0x7f0705eb;

  public static final int shape_color_red_to_white = 0x7f0705ec;

  public static final int shape_count_reward_false = 0x7f0705ed;

  public static final int shape_count_reward_true = 0x7f0705ee;

  public static final int shape_finish_bottom = 0x7f0705ef;

  public static final int shape_finish_item_bg = 0x7f0705f0;

  public static final int shape_finish_top = 0x7f0705f1;

  public static final int shape_green_border_8 = 0x7f0705f2;

  public static final int shape_green_corner_23 = 0x7f0705f3;

  public static final int shape_history_content_bg = 0x7f0705f4;

  public static final int shape_home_bottom_bg = 0x7f0705f5;

  public static final int shape_home_bottom_bt_bg = 0x7f0705f6;

  public static final int shape_home_get_gold_bt = 0x7f0705f7;

  public static final int shape_home_go_tip_1_bg = 0x7f0705f8;

  public static final int shape_home_go_tip_2_bg = 0x7f0705f9;

  public static final int shape_home_menu_bg = 0x7f0705fa;

  public static final int shape_home_middle_bg = 0x7f0705fb;

  public static final int shape_home_top_bg = 0x7f0705fc;

  public static final int shape_item_choose_false = 0x7f0705fd;

  public static final int shape_item_choose_true = 0x7f0705fe;

  public static final int shape_login_bg = 0x7f0705ff;

  public static final int shape_login_out_border = 0x7f070600;

  public static final int shape_lucky_ad_bt_tip = 0x7f070601;

  public static final int shape_mine_become_vip_bt = 0x7f070602;

  public static final int shape_mine_menu_bg = 0x7f070603;

  public static final int shape_mine_page_bg = 0x7f070604;

  /**
   * The power constants group by part (head, inner, outside) before colour. inner has an extra
   * un_selected entry that sorts between red and yellow.
   */
  public static final int shape_power_head_green = 0x7f070605;

  public static final int shape_power_head_red = 0x7f070606;

  public static final int shape_power_head_white = 0x7f070607;

  public static final int shape_power_inner_green = 0x7f070608;

  public static final int shape_power_inner_red = 0x7f070609;

  public static final int shape_power_inner_un_selected = 0x7f07060a;

  public static final int shape_power_inner_yellow = 0x7f07060b;

  public static final int shape_power_outside_green = 0x7f07060c;

  public static final int shape_power_outside_red = 0x7f07060d;

  public static final int shape_power_outside_white = 0x7f07060e;

  public static final int shape_progress_bar_bg = 0x7f07060f;

  public static final int shape_progress_bar_lucky_count_bg = 0x7f070610;

  public static final int shape_progress_bar_lucky_count_select_bg = 0x7f070611;

  public static final int shape_progress_bar_task_bg = 0x7f070612;

  public static final int shape_progress_bar_task_select = 0x7f070613;

  public static final int shape_progress_bar_task_un_select = 0x7f070614;

  public static final int shape_progress_bar_video_withdraw_bg = 0x7f070615;

  public static final int shape_progress_bar_video_withdraw_get_money_bg = 0x7f070616;

  public static final int shape_progress_bar_video_withdraw_get_money_select_bg = 0x7f070617;

  public static final int shape_progress_bar_video_withdraw_select_bg = 0x7f070618;

  public static final int shape_progress_bar_white_bg = 0x7f070619;

  public static final int shape_property_text_bg = 0x7f07061a;

  public static final int shape_random_set = 0x7f07061b;

  public static final int shape_rank_bottom_bt = 0x7f07061c;

  public static final int shape_red_conner_6 = 0x7f07061d;

  public static final int shape_red_corner_12 = 0x7f07061e;

  public static final int shape_red_corner_21 = 0x7f07061f;

  public static final int shape_red_stroke_21 = 0x7f070620;

  public static final int shape_result_bottom_title_bg = 0x7f070621;

  public static final int shape_result_num1_bg = 0x7f070622;

  public static final int shape_result_num2_bg = 0x7f070623;

  public static final int shape_result_num3_bg = 0x7f070624;

  public static final int shape_reward_dialog_green_down_bg = 0x7f070625;

  public static final int shape_reward_dialog_green_up_bg = 0x7f070626;

  public static final int shape_sign_bt_tip = 0x7f070627;

  public static final int shape_sign_day_bg = 0x7f070628;

  public static final int shape_start_new_life = 0x7f070629;

  public static final int shape_suggestion_bt = 0x7f07062a;

  public static final int shape_suggestion_edit_bg = 0x7f07062b;

  public static final int shape_take_photo_bt = 0x7f07062c;

  public static final int shape_talent_item_grade1 = 0x7f07062d;

  public static final int shape_talent_item_grade2 = 0x7f07062e;

  public static final int shape_talent_item_grade3 = 0x7f07062f;

  public static final int shape_talent_item_normal = 0x7f070630;

  public static final int shape_talent_item_selected = 0x7f070631;

  public static final int shape_video_lucky_ad_bt = 0x7f070632;

  public static final int shape_video_sub_time = 0x7f070633;

  public static final int shape_video_withdraw_bottom_bg = 0x7f070634;

  public static final int shape_video_withdraw_bottom_top_tip_bg = 0x7f070635;

  public static final int shape_video_withdraw_page_red_right_bg = 0x7f070636;

  public static final int shape_video_withdraw_page_rule_bg = 0x7f070637;

  public static final int shape_video_withdraw_see_bt_bg = 0x7f070638;

  public static final int shape_vip_bottom_bg = 0x7f070639;

  public static final int shape_vip_cheap_bg = 0x7f07063a;

  public static final int shape_vip_commit_bt = 0x7f07063b;

  public static final int shape_vip_tip_bg = 0x7f07063c;

  /**
   * shape_white_2_border precedes the border_ entries because '2' is lower than 'b'. Among the
   * borders, 14, 16 and 18 come before 5 and 7 because '1' < '5'.
   */
  public static final int shape_white_2_border = 0x7f07063d;

  public static final int shape_white_border_14 = 0x7f07063e;

  public static final int shape_white_border_16 = 0x7f07063f;

  public static final int shape_white_border_18 = 0x7f070640;

  public static final int shape_white_border_5 = 0x7f070641;

  public static final int shape_white_border_7 = 0x7f070642;

  /**
   * The coner_ names sort before the corner_ names because 'n' < 'r' at the fourth letter. So
   * shape_white_coner_33 is 0x7f070643, and shape_white_corner_18 comes two values later.
   */
  public static final int shape_white_coner_33 = 0x7f070643;

  public static final int shape_white_coner_39 = 0x7f070644;

  public static final int shape_white_corner_18 = 0x7f070645;

  public static final int shape_white_corner_4 = 0x7f070646;

  public static final int shape_white_oval = 0x7f070647;

  public static final int shape_white_service_conner_bg = 0x7f070648;

  public static final int shape_white_stroke_13 = 0x7f070649;

  /**
   * Three single fields, 0x7f07064a to 0x7f07064c.
   */
  public static final int sliding_back_shadow = 0x7f07064a;

  public static final int splash_progress_bg = 0x7f07064b;

  public static final int task_progress_bg = 0x7f07064c;

  /**
   * Nine fields sharing the next prefix, 0x7f07064d to 0x7f070655. The two map_ names follow the
   * seven others because "am" sorts before "ma".
   */
  public static final int tma_amap_bus = 0x7f07064d;

  public static final int tma_amap_car = 0x7f07064e;

  public static final int tma_amap_end = 0x7f07064f;

  public static final int tma_amap_infowindow = 0x7f070650;

  public static final int tma_amap_man = 0x7f070651;

  public static final int tma_amap_start = 0x7f070652;

  public static final int tma_amap_through = 0x7f070653;

  public static final int tma_map_destinaion = 0x7f070654;

  public static final int tma_map_location = 0x7f070655;

  /**
   * Four toast_ fields at 0x7f070656 to 0x7f070659, then two tooltip_ fields, since "toa" < "too".
   */
  public static final int toast_audio_left = 0x7f070656;

  public static final int toast_audio_right = 0x7f070657;

  public static final int toast_component_bottom = 0x7f070658;

  public static final int toast_frame = 0x7f070659;

  public static final int tooltip_frame_dark = 0x7f07065a;

  public static final int tooltip_frame_light = 0x7f07065b;

  /**
   * Nine tt_ fields, 0x7f07065c to 0x7f070664. tt_mute ends the run before the ttdownloader_ names
   * because '_' is lower than 'd'.
   */
  public static final int tt_ad_cover_btn_begin_bg = 0x7f07065c;

  public static final int tt_appdownloader_action_bg = 0x7f07065d;

  public static final int tt_appdownloader_action_new_bg = 0x7f07065e;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f07065f;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f070660;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f070661;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f070662;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f070663;

  public static final int tt_mute = 0x7f070664;

  /**
   * Eleven ttdownloader_ fields, 0x7f070665 to 0x7f07066f.
   */
  public static final int ttdownloader_bg_appinfo_btn = 0x7f070665;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f070666;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f070667;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f070668;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f070669;

  public static final int ttdownloader_bg_transparent = 0x7f07066a;

  public static final int ttdownloader_bg_white_corner = 0x7f07066b;

  public static final int ttdownloader_dash_line = 0x7f07066c;

  public static final int ttdownloader_icon_back_arrow = 0x7f07066d;

  public static final int ttdownloader_icon_download = 0x7f07066e;

  public static final int ttdownloader_icon_yes = 0x7f07066f;

  /**
   * Fourteen fields sharing the next prefix, 0x7f070670 to 0x7f07067d. copy precedes copyurl by
   * the prefix rule.
   */
  public static final int umeng_socialize_back_icon = 0x7f070670;

  public static final int umeng_socialize_btn_bg = 0x7f070671;

  public static final int umeng_socialize_copy = 0x7f070672;

  public static final int umeng_socialize_copyurl = 0x7f070673;

  public static final int umeng_socialize_delete = 0x7f070674;

  public static final int umeng_socialize_edit_bg = 0x7f070675;

  public static final int umeng_socialize_fav = 0x7f070676;

  public static final int umeng_socialize_menu_default = 0x7f070677;

  public static final int umeng_socialize_more = 0x7f070678;

  public static final int umeng_socialize_share_music = 0x7f070679;

  public static final int umeng_socialize_share_video = 0x7f07067a;

  public static final int umeng_socialize_share_web = 0x7f07067b;

  public static final int umeng_socialize_wechat = 0x7f07067c;

  public static final int umeng_socialize_wxcircle = 0x7f07067d;

  /**
   * Two single fields, 0x7f07067e and 0x7f07067f.
   */
  public static final int video_withdraw_get_money_progress_bg = 0x7f07067e;

  public static final int video_withdraw_progress_bg = 0x7f07067f;

  /**
   * Highest value in the table. 0x680 − 0xce + 1 = 1664 − 206 + 1 = 1459 fields in all. In decimal
   * this constant is 2131165184 + 1664 = 2131166848.
   */
  public static final int web_error_view = 0x7f070680;

  /**
   * The empty private constructor keeps any instance from being created, so every use goes through
   * the static fields.
   */
  private R$drawable() {}
}
