/*
 * Wraps a BillModule as a Factory so the bill component can request the view when it needs it.
 * Each get reads the module's stored view again.
 */
package anda.travel.driver.module.main.mine.wallet.bill.dagger;

import anda.travel.driver.module.main.mine.wallet.bill.BillContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillModule_ProvideBillContractViewFactory implements Factory<BillContract.View> {
  private final BillModule module;

  public BillModule_ProvideBillContractViewFactory(BillModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BillContract.View get() {
    // A null view throws a NullPointerException here, so a module built with null fails when the
    // view is first requested.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillContract.View> create(BillModule module) {
    return new BillModule_ProvideBillContractViewFactory(module);
  }
}
