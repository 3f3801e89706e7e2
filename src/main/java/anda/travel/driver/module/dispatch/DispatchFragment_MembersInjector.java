/*
 * Sets DispatchFragment's presenter field from a Provider of DispatchPresenter. The constructor
 * and create only keep the provider. injectMembers throws NullPointerException for a null fragment
 * and otherwise assigns presenter from provider.get().
 */
package anda.travel.driver.module.dispatch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DispatchFragment_MembersInjector implements MembersInjector<DispatchFragment> {
  private final Provider<DispatchPresenter> presenterProvider;

  public DispatchFragment_MembersInjector(Provider<DispatchPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DispatchFragment> create(Provider<DispatchPresenter> presenterProvider) {
    return new DispatchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DispatchFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
