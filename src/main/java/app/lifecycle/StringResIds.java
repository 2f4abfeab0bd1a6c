/*
 * Holds a flat table of int constants. Fields initialized where they are declared are compile-time
 * constants, so javac copies their numbers into every class that reads them. A change here reaches
 * those classes only when they are recompiled. The blank finals are assigned in the static block
 * at the end and are read from this class at run time; the first such read initializes the class.
 */
package app.lifecycle;

public final class StringResIds {
    /**
     * Blank final: Java requires exactly one assignment, which is made in the static block.
     * Because it is not a constant variable, it cannot be a switch case label or an annotation
     * value.
     */
    public static final int app_name;

    public static final int bottom_sheet_behavior = 2131820603;

    /**
     * The four loading_* values run consecutively from 2131820761 (loading_empty) to 2131820764
     * (loading_loading), in alphabetical order of name.
     */
    public static final int loading_empty = 2131820761;

    public static final int loading_error = 2131820762;

    public static final int loading_error2 = 2131820763;

    public static final int loading_loading = 2131820764;

    /**
     * web_error_hint1, web_error_hint2 and web_retry take 2131821120, 2131821121 and 2131821122.
     */
    public static final int web_error_hint1 = 2131821120;

    public static final int web_error_hint2 = 2131821121;

    public static final int web_retry = 2131821122;


    /**
     * The four tab_ values are consecutive, from 2131820953 for tab_act up to 2131820956 for
     * tab_video.
     */
    public static final int tab_act = 2131820953;

    public static final int tab_main = 2131820954;

    public static final int tab_news = 2131820955;

    public static final int tab_video = 2131820956;


    public static final int AppCallback = 2131820545;


    public static final int pipe__code_ver = 2131820902;


    public static final int open_about_contact_details = 2131820853;

    public static final int open_welcome_perm_req = 2131820886;

    /**
     * The lsc_news titles and summaries fill 2131820867 to 2131820871. Each summary sits one below
     * its title, for example close_24h_summary at 2131820867 and close_24h_title at 2131820868,
     * and the plain title comes last.
     */
    public static final int open_lsc_news_title = 2131820871;

    public static final int open_lsc_news_close_24h_title = 2131820868;

    public static final int open_lsc_news_close_24h_summary = 2131820867;

    public static final int open_lsc_news_close_forever_title = 2131820870;

    public static final int open_lsc_news_close_forever_summary = 2131820869;

    /**
     * The static block gives the three lsc_news keys 2131820864 to 2131820866, directly after the
     * three cs keys at 2131820861 to 2131820863.
     */
    public static final int open_key_lsc_news_close_24h;

    public static final int open_key_lsc_news_close_forever;

    public static final int open_key_lsc_news_more_settings;

    public static final int open_more_settings = 2131820872;


    /**
     * The cs group repeats the lsc_news layout in a lower range: summaries at 2131820854 and
     * 2131820856, titles at 2131820855 and 2131820857, and open_cs_title at 2131820858.
     */
    public static final int open_cs_title = 2131820858;

    public static final int open_cs_close_24h_title = 2131820855;

    public static final int open_cs_close_24h_summary = 2131820854;

    public static final int open_cs_close_forever_title = 2131820857;

    public static final int open_cs_close_forever_summary = 2131820856;

    public static final int open_key_cs_close_24h;

    public static final int open_key_cs_close_forever;

    public static final int open_key_cs_more_settings;


    public static final int open_welcome_continue = 2131820882;

    public static final int open_welcome_continue_hint = 2131820883;

    /**
     * Fills the slot 2131820884 between continue_hint (2131820883) and disagree (2131820885), yet
     * unlike its neighbours it is set in the static block.
     */
    public static final int open_welcome_continue_hint2;

    public static final int open_welcome_disagree = 2131820885;


    /**
     * Numbered msg 2131820879, ok 2131820880 and title 2131820881, so title is declared first but
     * has the highest of the three values.
     */
    public static final int open_welcome_confirm_title = 2131820881;

