/*
 * Maps drawable names to fixed int ids that other UI code passes wherever a drawable id is
 * expected. Most fields have constant initializers, so javac copies their values into each class
 * that reads them. Three blank finals get their values in the static block at the bottom. Two
 * mutable ints hold screen measurements shared across the whole process. Nothing here computes or
 * checks anything; the class only holds values, and all members are static, so callers reach them
 * through the class name without creating an object.
 */
package app.ui.drawable;

/**
 * Declared final so it cannot be subclassed; with no instance fields, an instance would carry
 * nothing beyond what the static members already expose.
 */
public final class DrawableRes {
    /**
     * Values rise strictly in declaration order from this field down to windowBackground, counting
     * the three assigned in the static block, so no two ids here are equal. The sequence is not
     * contiguous: it jumps from 2131232002 to 2131232005 and from 2131231236 to 2131231999.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_voice_search_api_material = 2131230760;
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public static final int abc_popup_background_mtrl_mult = 2131230776;
    public static final int abc_ratingbar_indicator_material = 2131230777;
    public static final int abc_ratingbar_material = 2131230778;
    public static final int abc_ratingbar_small_material = 2131230779;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    public static final int abc_spinner_textfield_background_material = 2131230789;
    public static final int abc_star_black_48dp = 2131230790;
    public static final int abc_star_half_black_48dp = 2131230791;
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    public static final int abc_text_select_handle_left_mtrl = 2131230797;
    public static final int abc_text_select_handle_middle_mtrl = 2131230798;
    public static final int abc_text_select_handle_right_mtrl = 2131230799;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    public static final int abc_vector_test = 2131230805;
    /**
     * The step from abc_vector_test's 2131230805 to 2131230830 leaves 24 values unused by this
     * class. A new field must not take a number already held by another field, or code comparing
     * ids would treat two drawables as one.
     */
    public static final int avd_hide_password = 2131230830;
    public static final int avd_show_password = 2131230831;
    /**
     * Blank final with no initializer, so the static block must assign it exactly once or
     * compilation fails. Its value is not a constant expression, so it cannot serve as a switch
     * case label. Reading it also triggers initialization of this class, which reading an inlined
     * constant field does not.
     */
    public static final int back_normal;
    public static final int bg_btn = 2131230841;
    public static final int bg_btn_boradless = 2131230842;
    public static final int bg_btn_round = 2131230843;
    public static final int bg_item_selector = 2131230863;
    public static final int bg_white_round = 2131230886;
    public static final int btn_checkbox_checked_mtrl = 2131230894;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230895;
    public static final int btn_checkbox_unchecked_mtrl = 2131230896;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230897;
    public static final int btn_radio_off_mtrl = 2131230900;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230901;
    public static final int btn_radio_on_mtrl = 2131230902;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230903;
    /**
     * Same blank-final rule as back_normal. The static block gives it 2131230907, which falls
     * between btn_radio_on_to_off_mtrl_animation at 2131230903 and def_btn_press_bg at 2131231079
     * and keeps the ascending order intact.
     */
    public static final int button_selector;
    public static final int def_btn_press_bg = 2131231079;
    public static final int design_bottom_navigation_item_background = 2131231080;
    public static final int design_fab_background = 2131231081;
    public static final int design_ic_visibility = 2131231082;
    public static final int design_ic_visibility_off = 2131231083;
    public static final int design_password_eye = 2131231084;
    public static final int design_snackbar_background = 2131231085;
    public static final int divider_4 = 2131231091;
    public static final int divider_8 = 2131231092;
    /**
     * Third blank final, set to 2131231130 in the static block, one below header_city_bg_press at
     * 2131231131.
     */
    public static final int header_city_bg;
    /** The status bar height and screen width in pixels, measured once by the city picker. */
    public static int statusBarHeight;
    /**
     * Neither measurement field is final, so any code can overwrite it at any time. Both read 0
     * until first assigned, because this class gives them no initializer and its static block does
     * not touch them.
     */
    public static int screenWidth;
    /**
     * The mutable fields above interrupt the list but change no id. Each value comes from its own
     * initializer or from the static block, never from where the field sits in the source.
     */
    public static final int header_city_bg_press = 2131231131;
    public static final int ic_mtrl_checked_circle = 2131231233;
    public static final int ic_mtrl_chip_checked_black = 2131231234;
    public static final int ic_mtrl_chip_checked_circle = 2131231235;
    public static final int ic_mtrl_chip_close_circle = 2131231236;
    public static final int material_ic_calendar_black_24dp = 2131231999;
    public static final int material_ic_clear_black_24dp = 2131232000;
    public static final int material_ic_edit_black_24dp = 2131232001;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232002;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232005;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232006;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232007;
    public static final int mtrl_dialog_background = 2131232083;
    public static final int mtrl_dropdown_arrow = 2131232084;
    public static final int mtrl_ic_arrow_drop_down = 2131232085;
    public static final int mtrl_ic_arrow_drop_up = 2131232086;
    public static final int mtrl_ic_cancel = 2131232087;
    public static final int mtrl_ic_error = 2131232088;
    public static final int mtrl_popupmenu_background = 2131232089;
    public static final int mtrl_popupmenu_background_dark = 2131232090;
    public static final int mtrl_tabs_default_indicator = 2131232091;
    /**
     * Like every field with an initializer here, this is a compile-time constant. Callers hold
     * their own copy of 2131232111 rather than a reference to this field.
     */
    public static final int navigation_empty_icon = 2131232111;
    public static final int notification_action_background = 2131232183;
    public static final int notification_bg = 2131232184;
    public static final int notification_bg_low = 2131232185;
    public static final int notification_bg_low_normal = 2131232186;
    public static final int notification_bg_low_pressed = 2131232187;
    public static final int notification_bg_normal = 2131232188;
    public static final int notification_bg_normal_pressed = 2131232189;
    public static final int notification_icon_background = 2131232190;
    public static final int notification_template_icon_bg = 2131232191;
    public static final int notification_template_icon_low_bg = 2131232192;
    public static final int notification_tile_bg = 2131232193;
    public static final int notify_panel_notification_icon_bg = 2131232194;
    public static final int press_def_bg = 2131232258;
    public static final int test_custom_background = 2131232418;
    public static final int tooltip_frame_dark = 2131232421;
    public static final int tooltip_frame_light = 2131232422;
    /**
     * Holds the id 2131232433. The field name does not change how the value is stored or read; it
     * is an int like every other id in the class.
     */
    public static final int transparent = 2131232433;
    public static final int white_selector = 2131232592;
    /**
     * Last and highest value in the class. Because initialized fields are inlined, changing this
     * or any other initialized value here reaches a caller only after that caller is recompiled.
     * The three static-block fields are read at run time instead.
     */
    public static final int windowBackground = 2131232647;

    // Assigned at class init so these ids are not inlined as compile-time constants
    static {
        // Runs once, when the class is first initialized. The three assignments can go in any
        // order because none of them reads another field.
        back_normal = 2131230832;
        button_selector = 2131230907;
        // After this assignment the block ends and class initialization completes. Any code that
        // read header_city_bg before then would have seen 0, but such a read can only happen from
        // within this class's own initialization, which contains nothing else.
        header_city_bg = 2131231130;
    }
}
