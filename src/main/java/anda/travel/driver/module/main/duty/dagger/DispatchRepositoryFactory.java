/*
 * Supplies DispatchRepository to the duty component by delegating to the app-wide AppComponent.
 * Every get() calls dispatchRepository() anew and throws NullPointerException with a fixed message
 * if that call returns null.
 */
package anda.travel.driver.module.main.duty.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.dispatch.DispatchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DispatchRepositoryFactory implements Factory<DispatchRepository> {
  private final AppComponent appComponent;

  final DaggerDutyComponent component;

  final DaggerDutyComponent$Builder builder;

  DispatchRepositoryFactory(DaggerDutyComponent component, DaggerDutyComponent$Builder builder) {
    this.component = component;
    this.builder = builder;
    // The AppComponent is copied from the builder here, so it must be set on the builder before
    // this factory is constructed.
    this.appComponent = builder.appComponent;
  }

  @Override
  public DispatchRepository get() {
    return provideDispatchRepository();
  }

  public DispatchRepository provideDispatchRepository() {
    return Preconditions.checkNotNull(
        appComponent.dispatchRepository(), "Cannot return null from a non-@Nullable component method");
  }
}
