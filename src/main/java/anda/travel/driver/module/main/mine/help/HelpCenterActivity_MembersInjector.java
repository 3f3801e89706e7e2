/*
 * Assigns a HelpCenterPresenter from a provider to a HelpCenterActivity's presenter field; the
 * instance path rejects a null target, the static path does not check.
 */
package anda.travel.driver.module.main.mine.help;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpCenterActivity_MembersInjector implements MembersInjector<HelpCenterActivity> {
  private final Provider<HelpCenterPresenter> presenterProvider;

  public HelpCenterActivity_MembersInjector(Provider<HelpCenterPresenter> presenterProvider) {
    // This guard is active only when assertions are enabled at runtime.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that wraps the provider in a new injector.
   */
  public static MembersInjector<HelpCenterActivity> create(Provider<HelpCenterPresenter> presenterProvider) {
    return new HelpCenterActivity_MembersInjector(presenterProvider);
  }

  /**
   * Sets presenter from a new get() call each time. A null target throws before the provider is
   * touched.
   */
  @Override
  public void injectMembers(HelpCenterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Each call takes a new get() from the provider, like injectMembers.
   */
  public static void injectPresenter(HelpCenterActivity instance, Provider<HelpCenterPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
