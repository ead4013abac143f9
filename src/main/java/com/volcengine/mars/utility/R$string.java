/*
 * Holds a fixed table of named integer constants for text entries, grouped by prefix:
 * permission-request descriptions, action bar, menu and search labels under abc_, relative-time
 * phrases, and permission dialog buttons. Nothing is computed and there is no mutable state or
 * call order; callers simply read the constants.
 */
package com.volcengine.mars.utility;

/**
 * Final with a private constructor, so the class is never subclassed or instantiated and serves
 * only as a namespace for its static fields.
 */
public final class R$string {
  /**
   * Each field is a static final int set from a literal, which makes it a compile-time constant
   * that Java copies into every class reading it; a changed value reaches those classes only once
   * they are recompiled too.
   */
  public static final int REQUEST_PERMISSION_DESCRIPT_CALENDAR = 2131623936;

  public static final int REQUEST_PERMISSION_DESCRIPT_CALENDAR_WRITE = 2131623937;

  public static final int REQUEST_PERMISSION_DESCRIPT_CALL_PHONE = 2131623938;

  public static final int REQUEST_PERMISSION_DESCRIPT_CAMERA = 2131623939;

  public static final int REQUEST_PERMISSION_DESCRIPT_CONTACT = 2131623940;

  public static final int REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE = 2131623941;

  public static final int REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE_SPACE = 2131623942;

  public static final int REQUEST_PERMISSION_DESCRIPT_LOCATION = 2131623943;

  public static final int REQUEST_PERMISSION_DESCRIPT_LOCATION_INFO = 2131623944;

  public static final int REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE = 2131623945;

  public static final int REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO = 2131623946;

  public static final int REQUEST_PERMISSION_DESCRIPT_SMS = 2131623947;

  /**
   * No two fields share a value, and values mostly rise by one in declaration order, but
   * 2131623975 is skipped before app_name, so a new entry cannot assume the next number is free.
   */
  public static final int abc_action_bar_home_description = 2131623948;

  public static final int abc_action_bar_up_description = 2131623949;

  public static final int abc_action_menu_overflow_description = 2131623950;

  public static final int abc_action_mode_done = 2131623951;

  public static final int abc_activity_chooser_view_see_all = 2131623952;

  public static final int abc_activitychooserview_choose_application = 2131623953;

  public static final int abc_capital_off = 2131623954;

  public static final int abc_capital_on = 2131623955;

  public static final int abc_menu_alt_shortcut_label = 2131623956;

  public static final int abc_menu_ctrl_shortcut_label = 2131623957;

  public static final int abc_menu_delete_shortcut_label = 2131623958;

  public static final int abc_menu_enter_shortcut_label = 2131623959;

  public static final int abc_menu_function_shortcut_label = 2131623960;

  public static final int abc_menu_meta_shortcut_label = 2131623961;

  public static final int abc_menu_shift_shortcut_label = 2131623962;

  public static final int abc_menu_space_shortcut_label = 2131623963;

  public static final int abc_menu_sym_shortcut_label = 2131623964;

  public static final int abc_prepend_shortcut_label = 2131623965;

  public static final int abc_search_hint = 2131623966;

  public static final int abc_searchview_description_clear = 2131623967;

  public static final int abc_searchview_description_query = 2131623968;

  public static final int abc_searchview_description_search = 2131623969;

  public static final int abc_searchview_description_submit = 2131623970;

  public static final int abc_searchview_description_voice = 2131623971;

  public static final int abc_shareactionprovider_share_with = 2131623972;

  public static final int abc_shareactionprovider_share_with_application = 2131623973;

  public static final int abc_toolbar_collapse_description = 2131623974;

  /**
   * From here the values jump (2131623976, then 2131624601, then 2131624982), so the fields are
   * not one contiguous range and cannot be reached by adding an offset to a base.
   */
  public static final int app_name = 2131623976;

  public static final int hours_ago = 2131624601;

  public static final int just_now = 2131624602;

  public static final int minutes_ago = 2131624982;

  public static final int permission_cancel = 2131625019;

  public static final int permission_go_to_settings = 2131625020;

  public static final int permission_multi_tip = 2131625021;

  public static final int permission_request = 2131625031;

  public static final int search_menu_title = 2131625049;

  public static final int status_bar_notification_info_overflow = 2131625058;

  /**
   * Private, so no instance can be created from outside; the class has no instance state.
   */
  private R$string() {
  }
}
