/*
 * Gives a WithdrawDetailsActivity its presenter by calling the stored provider's get().
 * injectMembers first rejects a null activity. The static injectPresenter skips that check and
 * takes the provider as an argument.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawDetailsActivity_MembersInjector implements MembersInjector<WithdrawDetailsActivity> {
  private final Provider<WithdrawDetailsPresenter> presenterProvider;

  public WithdrawDetailsActivity_MembersInjector(Provider<WithdrawDetailsPresenter> presenterProvider) {
    // This runs only with assertions on. Without them a null provider is stored and fails at the
    // first injectMembers call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithdrawDetailsActivity> create(Provider<WithdrawDetailsPresenter> presenterProvider) {
    return new WithdrawDetailsActivity_MembersInjector(presenterProvider);
  }

  /**
   * Sets presenter from a new get() call each time. A null target throws before the provider is
   * touched.
   */
  @Override
  public void injectMembers(WithdrawDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(WithdrawDetailsActivity instance, Provider<WithdrawDetailsPresenter> presenterProvider) {
    // Unlike injectMembers, this has no guard, so a null instance fails at the assignment.
    instance.presenter = presenterProvider.get();
  }
}
