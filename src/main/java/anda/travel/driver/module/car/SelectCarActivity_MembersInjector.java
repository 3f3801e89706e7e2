/*
 * Fills SelectCarActivity's presenter field from a Provider of SelectCarPresenter. create and the
 * constructor only store the provider. injectMembers rejects a null activity with a
 * NullPointerException and then assigns presenter from provider.get().
 */
package anda.travel.driver.module.car;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCarActivity_MembersInjector implements MembersInjector<SelectCarActivity> {
  private final Provider<SelectCarPresenter> presenterProvider;

  public SelectCarActivity_MembersInjector(Provider<SelectCarPresenter> presenterProvider) {
    // Java asserts run only when the JVM has assertions enabled, so a null provider otherwise
    // passes here and fails later in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectCarActivity> create(Provider<SelectCarPresenter> presenterProvider) {
    return new SelectCarActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectCarActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
