/*
 * Holds the single launcher-icon mipmap resource identifier as a constant.
 */
package com.tencent.qcloud.common;

public final class R$mipmap {
  public static final int ic_launcher = 0x7f0d0001;

  private R$mipmap() {
  }

}
