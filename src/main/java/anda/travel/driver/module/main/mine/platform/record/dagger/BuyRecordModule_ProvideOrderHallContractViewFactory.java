/*
 * Provider for the BuyRecordContract$View: each get() asks the wrapped BuyRecordModule for its
 * stored view, so every call returns the instance the module was built with.
 */
package anda.travel.driver.module.main.mine.platform.record.dagger;

import anda.travel.driver.module.main.mine.platform.record.BuyRecordContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyRecordModule_ProvideOrderHallContractViewFactory
    implements Factory<BuyRecordContract$View> {
  private final BuyRecordModule module;

  public BuyRecordModule_ProvideOrderHallContractViewFactory(BuyRecordModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BuyRecordContract$View get() {
    // A null view fails here with a NullPointerException instead of reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideBuyRecordContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuyRecordContract$View> create(BuyRecordModule module) {
    return new BuyRecordModule_ProvideOrderHallContractViewFactory(module);
  }
}
