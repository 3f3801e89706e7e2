/*
 * Gathers the wallet module and the app component before building the wallet component. Both
 * setters reject null at once and return the builder, and build fails if either one was skipped.
 */
package anda.travel.driver.module.main.mine.wallet.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMyWalletComponent$Builder {
  MyWalletModule myWalletModule;

  AppComponent appComponent;

  DaggerMyWalletComponent$Builder() {
  }

  /**
   * The module is checked first, so with nothing set the IllegalStateException names
   * MyWalletModule.
   */
  public MyWalletComponent build() {
    if (myWalletModule == null) {
      throw new IllegalStateException(MyWalletModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerMyWalletComponent(this);
  }

  public DaggerMyWalletComponent$Builder setModule(MyWalletModule myWalletModule) {
    this.myWalletModule = Preconditions.checkNotNull(myWalletModule);
    return this;
  }

  public DaggerMyWalletComponent$Builder setAppComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }
}
