package anda.travel.driver.module.dispatch;

/**
 * 接单界面回调
 *
 */

public interface DispatchContract {
}
