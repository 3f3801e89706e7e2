/*
 * View side of the personal center contract, tied to its presenter type.
 */
package anda.travel.driver.module.account.center;

import anda.travel.driver.common.impl.IBaseView;

public interface DriverCenterContract$View extends IBaseView<DriverCenterContract$Presenter> {
    void showMessage(String msg);
}
