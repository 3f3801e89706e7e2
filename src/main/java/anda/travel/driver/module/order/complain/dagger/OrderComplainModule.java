/*
 * Holds the view given at construction and hands that same instance to the graph whenever the view
 * is requested.
 */
package anda.travel.driver.module.order.complain.dagger;

import anda.travel.driver.module.order.complain.OrderComplainContract;

import dagger.Provides;

@dagger.Module
public class OrderComplainModule {

    private OrderComplainContract.View view;

    public OrderComplainModule(OrderComplainContract.View view) {
        this.view = view;
    }

    @Provides
    OrderComplainContract.View provideView() {
        return view;
    }
}
