/*
 * Presenter side of the order list: paged order loading and fetching a single order's detail by
 * id.
 */
package anda.travel.driver.module.order.list;

import anda.travel.driver.common.impl.IBasePresenter;

public interface OrderListContract$Presenter extends IBasePresenter {
    void loadOrders(int page);

    void loadOrderDetail(String orderId);
}