    public static final int open_welcome_confirm_msg = 2131820879;

    public static final int open_welcome_confirm_ok = 2131820880;


    /**
     * The six permission fields are declared as name/desc pairs, but the static block numbers all
     * the descs first: desc_cunchu 2131820873 through desc_weizhi 2131820875, then name_cunchu
     * 2131820876 through name_weizhi 2131820878.
     */
    public static final int open_perm_name_shebei;


    public static final int open_perm_desc_shebei;


    public static final int open_perm_name_weizhi;


    public static final int open_perm_desc_weizhi;


    public static final int open_perm_name_cunchu;


    public static final int open_perm_desc_cunchu;


    /**
     * The abc_ entries form one unbroken run of twenty-seven values, 2131820562 to 2131820588, in
     * declaration order.
     */
    public static final int abc_action_bar_home_description = 2131820562;

    public static final int abc_action_bar_up_description = 2131820563;

    public static final int abc_action_menu_overflow_description = 2131820564;

    public static final int abc_action_mode_done = 2131820565;

    public static final int abc_activity_chooser_view_see_all = 2131820566;

    public static final int abc_activitychooserview_choose_application = 2131820567;

    public static final int abc_capital_off = 2131820568;

    public static final int abc_capital_on = 2131820569;

    public static final int abc_menu_alt_shortcut_label = 2131820570;

    public static final int abc_menu_ctrl_shortcut_label = 2131820571;

    public static final int abc_menu_delete_shortcut_label = 2131820572;

    public static final int abc_menu_enter_shortcut_label = 2131820573;

    public static final int abc_menu_function_shortcut_label = 2131820574;

    public static final int abc_menu_meta_shortcut_label = 2131820575;

    public static final int abc_menu_shift_shortcut_label = 2131820576;

    public static final int abc_menu_space_shortcut_label = 2131820577;

    public static final int abc_menu_sym_shortcut_label = 2131820578;

    public static final int abc_prepend_shortcut_label = 2131820579;

    public static final int abc_search_hint = 2131820580;

    public static final int abc_searchview_description_clear = 2131820581;

    public static final int abc_searchview_description_query = 2131820582;

    public static final int abc_searchview_description_search = 2131820583;

    public static final int abc_searchview_description_submit = 2131820584;

    public static final int abc_searchview_description_voice = 2131820585;

    public static final int abc_shareactionprovider_share_with = 2131820586;

    public static final int abc_shareactionprovider_share_with_application = 2131820587;

    public static final int abc_toolbar_collapse_description = 2131820588;

    /**
     * search_menu_title and the status bar entry below sit outside the abc_ run, at 2131820920 and
     * 2131820944.
     */
    public static final int search_menu_title = 2131820920;

    public static final int status_bar_notification_info_overflow = 2131820944;


    public static final int copy = 2131820626;

    public static final int preference_copied = 2131820913;

    public static final int not_set = 2131820852;

    /**
     * off and on are adjacent: 2131821099, then 2131821100.
     */
    public static final int v7_preference_off = 2131821099;

    public static final int v7_preference_on = 2131821100;

    public static final int summary_collapsed_preference_list = 2131820945;

    public static final int appbar_scrolling_view_behavior = 2131820600;

    public static final int character_counter_content_description = 2131820615;

    public static final int character_counter_overflowed_content_description = 2131820616;

    public static final int character_counter_pattern = 2131820617;

    public static final int chip_text = 2131820618;

    public static final int clear_text_end_icon_content_description = 2131820620;

    public static final int error_icon_content_description = 2131820639;

    public static final int material_slider_range_end = 2131820777;

    public static final int material_slider_range_start = 2131820778;

    /**
     * password_toggle_content_description (2131820887) and the four path_password entries below
     * form the run 2131820887 to 2131820891.
     */
    public static final int password_toggle_content_description = 2131820887;

