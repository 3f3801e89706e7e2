/*
 * Defines int IDs for animation resources, one constant per animation name. The class is final
 * with only static fields, so it acts as a namespace and is never instantiated. Values rise by one
 * in the same alphabetical order as the names.
 */
package anda.travel.driver;

public final class R$anim {
    /**
     * Numbering starts at 0x7f010000, and every constant here shares the 01 second byte, unlike
     * the 02 and 03 ranges of the animator and array classes, so IDs cannot collide across these
     * classes.
     */
    public static final int abc_fade_in=0x7f010000;
    public static final int abc_fade_out=0x7f010001;
    public static final int abc_grow_fade_in_from_bottom=0x7f010002;
    public static final int abc_popup_enter=0x7f010003;
    public static final int abc_popup_exit=0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom=0x7f010005;
    public static final int abc_slide_in_bottom=0x7f010006;
    public static final int abc_slide_in_top=0x7f010007;
    public static final int abc_slide_out_bottom=0x7f010008;
    public static final int abc_slide_out_top=0x7f010009;
    public static final int design_bottom_sheet_slide_in=0x7f01000a;
    public static final int design_bottom_sheet_slide_out=0x7f01000b;
    public static final int design_snackbar_in=0x7f01000c;
    public static final int design_snackbar_out=0x7f01000d;
    public static final int dialog_selecter_in=0x7f01000e;
    public static final int dialog_selecter_out=0x7f01000f;
    public static final int error_frame_in=0x7f010010;
    public static final int error_x_in=0x7f010011;
    public static final int frame_in=0x7f010012;
    public static final int gf_flip_horizontal_in=0x7f010013;
    public static final int gf_flip_horizontal_out=0x7f010014;
    public static final int modal_in=0x7f010015;
    public static final int modal_out=0x7f010016;
    public static final int pay_fade_in=0x7f010017;
    public static final int pay_fade_out=0x7f010018;
    public static final int pay_slide_in=0x7f010019;
    public static final int pay_slide_out=0x7f01001a;
    public static final int success_bow_roate=0x7f01001b;
    public static final int success_mask_layout=0x7f01001c;
    public static final int tooltip_enter=0x7f01001d;
    public static final int tooltip_exit=0x7f01001e;
    public static final int ucrop_loader_circle_path=0x7f01001f;
    /**
     * Last entry, index 0x20 (32), so indices 0x00 through 0x20 give 33 constants.
     */
    public static final int ucrop_loader_circle_scale=0x7f010020;
  }
