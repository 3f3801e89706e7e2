/*
 * Sets a WithdrawalRecordActivity's presenter field from the provider passed to create or to the
 * constructor. injectMembers guards against a null activity. The static injectPresenter performs
 * the same assignment without that guard, using whatever provider it is given.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalRecordActivity_MembersInjector implements MembersInjector<WithdrawalRecordActivity> {
  private final Provider<WithdrawalRecordPresenter> presenterProvider;

  public WithdrawalRecordActivity_MembersInjector(Provider<WithdrawalRecordPresenter> presenterProvider) {
    // This check is skipped unless assertions are enabled. In that case a null provider shows up
    // only as a NullPointerException in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithdrawalRecordActivity> create(Provider<WithdrawalRecordPresenter> presenterProvider) {
    return new WithdrawalRecordActivity_MembersInjector(presenterProvider);
  }

  /**
   * Sets presenter from a new get() call each time. A null target throws before the provider is
   * touched.
   */
  @Override
  public void injectMembers(WithdrawalRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(WithdrawalRecordActivity instance, Provider<WithdrawalRecordPresenter> presenterProvider) {
    // A null instance fails here only when the field is written, with no descriptive message.
    instance.presenter = presenterProvider.get();
  }
}
