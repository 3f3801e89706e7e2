/*
 * Builds a DaggerDutyComponent only once both a DutyModule and an AppComponent are set. Each
 * setter throws at once on null. build() checks the module first, then the AppComponent, and
 * throws IllegalStateException naming the class that is missing.
 */
package anda.travel.driver.module.main.duty.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerDutyComponent$Builder {
  DutyModule dutyModule;
  AppComponent appComponent;

  DaggerDutyComponent$Builder() {
  }

  public DutyComponent build() {
    if (dutyModule == null) {
      throw new IllegalStateException(DutyModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerDutyComponent(this);
  }

  public DaggerDutyComponent$Builder dutyModule(DutyModule dutyModule) {
    this.dutyModule = Preconditions.checkNotNull(dutyModule);
    return this;
  }

  public DaggerDutyComponent$Builder appComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }
}
