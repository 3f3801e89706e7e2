/*
 * Collects the two dependencies DaggerBuyRecordComponent needs, BuyRecordModule and AppComponent,
 * through chained setters, and passes itself to the component constructor once both are present.
 */
package anda.travel.driver.module.main.mine.platform.record.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerBuyRecordComponent$Builder {
  BuyRecordModule buyRecordModule;
  AppComponent appComponent;

  DaggerBuyRecordComponent$Builder() {
  }

  public BuyRecordComponent build() {
    // The module is checked before the AppComponent, so when neither was set the exception names
    // the module.
    if (buyRecordModule == null) {
      throw new IllegalStateException(BuyRecordModule.class.getCanonicalName() + " must be set");
    } else if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    } else {
      return new DaggerBuyRecordComponent(this);
    }
  }

  public DaggerBuyRecordComponent$Builder buyRecordModule(BuyRecordModule buyRecordModule) {
    // A null argument throws NullPointerException at once rather than surfacing later in build().
    this.buyRecordModule = Preconditions.checkNotNull(buyRecordModule);
    return this;
  }

  public DaggerBuyRecordComponent$Builder appComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }
}
