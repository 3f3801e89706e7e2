/*
 * Holds int IDs for array resources, numbered consecutively from 0x7f030000 in alphabetical name
 * order. The 03 second byte keeps them apart from the animation and animator IDs.
 */
package anda.travel.driver;

public final class R$array {
    public static final int car_belong_array1=0x7f030000;
    public static final int car_belong_array2=0x7f030001;
    public static final int city_array=0x7f030002;
    public static final int main_titles=0x7f030003;
    public static final int order_setting_config=0x7f030004;
    public static final int order_setting_type=0x7f030005;
    public static final int tencent_tls_ui_countryCode=0x7f030006;
  }
