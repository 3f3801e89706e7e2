/*
 * Supplies the order repository to the complaint component's graph by asking the app-level
 * component taken from the builder; each get() call asks the app component again and rejects a
 * null result.
 */
package anda.travel.driver.module.order.complain.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.order.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerOrderComplainComponent$1 implements Factory {

    final DaggerOrderComplainComponent component;
    final DaggerOrderComplainComponent$Builder builder;
    private final AppComponent appComponent;

    DaggerOrderComplainComponent$1(DaggerOrderComplainComponent component, DaggerOrderComplainComponent$Builder builder) {
        this.component = component;
        this.builder = builder;
        // Read once here, so a later change to the builder's appComponent field does not affect
        // this provider.
        this.appComponent = this.builder.appComponent;
    }

    public OrderRepository get() {
        // Throws NullPointerException with this message if the app component returns null.
        return Preconditions.checkNotNull(this.appComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
    }
}
