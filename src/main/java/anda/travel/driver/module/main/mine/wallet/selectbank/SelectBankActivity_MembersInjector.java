/*
 * Fills a SelectBankActivity's presenter field from a Provider, through an injector made by create
 * or through the static injectPresenter, calling get() once per injection.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectBankActivity_MembersInjector implements MembersInjector<SelectBankActivity> {
  private final Provider<SelectBankPresenter> presenterProvider;

  public SelectBankActivity_MembersInjector(Provider<SelectBankPresenter> presenterProvider) {
    // This is active only with assertions enabled; otherwise null is stored and the failure shows
    // up at the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectBankActivity> create(Provider<SelectBankPresenter> presenterProvider) {
    return new SelectBankActivity_MembersInjector(presenterProvider);
  }

  /**
   * Sets presenter from a new get() call each time. A null target throws before the provider is
   * touched.
   */
  @Override
  public void injectMembers(SelectBankActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Does not reject a null instance before calling get().
   */
  public static void injectPresenter(SelectBankActivity instance, Provider<SelectBankPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
