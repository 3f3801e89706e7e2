/*
 * Holds integer identifiers for string resources as public static final int constants, which code
 * hands to the platform to look up the text rather than embedding it. The class has no state or
 * methods, and the private constructor blocks instantiation.
 */
package anda.travel.base;

public final class R$string {
    /**
     * LOADING is the only upper-case name here and has the lowest value, 2131689472; names are
     * kept as they stand, since renaming a constant breaks every reference to it.
     */
    public static final int LOADING = 2131689472;
    public static final int abc_action_bar_home_description = 2131689473;
    public static final int abc_action_bar_home_description_format = 2131689474;
    public static final int abc_action_bar_home_subtitle_description_format = 2131689475;
    public static final int abc_action_bar_up_description = 2131689476;
    public static final int abc_action_menu_overflow_description = 2131689477;
    public static final int abc_action_mode_done = 2131689478;
    public static final int abc_activity_chooser_view_see_all = 2131689479;
    public static final int abc_activitychooserview_choose_application = 2131689480;
    public static final int abc_capital_off = 2131689481;
    public static final int abc_capital_on = 2131689482;
    public static final int abc_font_family_body_1_material = 2131689483;
    public static final int abc_font_family_body_2_material = 2131689484;
    public static final int abc_font_family_button_material = 2131689485;
    public static final int abc_font_family_caption_material = 2131689486;
    public static final int abc_font_family_display_1_material = 2131689487;
    public static final int abc_font_family_display_2_material = 2131689488;
    public static final int abc_font_family_display_3_material = 2131689489;
    public static final int abc_font_family_display_4_material = 2131689490;
    public static final int abc_font_family_headline_material = 2131689491;
    public static final int abc_font_family_menu_material = 2131689492;
    public static final int abc_font_family_subhead_material = 2131689493;
    public static final int abc_font_family_title_material = 2131689494;
    public static final int abc_search_hint = 2131689495;
    public static final int abc_searchview_description_clear = 2131689496;
    public static final int abc_searchview_description_query = 2131689497;
    public static final int abc_searchview_description_search = 2131689498;
    public static final int abc_searchview_description_submit = 2131689499;
    public static final int abc_searchview_description_voice = 2131689500;
    public static final int abc_shareactionprovider_share_with = 2131689501;
    public static final int abc_shareactionprovider_share_with_application = 2131689502;
    public static final int abc_toolbar_collapse_description = 2131689503;
    /**
     * app_name at 2131689549 follows abc_toolbar_collapse_description at 2131689503, a gap of 46,
     * so identifiers are not contiguous across the list.
     */
    public static final int app_name = 2131689549;
    /**
     * dialog_cancel, dialog_default_title and dialog_ok are consecutive, 2131689685 through
     * 2131689687.
     */
    public static final int dialog_cancel = 2131689685;
    public static final int dialog_default_title = 2131689686;
    public static final int dialog_ok = 2131689687;
    public static final int search_menu_title = 2131690062;
    public static final int status_bar_notification_info_overflow = 2131690116;

    /**
     * Private so the class is never instantiated; its fields are read statically.
     */
    private R$string() {
    }
}
