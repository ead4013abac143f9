/*
 * Holds integer identifiers for string resources as static final constants, which can be passed to
 * Android resource lookups such as Context.getString to fetch the text. The class has no behavior
 * or state, and each field is a compile-time constant, so its value is inlined wherever it is
 * referenced.
 */
package com.bumptech.glide;

/**
 * Final and never instantiated, so it serves only as a namespace for these constants.
 */
public final class R$string {
    /**
     * Each value must equal the ID in the packaged resource table, since a mismatched ID makes a
     * lookup return a different string or fail.
     */
    public static final int abc_action_bar_home_description = 0x7f0e000c;
    public static final int abc_action_bar_up_description = 0x7f0e000d;
    public static final int abc_action_menu_overflow_description = 0x7f0e000e;
    public static final int abc_action_mode_done = 0x7f0e000f;
    public static final int abc_activity_chooser_view_see_all = 0x7f0e0010;
    public static final int abc_activitychooserview_choose_application = 0x7f0e0011;
    public static final int abc_capital_off = 0x7f0e0012;
    public static final int abc_capital_on = 0x7f0e0013;
    /**
     * Values rise by one per field in name order through abc_toolbar_collapse_description.
     */
    public static final int abc_menu_alt_shortcut_label = 0x7f0e0014;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f0e0015;
    public static final int abc_menu_delete_shortcut_label = 0x7f0e0016;
    public static final int abc_menu_enter_shortcut_label = 0x7f0e0017;
    public static final int abc_menu_function_shortcut_label = 0x7f0e0018;
    public static final int abc_menu_meta_shortcut_label = 0x7f0e0019;
    public static final int abc_menu_shift_shortcut_label = 0x7f0e001a;
    public static final int abc_menu_space_shortcut_label = 0x7f0e001b;
    public static final int abc_menu_sym_shortcut_label = 0x7f0e001c;
    public static final int abc_prepend_shortcut_label = 0x7f0e001d;
    public static final int abc_search_hint = 0x7f0e001e;
    public static final int abc_searchview_description_clear = 0x7f0e001f;
    public static final int abc_searchview_description_query = 0x7f0e0020;
    public static final int abc_searchview_description_search = 0x7f0e0021;
    public static final int abc_searchview_description_submit = 0x7f0e0022;
    public static final int abc_searchview_description_voice = 0x7f0e0023;
    public static final int abc_shareactionprovider_share_with = 0x7f0e0024;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0e0025;
    public static final int abc_toolbar_collapse_description = 0x7f0e0026;
    /**
     * These two IDs are not contiguous with the block above, so an ID cannot be computed as an
     * offset from another field.
     */
    public static final int search_menu_title = 0x7f0e0459;
    public static final int status_bar_notification_info_overflow = 0x7f0e0462;

    /**
     * The private constructor blocks instantiation, leaving the constants reachable only
     * statically.
     */
    private R$string() {
    }
}
