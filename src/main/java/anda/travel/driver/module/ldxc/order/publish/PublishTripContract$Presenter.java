/*
 * Presenter operations for the publish-trip screen. The view sets the departure time, origin and
 * destination one at a time, then calls publishTrip.
 */
package anda.travel.driver.module.ldxc.order.publish;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.module.vo.AddressVO;

public interface PublishTripContract$Presenter extends IBasePresenter {

    void setDepartTime(long time);

    /**
     * 设置出发地
     */
    void setOrigin(AddressVO origin);

    /**
     * 设置目的地
     */
    void setDestination(AddressVO destination);

    void publishTrip();

}
