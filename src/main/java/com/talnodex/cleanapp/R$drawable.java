/*
 * Maps drawable resource names to fixed int identifiers, one public static final constant per
 * name, so other code can refer to a drawable by symbol instead of by a literal number. The class
 * holds no state and no logic: callers read a field and pass the int to whatever resource-loading
 * call they use. Every value shares the high bits 0x7f07 and only the low 16 bits differ, which is
 * Android's package, type and entry layout for generated resource IDs. The field names sort
 * alphabetically and their values rise with them.
 */
package com.talnodex.cleanapp;

/**
 * Each field is a compile-time constant, so javac copies its value into every class that reads it
 * instead of loading it from here at run time. A changed value only reaches code that is
 * recompiled against the new one. The constants can also serve as case labels in a switch
 * statement.
 */
public final class R$drawable {
  /**
   * The lowest value in the class: 0x7f0700ce keeps 0x7f07 on top, and its low 16 bits are 0x00ce,
   * which is 206. Each later field is larger, so sorting these ints keeps the same order as
   * sorting the names.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0700ce;

  public static final int abc_action_bar_item_background_material = 0x7f0700cf;

  public static final int abc_btn_borderless_material = 0x7f0700d0;

  public static final int abc_btn_check_material = 0x7f0700d1;

  public static final int abc_btn_check_material_anim = 0x7f0700d2;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0700d3;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0700d4;

  public static final int abc_btn_colored_material = 0x7f0700d5;

  public static final int abc_btn_default_mtrl_shape = 0x7f0700d6;

  public static final int abc_btn_radio_material = 0x7f0700d7;

  public static final int abc_btn_radio_material_anim = 0x7f0700d8;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0700d9;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0700da;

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

  /**
   * From here to the next field the value jumps from 0x7f07010c to 0x7f07010f, a step of 3, not 1.
   * Consecutive fields are not always consecutive numbers, so an ID must never be derived by
   * adding an offset to a neighbouring field.
   */
  public static final int abc_spinner_textfield_background_material = 0x7f07010c;

  public static final int abc_switch_thumb_material = 0x7f07010f;

  public static final int abc_switch_track_mtrl_alpha = 0x7f070110;

  public static final int abc_tab_indicator_material = 0x7f070111;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f070112;

  public static final int abc_text_cursor_material = 0x7f070113;

  /**
   * Another step that is larger than one: the field above ends at 0x7f070113 and this one is
   * 0x7f070117, a difference of 4. Look each drawable up by its own field and not by position in
   * the list.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070117;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070118;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070119;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f07011a;

  public static final int abc_textfield_search_material = 0x7f07011b;

  public static final int abc_vector_test = 0x7f07011c;

  /**
   * The jump from 0x7f07011c to 0x7f070127 is 11. The two password animation entries sit next to
   * each other at 0x127 and 0x128.
   */
  public static final int avd_hide_password = 0x7f070127;

  public static final int avd_show_password = 0x7f070128;

  /**
   * The btn_ checkbox fields run from 0x7f07019c to 0x7f07019f without a break. The radio fields
   * start at 0x7f0701a1, so 0x1a0 falls between the two groups and belongs to no field here.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f07019c;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07019d;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f07019e;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07019f;

  public static final int btn_radio_off_mtrl = 0x7f0701a1;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0701a2;

  public static final int btn_radio_on_mtrl = 0x7f0701a3;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0701a4;

  /**
   * The cleanapp_ fields, whose prefix matches the package name, form one unbroken run. It starts
   * at 0x7f0701a5 and ends at 0x7f0701fc. That is 0x1fc minus 0x1a5, which is 87, plus one: 88
   * values for the 88 fields in the run, so every step inside it is exactly 1.
   */
  public static final int cleanapp_application_left_bt = 0x7f0701a5;

  public static final int cleanapp_application_right_bt = 0x7f0701a6;

  public static final int cleanapp_audio_file_icon = 0x7f0701a7;

  public static final int cleanapp_cache_rubbish_icon = 0x7f0701a8;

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
   * The digits at the end of these two names are part of the identifier itself. Nothing in this
   * class maps an index to a field, so code that picks between them needs its own branch or array.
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
   * The home_menu fields are numbered 0_0 to 0_3 and then 1_0 to 1_6, at 0x7f0701be through
   * 0x7f0701c8. They are consecutive only because their names sort together. Any array built from
   * them should list the fields by name rather than compute values from the first one.
   */
  public static final int cleanapp_home_menu_0_0 = 0x7f0701be;

