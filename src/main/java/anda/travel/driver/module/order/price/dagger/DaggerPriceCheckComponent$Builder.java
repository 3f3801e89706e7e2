/*
 * Collects the two inputs the price-check component needs and builds the component once both are
 * present. Each setter rejects null at once and returns the builder for chaining; build() then
 * checks that neither setter was skipped.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerPriceCheckComponent$Builder {
  PriceCheckModule priceCheckModule;

  AppComponent appComponent;

  DaggerPriceCheckComponent$Builder() {}

  public PriceCheckComponent build() {
    // A missing input fails here with an IllegalStateException that names its class, before any
    // provider is wired.
    if (priceCheckModule == null) {
      throw new IllegalStateException(PriceCheckModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    // Each build() call creates a separate component, and all of them share the same module and
    // AppComponent instances.
    return new DaggerPriceCheckComponent(this);
  }

  public DaggerPriceCheckComponent$Builder priceCheckModule(PriceCheckModule priceCheckModule) {
    this.priceCheckModule = Preconditions.checkNotNull(priceCheckModule);
    return this;
  }

  public DaggerPriceCheckComponent$Builder appComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }
}
