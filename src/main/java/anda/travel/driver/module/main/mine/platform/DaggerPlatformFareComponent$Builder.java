/*
 * Gathers the platform fare module, which carries the activity as its view, and the application
 * component, then creates the component only when both are set.
 */
package anda.travel.driver.module.main.mine.platform;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerPlatformFareComponent$Builder {
  PlatformFareModule module;

  AppComponent appComponent;

  DaggerPlatformFareComponent$Builder() {
  }

  public PlatformFareComponent build() {
    // Null arguments are already refused by the setters, so these checks catch a setter that was
    // never called.
    if (module == null) {
      throw new IllegalStateException(PlatformFareModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerPlatformFareComponent(this);
  }

  public DaggerPlatformFareComponent$Builder module(PlatformFareModule module) {
    this.module = Preconditions.checkNotNull(module);
    return this;
  }

  public DaggerPlatformFareComponent$Builder appComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }
}
