/*
 * Presenter operations the order list screen calls: reload from page 1, fetch the next page, and
 * publish one order by its id.
 */
package anda.travel.driver.module.ldxc.order.publish.order;

import anda.travel.driver.common.impl.IBasePresenter;

public interface PublishByOrderContract$Presenter extends IBasePresenter {

    /**
     * 刷新订单列表
     */
    void refresh();

    /**
     * 发布一个订单
     * @param orderId
     */
    void publishOrder(String orderId);

    /**
     * 加载更多
     */
    void loadMore();
}
