/*
 * Empty holder type; the presenter and view contracts are declared as separate interfaces.
 */
package anda.travel.driver.module.order.setting;

public interface OrderSettingContract {
}
