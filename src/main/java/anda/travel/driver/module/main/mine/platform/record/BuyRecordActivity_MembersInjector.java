/*
 * Fills BuyRecordActivity's injected presenter field from a provider, taking a new value from the
 * provider on each injection.
 */
package anda.travel.driver.module.main.mine.platform.record;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyRecordActivity_MembersInjector implements MembersInjector<BuyRecordActivity> {
  private final Provider<BuyRecordPresenter> presenterProvider;

  public BuyRecordActivity_MembersInjector(Provider<BuyRecordPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BuyRecordActivity> create(Provider<BuyRecordPresenter> presenterProvider) {
    return new BuyRecordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BuyRecordActivity instance) {
    // A null activity fails here with an explicit message, instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Does the same field write without the null check, for callers that hold an instance and a
   * provider directly.
   */
  public static void injectPresenter(BuyRecordActivity instance, Provider<BuyRecordPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
