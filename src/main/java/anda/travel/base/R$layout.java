/*
 * Holds integer identifiers for layout resources, one public static final int per layout name,
 * which code passes around in place of the layout itself when asking the platform to inflate or
 * reference it. The class carries no state or behavior beyond these constants, and its private
 * constructor keeps it from being instantiated.
 */
package anda.travel.base;

/**
 * Declared final so it cannot be subclassed; together with the private constructor it serves
 * purely as a namespace for constants.
 */
public final class R$layout {
    /**
     * Each value is a compile-time constant, so javac copies the number into any class that reads
     * it; if a value here changes, code compiled against the old value keeps the old number until
     * it is recompiled.
     */
    public static final int abc_action_bar_title_item = 2131427328;
    public static final int abc_action_bar_up_container = 2131427329;
    public static final int abc_action_bar_view_list_nav_layout = 2131427330;
    public static final int abc_action_menu_item_layout = 2131427331;
    public static final int abc_action_menu_layout = 2131427332;
    public static final int abc_action_mode_bar = 2131427333;
    public static final int abc_action_mode_close_item_material = 2131427334;
    public static final int abc_activity_chooser_view = 2131427335;
    public static final int abc_activity_chooser_view_list_item = 2131427336;
    public static final int abc_alert_dialog_button_bar_material = 2131427337;
    public static final int abc_alert_dialog_material = 2131427338;
    public static final int abc_alert_dialog_title_material = 2131427339;
    public static final int abc_dialog_title_material = 2131427340;
    public static final int abc_expanded_menu_layout = 2131427341;
    public static final int abc_list_menu_item_checkbox = 2131427342;
    public static final int abc_list_menu_item_icon = 2131427343;
    public static final int abc_list_menu_item_layout = 2131427344;
    public static final int abc_list_menu_item_radio = 2131427345;
    public static final int abc_popup_menu_header_item_layout = 2131427346;
    public static final int abc_popup_menu_item_layout = 2131427347;
    public static final int abc_screen_content_include = 2131427348;
    public static final int abc_screen_simple = 2131427349;
    public static final int abc_screen_simple_overlay_action_mode = 2131427350;
    public static final int abc_screen_toolbar = 2131427351;
    public static final int abc_search_dropdown_item_icons_2line = 2131427352;
    public static final int abc_search_view = 2131427353;
    public static final int abc_select_dialog_material = 2131427354;
    /**
     * Values rise by one within a run but jump between runs: abc_select_dialog_material is
     * 2131427354 and alert_dialog is 2131427457, a gap of 103, so a number cannot be worked out
     * from a field's position and must be read from the field itself.
     */
    public static final int alert_dialog = 2131427457;
    public static final int anda_head_view = 2131427458;
    public static final int base_lay_toast = 2131427459;
    /**
     * Another jump: base_lay_toast is 2131427459 while notification_action is 2131427604, 145
     * higher.
     */
    public static final int notification_action = 2131427604;
    public static final int notification_action_tombstone = 2131427605;
    public static final int notification_media_action = 2131427606;
    public static final int notification_media_cancel_action = 2131427607;
    public static final int notification_template_big_media = 2131427608;
    public static final int notification_template_big_media_custom = 2131427609;
    public static final int notification_template_big_media_narrow = 2131427610;
    public static final int notification_template_big_media_narrow_custom = 2131427611;
    public static final int notification_template_custom_big = 2131427612;
    public static final int notification_template_icon_group = 2131427613;
    public static final int notification_template_lines_media = 2131427614;
    public static final int notification_template_media = 2131427615;
    public static final int notification_template_media_custom = 2131427616;
    public static final int notification_template_part_chronometer = 2131427617;
    public static final int notification_template_part_time = 2131427618;
    public static final int select_dialog_item_material = 2131427620;
    public static final int select_dialog_multichoice_material = 2131427621;
    public static final int select_dialog_singlechoice_material = 2131427622;
    public static final int support_simple_spinner_dropdown_item = 2131427623;
    /**
     * tooltip is the highest value here at 2131427636, 13 above
     * support_simple_spinner_dropdown_item at 2131427623.
     */
    public static final int tooltip = 2131427636;

    /**
     * Private so no instance can be made; the fields are reached only through the class name.
     */
    private R$layout() {
    }
}
