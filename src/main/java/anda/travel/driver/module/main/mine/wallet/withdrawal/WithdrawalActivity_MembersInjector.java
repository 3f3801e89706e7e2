/*
 * Fills a WithdrawalActivity's presenter field from a Provider that is held from construction on.
 * create is the factory entry point. injectMembers rejects a null activity before asking the
 * provider. injectPresenter makes the same assignment with a provider the caller supplies.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalActivity_MembersInjector implements MembersInjector<WithdrawalActivity> {
  private final Provider<WithdrawalPresenter> presenterProvider;

  public WithdrawalActivity_MembersInjector(Provider<WithdrawalPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled. Otherwise a null provider fails later, at
    // the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithdrawalActivity> create(Provider<WithdrawalPresenter> presenterProvider) {
    return new WithdrawalActivity_MembersInjector(presenterProvider);
  }

  /**
   * Sets presenter from a new get() call each time. A null target throws before the provider is
   * touched.
   */
  @Override
  public void injectMembers(WithdrawalActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(WithdrawalActivity instance, Provider<WithdrawalPresenter> presenterProvider) {
    // There is no null check here, so a null instance fails at the field write with a plain
    // NullPointerException.
    instance.presenter = presenterProvider.get();
  }
}
