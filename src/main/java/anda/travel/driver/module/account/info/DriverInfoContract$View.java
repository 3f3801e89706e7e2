/*
 * The info screen's view contract, typed by IBaseView on DriverCenterContract$Presenter and adding
 * nothing more.
 */
package anda.travel.driver.module.account.info;

import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.account.center.DriverCenterContract$Presenter;

public interface DriverInfoContract$View extends IBaseView<DriverCenterContract$Presenter> {
}
