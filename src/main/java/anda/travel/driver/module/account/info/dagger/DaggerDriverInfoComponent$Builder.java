package anda.travel.driver.module.account.info.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerDriverInfoComponent$Builder {
  private AppComponent appComponent;

  DaggerDriverInfoComponent$Builder() {}

  /**
   * Only appComponent is required; the module is never stored, so build succeeds without it.
   */
  public DriverInfoComponent build() {
    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerDriverInfoComponent(this);
  }

  /**
   * @deprecated This module is declared, but an instance is not used in the component. This method
   *     is deprecated.
   */
  @Deprecated
  public DaggerDriverInfoComponent$Builder setDriverInfoMoudle(DriverInfoMoudle driverInfoMoudle) {
    // The module is checked for null and then dropped, so its view never reaches the component.
    Preconditions.checkNotNull(driverInfoMoudle);
    return this;
  }

  public DaggerDriverInfoComponent$Builder setAppComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }
}
