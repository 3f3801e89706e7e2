/*
 * Gives the login graph the dispatch repository by forwarding every get call to the app-wide
 * component and rejecting a null result with a NullPointerException.
 */
package anda.travel.driver.module.login.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.dispatch.DispatchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class DaggerLoginComponent$2 implements Factory<DispatchRepository> {
  DaggerLoginComponent$2(DaggerLoginComponent component, DaggerLoginComponent$Builder builder) {
        this.component = component;
        this.builder = builder;
        // The builder's app component is read here once and kept for every later get.
        appComponent = builder.appComponent;
      }

  final DaggerLoginComponent component;

  final DaggerLoginComponent$Builder builder;


  private final AppComponent appComponent;

  @Override
  public DispatchRepository get() {
    return Preconditions.checkNotNull(appComponent.dispatchRepository(), "Cannot return null from a non-@Nullable component method");
  }
}
