/*
 * Maps string resource names to int identifiers, which callers hand to the Android resource system
 * to fetch the text instead of embedding literals. All values share the high half 0x7f0f, and the
 * low half numbers each entry. The constants are inlined wherever they are read, so callers must
 * be rebuilt if a value changes.
 */
package com.tencent.qcloud.common;

public final class R$string {
  /**
   * The uppercase name is kept exactly as written, because Java field names are case-sensitive and
   * callers must match this spelling.
   */
  public static final int LOADING = 0x7f0f0000;
  public static final int abc_action_bar_home_description = 0x7f0f0001;
  public static final int abc_action_bar_home_description_format = 0x7f0f0002;
  public static final int abc_action_bar_home_subtitle_description_format = 0x7f0f0003;
  public static final int abc_action_bar_up_description = 0x7f0f0004;
  public static final int abc_action_menu_overflow_description = 0x7f0f0005;
  public static final int abc_action_mode_done = 0x7f0f0006;
  public static final int abc_activity_chooser_view_see_all = 0x7f0f0007;
  public static final int abc_activitychooserview_choose_application = 0x7f0f0008;
  public static final int abc_capital_off = 0x7f0f0009;
  public static final int abc_capital_on = 0x7f0f000a;
  public static final int abc_font_family_body_1_material = 0x7f0f000b;
  public static final int abc_font_family_body_2_material = 0x7f0f000c;
  public static final int abc_font_family_button_material = 0x7f0f000d;
  public static final int abc_font_family_caption_material = 0x7f0f000e;
  public static final int abc_font_family_display_1_material = 0x7f0f000f;
  public static final int abc_font_family_display_2_material = 0x7f0f0010;
  public static final int abc_font_family_display_3_material = 0x7f0f0011;
  public static final int abc_font_family_display_4_material = 0x7f0f0012;
  public static final int abc_font_family_headline_material = 0x7f0f0013;
  public static final int abc_font_family_menu_material = 0x7f0f0014;
  public static final int abc_font_family_subhead_material = 0x7f0f0015;
  public static final int abc_font_family_title_material = 0x7f0f0016;
  public static final int abc_search_hint = 0x7f0f0017;
  public static final int abc_searchview_description_clear = 0x7f0f0018;
  public static final int abc_searchview_description_query = 0x7f0f0019;
  public static final int abc_searchview_description_search = 0x7f0f001a;
  public static final int abc_searchview_description_submit = 0x7f0f001b;
  public static final int abc_searchview_description_voice = 0x7f0f001c;
  public static final int abc_shareactionprovider_share_with = 0x7f0f001d;
  public static final int abc_shareactionprovider_share_with_application = 0x7f0f001e;
  public static final int abc_toolbar_collapse_description = 0x7f0f001f;
  /**
   * IDs compare only by exact value; the low half goes from 0x001f on the line above to 0x004d
   * here, so no identifier can be derived by adding to another.
   */
  public static final int app_name = 0x7f0f004d;
  public static final int dialog_cancel = 0x7f0f00d5;
  public static final int dialog_default_title = 0x7f0f00d6;
  public static final int dialog_ok = 0x7f0f00d7;
  public static final int search_menu_title = 0x7f0f024e;
  public static final int status_bar_notification_info_overflow = 0x7f0f0284;

  /**
   * Private constructor keeps the class a pure holder of constants that is never instantiated.
   */
  private R$string() {
  }

}
