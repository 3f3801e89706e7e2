/*
 * Collects the module and app component that the withdraw-details component needs. Both setters
 * reject null at once and return the builder for chaining, and build refuses to go on until both
 * are set before handing the builder to the component constructor.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerWithdrawDetailsComponent$Builder {
  WithdrawDetailsModule module;

  AppComponent appComponent;

  DaggerWithdrawDetailsComponent$Builder() {}

  /**
   * The module is checked first, so when neither value is set the error names the module.
   */
  public WithdrawDetailsComponent build() {
    if (module == null) {
      throw new IllegalStateException(
          WithdrawDetailsModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerWithdrawDetailsComponent(this);
  }

  public DaggerWithdrawDetailsComponent$Builder setModule(WithdrawDetailsModule module) {
    this.module = Preconditions.checkNotNull(module);
    return this;
  }

  public DaggerWithdrawDetailsComponent$Builder setAppComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }
}
