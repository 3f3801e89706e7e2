/*
 * Gives the message presenter's factory the order repository held by the application-wide
 * component, re-querying it on every get() rather than caching it.
 */
package anda.travel.driver.module.main.mine.message.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.order.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerMessageComponent$3 implements Factory<OrderRepository> {
  private final AppComponent appComponent;

  final DaggerMessageComponent component;

  final DaggerMessageComponent$Builder builder;

  DaggerMessageComponent$3(DaggerMessageComponent component, DaggerMessageComponent$Builder builder) {
    this.component = component;
    this.builder = builder;
    // Taken from the builder during the component's initialize step, after build() has checked
    // that it is set.
    this.appComponent = builder.appComponent;
  }

  @Override
  public OrderRepository get() {
    return provideOrderRepository();
  }

  public OrderRepository provideOrderRepository() {
    return Preconditions.checkNotNull(
        this.appComponent.getOrderRepository(),
        "Cannot return null from a non-@Nullable component method");
  }
}