  public static final int cleanapp_home_menu_0_1 = 0x7f0701bf;

  public static final int cleanapp_home_menu_0_2 = 0x7f0701c0;

  public static final int cleanapp_home_menu_0_3 = 0x7f0701c1;

  public static final int cleanapp_home_menu_1_0 = 0x7f0701c2;

  public static final int cleanapp_home_menu_1_1 = 0x7f0701c3;

  public static final int cleanapp_home_menu_1_2 = 0x7f0701c4;

  public static final int cleanapp_home_menu_1_3 = 0x7f0701c5;

  public static final int cleanapp_home_menu_1_4 = 0x7f0701c6;

  public static final int cleanapp_home_menu_1_5 = 0x7f0701c7;

  public static final int cleanapp_home_menu_1_6 = 0x7f0701c8;

  /**
   * This field follows the home_menu run directly at 0x7f0701c9. Inserting a name that sorts
   * between them would renumber everything after it, so other code should store the field, not its
   * current number.
   */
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
   * The numeric suffixes on the shape_ names, such as 15, 5, 8, 9 and 30, are part of the names
   * only. The ints assigned to them do not encode those numbers, and consecutive values here
   * follow alphabetical order, for example conner_15 at 0x1e8 before conner_5 at 0x1e9.
   */
  public static final int cleanapp_shape_black_conner_15 = 0x7f0701e8;

  public static final int cleanapp_shape_black_conner_5 = 0x7f0701e9;

  public static final int cleanapp_shape_black_oval = 0x7f0701ea;

  public static final int cleanapp_shape_blue_coner_8 = 0x7f0701eb;

  public static final int cleanapp_shape_blue_conner_15 = 0x7f0701ec;

  public static final int cleanapp_shape_blue_stroke_30 = 0x7f0701ed;

  public static final int cleanapp_shape_deep_clean_bt = 0x7f0701ee;

  public static final int cleanapp_shape_red_coner_9 = 0x7f0701ef;

  public static final int cleanapp_shape_repeat_file_green_tip_bg = 0x7f0701f0;

  public static final int cleanapp_shape_repeat_file_red_tip_bg = 0x7f0701f1;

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
   * The value jumps from 0x7f0701fc to 0x7f0702c8, a difference of 0x2c8 minus 0x1fc: 712 minus
   * 508, which is 204. The design_ fields then run without a break up to 0x7f0702cd.
   */
  public static final int design_bottom_navigation_item_background = 0x7f0702c8;

  public static final int design_fab_background = 0x7f0702c9;

  public static final int design_ic_visibility = 0x7f0702ca;

  public static final int design_ic_visibility_off = 0x7f0702cb;

  public static final int design_password_eye = 0x7f0702cc;

  public static final int design_snackbar_background = 0x7f0702cd;

  /**
   * The next step is from 0x7f0702cd to 0x7f07037a, which is 890 minus 717, or 173. The three chip
   * fields take 0x37a to 0x37c in a row.
   */
  public static final int ic_mtrl_chip_checked_black = 0x7f07037a;

  public static final int ic_mtrl_chip_checked_circle = 0x7f07037b;

  public static final int ic_mtrl_chip_close_circle = 0x7f07037c;

  /**
   * At 0x7f070599 this field is followed by 0x7f07059b, so one value between them is not bound to
   * any name in this class.
   */
  public static final int mtrl_tabs_default_indicator = 0x7f070599;

  public static final int navigation_empty_icon = 0x7f07059b;

  /**
   * The notification fields and the notify_ field after them form a run of 12. It goes from
   * 0x7f07059c to 0x7f0705a7: 0x5a7 minus 0x59c is 11, plus one. The _low, _normal and _pressed
   * variants of notification_bg sit alphabetically, not grouped by state.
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
   * The two tooltip fields hold the largest values here, 0x7f07065a and 0x7f07065b. Any check that
   * an int lies in this class's range would have 0x7f0700ce as its lower bound and 0x7f07065b as
   * its upper one, though values inside that span are not all in use.
   */
  public static final int tooltip_frame_dark = 0x7f07065a;

  public static final int tooltip_frame_light = 0x7f07065b;

  /**
   * The private constructor, together with the final modifier on the class, means no instance or
   * subclass can exist. The fields are only read through the class name.
   */
  private R$drawable() {}
}
