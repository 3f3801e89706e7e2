/*
 * Dagger module that keeps the order-list view given to its constructor and supplies that view
 * wherever the graph needs it.
 */
package anda.travel.driver.module.order.list.dagger;

import anda.travel.driver.module.order.list.OrderListContract$View;

import dagger.Module;
import dagger.Provides;

/**
 * 订单列表模块类，为订单列表提供当前界面视图
 */
@Module
public class OrderListModule {

    private OrderListContract$View view;

    public OrderListModule(OrderListContract$View view) {
        this.view = view;
    }

    /**
     * Returns the instance stored at construction rather than a new one.
     */
    @Provides
    OrderListContract$View provideView() {
        return view;
    }
}
