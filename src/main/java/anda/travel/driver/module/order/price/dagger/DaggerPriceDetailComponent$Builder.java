/*
 * Gathers the PriceDetailModule and AppComponent for the price-detail component and builds it once
 * both are set. The setters reject null immediately and return the builder, so calls can be
 * chained before build().
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerPriceDetailComponent$Builder {
  PriceDetailModule priceDetailModule;

  AppComponent appComponent;

  DaggerPriceDetailComponent$Builder() {}

  public PriceDetailComponent build() {
    // Either missing input fails with an IllegalStateException that names the missing class, and
    // no component is created.
    if (priceDetailModule == null) {
      throw new IllegalStateException(PriceDetailModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    // Repeated build() calls give independent components that share the same module and
    // AppComponent.
    return new DaggerPriceDetailComponent(this);
  }

  public DaggerPriceDetailComponent$Builder priceDetailModule(PriceDetailModule priceDetailModule) {
    this.priceDetailModule = Preconditions.checkNotNull(priceDetailModule);
    return this;
  }

  public DaggerPriceDetailComponent$Builder appComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }
}
