/*
 * Wraps the module's provideView as a Provider: each get calls the module again and throws
 * NullPointerException with a message if the result is null.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.dagger;

import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsContract$View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawDetailsModule_ProvideWithdrawDetailsContractViewFactory
    implements Factory<WithdrawDetailsContract$View> {
  private final WithdrawDetailsModule module;

  public WithdrawDetailsModule_ProvideWithdrawDetailsContractViewFactory(
      WithdrawDetailsModule module) {
    // The assert runs only when assertions are enabled, so otherwise a null module surfaces at the
    // first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public WithdrawDetailsContract$View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry the component uses to build this provider from the builder's module.
   */
  public static Factory<WithdrawDetailsContract$View> create(WithdrawDetailsModule module) {
    return new WithdrawDetailsModule_ProvideWithdrawDetailsContractViewFactory(module);
  }
}
