/*
 * Supplies the AnalyzeRepository to the price-check component by calling
 * AppComponent.analyzeRepository() on every get(). The AppComponent is taken from the builder at
 * construction, so it must be set on the builder first.
 */
package anda.travel.driver.module.order.price.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.analyze.AnalyzeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerPriceCheckComponent$3 implements Factory<AnalyzeRepository> {
  final DaggerPriceCheckComponent component;

  final DaggerPriceCheckComponent$Builder builder;

  private final AppComponent appComponent;

  DaggerPriceCheckComponent$3(
      DaggerPriceCheckComponent component, DaggerPriceCheckComponent$Builder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = builder.appComponent;
  }

  @Override
  public AnalyzeRepository get() {
    // A null result is turned into a NullPointerException with this message rather than returned.
    return Preconditions.checkNotNull(
        appComponent.analyzeRepository(), "Cannot return null from a non-@Nullable component method");
  }
}
