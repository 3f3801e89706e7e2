/*
 * Adapts AppComponent.orderRepository() to the Factory interface for the price-input component.
 * Each get() asks the AppComponent again, and that AppComponent is taken from the builder at
 * construction.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.order.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerPriceInputComponent$1 implements Factory<OrderRepository> {
  final DaggerPriceInputComponent component;

  final DaggerPriceInputComponent$Builder builder;

  private final AppComponent appComponent;

  DaggerPriceInputComponent$1(
      DaggerPriceInputComponent component, DaggerPriceInputComponent$Builder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  @Override
  public OrderRepository get() {
    // A null repository becomes a NullPointerException with this message instead of being passed
    // into the PriceInputPresenter constructor.
    return Preconditions.checkNotNull(
        appComponent.orderRepository(), "Cannot return null from a non-@Nullable component method");
  }
}
