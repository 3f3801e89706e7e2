/*
 * Holds named int identifiers for the gallery package's strings, as a final class with only static
 * final fields and no instances. Some fields get a literal at declaration and are compile-time
 * constants. The rest are blank finals that the static block fills once at class initialization,
 * so callers read them at run time. Nothing is computed; every value is a fixed literal, and code
 * elsewhere reads these fields by name.
 */
package cn.finalteam.galleryfinal;

/**
 * Being final and having only a private constructor, the class can neither be subclassed nor
 * instantiated, so its fields are reached only as R$string.name.
 */
public final class R$string {
    /**
     * A static final int with a literal initializer is a compile-time constant, so Java copies the
     * value into each class that reads it; changing it here only takes effect in callers once they
     * are recompiled too.
     */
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
     * Declared with no value, so Java requires the static block below to assign it exactly once;
     * removing or duplicating that assignment stops compilation.
     */
    public static final int all_photo;
    public static final int app_name = 2131689549;
    public static final int crop_fail;
    public static final int crop_suc;
    public static final int dialog_cancel = 2131689685;
    public static final int dialog_default_title = 2131689686;
    public static final int dialog_ok = 2131689687;
    public static final int edit_letoff_photo_format;
    public static final int empty_sdcard;
    public static final int folder_photo_size;
    public static final int gallery = 2131689738;
    /**
     * Same kind of compile-time constant as the fields above it, despite its upper-case name and
     * its place out of alphabetical order.
     */
    public static final int LOADING = 2131689472;
    public static final int maxsize_zero_tip;
    public static final int no_photo;
    public static final int open_gallery_fail;
    public static final int permissions_denied_tips;
    public static final int permissions_tips_gallery;
    public static final int photo_crop;
    public static final int photo_edit;
    public static final int photo_list_empty;
    public static final int please_reopen_gf;
    public static final int preview = 2131689999;
    public static final int saving;
    public static final int search_menu_title = 2131690062;
    public static final int select_max_tips;
    public static final int selected;
    public static final int status_bar_notification_info_overflow = 2131690116;
    public static final int take_photo_fail;
    public static final int waiting;

    // Assigned at class init so these ids are not inlined into callers
    static {
        // None of these assignments reads another field, so their order does not matter, but each
        // blank final declared above needs exactly one line here.
        all_photo = 2131689546;
        crop_fail = 2131689671;
        crop_suc = 2131689672;
        edit_letoff_photo_format = 2131689709;
        empty_sdcard = 2131689712;
        folder_photo_size = 2131689726;
        maxsize_zero_tip = 2131689838;
        no_photo = 2131689878;
        open_gallery_fail = 2131689909;
        permissions_denied_tips = 2131689984;
        permissions_tips_gallery = 2131689985;
        photo_crop = 2131689986;
        photo_edit = 2131689987;
        photo_list_empty = 2131689988;
        please_reopen_gf = 2131689995;
        saving = 2131690055;
        select_max_tips = 2131690066;
        selected = 2131690070;
        take_photo_fail = 2131690158;
        waiting = 2131690218;
    }

    /**
     * Private and empty, it replaces Java's default public constructor so that no object of this
     * holder can be created from outside.
     */
    private R$string() {
    }
}
