/*
 * Turns the parent AppComponent into a Factory of OrderRepository for the trip-detail presenter
 * provider. The AppComponent is read from the builder once, at construction, and each get() asks
 * it for the repository again, throwing NullPointerException with the given message if the result
 * is null.
 */
package anda.travel.driver.module.ldxc.order.trip_detail;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.order.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerTripDetailComponent$1 implements Factory<OrderRepository> {
    private final AppComponent appComponent;
    final DaggerTripDetailComponent component;
    final DaggerTripDetailComponent$Builder builder;

    DaggerTripDetailComponent$1(DaggerTripDetailComponent component, DaggerTripDetailComponent$Builder builder) {
        this.component = component;
        this.builder = builder;
        // This runs inside initialize(), after build() has checked that appComponent is not null.
        this.appComponent = builder.appComponent;
    }


    @Override
    public OrderRepository get() {

        return getOrderRepository();
    }

    public OrderRepository getOrderRepository() {
        return Preconditions.checkNotNull(
                appComponent.getOrderRepository(),
                "Cannot return null from a non-@Nullable component method");
    }
}
