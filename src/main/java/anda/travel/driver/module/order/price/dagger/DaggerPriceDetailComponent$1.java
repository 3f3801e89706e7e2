/*
 * Adapts AppComponent.orderRepository() to the Factory interface for the price-detail component,
 * calling it again on each get(). The AppComponent is read from the builder at construction time.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.order.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerPriceDetailComponent$1 implements Factory<OrderRepository> {
  final DaggerPriceDetailComponent component;

  final DaggerPriceDetailComponent$Builder builder;

  private final AppComponent appComponent;

  DaggerPriceDetailComponent$1(
      DaggerPriceDetailComponent component, DaggerPriceDetailComponent$Builder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  @Override
  public OrderRepository get() {
    // A null repository becomes a NullPointerException with this message rather than reaching
    // PriceDetailPresenter.
    return Preconditions.checkNotNull(
        appComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
  }
}