    public static final int path_password_eye = 2131820888;

    public static final int path_password_eye_mask_strike_through = 2131820889;

    public static final int path_password_eye_mask_visible = 2131820890;

    public static final int path_password_strike_through = 2131820891;

    public static final int hide_bottom_view_on_scroll_behavior = 2131820653;

    public static final int icon_content_description = 2131820659;

    public static final int item_view_role_description = 2131820663;

    public static final int androidx_startup = 2131820597;

    /**
     * lsEmpty and lsError are 2131820768 and 2131820769.
     */
    public static final int lsEmpty = 2131820768;

    public static final int lsError = 2131820769;

    public static final int expand_button_title = 2131820640;

    public static final int exposed_dropdown_menu_content_description = 2131820641;

    public static final int fab_transformation_scrim_behavior = 2131820642;

    public static final int fab_transformation_sheet_behavior = 2131820643;

    /**
     * The mtrl_ entries from here to the last field run unbroken from 2131820815 to 2131820849,
     * thirty-five values in declaration order.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820815;

    public static final int mtrl_chip_close_icon_content_description = 2131820816;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131820817;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131820818;

    public static final int mtrl_picker_a11y_next_month = 2131820819;

    public static final int mtrl_picker_a11y_prev_month = 2131820820;

    public static final int mtrl_picker_announce_current_selection = 2131820821;

    public static final int mtrl_picker_cancel = 2131820822;

    public static final int mtrl_picker_confirm = 2131820823;

    public static final int mtrl_picker_date_header_selected = 2131820824;

    public static final int mtrl_picker_date_header_title = 2131820825;

    public static final int mtrl_picker_date_header_unselected = 2131820826;

    public static final int mtrl_picker_day_of_week_column_header = 2131820827;

    public static final int mtrl_picker_invalid_format = 2131820828;

    public static final int mtrl_picker_invalid_format_example = 2131820829;

    public static final int mtrl_picker_invalid_format_use = 2131820830;

    public static final int mtrl_picker_invalid_range = 2131820831;

    public static final int mtrl_picker_navigate_to_year_description = 2131820832;

    public static final int mtrl_picker_out_of_range = 2131820833;

    public static final int mtrl_picker_range_header_only_end_selected = 2131820834;

    public static final int mtrl_picker_range_header_only_start_selected = 2131820835;

    public static final int mtrl_picker_range_header_selected = 2131820836;

    public static final int mtrl_picker_range_header_title = 2131820837;

    public static final int mtrl_picker_range_header_unselected = 2131820838;

    public static final int mtrl_picker_save = 2131820839;

    public static final int mtrl_picker_text_input_date_hint = 2131820840;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820841;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820842;

    public static final int mtrl_picker_text_input_day_abbr = 2131820843;

    public static final int mtrl_picker_text_input_month_abbr = 2131820844;

    public static final int mtrl_picker_text_input_year_abbr = 2131820845;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820846;

    public static final int mtrl_picker_toggle_to_day_selection = 2131820847;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820848;

    public static final int mtrl_picker_toggle_to_year_selection = 2131820849;

    static {
        // The value 2131820599 places app_name between androidx_startup (2131820597) and
        // appbar_scrolling_view_behavior (2131820600).
        app_name = 2131820599;
        open_key_cs_close_24h = 2131820861;
        open_key_cs_close_forever = 2131820862;
        open_key_cs_more_settings = 2131820863;
        open_key_lsc_news_close_24h = 2131820864;
        open_key_lsc_news_close_forever = 2131820865;
        open_key_lsc_news_more_settings = 2131820866;
        open_perm_desc_cunchu = 2131820873;
        open_perm_desc_shebei = 2131820874;
        open_perm_desc_weizhi = 2131820875;
        open_perm_name_cunchu = 2131820876;
        open_perm_name_shebei = 2131820877;
        open_perm_name_weizhi = 2131820878;
        open_welcome_continue_hint2 = 2131820884;
    }
}
