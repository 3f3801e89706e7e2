/*
 * Lists the callbacks the trip-detail presenter makes on its screen, showing a trip's details and
 * opening a chosen order; TripDetailActivity implements both.
 */
package anda.travel.driver.module.ldxc.order.trip_detail;

import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.TripInfoEntity;
import anda.travel.driver.module.vo.OrderVO;

public interface TripDetailContract$View extends IBaseView<TripDetailContract$Presenter> {
    void showTripInfo(TripInfoEntity tripInfoEntity);

    void navigateToOrder(OrderVO orderVO);
}
