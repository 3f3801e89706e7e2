/*
 * Holds the view passed at construction and hands it to the dependency graph as the ongoing-order
 * contract view.
 */
package anda.travel.driver.module.order.ongoing.dagger;

import anda.travel.driver.module.order.ongoing.OrderOngoingContract;

import dagger.Provides;

@dagger.Module
public class OrderOngoingModule {

    private OrderOngoingContract.View view;

    public OrderOngoingModule(OrderOngoingContract.View view) {
        this.view = view;
    }

    @Provides
    OrderOngoingContract.View provideView() {
        return view;
    }
}
