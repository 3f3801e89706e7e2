/*
 * Adds one action to the base presenter: grab the trip identified by uuid at the given price.
 */
package anda.travel.driver.module.ldxc.order.pickup;

import anda.travel.driver.common.impl.IBasePresenter;

public interface PickupOrderContract$Presenter extends IBasePresenter {
    void grabOrder( double price, String uuid );
}
