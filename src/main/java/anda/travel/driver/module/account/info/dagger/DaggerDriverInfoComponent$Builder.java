/*
 * A chained builder for the info component. It must receive both a DriverInfoMoudle and an
 * AppComponent before build.
 */
package anda.travel.driver.module.account.info.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerDriverInfoComponent$Builder {
  AppComponent appComponent;

  DriverInfoMoudle driverInfoMoudle;

  DaggerDriverInfoComponent$Builder() {}

  /**
   * The module is checked first, so if both are missing the exception names DriverInfoMoudle.
   * Either one missing throws IllegalStateException, and the setters already throw on null.
   */
  public DriverInfoComponent build() {
    if (driverInfoMoudle == null) {
      throw new IllegalStateException(DriverInfoMoudle.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerDriverInfoComponent(this);
  }

  public DaggerDriverInfoComponent$Builder setDriverInfoMoudle(DriverInfoMoudle driverInfoMoudle) {
    this.driverInfoMoudle = Preconditions.checkNotNull(driverInfoMoudle);
    return this;
  }

  public DaggerDriverInfoComponent$Builder setAppComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }
}
