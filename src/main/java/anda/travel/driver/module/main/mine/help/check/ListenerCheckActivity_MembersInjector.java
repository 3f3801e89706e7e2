/*
 * Fills a ListenerCheckActivity's presenter field from a Provider of ListenerCheckPresenter,
 * either through an instance made by create and its injectMembers or through the static
 * injectPresenter.
 */
package anda.travel.driver.module.main.mine.help.check;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListenerCheckActivity_MembersInjector implements MembersInjector<ListenerCheckActivity> {
  private final Provider<ListenerCheckPresenter> presenterProvider;

  public ListenerCheckActivity_MembersInjector(Provider<ListenerCheckPresenter> presenterProvider) {
    // The assert only checks when assertions are enabled; otherwise a null provider is kept and
    // fails at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ListenerCheckActivity> create(Provider<ListenerCheckPresenter> presenterProvider) {
    return new ListenerCheckActivity_MembersInjector(presenterProvider);
  }

  /**
   * Sets presenter from a new get() call each time. A null target throws before the provider is
   * touched.
   */
  @Override
  public void injectMembers(ListenerCheckActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * No null check here: with a null instance the provider's get() still runs before the assignment
   * throws NullPointerException.
   */
  public static void injectPresenter(ListenerCheckActivity instance, Provider<ListenerCheckPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
