/*
 * Holds int identifiers for Android layout resources as static final constants, so code can name a
 * layout by field rather than by number. Each value is a compile-time constant that Java copies
 * into every class reading it, so a changed value reaches a caller only once that caller is
 * recompiled. No state is shared and no call order applies, since the class is never instantiated.
 */
package com.tencent.qcloud.common;

public final class R$layout {
  /**
   * Every value in this class shares the high half 0x7f0b, which groups them as one resource type.
   * The low half numbers the entry: 0x0000 here, 0x0001 on the next line.
   */
  public static final int abc_action_bar_title_item = 0x7f0b0000;
  public static final int abc_action_bar_up_container = 0x7f0b0001;
  public static final int abc_action_bar_view_list_nav_layout = 0x7f0b0002;
  public static final int abc_action_menu_item_layout = 0x7f0b0003;
  public static final int abc_action_menu_layout = 0x7f0b0004;
  public static final int abc_action_mode_bar = 0x7f0b0005;
  public static final int abc_action_mode_close_item_material = 0x7f0b0006;
  public static final int abc_activity_chooser_view = 0x7f0b0007;
  public static final int abc_activity_chooser_view_list_item = 0x7f0b0008;
  public static final int abc_alert_dialog_button_bar_material = 0x7f0b0009;
  public static final int abc_alert_dialog_material = 0x7f0b000a;
  public static final int abc_alert_dialog_title_material = 0x7f0b000b;
  public static final int abc_dialog_title_material = 0x7f0b000c;
  public static final int abc_expanded_menu_layout = 0x7f0b000d;
  public static final int abc_list_menu_item_checkbox = 0x7f0b000e;
  public static final int abc_list_menu_item_icon = 0x7f0b000f;
  public static final int abc_list_menu_item_layout = 0x7f0b0010;
  public static final int abc_list_menu_item_radio = 0x7f0b0011;
  public static final int abc_popup_menu_header_item_layout = 0x7f0b0012;
  public static final int abc_popup_menu_item_layout = 0x7f0b0013;
  public static final int abc_screen_content_include = 0x7f0b0014;
  public static final int abc_screen_simple = 0x7f0b0015;
  public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0016;
  public static final int abc_screen_toolbar = 0x7f0b0017;
  public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0018;
  public static final int abc_search_view = 0x7f0b0019;
  public static final int abc_select_dialog_material = 0x7f0b001a;

  /**
   * Identifiers are matched only by exact value and the sequence is not dense: 0x7f0b001a above is
   * followed by 0x7f0b0081 here. Adding to one ID therefore need not give another valid layout.
   */
  public static final int alert_dialog = 0x7f0b0081;
  public static final int anda_head_view = 0x7f0b0082;
  public static final int base_lay_toast = 0x7f0b0083;
  /**
   * Each value must stay unique within the class, since a duplicate would make two names resolve
   * to the same layout.
   */
  public static final int notification_action = 0x7f0b0114;
  public static final int notification_action_tombstone = 0x7f0b0115;
  public static final int notification_media_action = 0x7f0b0116;
  public static final int notification_media_cancel_action = 0x7f0b0117;
  public static final int notification_template_big_media = 0x7f0b0118;
  public static final int notification_template_big_media_custom = 0x7f0b0119;
  public static final int notification_template_big_media_narrow = 0x7f0b011a;
  public static final int notification_template_big_media_narrow_custom = 0x7f0b011b;
  public static final int notification_template_custom_big = 0x7f0b011c;
  public static final int notification_template_icon_group = 0x7f0b011d;
  public static final int notification_template_lines_media = 0x7f0b011e;
  public static final int notification_template_media = 0x7f0b011f;
  public static final int notification_template_media_custom = 0x7f0b0120;
  public static final int notification_template_part_chronometer = 0x7f0b0121;
  public static final int notification_template_part_time = 0x7f0b0122;
  public static final int select_dialog_item_material = 0x7f0b0124;
  public static final int select_dialog_multichoice_material = 0x7f0b0125;
  public static final int select_dialog_singlechoice_material = 0x7f0b0126;
  public static final int support_simple_spinner_dropdown_item = 0x7f0b0127;
  public static final int tooltip = 0x7f0b0134;

  /**
   * Private, so the class serves only as a namespace of constants and nothing can create an
   * instance of it.
   */
  private R$layout() {
  }

}
