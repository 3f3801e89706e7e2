/*
 * Supplies the OrderRepository to the publish-trip graph by asking the AppComponent taken from the
 * builder. The repository therefore comes from the app-wide component, not from PublishTripModule.
 */
package anda.travel.driver.module.ldxc.order.publish;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.order.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerPublishTripComponent$1 implements Factory<OrderRepository> {
    private final AppComponent appComponent;
    final DaggerPublishTripComponent$Builder builder;

    DaggerPublishTripComponent$1(DaggerPublishTripComponent component, DaggerPublishTripComponent$Builder builder) {
        this.builder = builder;
        // The AppComponent is read once here. DaggerPublishTripComponent.build() has already
        // rejected a builder without one.
        this.appComponent = builder.appComponent;
    }

    @Override
    public OrderRepository get() {
        // A null from the AppComponent throws with this message instead of reaching the presenter.
        return Preconditions.checkNotNull(
                appComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
    }
}
