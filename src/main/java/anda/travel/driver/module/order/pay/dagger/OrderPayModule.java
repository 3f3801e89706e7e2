/*
 * Dagger module holding the payment screen's view from its constructor; provideView returns that
 * same instance to DaggerOrderPayComponent's view provider, which rejects null.
 */
package anda.travel.driver.module.order.pay.dagger;

import anda.travel.driver.module.order.pay.OrderPayContract;

import dagger.Module;
import dagger.Provides;

/**
 * 支付订单模块类，为支付订单提供当前界面视图
 */
@Module
public class OrderPayModule {

    private OrderPayContract.View view;

    public OrderPayModule(OrderPayContract.View view) {
        this.view = view;
    }

    @Provides
    OrderPayContract.View provideView() {
        return view;
    }
}
