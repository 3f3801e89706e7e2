/*
 * Collects the two inputs the identity component needs, an IdentifyModule and the parent
 * AppComponent, through chained setters. It checks both are present before constructing the
 * component.
 */
package anda.travel.driver.module.account.identity.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerIdentifyComponent$Builder {
  IdentifyModule identifyModule;

  AppComponent appComponent;

  DaggerIdentifyComponent$Builder() {}

  /**
   * The setters can be called in any order. If either setter was skipped, build throws
   * IllegalStateException naming the missing type. The setters themselves throw on null, so a null
   * value cannot reach this point.
   */
  public IdentifyComponent build() {
    if (identifyModule == null) {
      throw new IllegalStateException(IdentifyModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerIdentifyComponent(this);
  }

  public DaggerIdentifyComponent$Builder setIdentifyModule(IdentifyModule identifyModule) {
    this.identifyModule = Preconditions.checkNotNull(identifyModule);
    return this;
  }

  public DaggerIdentifyComponent$Builder setAppComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }
}
