package anda.travel.driver.module.ldxc.order.hall;

import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.TripInfoEntity;

import java.util.List;

/**
 * Implemented by OrderHallActivity. The presenter calls addOrders after refresh and showOrders
 * after loadMore.
 */
public interface OrderHallContract$View extends IBaseView<OrderHallContract$Presenter> {

    /**
     * 显示刷新后的订单列表
     *
     * @param orderList 订单列表
     * @param isSucceed 是否请求成功
     */
    void addOrders(List<TripInfoEntity> orderList, boolean isSucceed);

    /**
     * 显示更多订单列表
     *
     * @param orderList 订单列表
     * @param isSucceed 是否请求成功
     */
    void showOrders(List<TripInfoEntity> orderList, boolean isSucceed);
}
