/*
 * Supplies the OrderRepository to the trip list component by asking the AppComponent on every get,
 * and throws a NullPointerException if that call returns null.
 */
package anda.travel.driver.module.ldxc.order.triplist.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.order.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerMyTripListComponent$1 implements Factory<OrderRepository> {

  private final AppComponent appComponent;

  DaggerMyTripListComponent$1(DaggerMyTripListComponent$Builder builder) {
    // The builder's AppComponent is read once here, and build has already rejected a missing one.
    this.appComponent = builder.appComponent;
  }

  @Override
  public OrderRepository get() {
    return Preconditions.checkNotNull(
        appComponent.getOrderRepository(), "Cannot return null from a non-@Nullable component method");
  }
}
