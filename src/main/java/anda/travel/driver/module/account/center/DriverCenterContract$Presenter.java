/*
 * Presenter side of the personal center contract, offering load and refresh operations.
 */
package anda.travel.driver.module.account.center;

import anda.travel.driver.common.impl.IBasePresenter;

public interface DriverCenterContract$Presenter extends IBasePresenter {

    void load();

    void refresh();
}
