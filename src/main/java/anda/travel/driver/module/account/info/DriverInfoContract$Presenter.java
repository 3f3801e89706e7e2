/*
 * Declares the info presenter's start and stop hooks on top of IBasePresenter.
 */
package anda.travel.driver.module.account.info;

import anda.travel.driver.common.impl.IBasePresenter;

public interface DriverInfoContract$Presenter extends IBasePresenter {
    void start();

    void stop();
}
