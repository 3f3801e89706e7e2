/*
 * Supplies OrderRepository to the duty component by forwarding each get() to the AppComponent's
 * orderRepository(). If that returns null, a NullPointerException with a fixed message is thrown
 * instead of passing null on.
 */
package anda.travel.driver.module.main.duty.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.order.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class OrderRepositoryFactory implements Factory<OrderRepository> {
  private final AppComponent appComponent;

  final DaggerDutyComponent component;

  final DaggerDutyComponent$Builder builder;

  OrderRepositoryFactory(DaggerDutyComponent component, DaggerDutyComponent$Builder builder) {
    this.component = component;
    this.builder = builder;
    // The builder's AppComponent is captured once here, so it must be set before this constructor
    // runs.
    this.appComponent = builder.appComponent;
  }

  @Override
  public OrderRepository get() {
    return provideOrderRepository();
  }

  public OrderRepository provideOrderRepository() {
    return Preconditions.checkNotNull(
        appComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
  }
}
