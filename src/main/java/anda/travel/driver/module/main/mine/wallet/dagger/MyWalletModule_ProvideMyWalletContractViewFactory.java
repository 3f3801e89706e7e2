/*
 * Adapts MyWalletModule to the Factory interface so the wallet component can pull the view when
 * needed. The module is fixed at construction and read on every get.
 */
package anda.travel.driver.module.main.mine.wallet.dagger;

import anda.travel.driver.module.main.mine.wallet.MyWalletContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWalletModule_ProvideMyWalletContractViewFactory
    implements Factory<MyWalletContract$View> {
  private final MyWalletModule module;

  public MyWalletModule_ProvideMyWalletContractViewFactory(MyWalletModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MyWalletContract$View get() {
    // A null view from the module raises a NullPointerException here instead of reaching the
    // presenter.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyWalletContract$View> create(MyWalletModule module) {
    return new MyWalletModule_ProvideMyWalletContractViewFactory(module);
  }
}
