/*
 * Supplies the order repository to the ongoing-order component by asking the application component
 * taken from the builder, and throws instead of returning null.
 */
package anda.travel.driver.module.order.ongoing.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.order.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerOrderOngoingComponent$1 implements Factory<OrderRepository> {
  private final AppComponent appComponent;

  DaggerOrderOngoingComponent$1(DaggerOrderOngoingComponent component, DaggerOrderOngoingComponent$Builder builder) {
    // Only the builder's application component is kept, read once at construction.
    this.appComponent = builder.appComponent;
  }

  @Override
  public OrderRepository get() {
    return Preconditions.checkNotNull(
        appComponent.orderRepository(),
        "Cannot return null from a non-@Nullable component method");
  }
}
