/*
 * Collects the two dependencies a DriverCenterComponent needs. Each setter rejects null through
 * Preconditions.checkNotNull and returns the builder for chaining, and build throws an
 * IllegalStateException naming whichever of the module or AppComponent is still unset, checking
 * the module first. The constructor is package-private, so instances come from code in this
 * package.
 */
package anda.travel.driver.module.account.center.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerDriverCenterComponent$Builder {
  DriverCenterModule driverCenterModule;

  AppComponent appComponent;

  DaggerDriverCenterComponent$Builder() {}

  public DriverCenterComponent build() {
    if (driverCenterModule == null) {
      throw new IllegalStateException(DriverCenterModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerDriverCenterComponent(this);
  }

  public DaggerDriverCenterComponent$Builder driverCenterModule(DriverCenterModule driverCenterModule) {
    this.driverCenterModule = Preconditions.checkNotNull(driverCenterModule);
    return this;
  }

  public DaggerDriverCenterComponent$Builder appComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }
}
