/*
 * Hands the order-cancel view given to its constructor to the graph; provideView() returns it
 * unchanged and does no null check itself.
 */
package anda.travel.driver.module.order.cancel.dagger;

import anda.travel.driver.module.order.cancel.OrderCancelContract;

import dagger.Module;
import dagger.Provides;

/**
 * 取消订单模块类，为取消订单提供当前界面视图
 */
@Module
public class OrderCancelModule {

    private OrderCancelContract.View view;

    public OrderCancelModule(OrderCancelContract.View view) {
        this.view = view;
    }

    @Provides
    OrderCancelContract.View provideView() {
        return view;
    }
}
