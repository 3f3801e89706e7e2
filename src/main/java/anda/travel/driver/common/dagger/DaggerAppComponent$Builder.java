/*
 * Collects the one AppModule. appModule rejects null through checkNotNull, and build throws
 * IllegalStateException if appModule was never called.
 */
package anda.travel.driver.common.dagger;

import dagger.internal.Preconditions;

public final class DaggerAppComponent$Builder {
  AppModule appModule;

  DaggerAppComponent$Builder() {}

  public AppComponent build() {
    if (appModule == null) {
      throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent(this);
  }

  public DaggerAppComponent$Builder appModule(AppModule appModule) {
    this.appModule = Preconditions.checkNotNull(appModule);
    return this;
  }
}
