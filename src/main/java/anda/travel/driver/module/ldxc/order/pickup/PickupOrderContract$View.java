/*
 * Callbacks the pickup presenter drives on its screen: report an accepted order as an OrderVO, or
 * close the screen.
 */
package anda.travel.driver.module.ldxc.order.pickup;

import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.OrderVO;

public interface PickupOrderContract$View extends IBaseView<PickupOrderContract$Presenter>
{
    void onOrderAccepted( OrderVO order );


    void close();
}
