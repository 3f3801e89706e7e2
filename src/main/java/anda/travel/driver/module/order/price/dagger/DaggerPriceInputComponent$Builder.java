/*
 * Collects the PriceInputModule and AppComponent needed by the price-input component and builds
 * it. Each setter rejects null at once and returns the builder for chaining; build() then checks
 * that both were supplied.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerPriceInputComponent$Builder {
  PriceInputModule priceInputModule;

  AppComponent appComponent;

  DaggerPriceInputComponent$Builder() {}

  public PriceInputComponent build() {
    // A missing input fails with an IllegalStateException naming its class, before any provider is
    // created.
    if (priceInputModule == null) {
      throw new IllegalStateException(PriceInputModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    // Each build() call yields a separate component that shares the same module and AppComponent
    // instances.
    return new DaggerPriceInputComponent(this);
  }

  public DaggerPriceInputComponent$Builder priceInputModule(PriceInputModule priceInputModule) {
    this.priceInputModule = Preconditions.checkNotNull(priceInputModule);
    return this;
  }

  public DaggerPriceInputComponent$Builder appComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }
}
