/*
 * Presenter calls the hall view makes: reload from the first page, or fetch the next page.
 */
package anda.travel.driver.module.ldxc.order.hall;

import anda.travel.driver.common.impl.IBasePresenter;

public interface OrderHallContract$Presenter extends IBasePresenter {

    /**
     * 刷新订单
     */
    void refresh();

    /**
     * 加载更多订单
     */
    void loadMore();

}
