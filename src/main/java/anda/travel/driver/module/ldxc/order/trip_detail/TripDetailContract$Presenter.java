/*
 * Lists the trip-detail presenter's requests: load a trip and its order list by trip uuid, and
 * open one order.
 */
package anda.travel.driver.module.ldxc.order.trip_detail;

import anda.travel.driver.common.impl.IBasePresenter;

public interface TripDetailContract$Presenter extends IBasePresenter {
    void loadTripInfo(String uuid);//班次详情

    void selectOrder(String uuid);//查看订单详情

    void loadOrderList(String tripUuid);//订单列表
}
