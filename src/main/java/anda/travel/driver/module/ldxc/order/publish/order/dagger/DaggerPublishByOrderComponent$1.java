/*
 * Turns the parent AppComponent into a Factory of OrderRepository, which the publish-by-order
 * presenter factory receives as one of its providers. The AppComponent is read from the builder
 * once, at construction, and each get() goes back to that component for the repository.
 */
package anda.travel.driver.module.ldxc.order.publish.order.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.order.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerPublishByOrderComponent$1 implements Factory<OrderRepository> {
    private final AppComponent appComponent;
    final DaggerPublishByOrderComponent component;
    final DaggerPublishByOrderComponent$Builder builder;

    DaggerPublishByOrderComponent$1(DaggerPublishByOrderComponent component, DaggerPublishByOrderComponent$Builder builder) {
        this.component = component;
        this.builder = builder;
        // The builder's AppComponent is copied here, so it must already be set; build() checks
        // this before the component that creates this factory exists.
        this.appComponent = builder.appComponent;
    }


    @Override
    public OrderRepository get() {

        return getOrderRepository();
    }

    public OrderRepository getOrderRepository() {
        // If the AppComponent returns null, this throws NullPointerException with this message
        // instead of passing null on to the presenter.
        return Preconditions.checkNotNull(
                appComponent.getOrderRepository(),
                "Cannot return null from a non-@Nullable component method");
    }
}
