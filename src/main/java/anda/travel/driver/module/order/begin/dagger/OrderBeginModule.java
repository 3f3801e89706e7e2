/*
 * Dagger module that keeps the view given to its constructor and supplies it as
 * OrderBeginContract.View when the presenter is built.
 */
package anda.travel.driver.module.order.begin.dagger;

import anda.travel.driver.module.order.begin.OrderBeginContract;

import dagger.Provides;

@dagger.Module
public class OrderBeginModule {

    private final OrderBeginContract.View view;

    public OrderBeginModule(OrderBeginContract.View view) {
        this.view = view;
    }

    @Provides
    OrderBeginContract.View provideView() {
        return view;
    }
}
