/*
 * Supplies the order repository to the order hall presenter. It asks the app component for it on
 * every get call, so nothing is cached here, and a null result fails at once with
 * NullPointerException.
 */
package anda.travel.driver.module.ldxc.order.hall.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.order.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerOrderHallComponent$1 implements Factory {
    final DaggerOrderHallComponent component;
    final DaggerOrderHallComponent$Builder builder;
    private final AppComponent appComponent;

    DaggerOrderHallComponent$1(DaggerOrderHallComponent component, DaggerOrderHallComponent$Builder builder) {
        this.component = component;
        this.builder = builder;
        // The app component is read from the builder once, at construction, so a different one set
        // on the builder afterwards never reaches this provider.
        appComponent = builder.appComponent;
    }

    @Override
    public Object get() {
        return getOrderRepository();
    }

    public OrderRepository getOrderRepository() {
        return Preconditions.checkNotNull(
                appComponent.orderRepository(), "Cannot return null from a non-@Nullable component method"
        );
    }
}
