/*
 * Injects a RulesActivity by storing a fresh result of the Provider's get() in its presenter
 * field, as a reusable injector from create or through the static injectPresenter.
 */
package anda.travel.driver.module.main.mine.wallet.rules;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RulesActivity_MembersInjector implements MembersInjector<RulesActivity> {
  private final Provider<RulesPresenter> presenterProvider;

  public RulesActivity_MembersInjector(Provider<RulesPresenter> presenterProvider) {
    // This takes effect only with assertions enabled; otherwise a null provider slips through and
    // fails on the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RulesActivity> create(Provider<RulesPresenter> presenterProvider) {
    return new RulesActivity_MembersInjector(presenterProvider);
  }

  /**
   * Sets presenter from a new get() call each time. A null target throws before the provider is
   * touched.
   */
  @Override
  public void injectMembers(RulesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Skips the null check on instance that injectMembers performs.
   */
  public static void injectPresenter(RulesActivity instance, Provider<RulesPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
