/*
 * Maps drawable resource names to the int IDs that Android's Resources API uses to load them.
 * Every field is a public static final int set from a literal, so Java inlines the value into each
 * class that reads it. Changing a number here without rebuilding those classes leaves them holding
 * the old ID. All values share the high bits 0x7f08 and appear in increasing order but with gaps,
 * so callers must use the named field rather than derive one ID from another. The class has no
 * state and cannot be instantiated.
 */
package com.google.android.material;

public final class R$drawable {

    /**
     * Worked example: 0x7f080015 splits into package 0x7f, type 0x08 and entry 0x0015, which is
     * index 21 in decimal. Each following field in this class keeps the 0x7f08 prefix and only the
     * entry part grows.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080015;
    public static final int abc_action_bar_item_background_material = 0x7f080016;
    public static final int abc_btn_borderless_material = 0x7f080017;
    public static final int abc_btn_check_material = 0x7f080018;
    public static final int abc_btn_check_material_anim = 0x7f080019;
    /**
     * The _000 and _015 pairs, like the _00001 and _00012 pair below, are separate resources with
     * IDs one apart. The numeric suffix is only part of the name and has no arithmetic link to the
     * ID value.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08001a;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08001b;
    public static final int abc_btn_colored_material = 0x7f08001c;
    public static final int abc_btn_default_mtrl_shape = 0x7f08001d;
    public static final int abc_btn_radio_material = 0x7f08001e;
    public static final int abc_btn_radio_material_anim = 0x7f08001f;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080020;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080021;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080022;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080023;
    public static final int abc_cab_background_internal_bg = 0x7f080024;
    public static final int abc_cab_background_top_material = 0x7f080025;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080026;
    /**
     * Because these fields are compile-time constants, they can serve as case labels in a switch
     * over a drawable ID. Two fields with the same value would make such a switch fail to compile,
     * and every value in this class is distinct.
     */
    public static final int abc_control_background_material = 0x7f080027;
    public static final int abc_dialog_material_background = 0x7f080028;
    public static final int abc_edit_text_material = 0x7f080029;
    public static final int abc_ic_ab_back_material = 0x7f08002a;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08002b;
    public static final int abc_ic_clear_material = 0x7f08002c;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08002d;
    public static final int abc_ic_go_search_api_material = 0x7f08002e;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08002f;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080030;
    public static final int abc_ic_menu_overflow_material = 0x7f080031;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080032;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080033;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080034;
    public static final int abc_ic_search_api_material = 0x7f080035;
    public static final int abc_ic_voice_search_api_material = 0x7f080036;
    public static final int abc_item_background_holo_dark = 0x7f080037;
    public static final int abc_item_background_holo_light = 0x7f080038;
    public static final int abc_list_divider_material = 0x7f080039;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08003a;
    public static final int abc_list_focused_holo = 0x7f08003b;
    public static final int abc_list_longpressed_holo = 0x7f08003c;
    public static final int abc_list_pressed_holo_dark = 0x7f08003d;
    public static final int abc_list_pressed_holo_light = 0x7f08003e;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08003f;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080040;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080041;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080042;
    public static final int abc_list_selector_holo_dark = 0x7f080043;
    public static final int abc_list_selector_holo_light = 0x7f080044;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080045;
    public static final int abc_popup_background_mtrl_mult = 0x7f080046;
    public static final int abc_ratingbar_indicator_material = 0x7f080047;
    public static final int abc_ratingbar_material = 0x7f080048;
    public static final int abc_ratingbar_small_material = 0x7f080049;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08004a;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08004b;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08004c;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004d;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004e;
    public static final int abc_seekbar_thumb_material = 0x7f08004f;
    public static final int abc_seekbar_tick_mark_material = 0x7f080050;
    public static final int abc_seekbar_track_material = 0x7f080051;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080052;
    public static final int abc_spinner_textfield_background_material = 0x7f080053;
    /**
     * The entry index jumps from 0x0053 to 0x0056, skipping two indices, so neighbouring fields
     * are not always exactly one apart.
     */
    public static final int abc_switch_thumb_material = 0x7f080056;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080057;
    public static final int abc_tab_indicator_material = 0x7f080058;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080059;
    public static final int abc_text_cursor_material = 0x7f08005a;
    /**
     * A second gap, from 0x005a to 0x005e, skips three indices. Code that iterates over a numeric
     * range of IDs would hit values that have no field here.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005e;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08005f;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080060;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080061;
    public static final int abc_textfield_search_material = 0x7f080062;
    public static final int abc_vector_test = 0x7f080063;
    /**
     * The index jumps from 0x0063 (99) to 0x00a8 (168). Passing an ID that is not in the packaged
     * resource table to Resources.getDrawable throws Resources.NotFoundException rather than
     * returning null.
     */
    public static final int avd_hide_password = 0x7f0800a8;
    public static final int avd_show_password = 0x7f0800a9;
    /**
     * The index moves from 0x00a9 (169) to 0x0162 (354). The checkbox and radio entries each come
     * as a steady state plus an animation between states, every one with its own ID.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080162;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080163;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080164;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080165;
    public static final int btn_radio_off_mtrl = 0x7f080167;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080168;
    public static final int btn_radio_on_mtrl = 0x7f080169;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08016a;
    /**
     * The fields from here to design_snackbar_background are consecutive, 0x0190 through 0x0194,
     * unlike the sparse runs around them.
     */
    public static final int design_fab_background = 0x7f080190;
    public static final int design_ic_visibility = 0x7f080191;
    public static final int design_ic_visibility_off = 0x7f080192;
    public static final int design_password_eye = 0x7f080193;
    public static final int design_snackbar_background = 0x7f080194;
    /**
     * These ic_ IDs are sparse: 0x022c, 0x022e and then 0x0244. This again shows that sorted order
     * does not imply adjacent values.
     */
    public static final int ic_arrow_back_black_24 = 0x7f08022c;
    public static final int ic_clock_black_24dp = 0x7f08022e;
    public static final int ic_keyboard_black_24dp = 0x7f080244;
    public static final int ic_m3_chip_check = 0x7f08024a;
    public static final int ic_m3_chip_checked_circle = 0x7f08024b;
    public static final int ic_m3_chip_close = 0x7f08024c;
    public static final int ic_mtrl_checked_circle = 0x7f080251;
    public static final int ic_mtrl_chip_checked_black = 0x7f080252;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080253;
    public static final int ic_mtrl_chip_close_circle = 0x7f080254;
    public static final int ic_search_black_24 = 0x7f080260;
    /**
     * The m3_ and material_ entries run without gaps from 0x02a4 to 0x02b5, that is 676 to 693 in
     * decimal.
     */
    public static final int m3_appbar_background = 0x7f0802a4;
    public static final int m3_popupmenu_background_overlay = 0x7f0802a5;
    public static final int m3_radiobutton_ripple = 0x7f0802a6;
    public static final int m3_selection_control_ripple = 0x7f0802a7;
    public static final int m3_tabs_background = 0x7f0802a8;
    public static final int m3_tabs_line_indicator = 0x7f0802a9;
    public static final int m3_tabs_rounded_line_indicator = 0x7f0802aa;
    public static final int m3_tabs_transparent_background = 0x7f0802ab;
    public static final int material_cursor_drawable = 0x7f0802ac;
    public static final int material_ic_calendar_black_24dp = 0x7f0802ad;
    public static final int material_ic_clear_black_24dp = 0x7f0802ae;
    public static final int material_ic_edit_black_24dp = 0x7f0802af;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802b0;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0802b1;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0802b2;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802b3;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0802b4;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802b5;
    /**
     * The index jumps from 0x02b5 (693) to 0x03b9 (953). This is the largest gap in the class, and
     * it leaves the mtrl_ block far from the material_ block.
     */
    public static final int mtrl_checkbox_button = 0x7f0803b9;
    public static final int mtrl_checkbox_button_checked_unchecked = 0x7f0803ba;
    public static final int mtrl_checkbox_button_icon = 0x7f0803bb;
    /**
     * The index skips 0x03bc between mtrl_checkbox_button_icon and mtrl_dialog_background.
     */
    public static final int mtrl_dialog_background = 0x7f0803bd;
    public static final int mtrl_dropdown_arrow = 0x7f0803be;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0803bf;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0803c0;
    public static final int mtrl_ic_cancel = 0x7f0803c1;
    public static final int mtrl_ic_error = 0x7f0803c2;
    public static final int mtrl_navigation_bar_item_background = 0x7f0803c3;
    public static final int mtrl_popupmenu_background = 0x7f0803c4;
    public static final int mtrl_popupmenu_background_overlay = 0x7f0803c5;
    public static final int mtrl_tabs_default_indicator = 0x7f0803c6;
    /**
     * The entries from navigation_empty_icon to notification_icon_background run consecutively
     * from 0x03c9 to 0x03d1.
     */
    public static final int navigation_empty_icon = 0x7f0803c9;
    public static final int notification_action_background = 0x7f0803ca;
    public static final int notification_bg = 0x7f0803cb;
    public static final int notification_bg_low = 0x7f0803cc;
    public static final int notification_bg_low_normal = 0x7f0803cd;
    public static final int notification_bg_low_pressed = 0x7f0803ce;
    public static final int notification_bg_normal = 0x7f0803cf;
    public static final int notification_bg_normal_pressed = 0x7f0803d0;
    public static final int notification_icon_background = 0x7f0803d1;
    /**
     * The index skips 0x03d2 here, then continues consecutively to
     * notify_panel_notification_icon_bg at 0x03d6.
     */
    public static final int notification_template_icon_bg = 0x7f0803d3;
    public static final int notification_template_icon_low_bg = 0x7f0803d4;
    public static final int notification_tile_bg = 0x7f0803d5;
    public static final int notify_panel_notification_icon_bg = 0x7f0803d6;
    /**
     * The last three values are 0x040b, 0x040f and 0x0410, so even the tail is not contiguous. The
     * final field ends at entry 1040 in decimal.
     */
    public static final int test_custom_background = 0x7f08040b;
    public static final int tooltip_frame_dark = 0x7f08040f;
    public static final int tooltip_frame_light = 0x7f080410;

    /**
     * The private constructor forbids instances. The class exists only to hold the static ID
     * constants above.
     */
    private R$drawable() {}
}
