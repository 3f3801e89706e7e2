/*
 * Collects the two inputs DaggerCodeComponent needs, a CodeModule and an AppComponent, through
 * chained setters, and builds the component only once both are present.
 */
package anda.travel.driver.module.account.code.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCodeComponent$Builder {
  CodeModule codeModule;

  AppComponent appComponent;

  DaggerCodeComponent$Builder() {}

  /**
   * Each missing input throws IllegalStateException naming its class here, rather than failing
   * later inside the component.
   */
  public CodeComponent build() {
    if (codeModule == null) {
      throw new IllegalStateException(CodeModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerCodeComponent(this);
  }

  public DaggerCodeComponent$Builder setCodeModule(CodeModule codeModule) {
    // Null arguments are rejected at the setter, so build only ever sees fields that were never
    // set, never ones set to null.
    this.codeModule = Preconditions.checkNotNull(codeModule);
    return this;
  }

  public DaggerCodeComponent$Builder setAppComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }
}
