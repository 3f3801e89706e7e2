/*
 * Names the two payment channels, WECHAT and ALIPAY, with no extra data.
 */
package anda.travel.driver.config;

public enum PayType {
    WECHAT, ALIPAY
}
