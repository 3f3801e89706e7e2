/*
 * Supplies the DutyRepository to the price-check component by calling
 * AppComponent.dutyRepository() on every get(). The AppComponent reference comes from the builder
 * when this object is created.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.duty.DutyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerPriceCheckComponent$4 implements Factory<DutyRepository> {
  final DaggerPriceCheckComponent component;

  final DaggerPriceCheckComponent$Builder builder;

  private final AppComponent appComponent;

  DaggerPriceCheckComponent$4(
      DaggerPriceCheckComponent component, DaggerPriceCheckComponent$Builder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  @Override
  public DutyRepository get() {
    // A null from the AppComponent surfaces here as a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(
        appComponent.dutyRepository(), "Cannot return null from a non-@Nullable component method");
  }
}
