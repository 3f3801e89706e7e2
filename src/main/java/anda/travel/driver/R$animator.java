/*
 * Holds one int ID for an animator resource, in its own 0x7f02 range.
 */
package anda.travel.driver;

public final class R$animator {
    public static final int design_appbar_state_list_animator=0x7f020000;
  }
